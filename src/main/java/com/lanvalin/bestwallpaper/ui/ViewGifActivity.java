package com.lanvalin.bestwallpaper.ui;

/** Full-screen view of an animated pick: Glide animates a GIF in ViewActivity's ImageView. */
public class ViewGifActivity extends ViewActivity {
}
