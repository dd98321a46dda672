/*
 * Decides once, from whether the package name ends in .cn, if this is the domestic build, and
 * caches that answer.
 */
package com.welrirel.domon.utils;

import android.content.Context;

import com.welrirel.domon.APP;

/**
 * 版本管理类
 * 用于根据应用包名判断当前版本类型（国内版/国际市场版）
 */
public class VersionManager {
    private static Boolean isDomesticVersion;

    /**
     * 判断当前版本是否为国内版
     * 根据应用包名是否以 .cn 结尾来判断
     *
     * @return true为国内版，false为国际市场版
     */
    public static boolean isCnVersion() {
        // Null means not yet computed; after the first call the package name is not read again.
        if (isDomesticVersion == null) {
            Context context = APP.getContext();
            String packageName = context.getPackageName();
            // 国内版包名以 .cn 结尾
            isDomesticVersion = packageName.endsWith(".cn");
        }
        return isDomesticVersion;
    }

    public static boolean isMarketVersion() {
        return false;
    }

}
