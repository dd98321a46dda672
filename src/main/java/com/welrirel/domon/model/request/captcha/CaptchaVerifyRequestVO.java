/*
 * Adds a code to the captcha fields; equals compares only the code.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class CaptchaVerifyRequestVO extends CaptchaBizTypeRequestVO
{
    public String code;
}
