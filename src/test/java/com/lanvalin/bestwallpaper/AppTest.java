/*
 * Base of the Robolectric tests. tap() starts MenuActivity, clicks a named file in one of its
 * lists and builds whatever screen that click asked for. startNext() repeats that step from any
 * screen and keeps the controller in lastStarted, so a test can drive that screen's lifecycle.
 * click() presses a view by its text, and shownColour with assertColour check what an image view
 * shows against the placeholder assets' colours, with some room for compression.
 */
package com.lanvalin.bestwallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.lanvalin.bestwallpaper.ui.MenuActivity;

import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** What the tests share: they start where a person does, on the launcher. */
public abstract class AppTest {

    /** The placeholder assets' colours. */
    protected static final int BLUE = 0x1E88E5, RED = 0xE53935, YELLOW = 0xFCD734, GREEN = 0x43A047;

    protected final Application app = RuntimeEnvironment.getApplication();

    /** The controller of the screen that startNext started last. */
    protected ActivityController<? extends Activity> lastStarted;

    /** FileProvider keeps the roots it found in a static map; each test has a files dir of its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is private, so it's reached by reflection; get(null) reads the static map, which
        // is then emptied.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the launcher, taps fileName in the list listId and starts the screen that the tap opens. */
    protected Activity tap(int listId, String fileName) {
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER); // granted at install, as on a device
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(listId);
        @SuppressWarnings("unchecked")
        int position = ((ArrayAdapter<String>) list.getAdapter()).getPosition(fileName);
        list.performItemClick(null, position, position);
        return startNext(menu);
    }

    /** Starts the screen that from asked for last. */
    protected Activity startNext(Activity from) {
        // Takes the intent the click produced off Robolectric's queue of started activities, so
        // each intent is handed out once.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through creation to resumed and visible, as a real start
            // would.
            lastStarted = Robolectric.buildActivity(type, next).setup();
            return lastStarted.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view that shows text, as a person would. */
    protected static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches every view whose text contains the given text, ignoring case,
        // and the first one found is clicked; with no match get(0) throws.
        found.get(0).performClick();
    }

    /** The colour at the centre of what an image view shows, once Glide has loaded it off the main thread. */
    protected static int shownColour(ImageView view) throws InterruptedException {
        // Up to 500 rounds, each idling the main looper so posted results are delivered and then
        // sleeping 10 ms, which is roughly 5 s at most.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // Integer halves: a 1080×1920 view is read at pixel (540, 960).
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Asserts a colour within JPEG's and GIF's rounding of the expected one. */
    protected static void assertColour(int expected, int actual) {
        // Masking drops the alpha byte, since the expected colours carry none.
        int a = actual & 0xFFFFFF;
        // Each channel may differ by up to 12: an expected red of 0x1E (30) passes for anything
        // from 18 to 42.
        boolean near = Math.abs(Color.red(expected) - Color.red(a)) <= 12
                && Math.abs(Color.green(expected) - Color.green(a)) <= 12
                && Math.abs(Color.blue(expected) - Color.blue(a)) <= 12;
        assertTrue(String.format("expected #%06X, was #%06X", expected, a), near);
    }
}
