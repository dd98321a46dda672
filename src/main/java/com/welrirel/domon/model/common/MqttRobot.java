package com.welrirel.domon.model.common;

import lombok.Data;

/**
 * Lombok equals compares only the fields declared here, not tag or msgId inherited from MqttTag.
 */
@Data
public class MqttRobot extends MqttTag   {

    public Integer battery; //电量
    public Integer power;//是否充电
    public Long startupTime; //启动时间  毫秒
    public Integer connected; //网络连接状况  1 是有网络   0是无网络
    public String userCode;// 添加或者绑定的用户  ID
    public String currentVersion; //当前系统版本
    public String upgradeVersion; //升级版本
    public Integer gpt ; //gpt  上线状态   1 是在线  0 是离线
    public String ip;  //登陆ip 地址
    public String profile;//profile  的表格  名称
    public String eyeId;
    public String voiceId; // tts 表格  id
    public Integer mtyLv;
    public Integer mtyRat;

    //免打扰
    public Integer mute;
    //睡眠
    public Integer sleeping;
    //音量 0~100
    public Integer volume;
    //亮度 0~100
    public Integer brightness;
    //充电状态，（0：未充电，1：充电中
    public Integer charging;
    //机器人语言
    public String language;
    /**
     * Primitive fields default to 0, so an unset value reads the same as zero.
     */
    public int updateStatus;

    public String sdp;
    public String type;
    public double valence;

    public double arousal;

    public String emo;

    public double outgoing;

    public double emotionormal;

    public String chr;

    public double hungry;

    public Integer dream;

    /**
     * Keeps equality symmetric: a plain MqttTag never equals a MqttRobot.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MqttRobot;
    }
}
