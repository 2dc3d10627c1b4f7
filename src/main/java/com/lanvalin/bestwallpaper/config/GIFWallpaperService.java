/*
 * Decodes the picked GIF once, when the first surface arrives, then draws one frame per
 * main-looper callback, each scaled to fill the screen and centred. The handler, the nextFrame
 * runnable, the decoder and the holder are shared by every callback. Each callback that changes
 * the surface or the visibility removes the pending frame before it draws, so only one chain of
 * posted frames runs at a time. Drawing stops while the wallpaper is hidden or has no surface, and
 * starts again when it becomes visible.
 */
package com.lanvalin.bestwallpaper.config;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.lanvalin.bestwallpaper.parallax.LiveWallpaperService;
import com.lanvalin.bestwallpaper.ui.MenuActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Live wallpaper that plays the picked GIF, <files dir>/<savelinkwall>.gif, frame after frame. */
public class GIFWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    class GifEngine extends Engine {

        /**
         * Frames are posted to the main looper, so they run on the same thread as the engine
         * callbacks that cancel them.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable nextFrame = this::drawFrame;
        private StandardGifDecoder decoder;
        private SurfaceHolder holder;
        private boolean visible = true;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.holder = holder;
            if (decoder == null) {
                // The decoder is built only once per engine; later surface changes reuse the
                // frames already read.
                decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
                File gif = new File(getFilesDir(), MenuActivity.pickedName(GIFWallpaperService.this) + ".gif");
                try (FileInputStream in = new FileInputStream(gif)) {
                    // The file length sizes the read; a missing or unreadable file is only logged.
                    decoder.read(in, (int) gif.length());
                } catch (IOException e) {
                    Log.e("GIFWallpaperService", "The picked GIF can't be read", e);
                }
            }
            handler.removeCallbacks(nextFrame);
            drawFrame();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            this.holder = null;
            handler.removeCallbacks(nextFrame);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            handler.removeCallbacks(nextFrame);
            drawFrame();
        }

        @Override
        public void onDestroy() {
            holder = null;
            handler.removeCallbacks(nextFrame);
            if (decoder != null) {
                decoder.clear();
            }
        }

        private void drawFrame() {
            if (!visible || holder == null || decoder.getFrameCount() == 0) {
                return;
            }
            // advance() moves to the next frame, so getNextFrame below returns that frame.
            decoder.advance();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                LiveWallpaperService.drawFilling(canvas, decoder.getNextFrame(), 0.5f);
                holder.unlockCanvasAndPost(canvas);
            }
            // The next call waits for this frame's delay in milliseconds, but at least 20 ms, so a
            // GIF whose frames declare a delay of 0 still runs at no more than 50 frames a second.
            handler.postDelayed(nextFrame, Math.max(decoder.getNextDelay(), 20));
        }
    }
}
