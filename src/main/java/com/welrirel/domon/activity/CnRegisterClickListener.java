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
                activity.onRegisterClick(view);
                return;
            case 1:
                activity.onCheckBoxClick(view);
                return;
            case 2:
                activity.onAgreeNextClick(view);
                return;
            case 3:
                activity.onClearUsernameClick(view);
                return;
            case 4:
                activity.onPasswordVisibility1Click(view);
                return;
            case 5:
                activity.onPasswordVisibility2Click(view);
                return;
            case 6:
                activity.onGetCodeTimerClick(view);
                return;
            case 7:
                activity.onGetCaptchaClick(view);
                return;
            default:
                activity.onVerifyCodeClick(view);
                return;
        }
    }
}
