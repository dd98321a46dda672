/*
 * Converts between dp, sp and pixels with the context's current display metrics, and tells whether
 * the screen layout is large or bigger.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * dp/sp/px conversions from the context's display metrics, rounded to the nearest pixel.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(Context context, double dp) {
        return dp2px(context, (float) dp);
    }

    public static int px2dp(Context context, int px) {
        // Dividing by density undoes dp2px: at density 2.0, 75 px gives 37.5, which rounds to 38
        // dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int sp2px(Context context, int sp) {
        return sp2px(context, (float) sp);
    }

    /**
     * A large or extra-large screen layout counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout, so other flags in it, such as long or
        // layout direction, cannot lift a normal screen past LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
