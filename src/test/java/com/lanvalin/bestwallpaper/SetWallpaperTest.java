/*
 * Drives the Set button of each detail screen: it shows the loading layer, hides it after 2 s on
 * the main looper and then starts an intent. By default Robolectric records any started intent, so
 * each screen's preview intent for its own service can be seen. With checkActivities on, only
 * intents that resolve are started. That sends the still screen to the live-wallpaper chooser, and
 * once no chooser exists, every screen shows the failure toast.
 */
package com.lanvalin.bestwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.lanvalin.bestwallpaper.config.GIFWallpaperService;
import com.lanvalin.bestwallpaper.config.GLWallpaperService;
import com.lanvalin.bestwallpaper.parallax.LiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** "Set" waits 2 s, then asks the system to preview the screen's own live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest extends AppTest {

    @Test
    public void eachScreenPreviewsItsOwnService() {
        assertPreview("mountain.jpg", LiveWallpaperService.class);
        assertPreview("fire.gif", GIFWallpaperService.class);
        assertPreview("sea.mp4", GLWallpaperService.class);
    }

    @Test
    public void theStillScreenFallsBackToTheChooserAndThenToAToast() {
        Activity screen = tap(R.id.listPopular, "mountain.jpg");
        // From here on, a start needs an activity that resolves the intent, and none handles the
        // preview action.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registering an activity with this filter and the DEFAULT category lets the implicit
        // chooser intent resolve.
        ComponentName chooser = new ComponentName("system", "system.Chooser");
        packages.addActivityIfNotPresent(chooser);
        IntentFilter chooses = new IntentFilter(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, chooses);
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, set(screen).getAction());

        // With the chooser gone neither intent resolves, nothing is recorded as started, and only
        // the toast remains.
        packages.removeActivity(chooser);
        assertNull(set(screen));
        assertEquals(app.getString(R.string.toast_failed_launch_wallpaper_chooser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAnimatedScreensShowAToastWhereNoPreviewExists() {
        shadowOf(app).checkActivities(true);
        for (String pick : new String[] {"fire.gif", "sea.mp4"}) {
            // Resetting keeps the previous pick's toast from satisfying this pick's assertion.
            ShadowToast.reset();
            assertNull(set(tap(R.id.listPopular, pick)));
            assertEquals(app.getString(R.string.toast_failed_launch_wallpaper_chooser), ShadowToast.getTextOfLatestToast());
        }
    }

    private void assertPreview(String fileName, Class<?> service) {
        Intent preview = set(tap(R.id.listPopular, fileName));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        // The extra must name this app's own service class for the screen.
        assertEquals(new ComponentName(app, service),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class));
    }

    /** Clicks "Set", lets the 2 s pass and hands back what the screen started. */
    private static Intent set(Activity screen) {
        click(screen, "Set");
        View loading = screen.findViewById(R.id.layLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Advancing the looper's clock by 2 s runs the delayed step that hides the layer and
        // starts the intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, loading.getVisibility());
        return shadowOf(screen).getNextStartedActivity();
    }
}
