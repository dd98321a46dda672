/*
 * Robot and pool codes in public fields, which Lombok-generated accessors also expose.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicPoolPrizeRequestVO implements Serializable {

    public String robotCode;
    public String poolCode;

}
