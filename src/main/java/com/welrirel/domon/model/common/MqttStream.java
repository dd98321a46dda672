package com.welrirel.domon.model.common;

import java.io.Serializable;

import lombok.Data;

@Data
// app 唤醒流信息
public class MqttStream  implements Serializable {
    public String tag; //空间窗口  的tag  可不传递
    public int order; //  房间座位号   可不传递
    public String response; //  窗口的  看门狗  回调   1 是持续语音  2 是不持续
    /**
     * Current epoch milliseconds at construction; streams built in the same millisecond get the
     * same id.
     */
    public String msgId = getTimeMsgId();

    private String getTimeMsgId() {
        return String.valueOf(System.currentTimeMillis());
    }

    public boolean canEqual(Object o) {
        return o instanceof MqttStream;
    }
}
