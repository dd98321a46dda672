/*
 * Groups resource response objects into a skill list tagged with an Integer skill period.
 */
package com.welrirel.domon.model.response.res;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BasicResGestureResponseVO implements Serializable {
    public Integer skillPeriod;
    public List<BasicResResponseVO> skillList;
}
