/*
 * Wraps one private preferences file, domon_prefs, opened each time through the application
 * context from APP.getContext(). Generic typed setters and getters accept any key, and the
 * credential methods keep a username and an already-encrypted password in the same file, so a
 * generic key spelled username or encrypted_password reads or replaces those entries. All writes
 * use apply, so the new value is visible to readers at once while the disk write happens later.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrirel.domon.APP;

/**
 * 用户信息 SP 管理器（支持动态存储和读取）
 */
public class UserSpManager {
    private static final String PREFS_NAME = "domon_prefs";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_ENCRYPTED_PASSWORD = "encrypted_password";

    // ==================== 通用数据操作方法 ====================
    /**
     * 存储字符串数据
     * @param key 键
     * @param value 值
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(APP.getContext()).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 存储整型数据
     * @param key 键
     * @param value 值
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(APP.getContext()).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 存储布尔型数据
     * @param key 键
     * @param value 值
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(APP.getContext()).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 读取字符串数据
     * @param key 键
     * @return 值
     */
    public static String getString(String key) {
        SharedPreferences prefs = getSharedPreferences(APP.getContext());
        // Unlike getInt and getBoolean there is no caller default: a missing key yields null, and
        // a key holding a non-string value makes SharedPreferences throw ClassCastException.
        return prefs.getString(key, null);
    }

    /**
     * 读取整型数据
     * @param key 键
     * @param defaultValue 默认值
     * @return 值
     */
    public static int getInt(String key, int defaultValue) {
        SharedPreferences prefs = getSharedPreferences(APP.getContext());
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 读取布尔型数据
     * @param key 键
     * @param defaultValue 默认值
     * @return 值
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = getSharedPreferences(APP.getContext());
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Every public method comes through here with the application context, so all of them address
     * the same file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存用户登录信息
     * @param username 用户名
     * @param encryptedPassword 加密后的密码
     */
    public static void saveCredentials(String username, String encryptedPassword) {
        // Both keys go into one editor and one apply, so they are saved together rather than one
        // at a time.
        SharedPreferences.Editor editor = getSharedPreferences(APP.getContext()).edit();
        editor.putString(KEY_USERNAME, username);
        editor.putString(KEY_ENCRYPTED_PASSWORD, encryptedPassword);
        editor.apply();
    }

    /**
     * 获取保存的用户名
     * @return 用户名或null
     */
    public static String getUsername() {
        SharedPreferences prefs = getSharedPreferences(APP.getContext());
        return prefs.getString(KEY_USERNAME, null);
    }

    /**
     * 获取保存的加密密码
     * @return 加密密码或null
     */
    public static String getEncryptedPassword() {
        SharedPreferences prefs = getSharedPreferences(APP.getContext());
        return prefs.getString(KEY_ENCRYPTED_PASSWORD, null);
    }

    /**
     * 清除保存的用户登录信息
     */
    public static void clearCredentials() {
        SharedPreferences.Editor editor = getSharedPreferences(APP.getContext()).edit();
        // Only the two credential keys are removed; values saved through the generic setters
        // remain.
        editor.remove(KEY_USERNAME);
        editor.remove(KEY_ENCRYPTED_PASSWORD);
        editor.apply();
    }
}
