/*
 * Describes a pool prize resource; resCode and resType are private, so other classes reach them
 * only through Lombok's generated getters and setters.
 */
package com.welrirel.domon.model.response.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicPoolPrizeResponseVO implements Serializable {
    private String resCode;
    private Integer resType;
    public String resName;
    public Integer resGrade;
    public String createTime;
    public Long createTimestamp;
}
