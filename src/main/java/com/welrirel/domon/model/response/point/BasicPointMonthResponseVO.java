/*
 * Serializable record of one day's points: start time, date, points and growth value earned,
 * task-done flag and growth-cap flag.
 */
package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok also generates accessors and equals.
 */
@Data
public class BasicPointMonthResponseVO  implements Serializable {
    /**
     * 每天开始时间
     */
    public int dayStartTimestamp;
    /**
     * 今天成长值
     */
    public int todayGrowPoint;

    /**
     * 是否完成任务
     */
    public int taskDone;

    /**
     * 日期
     */
    public String pointDate;
    /**
     * 今天积分
     */
    public int todayPoint;
    /**
     * 成长值达到顶
     */
    public boolean reachLimit;
}
