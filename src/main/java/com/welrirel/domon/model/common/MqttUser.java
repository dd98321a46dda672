/*
 * MQTT payload that adds a user token to the inherited tag and msgId.
 */
package com.welrirel.domon.model.common;

import lombok.Data;

@Data
public class MqttUser extends MqttTag {
    private String token;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MqttUser;
    }
}
