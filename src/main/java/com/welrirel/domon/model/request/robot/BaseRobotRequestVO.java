/*
 * Request base carrying a robotCode; Lombok @Data generates accessors, equals and toString.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

/**
 * 继承此类 ，自动带一个 机器人robotCode
 */
@Data
public class BaseRobotRequestVO implements Serializable {
    private String robotCode;

}
