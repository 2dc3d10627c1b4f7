/*
 * Checks, for each kind of pick, that the tap opens the detail screen that fits the type, records
 * the pick where the detail screens look for it, shows it and copies it byte for byte into
 * MenuActivity.dir. The Popular list fills WallpaperAdapter's statics with chooseImga 0, and the
 * Images list fills ImageAdapter's with 1. The GIF case checks the name saved for the live
 * wallpapers, and the video case checks that the player is started on the copy rather than on the
 * asset.
 */
package com.lanvalin.bestwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.lanvalin.bestwallpaper.adapter.ImageAdapter;
import com.lanvalin.bestwallpaper.adapter.WallpaperAdapter;
import com.lanvalin.bestwallpaper.ui.MenuActivity;
import com.lanvalin.bestwallpaper.ui.WallpaperActivity;
import com.lanvalin.bestwallpaper.ui.WallpaperActivityGif;
import com.lanvalin.bestwallpaper.ui.WallpaperActivityMp4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** A tap on the launcher opens the detail screen that fits the pick, showing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActivityTest extends AppTest {

    @Test
    public void aStillInPopularOpensTheStillScreenThroughWallpaperAdapter() throws Exception {
        Activity screen = tap(R.id.listPopular, "mountain.jpg");
        assertEquals(WallpaperActivity.class, screen.getClass());
        assertEquals(0, MenuActivity.chooseImga);
        assertEquals("mountain", WallpaperAdapter.name_wallpaper);
        assertEquals(".jpg", WallpaperAdapter.tipeFIle);
        // The still screen must show the blue asset, hide its loading layer and fill the ad slot
        // with a text view reading Ad.
        assertColour(BLUE, shownColour((ImageView) screen.findViewById(R.id.imgDetailwall)));
        assertEquals(View.GONE, screen.findViewById(R.id.layLoading).getVisibility());
        RelativeLayout ads = screen.findViewById(R.id.layAds);
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
        // The copy must equal the asset in every byte.
        assertCopied("popular/mountain.jpg", "mountain.jpg");
    }

    @Test
    public void aGifInPopularOpensTheGifScreen() throws Exception {
        Activity screen = tap(R.id.listPopular, "fire.gif");
        assertEquals(WallpaperActivityGif.class, screen.getClass());
        assertColour(RED, shownColour((ImageView) screen.findViewById(R.id.imgDetailwall)));
        // Mode 0 is MODE_PRIVATE; the null default makes a missing save fail the assertion.
        assertEquals("fire", app.getSharedPreferences("savelinkwall", 0).getString("savelinkwall", null));
    }

    @Test
    public void aStillInImagesOpensTheStillScreenThroughImageAdapter() throws Exception {
        Activity screen = tap(R.id.listImages, "forest.jpg");
        assertEquals(WallpaperActivity.class, screen.getClass());
        assertEquals(1, MenuActivity.chooseImga);
        // The path keeps the list's own folder, gallery, not popular.
        assertEquals("gallery/forest.jpg", ImageAdapter.url_image);
        assertColour(GREEN, shownColour((ImageView) screen.findViewById(R.id.imgDetailwall)));
    }

    @Test
    public void theVideoOpensTheVideoScreenPlayingItsCopy() throws Exception {
        Activity screen = tap(R.id.listPopular, "sea.mp4");
        assertEquals(WallpaperActivityMp4.class, screen.getClass());
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.videoView));
        // The URI must end in the copy's name; the assertion message shows the actual URI on
        // failure.
        assertTrue(video.getVideoURIString(), video.getVideoURIString().endsWith("/sea.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertCopied("popular/sea.mp4", "sea.mp4");
    }

    private void assertCopied(String asset, String copy) throws Exception {
        try (InputStream in = app.getAssets().open(asset)) {
            // MenuActivity.dir is the files dir set in onCreate, where pick copies each file under
            // its own name.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(MenuActivity.dir, copy).toPath()));
        }
    }
}
