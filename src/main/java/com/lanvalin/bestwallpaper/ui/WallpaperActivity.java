/*
 * Shows the detail screen for one chosen still wallpaper and lets the user view it full screen,
 * share it, or send it to a live wallpaper service. onCreate reads the chosen item's name,
 * extension and image path from static fields of one of two adapters, picked by
 * MenuActivity.chooseImga, and loads the image with Glide. setWallpper shows a loading layout for
 * two seconds, then asks the system to preview LiveWallpaperService, falling back to the generic
 * chooser and then a toast. shareFile builds its file from MenuActivity.dir plus the name and
 * extension that onCreate stored.
 */
package com.lanvalin.bestwallpaper.ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.lanvalin.bestwallpaper.R;
import com.lanvalin.bestwallpaper.adapter.ImageAdapter;
import com.lanvalin.bestwallpaper.adapter.WallpaperAdapter;
import com.lanvalin.bestwallpaper.config.Utils;
import com.lanvalin.bestwallpaper.parallax.LiveWallpaperService;

import java.io.File;

public class WallpaperActivity extends AppCompatActivity {

    /**
     * imgWall shows the preview; flsetting is the view whose click listener is set in onResume.
     */
    ImageView imgWall,flsetting;
    /**
     * Set in onCreate and joined by shareFile into the shared file name, e.g. "sunset" and ".jpg"
     * give dir + "/sunset.jpg".
     */
    private String labelWall, typeFile;

    LinearLayout layLoading;

    /**
     * Read by the settings click listener at click time; true from creation and on every
     * setWallpper call, false once onDestroy runs.
     */
    boolean fab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // draw content behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // change status bar color
        getWindow().setStatusBarColor(0x44000000);

        setContentView(R.layout.activity_wallpaper);

        //layout Awal
        layLoading  = findViewById(R.id.layLoading);
        // Hidden until setWallpper shows it during its delay.
        layLoading.setVisibility(View.GONE);

        // Asks for SET_WALLPAPER only when it is not yet granted; 124 is the request code, and the
        // screen goes on loading without waiting for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER}, 124);
        }

        flsetting = findViewById(R.id.flCrop);
        imgWall = findViewById(R.id.imgDetailwall);

        // 0 selects WallpaperAdapter and any other value selects ImageAdapter; both branches read
        // the same three static fields, which must already hold the chosen item.
        if (MenuActivity.chooseImga == 0) {                    //WALLPOPULER
            labelWall = WallpaperAdapter.name_wallpaper;
            typeFile = WallpaperAdapter.tipeFIle;
            if (WallpaperAdapter.url_image.startsWith("http")) {
                Glide.with(this).load(WallpaperAdapter.url_image).centerCrop().into(imgWall);
            } else {
                Glide.with(this).load("file:///android_asset/" + WallpaperAdapter.url_image).centerCrop().into(imgWall);
            }

        } else {
            labelWall = ImageAdapter.name_wallpaper;
            typeFile = ImageAdapter.tipeFIle;
            if (ImageAdapter.url_image.startsWith("http")) {
                Glide.with(this).load(ImageAdapter.url_image).centerCrop().into(imgWall);
            } else {
                Glide.with(this).load("file:///android_asset/" + ImageAdapter.url_image).centerCrop().into(imgWall);
            }
        }

        final RelativeLayout layAdsbanner = findViewById(R.id.layAds);
        Utils.ShowBannerNatives(this, layAdsbanner);

    }

    /**
     * Click handler that opens ViewActivity without extras.
     */
    public void openView(View view){
        startActivity(new Intent(this,ViewActivity.class));
    }

    public void setWallpper(View view) {
        fab = true;
        layLoading.setVisibility(View.VISIBLE);
        // 2000 ms with 1000 ms ticks; onTick is empty, so the timer only delays onFinish while the
        // loading layout shows.
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    // Opens the system preview of LiveWallpaperService in a new task; if no
                    // activity handles this action, the catch tries the chooser.
                    startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(WallpaperActivity.this, LiveWallpaperService.class))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    try {
                        // fall back to the generic live wallpaper chooser
                        startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(WallpaperActivity.this,
                                R.string.toast_failed_launch_wallpaper_chooser,
                                Toast.LENGTH_LONG).show();
                    }
                }
                // Runs after every branch, including the toast, so the loading layout never stays
                // up.
                layLoading.setVisibility(View.GONE);
            }
        }.start();
    }

    public void shareSkin(View view) {
        shareFile();
    }

    private void shareFile() {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".provider"; it must match a declared
        // FileProvider whose paths cover MenuActivity.dir, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(WallpaperActivity.this, getApplicationContext().getPackageName() + ".provider", new File(MenuActivity.dir + "/" + labelWall + typeFile));
        sharingIntent.setType("image/jpeg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser makes the user pick the target app each time.
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fab = false;
    }

    @Override
    public void onResume() {
        // Set on every resume, replacing the previous listener.
        flsetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(fab) {
                    Intent i = new Intent(getBaseContext(), SettingActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(WallpaperActivity.this, R.string.failedSetting, Toast.LENGTH_LONG).show();
                }
            }
        });
        super.onResume();
    }
}
