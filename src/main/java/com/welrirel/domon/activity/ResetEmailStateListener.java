/*
 * Lets ResetEmailActivity's four LiveDataStateModel handlers be passed as Kotlin Function1
 * callbacks. caseIndex, fixed at construction, picks the handler that is invoked for each value
 * received.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import kotlin.jvm.functions.Function1;

public final class ResetEmailStateListener implements Function1 {
    public final int caseIndex;
    public final ResetEmailActivity activity;

    public ResetEmailStateListener(ResetEmailActivity resetEmailActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = resetEmailActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The argument is cast without a check, so anything other than a
                // LiveDataStateModel throws ClassCastException before the handler runs. Every
                // branch then returns Unit.INSTANCE.
                this.activity.onVerifyPasswordChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.activity.onChangeEmailChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.activity.onVerifyCaptchaChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
            // Any index outside 0–2 runs onCaptchaRequestChanged.
            default:
                this.activity.onCaptchaRequestChanged((LiveDataStateModel<?>) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
