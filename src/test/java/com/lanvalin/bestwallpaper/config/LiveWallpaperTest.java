/*
 * Drives the app's three wallpaper engines (still, GIF and video) against a fake surface and
 * checks the pixels or player state they leave behind. Each test first picks a file with AppTest's
 * tap helper on the popular list. It then creates the matching service with Robolectric and hands
 * its engine the fake holder. The still test rewrites the picked file as a known two-colour image
 * and moves the horizontal offset to see panning, then switches Parallax off in the settings
 * screen and checks that the same engine stops panning.
 */
package com.lanvalin.bestwallpaper.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.lanvalin.bestwallpaper.AppTest;
import com.lanvalin.bestwallpaper.R;
import com.lanvalin.bestwallpaper.parallax.LiveWallpaperService;
import com.lanvalin.bestwallpaper.ui.MenuActivity;
import com.lanvalin.bestwallpaper.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.time.Duration;

/** Each live wallpaper shows the picked file; the still one follows the "Parallax" switch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest extends AppTest {

    /** What the wallpaper's surface shows: 50 wide, 100 high. */
    private final Bitmap screen = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888);

    /**
     * Stands in for the wallpaper's surface: every lockCanvas call paints straight into screen,
     * and unlockCanvasAndPost does nothing, so whatever an engine last drew stays readable with
     * getPixel. The reported frame matches the bitmap's 50 by 100, and callbacks and sizing calls
     * are ignored, so engines are driven only by the calls the tests make themselves.
     */
    private final SurfaceHolder holder = new SurfaceHolder() {
        public Canvas lockCanvas() { return new Canvas(screen); }
        public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        public void unlockCanvasAndPost(Canvas canvas) { }
        public Surface getSurface() { return null; }
        public Rect getSurfaceFrame() { return new Rect(0, 0, 50, 100); }
        public boolean isCreating() { return false; }
        public void addCallback(Callback callback) { }
        public void removeCallback(Callback callback) { }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
    };

    @Test
    public void theStillOneFillsTheScreenAndMovesWithTheOffsetUntilParallaxIsSwitchedOff() throws Exception {
        Activity detail = tap(R.id.listPopular, "mountain.jpg");
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        engine.onSurfaceChanged(holder, 0, 50, 100);
        assertColour(BLUE, screen.getPixel(25, 50));

        // The pick turned into an image twice as wide as the screen, red on its left half, blue on its right.
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        Canvas left = new Canvas(wide);
        left.clipRect(0, 0, 100, 100);
        left.drawColor(Color.RED);
        // PNG is lossless, so the red and blue stay exact for the pixel checks; the file keeps the
        // picked name so the wallpaper still finds it.
        try (FileOutputStream out = new FileOutputStream(MenuActivity.dir + "/mountain.jpg")) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A fresh engine is created so that the picture it shows comes from the rewritten file.
        engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        engine.onSurfaceChanged(holder, 0, 50, 100);
        // Offset 0 with a step of 0.5 (three pages) puts the view at the image's left end. Filling
        // the 100-high screen leaves the 200-wide image at full size, so the 50-wide window covers
        // source columns 0 to 49, all red; at offset 1 it covers 150 to 199, so even column 0 is
        // blue.
        engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
        assertColour(0xFF0000, screen.getPixel(49, 50));
        engine.onOffsetsChanged(1, 0, 0.5f, 0, 0, 0);
        assertColour(0x0000FF, screen.getPixel(0, 50));

        // Clicking flCrop on the detail screen opens the next activity, which must be the settings
        // screen that holds the Parallax switch.
        detail.findViewById(R.id.flCrop).performClick();
        Activity settings = startNext(detail);
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings, "Parallax");
        // The engine already running picks up the switch with no new surface change: at offset 0,
        // column 0 is red and column 49 is blue, so both halves are on screen together and the
        // offset no longer pans the picture.
        engine.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0);
        assertColour(0xFF0000, screen.getPixel(0, 50));
        assertColour(0x0000FF, screen.getPixel(49, 50));
    }

    @Test
    public void theGifOneAnimatesThePick() {
        tap(R.id.listPopular, "fire.gif");
        Robolectric.setupService(GIFWallpaperService.class).onCreateEngine().onSurfaceChanged(holder, 0, 50, 100);
        assertColour(RED, screen.getPixel(25, 50));
        // Robolectric's main looper runs delayed tasks only when the test moves its clock, so
        // idling 500 ms is what lets the animation reach its next frame and turn the pixel yellow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertColour(YELLOW, screen.getPixel(25, 50));
    }

    @Test
    public void theVideoOnePlaysThePickMutedWhileVisible() {
        tap(R.id.listPopular, "sea.mp4");
        DataSource video = DataSource.toDataSource(MenuActivity.dir + "/sea.mp4");
        // Robolectric's fake player needs media info registered for the exact source it will be
        // given; this one lasts 1000 ms and prepares with no delay, so playback can start as soon
        // as the surface is created.
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(1000, 0));
        GLWallpaperService.VideoEngine engine =
                (GLWallpaperService.VideoEngine) Robolectric.setupService(GLWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(holder);
        // The engine's player field is read directly to reach its shadow, which records the
        // source, state and volume the engine gave it.
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(video, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // A left volume of 0 means the video plays muted.
        assertEquals(0, player.getLeftVolume(), 0);
        // Hiding the wallpaper must pause the player, not stop or release it.
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }
}
