package com.welrirel.domon.model.common;

import java.io.Serializable;

/**
 * APP推送消息时需要的额外参数对象
 */
public class PushContentExtraVO implements Serializable
{
    /**
     * 消息模板类型
     */
    public String templateType;

    /**
     * 推送编码
     */
    public String pushCode;
}
