/*
 * Upgrade version and state reported for one robot; Lombok @Data adds accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotModifyUpgradeStateRequestVO implements Serializable {
    private String robotCode;
    private String upgradeVersion;
    private Integer upgradeState;
}
