package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

/**
 * Routes one state update to the password, logoff, captcha-check or captcha-sent result callback,
 * picked by selector.
 */
public final class AccountCancellationStateFunction implements function.UnaryFunction {
    public final int selector;
    public final AccountCancellationActivity activity;

    public AccountCancellationStateFunction(AccountCancellationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument fails the cast with ClassCastException before any
        // callback runs.
        switch (selector) {
            case 0:
                return AccountCancellationActivity.onVerifyPasswordResult(activity, (LiveDataStateModel) obj);
            case 1:
                return AccountCancellationActivity.onLogoffResult(activity, (LiveDataStateModel) obj);
            case 2:
                return AccountCancellationActivity.onVerifyCaptchaResult(activity, (LiveDataStateModel) obj);
            default:
                return AccountCancellationActivity.onCaptchaSentResult(activity, (LiveDataStateModel) obj);
        }
    }
}
