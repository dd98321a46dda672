/*
 * Adds a password and a code to the captcha fields; equals compares only these two.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BizUserChangeEmailOrMobileRequestVO extends CaptchaBizTypeRequestVO
{
    public String password;

    public String code;
}
