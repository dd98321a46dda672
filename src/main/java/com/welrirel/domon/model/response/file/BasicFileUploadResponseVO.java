/*
 * Serializable response holding an uploaded file's code, purpose, name, path, size and MD5 digest.
 */
package com.welrirel.domon.model.response.file;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok adds accessors, equals, hashCode and toString over the public fields.
 */
@Data
public class BasicFileUploadResponseVO implements Serializable {
    /** 文件code */
    public String fileCode;
    /** 用途 */
    public String bizType;
    /** 文件名 */
    public String fileName;
    /** 上传地址 */
    public String filePath;
    /** 文件大小 */
    public Long fileSize;
    /** md5 */
    public String fileMd5;
}
