/*
 * Password reset request: inherited captcha verification fields plus the new password.
 */
package com.welrirel.domon.model.request.user;

import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO;

import lombok.Data;

@Data
public class BizUserResetRequestVO extends CaptchaVerifyRequestVO {

  public String password;
}
