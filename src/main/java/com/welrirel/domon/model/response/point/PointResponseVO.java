/*
 * Records one point change, holding its time both as a date string and a Long timestamp.
 */
package com.welrirel.domon.model.response.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointResponseVO implements Serializable {
    private Integer pointType;
    private Integer change;
    private String date;
    private Long timestamp;
    private String contentText;
}
