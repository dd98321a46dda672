/*
 * Base MQTT payload: a target tag plus a message id taken from the creation time.
 */
package com.welrirel.domon.model.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class MqttTag implements Serializable {
    public String tag; //mqtt id
    /**
     * Objects built in the same millisecond share this id.
     */
    public String msgId =getTimeMsgId();

    private String getTimeMsgId() {
        return String.valueOf(System.currentTimeMillis());
    }

    public boolean canEqual(Object o) {
        return o instanceof MqttTag;
    }
}
