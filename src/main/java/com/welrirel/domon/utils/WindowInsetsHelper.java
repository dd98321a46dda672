/*
 * Supports edge-to-edge layouts: one method draws behind the system bars and pads the root view's
 * bottom by the system bar inset, the other judges from insets whether a navigation bar is
 * present.
 */
package com.welrirel.domon.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsHelper {
    
    /**
     * 设置窗口插入处理，为底部预留空间避免被系统导航栏遮挡
     * @param window 窗口对象
     * @param rootView 根视图
     */
    public static void setupWindowInsets(Window window, View rootView) {
        // 让布局延伸到系统栏区域（edge-to-edge）
        WindowCompat.setDecorFitsSystemWindows(window, false);
        
        // 应用窗口插入，为底部预留空间
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // 获取系统栏在底部占用的空间
            int bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

            // 为底部预留空间，避免被系统导航栏遮挡
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottomInset);
            
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
    }

    public static boolean hasNavigationBar(View rootView) {
        boolean result = false;
        WindowInsets windowInsets = rootView.getRootWindowInsets();
        if (windowInsets != null) {
            // Before the view is attached getRootWindowInsets returns null, so the result stays
            // false.
            result = windowInsets.getStableInsetBottom() > 0;
        }
        return result;
    }
}
