/*
 * Shows a single switch as the whole screen, bound to the parallax flag in the setting
 * preferences.
 */
package com.lanvalin.bestwallpaper.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.lanvalin.bestwallpaper.R;

/** The live wallpapers' settings: one switch, "Parallax", read by LiveWallpaperService. */
public class SettingActivity extends AppCompatActivity {

    public static final String PREFS = "setting";
    public static final String PARALLAX = "parallax";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        SwitchCompat parallax = new SwitchCompat(this);
        parallax.setText(R.string.parallax);
        parallax.setPadding(48, 48, 48, 48);
        // An unset flag counts as on, the same default LiveWallpaperService reads.
        parallax.setChecked(prefs.getBoolean(PARALLAX, true));
        // Each flip is saved at once; a running wallpaper reads the flag on its next draw.
        parallax.setOnCheckedChangeListener((view, on) -> prefs.edit().putBoolean(PARALLAX, on).apply());
        setContentView(parallax);
    }
}
