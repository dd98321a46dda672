/*
 * Pairs an Integer prize type with a nested resource response object; Lombok @Data generates
 * accessors and equality.
 */
package com.welrirel.domon.model.response.point;

import com.welrirel.domon.model.response.res.BasicResResponseVO;

import java.io.Serializable;

import lombok.Data;

@Data
public class PointPrizeResponseVO implements Serializable {
    public Integer prizeType;
    public BasicResResponseVO prize;
}
