/*
 * Upgrade request fields with Lombok @Data accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAppUpgradeRequestVO implements Serializable {

    /**
     * Primitive, so an unset value reads 0.
     */
    private int clientType;
    private String language;
    private String currentVersion;
}
