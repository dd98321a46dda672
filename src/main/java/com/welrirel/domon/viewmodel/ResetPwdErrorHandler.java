package com.welrirel.domon.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument Kotlin function that casts its argument to Throwable and passes it, with
 * the stored ResetPwdViewModel, to one of seven static error handlers chosen by the kind given at
 * construction; the handler's return value is returned.
 */
public final class ResetPwdErrorHandler implements Function1 {
    public final int kind;
    public final ResetPwdViewModel model;

    public ResetPwdErrorHandler (ResetPwdViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke (Object obj) {
        switch (kind) {
            case 0: {
                return ResetPwdViewModel.handleChangeEmailOrMobileError(model, (Throwable) obj); }
            case 1: {
                return ResetPwdViewModel.handleResetPasswordError(model, (Throwable) obj); }
            case 2: {
                return ResetPwdViewModel.handleVerifyPasswordError(model, (Throwable) obj); }
            case 3: {
                return ResetPwdViewModel.handleVerifyCaptchaError(model, (Throwable) obj); }
            case 4: {
                return ResetPwdViewModel.handleRobotResetError(model, (Throwable) obj); }
            case 5: {
                return ResetPwdViewModel.handleLogoffError(model, (Throwable) obj); }
            // Kind 6 and every value outside 0 to 5, negatives included, reach the captcha error
            // handler.
            default: {
                return ResetPwdViewModel.handleCaptchaError(model, (Throwable) obj); }
        }
    }
}
