/*
 * Serializable request holding one version string; Lombok @Data supplies its accessors, equals and
 * hashCode.
 */
package com.welrirel.domon.model.request.upgrade;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAppVersionRequestVO implements Serializable
{
	/**
	 * current robot app version
	 */
	public String currentRobotVersion;
}
