package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

import functions.StateChangeFunction;

/**
 * Forwards each state change to one of four ResetEmailActivity handlers and returns that handler's
 * result unchanged.
 */
public final class ResetEmailStateListener implements StateChangeFunction {
    public final int caseIndex;
    public final ResetEmailActivity activity;

    public ResetEmailStateListener(ResetEmailActivity resetEmailActivity, int i) {
        this.caseIndex = i;
        this.activity = resetEmailActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ResetEmailActivity.onVerifyPasswordChanged$lambda$3(this.activity, (LiveDataStateModel) obj);
            case 1:
                return ResetEmailActivity.onChangeEmailChanged$lambda$4(this.activity, (LiveDataStateModel) obj);
            case 2:
                return ResetEmailActivity.onVerifyCaptchaChanged$lambda$5(this.activity, (LiveDataStateModel) obj);
            // Any index outside 0–2 runs onCaptchaRequestChanged$lambda$6.
            default:
                return ResetEmailActivity.onCaptchaRequestChanged$lambda$6(this.activity, (LiveDataStateModel) obj);
        }
    }
}
