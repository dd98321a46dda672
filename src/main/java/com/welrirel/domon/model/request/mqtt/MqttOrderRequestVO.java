/*
 * Serializable request that groups a tag and an order string with a list of key/value actions.
 */
package com.welrirel.domon.model.request.mqtt;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MqttOrderRequestVO implements Serializable {

    private String tag;
    private String order;
    private List<MqttActionRequestVO> actionList;

}
