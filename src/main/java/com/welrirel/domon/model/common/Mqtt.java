package com.welrirel.domon.model.common;

/**
 * Order values of the MQTT messages that the app and the robot compare.
 */
public class Mqtt {
    public static final Integer BIND_SUCCESS = 1;
    public static final Integer UPGRADE_CONFIRM = 1;
    public static final Integer GPT_ON = 1;
    public static final Integer GPT_OFF = 0;
}
