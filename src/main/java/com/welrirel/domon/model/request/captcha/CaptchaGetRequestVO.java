/*
 * Adds a Long timestamp, a nonce string and an encrypted signature to the captcha fields; equals
 * and hashCode use only these three.
 */
package com.welrirel.domon.model.request.captcha;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class CaptchaGetRequestVO extends CaptchaBizTypeRequestVO
{
    /**
     * 时间戳
     */
    public Long timestamp;

    /**
     * 随机数
     */
    public String nonce;

    /**
     * 加密后的签名串
     */
    public String encryptSign;
}
