/*
 * Plays, in a full-screen VideoView, the copy that MenuActivity.pick made in the files dir, and
 * starts it again each time it ends.
 */
package com.lanvalin.bestwallpaper.ui;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/** Full-screen, looping view of the picked video, MenuActivity.dir/<savelinkwall>.mp4. */
public class ViewVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoPath(new File(MenuActivity.dir, MenuActivity.pickedName(this) + ".mp4").getPath());
        // Looping can only be set on the MediaPlayer once it exists, which is when the view is
        // prepared; VideoView holds the start() below until then.
        video.setOnPreparedListener(player -> player.setLooping(true));
        video.start();
    }
}
