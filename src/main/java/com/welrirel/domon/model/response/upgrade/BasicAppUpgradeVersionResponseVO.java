/*
 * Serializable response describing one app upgrade package: its version as a string and as
 * separate major, minor and revision numbers, plus type, state, language, and the file's location,
 * MD5 checksum, size and description.
 */
package com.welrirel.domon.model.response.upgrade;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicAppUpgradeVersionResponseVO implements Serializable {
    /**
     * 软件版本号
     */
    public String version;

    /**
     * 主版本号
     */
    public Integer versionMajor;

    /**
     * 次版本号
     */
    public Integer versionMinor;

    /**
     * 修订号
     */
    public Integer versionRevision;

    /**
     * 版本类型
     */
    public Integer versionType;

    /**
     * 版本状态
     */
    public Integer versionState;

    /**
     * 支持的语言
     */
    public String language;

    /**
     * 文件存储路径
     */
    public String fileUrl;

    /**
     * 文件的MD5
     */
    public String fileMd5;

    /**
     * 文件的大小
     */
    public Integer fileSize;

    /**
     * 版本描述
     */
    public String content;
}
