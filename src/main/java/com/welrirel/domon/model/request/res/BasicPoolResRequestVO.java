/*
 * Serializable request that holds a single public pool code, with Lombok accessors.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicPoolResRequestVO implements Serializable {

    public String poolCode;

}
