/*
 * Integer message-kind codes 1 to 5 and string keys for device name and toast.
 */
package com.welrirel.domon.common;

/**
 * 常量
 */
public interface Constants {



    int MESSAGE_STATE_CHANGE = 1;
    int MESSAGE_READ = 2;
    int MESSAGE_WRITE = 3;
    int MESSAGE_DEVICE_NAME = 4;
    int MESSAGE_TOAST = 5;

    String DEVICE_NAME = "device_name";
    String TOAST = "toast";
}
