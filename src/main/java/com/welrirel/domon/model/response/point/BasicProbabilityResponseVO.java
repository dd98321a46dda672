/*
 * Serializable response carrying a prize percentage as text and a first-time flag.
 */
package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicProbabilityResponseVO implements Serializable {
    /**
     * 概率
     */
    public String prizePercent;
    /**
     * 是否首次
     */
    public boolean first;
}
