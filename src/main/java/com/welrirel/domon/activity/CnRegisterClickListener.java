/*
 * Dispatches a click to one of nine registration-screen targets picked by index. All but index 2
 * replay the click on a bound view through performClick, so the action lives in that view's own
 * listener. Index 2 instead calls onAgreeNextClick with the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the CnRegisterActivity handler selected by index.
public final class CnRegisterClickListener implements View.OnClickListener {
    public final CnRegisterActivity activity;
    public final int index;

    public CnRegisterClickListener(CnRegisterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.getBinding().tvRegisterFinish.performClick();
                return;
            case 1:
                activity.getBinding().ivCheckbox.performClick();
                return;
            case 2:
                activity.onAgreeNextClick(view);
                return;
            case 3:
                activity.getBinding().ivClearEmail.performClick();
                return;
            case 4:
                // Indexes 4 and 5 choose between the first and second password visibility toggles.
                activity.getBinding().ivPwdVisibility1.performClick();
                return;
            case 5:
                activity.getBinding().ivPwdVisibility2.performClick();
                return;
            case 6:
                activity.getBinding().tvGetCode.performClick();
                return;
            case 7:
                activity.getBinding().tvGetCaptcha.performClick();
                return;
            default:
                // Index 8 and any other unlisted value, negative ones included, reach tvFinish.
                activity.getBinding().tvFinish.performClick();
                return;
        }
    }
}
