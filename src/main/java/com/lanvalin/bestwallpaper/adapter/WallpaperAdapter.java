/*
 * Lists the asset folder's file names as plain text rows; MenuActivity.pick fills the three
 * statics with the tapped file's name, its dot-led type and its asset path.
 */
package com.lanvalin.bestwallpaper.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.IOException;

/**
 * The "Popular" list: the files of assets/popular. MenuActivity keeps the tapped one in the
 * statics below, which the detail screens read while MenuActivity.chooseImga is 0.
 */
public class WallpaperAdapter extends ArrayAdapter<String> {

    public static final String FOLDER = "popular";

    public static String name_wallpaper, tipeFIle, url_image;

    public WallpaperAdapter(Context context) throws IOException {
        super(context, android.R.layout.simple_list_item_1, context.getAssets().list(FOLDER));
    }
}
