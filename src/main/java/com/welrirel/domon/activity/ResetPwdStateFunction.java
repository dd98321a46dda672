/*
 * Acts as a Kotlin callback for the reset password screen that forwards each LiveDataStateModel to
 * the reset, captcha verify or captcha sent handler and returns Unit.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class ResetPwdStateFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final ResetPwdActivity activity;

    public ResetPwdStateFunction(ResetPwdActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument throws ClassCastException; selectors other than 0 and
        // 1 go to onCaptchaSentResult.
        switch (selector) {
            case 0:
                activity.onResetPasswordResult((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                activity.onVerifyCaptchaResult((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            default:
                activity.onCaptchaSentResult((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
