/*
 * Serializable request holding a single robot code; Lombok @Data generates its accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointChargeRequestVO implements Serializable
{
	/**
	 * Robot.code
	 */
    public String robotCode;
}
