/*
 * Routes a click from the account cancellation screen to performClick on a bound view or, for
 * selector 2, straight to the activity's logoff handler along with the clicked view. The boolean
 * that performClick returns is dropped.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class AccountCancellationClickListener implements View.OnClickListener {
    public final int selector;
    public final AccountCancellationActivity activity;

    public AccountCancellationClickListener(AccountCancellationActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 and 3 both click the verification code view; any value above 4, or below 0,
        // clicks the switch view.
        switch (selector) {
            case 0:
                activity.getBinding().tvVerificationCode.performClick();
                return;
            case 1:
                activity.getBinding().tvNext.performClick();
                return;
            case 2:
                activity.onLogoffClick(view);
                return;
            case 3:
                activity.getBinding().tvVerificationCode.performClick();
                return;
            case 4:
                activity.getBinding().ivPwdVisibility1.performClick();
                return;
            default:
                activity.getBinding().tvSwitch.performClick();
                return;
        }
    }
}
