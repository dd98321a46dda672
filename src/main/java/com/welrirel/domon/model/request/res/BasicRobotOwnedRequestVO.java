/*
 * Robot code and resType, both private and reached through Lombok-generated getters and setters.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotOwnedRequestVO implements Serializable {

    private String robotCode;

    private Integer resType;

}
