/*
 * Serializable response describing an app release for one platform: version, state, force-update
 * flag, description, and the lowest and highest robot versions it is compatible with.
 */
package com.welrirel.domon.model.response.upgrade;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAppVersionResponseVO implements Serializable {
    /**
     * 操作系统
     */
    public String platform;

    /**
     * 软件版本号
     */
    public String version;

    /**
     * 版本状态
     */
    public Integer versionState;

    /**
     * 是否强制更新
     */
    public Integer isForce;

    /**
     * 版本描述
     */
    public String content;

    /**
     * 最小可兼容机器人的版本
     */
    public String minRobotVersion;

    /**
     * 最大可兼容机器人的版本
     */
    public String maxRobotVersion;
}
