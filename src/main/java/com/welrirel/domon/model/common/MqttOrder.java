package com.welrirel.domon.model.common;

import lombok.Data;

/**
 * An order sent to the robot on robot/{code}/ctrl/{tag}.
 */
@Data
public class MqttOrder extends MqttTag {
    public Integer order;
    public String resZip;
    public Long resSize;
    public String resMd5;
    public Double x;
    public Double y;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MqttOrder;
    }
}
