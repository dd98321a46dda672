/*
 * Holds on-shelf times for themes, voices and skills, each as both a string and a Long timestamp,
 * plus an unlocked count, as a serializable Lombok @Data response.
 */
package com.welrirel.domon.model.response.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicResRobotStatisticResponseVO implements Serializable {

    /** 上架时间 */
    public String themeOnShelfTime;

    /** 上架时间 */
    public Long themeOnShelfTimestamp;

    /** 上架时间 */
    public String voiceOnShelfTime;

    /** 上架时间 */
    public Long voiceOnShelfTimestamp;

    /** 上架时间 */
    public String skillOnShelfTime;

    /** 上架时间 */
    public Long skillOnShelfTimestamp;

    /** 用户某类已解锁数量 */
    public Long skillUnlockedCount;

    /**
     * The equals that Lombok generates checks this on the other object before it compares fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof BasicResRobotStatisticResponseVO;
    }
}
