/*
 * Serializable request pairing a robot code with text content to be checked; Lombok @Data
 * generates the accessors.
 */
package com.welrirel.domon.model.request.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicSensitiveVerifyRequestVO implements Serializable
{
	/**
	 * 机器人的Code （Robot.code）
	 */
    public String robotCode;
    
    /**
     * 检验内容
     */
    public String content;
}
