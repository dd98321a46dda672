/*
 * Turns how long ago a millisecond timestamp was into whole 30-second units, capped at 30;
 * non-positive or future timestamps give 0.
 */
package com.welrirel.domon.utils;

public class TimeComparator {
    public static int calculateTimeDifference(long timestamp) {
        // 检查 timestamp 是否小于等于 0，直接返回 0
        if (timestamp <= 0) {
            return 0;
        }

        // 使用 System.currentTimeMillis() 获取当前系统时间戳（毫秒）
        long currentTimestamp = System.currentTimeMillis();

        // 计算时间差
        long timeDifferenceInMillis = currentTimestamp - timestamp;

        // 如果时间差小于等于0，说明当前时间不在指定时间之后，返回0
        if (timeDifferenceInMillis <= 0) {
            return 0;
        }

        // 将时间差转换为30秒为单位
        int timeDifferenceInMinutes = (int)(timeDifferenceInMillis / 30000);

        // 确保结果不超过最大限制：30
        return Math.min(timeDifferenceInMinutes, 30);
    }
}
