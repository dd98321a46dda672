/*
 * Captcha request carrying a password to check; equals and hashCode ignore the inherited captcha
 * fields.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BasicUserVerifyPasswordRequestVO extends CaptchaBizTypeRequestVO
{
    public String password;
}
