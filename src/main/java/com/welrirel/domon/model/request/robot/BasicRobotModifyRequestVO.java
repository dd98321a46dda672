/*
 * Profile and notice settings keyed by robotCode; fields are public, yet @Data still adds
 * accessors.
 */
package com.welrirel.domon.model.request.robot;

import java.io.Serializable;

import lombok.Data;

@Data
public class BasicRobotModifyRequestVO implements Serializable {
    public String robotCode;
    public String nickname;
    public String avatar;
    public String asrNameDictKey;
    public String gender;
    public String customGender;
    /**
     * Boxed Long and Integer fields can hold null, unlike primitives.
     */
    public Long clockStart;
    public Long clockDuration;
    public String dream;
    public Integer noticeUpgrade;
    public Integer noticeNewDream;
    public Integer noticePointLimit;
}
