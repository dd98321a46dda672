/*
 * Robot code, theme code and resType; only themeCode is private, and the other two fields are
 * public.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicResRequestVO implements Serializable {

    public String robotCode;
    // 查询用参数
    private String themeCode;
    public Integer resType;

}
