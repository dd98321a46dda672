/*
 * Public resCode plus a private isAddOrRemove Integer; nothing here limits its values, and null is
 * accepted.
 */
package com.welrirel.domon.model.request.res;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicUserFavorRequestVO implements Serializable {

    public String resCode;

    private Integer isAddOrRemove;

}
