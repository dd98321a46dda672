package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the CnLoginActivity handler selected by index.
public final class CnLoginClickListener implements View.OnClickListener {
    public final CnLoginActivity activity;
    public final int index;

    public CnLoginClickListener(CnLoginActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 11 each have a handler, and the default onGetCodeClick also catches any index
        // outside that range. Pairs 3 and 4 and 6 and 7 differ only by the CodeLogin or Code part
        // of their handler names, so swapping their numbers swaps which control reacts without any
        // error.
        switch (index) {
            case 0:
                CnLoginActivity.onGetCodeAgreedClick(activity, view);
                return;
            case 1:
                CnLoginActivity.onLoginModeSwitchClick(activity, view);
                return;
            case 2:
                CnLoginActivity.onAgreeConfirmClick(activity, view);
                return;
            case 3:
                CnLoginActivity.onAgreementCheckboxClick(activity, view);
                return;
            case 4:
                CnLoginActivity.onAgreementCheckboxCodeLoginClick(activity, view);
                return;
            case 5:
                CnLoginActivity.onCodeVerifyClick(activity, view);
                return;
            case 6:
                CnLoginActivity.onClearUsernameClick(activity, view);
                return;
            case 7:
                CnLoginActivity.onClearCodeUsernameClick(activity, view);
                return;
            case 8:
                CnLoginActivity.onPasswordVisibilityClick(activity, view);
                return;
            case 9:
                CnLoginActivity.onRegisterJumpClick(activity, view);
                return;
            case 10:
                CnLoginActivity.onRegisterNowClick(activity, view);
                return;
            case 11:
                CnLoginActivity.onLoginClick(activity, view);
                return;
            default:
                CnLoginActivity.onGetCodeClick(activity, view);
                return;
        }
    }
}
