/*
 * Serializable request carrying one private MAC address string, exposed through Lombok-generated
 * accessors.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicMqttRequestVO implements Serializable
{
	/**
	 * mac address
	 */
    private String macAddress;
}
