// Stand-in for the ad network's banner: it fills the slot with a plain "Ad" label, and loads,
// shows and counts no ad.
package com.lanvalin.bestwallpaper.config;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class Utils {

    private Utils() {
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layAds) {
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        layAds.addView(label, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }
}
