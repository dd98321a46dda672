package com.welrirel.domon.model.common;

import java.io.Serializable;

import lombok.Data;

/**
 * wifi二维码对象，用于解析二维码返回的扫描信息
 */
@Data
public class QrCodeDTO implements Serializable
{
    /**
     * wifi名称
     */
    private String wifiUsername;

    /**
     * wifi密码
     */
    private String wifiPassword;
}
