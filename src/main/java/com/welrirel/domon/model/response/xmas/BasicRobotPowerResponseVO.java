/*
 * Carries one power record returned by the challenge power list request.
 */
package com.welrirel.domon.model.response.xmas;

/**
 * 体能点接口业务返回参数
 */
public class BasicRobotPowerResponseVO {
    public String powerDate; // 体能获得日期
    public Float duration;// 体能数量
    public String robotCode;//据编号
    public Integer rewardState;//奖励状态:0:初始化,1:待领取,2:已领取,3:已经过期
}
