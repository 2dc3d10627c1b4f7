/*
 * Plays the saved video wallpaper in a VideoView and lets the user view it full screen, share it,
 * or preview it as a live wallpaper. onCreate only binds views and the ad banner; onResume
 * attaches playback controls, reads the saved video name from preferences, builds a FileProvider
 * URI for that file and starts playback. setWallpper shows a loading layout for two seconds, then
 * starts the system preview of GLWallpaperService. shareFile uses the name and extension that
 * onResume stores, and clicks can only arrive after onResume has run.
 */
package com.lanvalin.bestwallpaper.ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lanvalin.bestwallpaper.R;
import com.lanvalin.bestwallpaper.config.GLWallpaperService;
import com.lanvalin.bestwallpaper.config.Utils;

import java.io.File;

public class WallpaperActivityMp4 extends AppCompatActivity {

    /**
     * flsetting gets its click listener in onResume.
     */
    ImageView imgWall,flsetting;
    /**
     * Set in onResume from the saved video name and ".mp4", not in onCreate.
     */
    private String labelWall, typeFile;
    LinearLayout layLoading;
    /**
     * Loaded and started again on every resume.
     */
    VideoView videoView;

    boolean fab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // draw content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // change status bar color
        getWindow().setStatusBarColor(0x44000000);

        setContentView(R.layout.activity_wallpaper_mp4);

        //layout Awal
        layLoading  = findViewById(R.id.layLoading);
        // Shown only while setWallpper waits.
        layLoading.setVisibility(View.GONE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER) !=
                PackageManager.PERMISSION_GRANTED) {
            // Requested with code 124 only when not granted; setup continues without the answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER}, 124);
        }

        flsetting = findViewById(R.id.flCrop);
        // Nothing is played here; the video is set up in onResume so it restarts each time the
        // screen comes back.
        videoView = findViewById(R.id.videoView);

        final RelativeLayout layAdsbanner = findViewById(R.id.layAds);
        Utils.ShowBannerNatives(this, layAdsbanner);
    }

    public void openView(View view){
        // Opens ViewVideoActivity with no extras.
        startActivity(new Intent(this,ViewVideoActivity.class));
    }

    public void setWallpper(View view) {
        fab = true;
        layLoading.setVisibility(View.VISIBLE);
        // onTick is empty, so the timer is only a two-second delay before onFinish.
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // This opens the system preview for GLWallpaperService. There is no chooser
                // fallback and no NEW_TASK flag here; without a preview only a toast is shown.
                Intent setWallpaper = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                setWallpaper.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(WallpaperActivityMp4.this, GLWallpaperService.class));
                // Logs the intent's text form at info level under the tag "Intent....".
                Log.i("Intent....","...."+setWallpaper);
                try {
                    startActivity(setWallpaper);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WallpaperActivityMp4.this,
                            R.string.toast_failed_launch_wallpaper_chooser,
                            Toast.LENGTH_LONG).show();
                }
                // Runs after success or the toast, so the loading layout is always hidden.
                layLoading.setVisibility(View.GONE);

            }
        }.start();
    }

    public void shareSkin(View view) {
        shareFile();
    }

    private void shareFile() {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // Gives the receiving app read access to the content URI.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Uses the ".provider" authority; a path outside that provider's configured directories
        // makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(WallpaperActivityMp4.this, getApplicationContext().getPackageName() + ".provider", new File(MenuActivity.dir + "/" + labelWall + typeFile));
        // Sent as video/mp4 to match the ".mp4" extension set in onResume.
        sharingIntent.setType("video/mp4");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this a settings click shows the failedSetting toast.
        fab = false;
    }

    @Override
    public void onResume() {
        // Replaced on every resume; fab is read at click time.
        flsetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(fab) {
                    Intent i = new Intent(getBaseContext(), SettingActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(WallpaperActivityMp4.this, R.string.failedSetting, Toast.LENGTH_LONG).show();
                }
            }
        });

        MediaController mediaController = new MediaController(this);
        // Places the playback controls over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        SharedPreferences savelinkwall = getSharedPreferences("savelinkwall", MODE_PRIVATE);
        // The preferences file and key are both "savelinkwall"; with nothing saved the default
        // "linkVideo" is used, giving dir + "/linkVideo.mp4".
        String linkVideo = savelinkwall.getString("savelinkwall","linkVideo");
        // shareFile shares what plays here.
        labelWall = linkVideo;
        typeFile = ".mp4";
        // Uses MenuActivity.dir.getPath() and the same ".provider" authority as shareFile, so the
        // provider's paths must cover that directory.
        Uri uri = FileProvider.getUriForFile(WallpaperActivityMp4.this, getApplicationContext().getPackageName() + ".provider", new File(MenuActivity.dir.getPath() + "/" + linkVideo+".mp4"));
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        // Playback starts again on every resume.
        videoView.start();
        super.onResume();
    }
}
