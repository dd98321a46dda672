/*
 * Carries one resource's catalogue data (type, grade, theme and pool codes, app and robot assets,
 * shelf time, sort order) plus per-user unlock, selection and favourite flags, as a serializable
 * response object whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package com.welrirel.domon.model.response.res;

import java.io.Serializable;

import lombok.Data;

/**
 * isUnlocked is a nullable Boolean, while isSelected and isFavor are primitives that read false
 * until set.
 */
@Data
public class BasicResResponseVO implements Serializable {

    /** 唯一码 */
    public String resCode;

    /** 类别 */
    public Integer resType;

    /** 名称 */
    public String resName;

    /** 描述 */
    public String resDesc;

    /** 等级 */
    public Integer resGrade;

    /** 主题码 */
    public String themeCode;

    /** 池子唯一码 */
    public String poolCode;

    /** 交互动作码 */
    public Integer mqttOrder;

    /** 奖励积分 */
    public Integer prizePoint;

    /** app端瞳孔资源 */
    public String appResPupil;

    /** app端眼型资源 */
    public String appResEye;

    /** 机器人资源包下载地址 */
    public String robotResZip;

    /** 机器人资源包大小 */
    public Long robotResSize;

    /** 机器人资源包校验 */
    public String robotResMd5;

    /** 上架时间 */
    public String onShelfTime;

    /** 应用内部排序 */
    public Integer sortId;

    /** 上架时间 */
    public Long onShelfTimestamp;

    /** 用户是否解锁 */
    public Boolean isUnlocked;

    /** 是否选择 当前主题 */
    public boolean isSelected;

    /** 声音关联表情 */
    public String appResVoice;

    /** 用户是否收藏 */
    public boolean isFavor;

    /**
     * Lombok's generated equals calls this on the other object, so equality needs that object to
     * be a BasicResResponseVO too.
     */
    public boolean canEqual(Object o) {
        return o instanceof BasicResResponseVO;
    }
}
