/*
 * Adds password, code and an int resetWay (0 if unset) to the captcha fields; equals ignores
 * inherited ones.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BizUserLogoffRequestVO extends CaptchaBizTypeRequestVO
{
    public String password;

    public int resetWay;

    public String code;
}
