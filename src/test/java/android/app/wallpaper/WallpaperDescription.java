package android.app.wallpaper;

/**
 * An API 36 class that Robolectric 4.18.1's WallpaperManager shadow loads even on SDK 35; without
 * it WallpaperManager.clear() fails in tests with NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
