/*
 * Throttles clicks app-wide with one static timestamp that every caller shares.
 */
package com.welrirel.domon.utils;

public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 3000;

    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * Returns true when fewer than interval ms have passed since the last accepted click. Only
     * accepted clicks move the timestamp, so with 3000 ms, clicks at t, t+1000 and t+3500 return
     * false, true and false. A delta of zero or less is accepted.
     */
    public static boolean isFastClick(long interval) {
        long currentTime = System.currentTimeMillis();
        long timeDelta = currentTime - lastClickTime;
        if (timeDelta > 0 && timeDelta < interval) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
