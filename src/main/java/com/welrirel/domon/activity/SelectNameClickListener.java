/*
 * Forwards clicks in the name selection flow to one of ten views through performClick, nine from
 * the activity's binding and one from the custom gender dialog's binding.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class SelectNameClickListener implements View.OnClickListener {
    public final int selector;
    public final SelectNameActivity activity;

    public SelectNameClickListener(SelectNameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 4 to 7 cover the four gender options; 8 clicks ivNext, and 9 or any other
        // value clicks ivNext2.
        switch (selector) {
            case 0:
                activity.getBinding().ivNext3.performClick();
                return;
            case 1:
                // The dialog is read from getCustomGenderDialog at click time, so it and its
                // binding must already exist when the click arrives.
                activity.getCustomGenderDialog().getBinding().tvConfirm.performClick();
                return;
            case 2:
                activity.getBinding().llStartSleep.performClick();
                return;
            case 3:
                activity.getBinding().llEndSleep.performClick();
                return;
            case 4:
                activity.getBinding().flGenderBoy.performClick();
                return;
            case 5:
                activity.getBinding().flGenderGirl.performClick();
                return;
            case 6:
                activity.getBinding().flGenderCustom.performClick();
                return;
            case 7:
                activity.getBinding().flGenderNo.performClick();
                return;
            case 8:
                activity.getBinding().ivNext.performClick();
                return;
            default:
                activity.getBinding().ivNext2.performClick();
                return;
        }
    }
}
