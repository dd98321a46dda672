package com.welrirel.domon.model.response.user;

import java.io.Serializable;

import lombok.Data;

/**
 * BasicMqttResponseVO
 */
@Data
public class BasicMqttResponseVO implements Serializable {
    /**
     * clientId
     */
    private String clientId;
    /**
     * mqttBroker
     */
    private String mqttBroker;
    /**
     * mqttUsername
     */
    private String mqttUsername;
    /**
     * mqttPassword
     */
    private String mqttPassword;
}
