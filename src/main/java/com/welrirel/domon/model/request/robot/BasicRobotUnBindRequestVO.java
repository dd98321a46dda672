/*
 * Unbind request holding just the robotCode; Lombok @Data adds accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotUnBindRequestVO implements Serializable {
    private String robotCode;
}
