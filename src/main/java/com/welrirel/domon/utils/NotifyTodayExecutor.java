/*
 * Limits an action to at most once per seven days by keeping the last run day as a yyyy-MM-dd
 * string under one key in the private preferences file TodayExecutionPrefs. shouldExecuteToday
 * both decides and records: whenever it returns true it overwrites the stored day with today, so
 * each true result starts a new seven-day wait. getDaysUntilNextExecution and getLastExecutionDate
 * only read that key, and resetExecutionRecord removes it so the next check returns true.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotifyTodayExecutor {

    private static final String KEY_LAST_TODAY_DATE = "notify_last_today_date";

    /**
     * 判断是否需要执行 notify today
     * @param context 上下文
     * @return true 表示需要执行，false 表示不需要
     */
    public static boolean shouldExecuteToday(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TodayExecutionPrefs", Context.MODE_PRIVATE);
        // An empty default marks the never-run case; a stored value that cannot be parsed also
        // counts as due, through isSevenDaysAgo.
        String lastDate = prefs.getString(KEY_LAST_TODAY_DATE, "");
        
        // 如果从未执行过
        if (lastDate.isEmpty()) {
            // 更新最后执行日期
            updateLastDate(prefs);
            return true;
        }
        
        // 判断是否已经过了7天
        if (isSevenDaysAgo(lastDate)) {
            // 更新最后执行日期
            updateLastDate(prefs);
            return true;
        }
        
        // 在7天以内，不执行
        return false;
    }

    /**
     * 获取当前日期字符串
     * @return 格式化的日期字符串 (yyyy-MM-dd)
     */
    private static String getCurrentDate() {
        // Each call makes its own formatter, so no formatter instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 判断给定的日期是否已经过了7天
     * @param dateString 日期字符串 (yyyy-MM-dd)
     * @return true 表示已经过了7天，false 表示在7天以内
     */
    private static boolean isSevenDaysAgo(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Only the day is stored, so it parses to midnight of that day in the default time
            // zone: saved on day 0 at any hour, it is due again from 00:00 on day 7.
            Date lastDate = sdf.parse(dateString);
            Date currentDate = new Date();
            
            if (lastDate == null) {
                return true;
            }
            
            // 计算时间差（毫秒）
            long diffInMillis = currentDate.getTime() - lastDate.getTime();
            // Seven days is 604,800,000 ms, and the comparison below is inclusive.
            long sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L;

            return diffInMillis >= sevenDaysInMillis;
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败，允许执行
            return true;
        }
    }

    /**
     * 更新最后执行日期
     * @param prefs SharedPreferences 实例
     */
    private static void updateLastDate(SharedPreferences prefs) {
        prefs.edit().putString(KEY_LAST_TODAY_DATE, getCurrentDate()).apply();
    }

    /**
     * 获取距离下次可执行 notify today 的天数
     * @param context 上下文
     * @return 距离下次执行的天数，返回 0 表示当前可以执行
     */
    public static int getDaysUntilNextExecution(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TodayExecutionPrefs", Context.MODE_PRIVATE);
        String lastDate = prefs.getString(KEY_LAST_TODAY_DATE, "");
        
        if (lastDate.isEmpty()) {
            return 0;
        }
        
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date lastExecutionDate = sdf.parse(lastDate);
            Date currentDate = new Date();
            
            if (lastExecutionDate == null) {
                return 0;
            }
            
            // 计算时间差（毫秒）
            long diffInMillis = currentDate.getTime() - lastExecutionDate.getTime();
            // Whole elapsed days, truncated: after 2 days 5 hours diffInDays is 2 and the method
            // returns 5; from day 7 on it returns 0.
            int diffInDays = (int) (diffInMillis / (24 * 60 * 60 * 1000L));
            
            // 返回还需要等待的天数
            return Math.max(0, 7 - diffInDays);
        } catch (Exception e) {
            // Unparseable data reports 0, matching isSevenDaysAgo, which treats it as due.
            return 0;
        }
    }

    /**
     * 获取上一次执行 notify today 的日期
     * @param context 上下文
     * @return 上次执行日期，格式为 yyyy-MM-dd，如果从未执行则返回 "从未执行"
     */
    public static String getLastExecutionDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TodayExecutionPrefs", Context.MODE_PRIVATE);
        return prefs.getString(KEY_LAST_TODAY_DATE, "从未执行");
    }

    /**
     * 重置执行记录
     * @param context 上下文
     */
    public static void resetExecutionRecord(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TodayExecutionPrefs", Context.MODE_PRIVATE);
        prefs.edit().remove(KEY_LAST_TODAY_DATE).apply();
    }
}
