/*
 * Drives the detail screens' buttons. View must open the full-view screen that fits the pick's
 * type and show the pick. Share must hand the system chooser a content URI whose bytes equal the
 * asset's. The settings icon must open SettingActivity while its screen lives and show a toast
 * once the screen is destroyed. Every case starts from a tap on the Popular list through
 * AppTest.tap.
 */
package com.lanvalin.bestwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.lanvalin.bestwallpaper.ui.SettingActivity;
import com.lanvalin.bestwallpaper.ui.ViewActivity;
import com.lanvalin.bestwallpaper.ui.ViewGifActivity;
import com.lanvalin.bestwallpaper.ui.ViewVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;

/** Full view, share and settings from the detail screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActionsTest extends AppTest {

    @Test
    public void viewOpensEachScreensOwnFullViewOfThePick() throws Exception {
        // The still and the GIF must show the blue and red of their assets; the video is checked
        // by the path it was given and by having been started.
        assertColour(BLUE, shownColour((ImageView) view("mountain.jpg", ViewActivity.class)));
        assertColour(RED, shownColour((ImageView) view("fire.gif", ViewGifActivity.class)));
        ShadowVideoView video = shadowOf((VideoView) view("sea.mp4", ViewVideoActivity.class));
        assertTrue(video.getVideoPath(), video.getVideoPath().endsWith("/sea.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void shareHandsTheChooserAContentUriOfThePick() throws Exception {
        for (String pick : new String[] {"mountain.jpg", "fire.gif", "sea.mp4"}) {
            Activity screen = tap(R.id.listPopular, pick);
            click(screen, "Share");
            // The detail screen wraps the send intent in a chooser, which is the next started
            // activity.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            // Only the video's MIME type is asserted; the still and GIF types are left unchecked.
            if (pick.endsWith(".mp4")) {
                assertEquals("video/mp4", send.getType());
            }
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            // Reading through the content resolver shows that the URI resolves to a file with the
            // asset's exact bytes.
            try (InputStream shared = app.getContentResolver().openInputStream(uri);
                 InputStream asset = app.getAssets().open("popular/" + pick)) {
                assertArrayEquals(asset.readAllBytes(), shared.readAllBytes());
            }
        }
    }

    @Test
    public void theSettingsIconOpensSettingsUntilTheScreenIsDestroyed() {
        Activity screen = tap(R.id.listPopular, "fire.gif");
        // flCrop is the settings icon; on a live screen a click starts SettingActivity.
        screen.findViewById(R.id.flCrop).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // lastStarted is the detail screen itself, set by tap's startNext, so this destroys the
        // screen whose icon is clicked next.
        lastStarted.pause().stop().destroy();
        screen.findViewById(R.id.flCrop).performClick();
        assertEquals(app.getString(R.string.failedSetting), ShadowToast.getTextOfLatestToast());
    }

    /** Clicks "View" on the pick's detail screen and hands back what the full view shows. */
    private Object view(String pick, Class<?> expected) {
        Activity detail = tap(R.id.listPopular, pick);
        click(detail, "View");
        Activity view = startNext(detail);
        assertEquals(expected, view.getClass());
        // The content frame's first child is the view each full-view screen passed to
        // setContentView.
        return ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
    }
}
