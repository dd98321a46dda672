package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * Chooses one of three result callbacks by selector and returns whatever it returns. Values other
 * than 0 and 1 all reach the captcha-sent handler.
 */
public final class ResetPwdStateFunction implements function.UnaryFunction {
    public final int selector;
    public final ResetPwdActivity activity;

    public ResetPwdStateFunction(ResetPwdActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return ResetPwdActivity.onResetPasswordResult(activity, (LiveDataStateModel) obj);
            case 1:
                return ResetPwdActivity.onVerifyCaptchaResult(activity, (LiveDataStateModel) obj);
            default:
                return ResetPwdActivity.onCaptchaSentResult(activity, (LiveDataStateModel) obj);
        }
    }
}
