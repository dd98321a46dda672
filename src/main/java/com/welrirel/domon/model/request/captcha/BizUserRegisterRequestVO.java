/*
 * Extends the verify request with a private password, so equals compares only password, not code
 * or captcha fields.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BizUserRegisterRequestVO extends CaptchaVerifyRequestVO
{
    /**
     * 用户输入的注册密码
     */
    private String password;
}
