/*
 * Limits an action to once per calendar day by keeping the last run date as a yyyy-MM-dd string in
 * private shared preferences.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyExecutor {
    private static final String PREF_NAME = "DailyExecutionPrefs";
    private static final String KEY_LAST_EXECUTION_DATE = "last_execution_date";

    /**
     * SimpleDateFormat uses the device's default time zone, so the day changes at local midnight.
     */
    private static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * With no stored date, or on the first call of a new day, this records today and returns true.
     * apply writes asynchronously, but the in-memory preferences see the new date at once, so a
     * second call the same day returns false.
     */
    public static boolean shouldExecuteToday(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String lastExecutionDate = prefs.getString(KEY_LAST_EXECUTION_DATE, "");
        String currentDate = getCurrentDate();

        if (!currentDate.equals(lastExecutionDate)) {
            prefs.edit().putString(KEY_LAST_EXECUTION_DATE, currentDate).apply();
            return true;
        }
        return false;

    }
}
