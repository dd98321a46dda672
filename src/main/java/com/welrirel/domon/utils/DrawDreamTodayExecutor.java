/*
 * Implements the same once-per-day check as DailyExecutor but with its own preferences file and
 * key, so the two track their days independently of each other.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DrawDreamTodayExecutor {

    private static final String KEY_LAST_TODAY_DATE = "dream_last_today_date";

    /**
     * Formats the date in the default time zone, so a new day starts at local midnight.
     */
    private static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 判断今天是否可以执行。
     * 如果今天还没执行过，则更新记录并返回 true；否则返回 false。
     */
    public static boolean shouldExecuteToday(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TodayExecutionPrefs", Context.MODE_PRIVATE);
        String lastDate = prefs.getString(KEY_LAST_TODAY_DATE, "");
        String currentDate = getCurrentDate();

        if (!currentDate.equals(lastDate)) {
            // The in-memory preferences hold the new date immediately, even though apply writes it
            // to disk asynchronously.
            prefs.edit().putString(KEY_LAST_TODAY_DATE, currentDate).apply();
            return true;
        }
        return false;
    }
}
