/*
 * Describes one resource entry within a pool, with Lombok @Data generating accessors.
 */
package com.welrirel.domon.model.response.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicPoolResResponseVO implements Serializable {
    private String resCode;
    public Integer resType;
    public String resName;
    /**
     * Primitive, so an unset grade is 0, never null.
     */
    public int resGrade;
    public String poolCode;
    public String appResPupil;
    public String appResEye;
    //概率
    public double percent;
}
