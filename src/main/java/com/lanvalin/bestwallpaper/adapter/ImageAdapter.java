/*
 * Lists the asset folder's file names as plain text rows; MenuActivity.pick fills the three
 * statics with the tapped file's name, its dot-led type and its asset path.
 */
package com.lanvalin.bestwallpaper.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.io.IOException;

/**
 * The "Images" list: the files of assets/gallery. MenuActivity keeps the tapped one in the
 * statics below, which the detail screens read while MenuActivity.chooseImga is 1.
 */
public class ImageAdapter extends ArrayAdapter<String> {

    public static final String FOLDER = "gallery";

    public static String name_wallpaper, tipeFIle, url_image;

    public ImageAdapter(Context context) throws IOException {
        super(context, android.R.layout.simple_list_item_1, context.getAssets().list(FOLDER));
    }
}
