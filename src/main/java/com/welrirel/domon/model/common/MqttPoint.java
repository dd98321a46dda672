package com.welrirel.domon.model.common;

import lombok.Data;

/**
 * Point totals the robot publishes on robot/{code}/point.
 */
@Data
public class MqttPoint extends MqttTag {
    public String totalPrizePoint;
    public String totalGrowPoint;
    public String todayGrowPoint;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MqttPoint;
    }
}
