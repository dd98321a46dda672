/*
 * Serializable key/value pair, with accessors, equals and hashCode generated by Lombok's @Data.
 */
package com.welrirel.domon.model.request.mqtt;

import java.io.Serializable;

import lombok.Data;

@Data
public class MqttActionRequestVO implements Serializable {

    private String key;
    private String value;

}
