/*
 * Serializable response item pairing a dictionary key and value with a selected flag; Lombok @Data
 * generates the accessors.
 */
package com.welrirel.domon.model.response.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotAsrNameItemResponseVO implements Serializable {
    /**
     * 是否被选中
     */
    public Integer selected;

    /**
     * 对应的key
     */
    public String dictKey;

    /**
     * 对应的值
     */
    public String dictValue;
}
