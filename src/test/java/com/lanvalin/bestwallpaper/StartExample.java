/*
 * Finds the launcher activity the way the system would, by resolving a MAIN and LAUNCHER intent
 * within the app's package. It then starts that activity and prints every heading and list item on
 * its screen. The test passes only if at least one list item is shown.
 */
package com.lanvalin.bestwallpaper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would, and prints the lists that its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // setClassName makes the intent explicit, as the launcher's own start would be.
        launch.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Started " + launcher.activityInfo.name);
        assertTrue(print((ViewGroup) screen.findViewById(android.R.id.content)) > 0);
    }

    /** Prints each heading and list below group; returns how many list items it printed. */
    private static int print(ViewGroup group) {
        int items = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // ListView is a ViewGroup too, so it's checked first; recursing into it would reach
            // only the row views, not every adapter item.
            if (child instanceof ListView) {
                ListView list = (ListView) child;
                // Items are read from the adapter, so rows not laid out on screen are printed and
                // counted too.
                for (int j = 0; j < list.getAdapter().getCount(); j++, items++) {
                    System.out.println("  " + list.getAdapter().getItem(j));
                }
            } else if (child instanceof TextView) {
                System.out.println(((TextView) child).getText());
            } else if (child instanceof ViewGroup) {
                items += print((ViewGroup) child);
            }
        }
        return items;
    }
}
