package com.welrirel.domon.model.response.user;

import java.io.Serializable;

import lombok.Data;

/**
 * BasicUserResponseVO
 */
@Data
public class BasicUserResponseVO implements Serializable {
    /**
     * 用户唯一码
     */
    public String userCode;
    /**
     * 邮箱地址
     */
    public String email;
    /**
     * 手机号码
     */
    public String mobile;
    /**
     * 用户名称
     */
    public String username;
    /**
     * 用户昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String avatar;
    /**
     * mqtt配置信息
     */
    public BasicMqttResponseVO mqttResponse;
}
