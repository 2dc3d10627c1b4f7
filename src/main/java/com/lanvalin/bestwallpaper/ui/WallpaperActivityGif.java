/*
 * Shows the detail screen for one chosen GIF wallpaper and lets the user view it full screen,
 * share it, or preview it as a live wallpaper. onCreate picks WallpaperAdapter or ImageAdapter by
 * MenuActivity.chooseImga, copies that item's name and extension, and loads its image with Glide
 * from the network or from assets. setWallpper shows a loading layout for two seconds, then starts
 * the system preview of GIFWallpaperService. shareFile sends the file at MenuActivity.dir plus the
 * stored name and extension as image/gif.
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
import android.util.Log;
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
import com.lanvalin.bestwallpaper.config.GIFWallpaperService;
import com.lanvalin.bestwallpaper.config.Utils;

import java.io.File;

public class WallpaperActivityGif extends AppCompatActivity {

    /**
     * imgWall shows the GIF preview; flsetting gets its click listener in onResume.
     */
    ImageView imgWall,flsetting;
    /**
     * Filled in onCreate from the chosen adapter; shareFile joins them, e.g. "cat" and ".gif" give
     * dir + "/cat.gif".
     */
    private String labelWall, typeFile;
    LinearLayout layLoading;
    /**
     * Checked by the settings listener when clicked; setWallpper sets it true and onDestroy sets
     * it false.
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

        setContentView(R.layout.activity_wallpaper_gif);

        //layout Awal
        layLoading  = findViewById(R.id.layLoading);
        // Stays hidden until setWallpper shows it.
        layLoading.setVisibility(View.GONE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SET_WALLPAPER) !=
                PackageManager.PERMISSION_GRANTED) {
            // Requested only when missing, with request code 124; loading continues without the
            // answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SET_WALLPAPER}, 124);
        }

        flsetting = findViewById(R.id.flCrop);
        imgWall = findViewById(R.id.imgDetailwall);

        // Any nonzero value reads ImageAdapter's fields instead; the chosen adapter must have set
        // them before this screen starts.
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
     * Opens ViewGifActivity with no extras.
     */
    public void openView(View view){
        startActivity(new Intent(this,ViewGifActivity.class));
    }

    public void setWallpper(View view) {
        fab = true;
        layLoading.setVisibility(View.VISIBLE);
        // onTick is empty, so this is a single two-second delay before onFinish runs.
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // This asks the system to preview GIFWallpaperService by its component name. There
                // is no chooser fallback and no NEW_TASK flag here; without a preview only a toast
                // is shown.
                Intent setWallpaper = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                setWallpaper.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(WallpaperActivityGif.this, GIFWallpaperService.class));
                // Logs the intent's text form at info level under the tag "Intent....".
                Log.i("Intent....","...."+setWallpaper);
                try {
                    startActivity(setWallpaper);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WallpaperActivityGif.this,
                            R.string.toast_failed_launch_wallpaper_chooser,
                            Toast.LENGTH_LONG).show();
                }
                // Reached after success and after the toast alike, so the loading layout is always
                // removed.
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
        // The authority is the package name plus ".provider"; a file outside that provider's
        // configured paths makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(WallpaperActivityGif.this, getApplicationContext().getPackageName() + ".provider", new File(MenuActivity.dir + "/" + labelWall + typeFile));
        // The MIME type is fixed to image/gif whatever the stored extension is.
        sharingIntent.setType("image/gif");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on a settings click shows the failedSetting toast instead of opening
        // SettingActivity.
        fab = false;
    }

    @Override
    public void onResume() {
        // Replaced on every resume; the listener reads fab when clicked, not when it is set.
        flsetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(fab) {
                    Intent i = new Intent(getBaseContext(), SettingActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(WallpaperActivityGif.this, R.string.failedSetting, Toast.LENGTH_LONG).show();
                }
            }
        });
        super.onResume();
    }
}
