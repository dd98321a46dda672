package com.welrirel.domon.model;

import com.welrirel.domon.model.response.res.BasicResResponseVO;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One tab of the eye screen: the owned-eyes icon tab (empty theme name) or a theme, with the eyes
 * loaded for it.
 */
@Data
@AllArgsConstructor
public class EyeTabItem {
    public String themeName;
    public String themeCode;
    public String themeAvatar;
    public String onShelfTime;
    public Long onShelfTimestamp;
    public int iconResId;
    public ArrayList<BasicResResponseVO> eyeItemData;

    public EyeTabItem(String themeName, int iconResId, ArrayList<BasicResResponseVO> eyeItemData) {
        this.themeName = themeName;
        this.iconResId = iconResId;
        this.eyeItemData = eyeItemData;
    }
}
