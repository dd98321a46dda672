/*
 * Serializable request pairing a client type with a robot code through Lombok-generated accessors.
 */
package com.welrirel.domon.model.request.upgrade;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicUpgradeRequestVO implements Serializable
{
	/**
	 * Client type
	 */
	private Integer clientType;

	/**
	 * Robot code
	 */
	private String robotCode;
}
