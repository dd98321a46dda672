package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok compares pointTypeSet by content in equals; boxed timestamps may stay null.
 */
@Data
public class BasicPointResponseVO implements Serializable {


    /**
     * 机器人code
     */
    public String robotCode;
    /**
     * 月份
     */
    public String month;
    /** Start time stamp */
    public Long timestampStart;
    /** End time stamp */
    public Long timestampEnd;
    /** Point Type set */
    public int[] pointTypeSet;

}
