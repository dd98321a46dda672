/*
 * Maps an index to one of thirteen login-screen actions. Most indexes replay a click on a bound
 * view via performClick so that view's listener runs; the rest call CnLoginActivity methods
 * directly. The binding is looked up on each click.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the CnLoginActivity handler selected by index.
public final class CnLoginClickListener implements View.OnClickListener {
    public final CnLoginActivity activity;
    public final int index;

    public CnLoginClickListener(CnLoginActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.getBinding().btnVerificationCodeLogin.performClick();
                return;
            case 1:
                activity.getBinding().tvCodeLogin.performClick();
                return;
            case 2:
                // Indexes 2, 8, 9, 10 and 11 skip the bound views and call the activity directly.
                // Only 9 and 10 pass the clicked view along.
                activity.agreeAndContinue();
                return;
            case 3:
                activity.getBinding().ivCheckbox.performClick();
                return;
            case 4:
                activity.getBinding().ivCheckboxCodeLogin.performClick();
                return;
            case 5:
                activity.getBinding().btnConfirm.performClick();
                return;
            case 6:
                activity.getBinding().ivClearEmail.performClick();
                return;
            case 7:
                activity.getBinding().ivClearEmailCodeLogin.performClick();
                return;
            case 8:
                activity.togglePasswordVisibility();
                return;
            case 9:
                activity.openRegisterJump(view);
                return;
            case 10:
                activity.openRegisterNow(view);
                return;
            case 11:
                // The argument is fixed at false; this listener never calls login with true.
                activity.login(false);
                return;
            default:
                // Index 12 and any unlisted value, negative ones included, fall through to
                // tvGetCode.
                activity.getBinding().tvGetCode.performClick();
                return;
        }
    }
}
