/*
 * Plays the picked video on the wallpaper surface. Each new surface gets a fresh MediaPlayer that
 * loops the copy silently, visibility pauses and resumes it, and losing the surface or destroying
 * the engine releases it. The player field is null whenever no playback is set up, and every
 * callback checks or clears it.
 */
package com.lanvalin.bestwallpaper.config;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.lanvalin.bestwallpaper.ui.MenuActivity;

import java.io.File;
import java.io.IOException;

/** Live wallpaper that plays the picked video, <files dir>/<savelinkwall>.mp4, looping and muted. */
public class GLWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {

        MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            // Releases any player left from an earlier surface before making one for this surface.
            release();
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(new File(getFilesDir(), MenuActivity.pickedName(GLWallpaperService.this) + ".mp4").getPath());
                player.setLooping(true);
                player.setVolume(0, 0);
                // prepare() blocks until the file is ready, so start() can follow at once.
                player.prepare();
                player.start();
            } catch (IOException e) {
                Log.e("GLWallpaperService", "The picked video can't be played", e);
                // On failure the player is released and set to null, so later visibility changes
                // do nothing.
                release();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            release();
        }

        @Override
        public void onDestroy() {
            release();
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
