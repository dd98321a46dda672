package com.welrirel.domon.model.response.res;

import java.io.Serializable;

import lombok.Data;

/**
 * 资源主题
 */
@Data
public class BasicThemeResponseVO implements Serializable {
    /**
     * 主题编码
     */
    private String themeCode;

    /**
     * 主题名称
     */
    private String themeName;

    /**
     * 主题头像
     */
    private String themeAvatar;

    /**
     * 上架时间
     */
    private String onShelfTime;

    /**
     * 上架时间戳
     */
    private Long onShelfTimestamp;
}
