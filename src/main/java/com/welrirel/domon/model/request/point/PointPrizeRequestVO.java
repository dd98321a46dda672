/*
 * Serializable request that pairs a robot code with a pool code, with Lombok supplying the
 * accessors.
 */
package com.welrirel.domon.model.request.point;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointPrizeRequestVO implements Serializable {

    private String robotCode;
    private String poolCode;

}
