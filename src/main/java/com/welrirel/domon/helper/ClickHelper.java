/*
 * Detects rapid repeated taps using static timestamps that all callers share. A double tap counts
 * within 500 ms. A five-tap burst counts within 2000 ms, using a sliding window of the last five
 * call times.
 */
package com.welrirel.domon.helper;

public class ClickHelper {
    private static long lastClickTime;


    /**
     * 快速双击判断 - 若500ms内快速点击两次则返回true
     */
    public static boolean isQuickDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= 500) {
            return true;
        }
        // The stored time moves forward only on a slow tap. Steady fast tapping is therefore
        // measured against the last slow tap: taps at 0, 400 and 800 ms all compare with 0, so 800
        // returns false.
        lastClickTime = time;
        return false;
    }


    /**
     * 快速五连击判断 - 若2000ms内快速点击五次则返回true
     */

    private static long[] allClickTime = new long[5];

    public static boolean isQuickFiveClick() {
        System.arraycopy(allClickTime, 1, allClickTime, 0, allClickTime.length - 1);
        allClickTime[allClickTime.length - 1] = System.currentTimeMillis();
        if (allClickTime[0] > (System.currentTimeMillis() - 2000)) {
            // Clearing the window means the next burst needs five fresh taps. Without it, a sixth
            // quick tap would trigger again.
            allClickTime = new long[5];
            return true;
        }
        return false;
    }
}
