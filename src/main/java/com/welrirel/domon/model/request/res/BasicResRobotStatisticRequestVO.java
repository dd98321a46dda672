/*
 * Serializable request that carries only a private robot code, with Lombok accessors.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicResRobotStatisticRequestVO implements Serializable {

    private String robotCode;
}
