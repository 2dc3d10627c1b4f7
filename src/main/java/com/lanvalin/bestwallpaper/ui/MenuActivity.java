/*
 * Builds the two asset lists and turns a tap into a pick. pick() records the pick in chooseImga
 * and in the tapped list's adapter statics, copies the asset into the files dir, saves its base
 * name in the savelinkwall preferences, and starts the detail screen that fits its type. The
 * detail screens and the full views read those statics; the live wallpaper services, which may run
 * without this activity, read the saved name through pickedName.
 */
package com.lanvalin.bestwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvalin.bestwallpaper.R;
import com.lanvalin.bestwallpaper.adapter.ImageAdapter;
import com.lanvalin.bestwallpaper.adapter.WallpaperAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Launcher screen: the wallpapers that ship in the assets, in two lists. A tap records the pick
 * (chooseImga and the statics of the list's adapter), copies it to dir and opens its detail screen.
 */
public class MenuActivity extends AppCompatActivity {

    /** 0 when the pick comes from WallpaperAdapter ("Popular"), 1 from ImageAdapter ("Images"). */
    public static int chooseImga;
    /** Where the picked file is copied to, for sharing and for the live wallpapers. */
    public static File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // dir is set before any list is shown, so a tap always has a place to copy to.
        dir = getFilesDir();
        try {
            showList(R.id.listPopular, new WallpaperAdapter(this), 0, WallpaperAdapter.FOLDER);
            showList(R.id.listImages, new ImageAdapter(this), 1, ImageAdapter.FOLDER);
        } catch (IOException e) {
            throw new IllegalStateException("The wallpaper assets can't be listed", e);
        }
    }

    /** The name of the last pick, without its type, as pick() stored it ("linkVideo" before any). */
    public static String pickedName(Context context) {
        // Same file and key that pick() writes; each service appends its own type to the name.
        return context.getSharedPreferences("savelinkwall", MODE_PRIVATE).getString("savelinkwall", "linkVideo");
    }

    private void showList(int listId, ArrayAdapter<String> adapter, int choose, String folder) {
        ListView list = findViewById(listId);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            try {
                pick(choose, folder, adapter.getItem(position));
            } catch (IOException e) {
                throw new IllegalStateException("The wallpaper can't be copied", e);
            }
        });
    }

    private void pick(int choose, String folder, String file) throws IOException {
        // The name must contain a dot: "fire.gif" gives name "fire", type ".gif" and path
        // "popular/fire.gif"; without a dot lastIndexOf is -1 and substring throws.
        String name = file.substring(0, file.lastIndexOf('.'));
        String type = file.substring(file.lastIndexOf('.'));
        String path = folder + "/" + file;
        chooseImga = choose;
        if (choose == 0) {
            WallpaperAdapter.name_wallpaper = name;
            WallpaperAdapter.tipeFIle = type;
            WallpaperAdapter.url_image = path;
        } else {
            ImageAdapter.name_wallpaper = name;
            ImageAdapter.tipeFIle = type;
            ImageAdapter.url_image = path;
        }
        // The copy goes to dir under the asset's own name and replaces any earlier copy with that
        // name.
        try (InputStream in = getAssets().open(path);
             OutputStream out = new FileOutputStream(new File(dir, name + type))) {
            byte[] buffer = new byte[8192];
            // read() returns -1 at the end of the asset, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // Saved only after the copy succeeds, so a failed copy leaves the previous pick's name in
        // place for the services.
        getSharedPreferences("savelinkwall", MODE_PRIVATE).edit().putString("savelinkwall", name).apply();
        // Matching is exact and case-sensitive: .mp4 and .gif get their own screens, and any other
        // type, such as .jpg, gets the still screen.
        Class<?> screen = type.equals(".mp4") ? WallpaperActivityMp4.class
                : type.equals(".gif") ? WallpaperActivityGif.class : WallpaperActivity.class;
        startActivity(new Intent(this, screen));
    }
}
