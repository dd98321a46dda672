package com.welrirel.domon.model.response.upgrade;

import java.io.Serializable;

import lombok.Data;

/**
 * BasicUpgradeResponseVO
 */
@Data
public class BasicUpgradeResponseVO implements Serializable {
    /**
     * 客户端类型
     */
    public Integer clientType;
    /**
     * 版本号
     */
    public String version;
    /**
     * 下载地址
     */
    public String url;
    /**
     * 是否强制升级
     */
    public Integer isForceUpdate;
    /**
     * 是否最新版本
     */
    public Integer isLatest;
    /**
     * 最小机器人用户端版本
     */
    public String minRobotVersion;
    /**
     * 最小APP Android版本
     */
    public String minAndroidVersion;
    
    /**
     * 最小APP IOS版本
     */
    public String minIosVersion;
    /**
     * 更新内容描述
     */
    public String content;
    /**
     * zip包MD5值
     */
    public String fileMd5;
    /**
     * zip包文件大小（bytes)
     */
    public Long fileSize;
    /**
     * zip解压后文件大小（bytes）
     */
    public Long unzipFileSize;
}
