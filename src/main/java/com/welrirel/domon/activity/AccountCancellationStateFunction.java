/*
 * Acts as a Kotlin one-argument callback that hands a LiveDataStateModel to one of four result
 * handlers on the account cancellation activity and returns Unit, since Function1 callers expect a
 * return value.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

public final class AccountCancellationStateFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final AccountCancellationActivity activity;

    public AccountCancellationStateFunction(AccountCancellationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-LiveDataStateModel argument throws ClassCastException in the cast; selectors other
        // than 0 to 2 reach onCaptchaSentResult.
        switch (selector) {
            case 0:
                activity.onVerifyPasswordResult((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 1:
                activity.onLogoffResult((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            case 2:
                activity.onVerifyCaptchaResult((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
            default:
                activity.onCaptchaSentResult((LiveDataStateModel) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
