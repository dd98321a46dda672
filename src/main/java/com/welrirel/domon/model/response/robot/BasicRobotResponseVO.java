/*
 * Holds one robot's status and profile as a serializable response object: its identity, mood and
 * emotion indices, sleep and dream state, notice flags, firmware versions, audio and light
 * settings, power and connection state, and point totals. Fields mix primitives and boxed types. A
 * primitive field (int, double, long, boolean) reads as 0 or false when never set, while a boxed
 * Integer or Long reads as null, so only the boxed fields can show that a value was absent. The
 * point totals are carried as strings, not numbers.
 */
package com.welrirel.domon.model.response.robot;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class BasicRobotResponseVO implements Serializable {

    /**
     * 机器人编码
     */
    public String robotCode;
    /**
     * 技能周期
     */
    public int skillPeriod;
    /**
     * 心情等级
     */
    public Integer mtyLv;
    /**
     * 心情比例
     */
    public Integer mtyRat;
    /**
     * 睡眠状态
     */
    public Integer sleeping;
    /**
     * 梦境状态
     */
    public Integer dream;
    /**
     * 梦境数量
     */
    public Integer dreamTotalCount;
    /**
     * 新梦提醒
     */
    public Integer noticeNewDream;
    /**
     * 积分限制提醒
     */
    public Integer noticePointLimit;
    /**
     * 升级提醒
     */
    public Integer noticeUpgrade;
    /**
     * 当前语言
     */
    public String language;
    /**
     * 效价指数
     */
    public double valence;
    /**
     * 激惹指数
     */
    public double arousal;
    /**
     * 当前情绪
     */
    public String emo;
    /**
     * 社交指数
     */
    public double outgoing;
    /**
     * 常态指数
     */
    public double emotionormal;
    /**
     * 心跳情率
     */
    public String chr;
    /**
     * 饥饿值
     */
    public double hungry;
    /**
     * 用户是否更新
     */
    public Integer updateStatus;
    /**
     * mac地址
     */
    public String macAddress;
    /**
     * 序列号
     */
    public String serialNo;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 当前版本
     */
    public String currentVersion;
    /**
     * 升级的版本
     */
    private String upgradeVersion;
    /**
     * 升级状态
     */
    public Integer upgradeState;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 当前机器人积分
     */
    public Integer totalPoint;
    /**
     * 创建时间戳
     */
    public long createTimestamp;
    /**
     * 匹配名称列表
     */
    public List<BasicRobotAsrNameItemResponseVO> asrNameList;
    /**
     * 性别
     */
    public Integer gender;
    /**
     * 自定义性别
     */
    public String customGender;
    /**
     * 鸣叫起始时间
     */
    public Integer clockStart;
    /**
     * 鸣叫时长
     */
    public Integer clockDuration;
    /**
     * 当前ip
     */
    public String ip;
    /**
     * 当前配置文件
     */
    public String profile;
    /**
     * 当前眼睛模式
     */
    public String eyeId;
    /**
     * 当前声音模式
     */
    public String voiceId;

    /**
     * 静音开关
     */
    public int mute;
    /**
     * 音量
     */
    public int volume;
    /**
     * As a primitive int this is 0 when unset and cannot be null, unlike the boxed battery field
     * below.
     */
    public int brightness;
    /**
     * 充电状态
     */
    public int charging;
    /**
     * 电池电量
     */
    public Integer battery;
    /**
     * 是否在线
     */
    public boolean online;
    /**
     * 开机时间戳
     */
    public Long startupTime;
    /**
     * 是否已连接
     */
    public boolean connected;
    /**
     * 是否支持gpt
     */
    public boolean gpt;

    /**
     * 累计小益智点
     */
    public String totalPrizePoint;

    /**
     * 成长值
     */
    public String totalGrowPoint;

    /**
     * 今日成长值
     */
    public String todayGrowPoint;


    /**
     * sdp中继地址
     */
    public String sdp;
    /**
     * 机器人类型
     */
    public String type;
}
