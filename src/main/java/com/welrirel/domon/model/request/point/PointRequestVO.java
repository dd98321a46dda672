/*
 * Robot code plus start and end timestamps; the fields are public and also have Lombok getters and
 * setters.
 */
package com.welrirel.domon.model.request.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointRequestVO implements Serializable {
    public String robotCode;
    public Long timestampStart;
    public Long timestampEnd;
}
