/*
 * Request naming a robot with its current language and version; Lombok supplies accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAppUpgradeVersionRequestVO implements Serializable {
    private String robotCode;
    private String currentLanguage;
    private String currentVersion;

}
