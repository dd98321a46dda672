/*
 * Request with a resource code and an add or remove flag; unlike its siblings, it is not
 * Serializable.
 */
package com.welrirel.domon.model.request.user;

import lombok.Data;

@Data
public class BasicUserFavorRequestVO
{
    private String resCode;
    
    /**
     * add or remove flag
     */
    private Integer isAddOrRemove;
}
