/*
 * Loads the pick's asset path, or a URL starting with http, into a full-screen ImageView with
 * Glide, cropped to fill it.
 */
package com.lanvalin.bestwallpaper.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lanvalin.bestwallpaper.adapter.ImageAdapter;
import com.lanvalin.bestwallpaper.adapter.WallpaperAdapter;

/** Full-screen view of the pick, read as the detail screens read it. */
public class ViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        String url = MenuActivity.chooseImga == 0 ? WallpaperAdapter.url_image : ImageAdapter.url_image;
        Glide.with(this).load(url.startsWith("http") ? url : "file:///android_asset/" + url).centerCrop().into(image);
    }
}
