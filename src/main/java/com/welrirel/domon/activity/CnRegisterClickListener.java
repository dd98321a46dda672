package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the CnRegisterActivity handler selected by index.
public final class CnRegisterClickListener implements View.OnClickListener {
    public final CnRegisterActivity activity;
    public final int index;

    public CnRegisterClickListener(CnRegisterActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 7 have their own handler and any other index runs onVerifyCodeClick. 4 and 5
        // are the two password visibility toggles, and 6 and 7 the code-timer and captcha
        // handlers; swapping either pair swaps which control reacts.
        switch (index) {
            case 0:
                CnRegisterActivity.onRegisterClick(activity, view);
                return;
            case 1:
                CnRegisterActivity.onCheckBoxClick(activity, view);
                return;
            case 2:
                CnRegisterActivity.onAgreeNextClick(activity, view);
                return;
            case 3:
                CnRegisterActivity.onClearUsernameClick(activity, view);
                return;
            case 4:
                CnRegisterActivity.onPasswordVisibility1Click(activity, view);
                return;
            case 5:
                CnRegisterActivity.onPasswordVisibility2Click(activity, view);
                return;
            case 6:
                CnRegisterActivity.onGetCodeTimerClick(activity, view);
                return;
            case 7:
                CnRegisterActivity.onGetCaptchaClick(activity, view);
                return;
            default:
                CnRegisterActivity.onVerifyCodeClick(activity, view);
                return;
        }
    }
}
