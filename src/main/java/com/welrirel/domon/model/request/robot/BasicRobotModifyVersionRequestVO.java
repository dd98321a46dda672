/*
 * Carries only a current version string; Lombok @Data adds accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotModifyVersionRequestVO implements Serializable {
    private String currentVersion;

}
