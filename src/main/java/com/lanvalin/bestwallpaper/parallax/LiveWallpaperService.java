/*
 * Draws the picked still image on every surface change, visibility change and home-screen scroll,
 * decoding the file once per engine on the first draw. drawFilling does the scaling and is shared
 * with GIFWallpaperService. The x offset the launcher reports moves the image sideways only while
 * the Parallax preference is on; otherwise the image stays centred.
 */
package com.lanvalin.bestwallpaper.parallax;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.lanvalin.bestwallpaper.ui.MenuActivity;
import com.lanvalin.bestwallpaper.ui.SettingActivity;

import java.io.File;

/**
 * Live wallpaper of the picked still image, <files dir>/<savelinkwall>.jpg: it fills the screen
 * and, while the "Parallax" setting is on, follows the home screen's x offset.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ParallaxEngine();
    }

    /**
     * Draws image scaled to fill the canvas. Of the part that sticks out to the sides, offset 0
     * shows the left edge, 1 the right edge and 0.5 the centre.
     */
    public static void drawFilling(Canvas canvas, Bitmap image, float offset) {
        // Black is painted first, so a null image leaves a black screen rather than the previous
        // content.
        canvas.drawColor(Color.BLACK);
        if (image == null) {
            return;
        }
        int width = canvas.getWidth(), height = canvas.getHeight();
        // Taking the larger ratio covers both sides: a 1000×1000 image on a 1080×1920 canvas gets
        // scale 1.92 and becomes 1920×1920, so 840 px stick out horizontally and none vertically.
        float scale = Math.max((float) width / image.getWidth(), (float) height / image.getHeight());
        float scaledWidth = image.getWidth() * scale, scaledHeight = image.getHeight() * scale;
        // The horizontal overflow times offset gives the left edge: in that example offset 0.5
        // gives left -420, 0 gives 0 and 1 gives -840, while the vertical overflow is always split
        // evenly.
        float left = (width - scaledWidth) * offset, top = (height - scaledHeight) / 2;
        canvas.drawBitmap(image, null, new RectF(left, top, left + scaledWidth, top + scaledHeight),
                new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    class ParallaxEngine extends Engine {

        private SurfaceHolder holder;
        private Bitmap image;
        private boolean visible = true;
        /**
         * Centred until the launcher reports its first offset.
         */
        private float offset = 0.5f;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.holder = holder;
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            this.holder = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            draw();
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
                                     int xPixelOffset, int yPixelOffset) {
            // The launcher's xOffset runs from 0 on the leftmost page to 1 on the rightmost, which
            // matches drawFilling's offset.
            offset = xOffset;
            draw();
        }

        @Override
        public void onDestroy() {
            holder = null;
            if (image != null) {
                image.recycle();
            }
        }

        void draw() {
            if (!visible || holder == null) {
                return;
            }
            if (image == null) {
                // Decoded only once per engine; if the file can't be decoded, image stays null,
                // drawFilling paints black, and decoding is tried again on the next draw.
                image = BitmapFactory.decodeFile(new File(getFilesDir(), MenuActivity.pickedName(LiveWallpaperService.this) + ".jpg").getPath());
            }
            // Read on every draw, so flipping the setting takes effect on the next draw; an unset
            // preference counts as on, as it does in SettingActivity.
            boolean parallax = getSharedPreferences(SettingActivity.PREFS, MODE_PRIVATE)
                    .getBoolean(SettingActivity.PARALLAX, true);
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                drawFilling(canvas, image, parallax ? offset : 0.5f);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
