/*
 * Base for captcha requests: nullable Integer send mode and business type, plus email and mobile;
 * subclasses extend it with their own fields.
 */
package com.welrirel.domon.model.request.captcha;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaptchaBizTypeRequestVO implements Serializable
{
    /**
     * 验证码发送方式
     */
    public Integer captchaSendMode;

    /**
     * 验证码业务类型
     */
    public Integer captchaBizType;

    /**
     * 邮箱
     */
    public String email;

    /**
     * 手机号
     */
    public String mobile;
}
