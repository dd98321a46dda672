package com.welrirel.domon.model.common;

import lombok.Data;

/**
 * The downloaded app update: state 2 while downloading, 1 when done.
 */
@Data
public class DownloadApk {
    private int state;
    private Integer isForceUpdate;
    private String version;
    private String content;
}
