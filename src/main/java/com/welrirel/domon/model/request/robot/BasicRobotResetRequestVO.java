/*
 * Extends CaptchaBizTypeRequestVO with robotCode, password, resetWay and code for a robot reset.
 */
package com.welrirel.domon.model.request.robot;

import com.welrirel.domon.model.request.captcha.CaptchaBizTypeRequestVO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BasicRobotResetRequestVO extends CaptchaBizTypeRequestVO {

    public String password;
    public String robotCode;
    public Integer resetWay;
    public String code;

}
