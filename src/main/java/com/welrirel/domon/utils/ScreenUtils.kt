/*
 * Reads display density and size from a Context. Density and dp sizes come from the resources'
 * DisplayMetrics. Pixel width and height go through getScreenSize instead, which asks the
 * WindowManager for the window bounds on API 30 (R) and later and for the display's real size on
 * older versions. Because the two paths read different sources, a pixel size is not always the
 * matching dp size times density.
 */
package com.welrirel.domon.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    /**
     * 获取 屏幕密度（系数）
     */
    fun getScreenDensity(context: Context): Float {
        val displayMetrics = context.getResources().getDisplayMetrics()
        // Scale from dp to px, e.g. 2.0 means one dp covers two pixels.
        return displayMetrics.density
    }

    /**
     * 获取  屏幕密度DPI
     */
    fun getScreenDensityDpi(context: Context): Int {
        val dm2 = context.getResources().getDisplayMetrics()
        // Dots per inch bucket of the display, e.g. 160 at density 1.0.
        return dm2.densityDpi
    }

    /**
     * 获取  屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        return getScreenSize(context).y
    }

    /**
     * 获取  屏幕高度，用dp表示
     */
    fun getScreenHeightDp(context: Context): Float {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Pixels divided by density, e.g. 1920 px at density 3.0 gives 640 dp.
        return displayMetrics.heightPixels / displayMetrics.density
    }

    /**
     * 获取 屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        return getScreenSize(context).x
    }

    /**
     * 获取  屏幕宽度，用dp表示
     */
    fun getScreenWidthDp(context: Context): Float {
        val dpi = context.resources.displayMetrics
        // Converted to Float first so the quotient keeps its fraction, e.g. 1080 / 2.75 ≈ 392.7
        // dp.
        return dpi.widthPixels.toFloat() / dpi.density
    }

    private fun getScreenSize(context: Context): Point {
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // currentWindowMetrics exists only from API 30, so older versions take the display path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = wm.currentWindowMetrics
            // 获取完整的屏幕大小（包括导航栏）
            val windowInsets = windowMetrics.bounds
            point.x = windowInsets.width()
            point.y = windowInsets.height()

        } else {

            // getRealSize fills the point with the whole display size, without removing system
            // decorations.
            wm.defaultDisplay.getRealSize(point)
        }
        return point
    }
}
