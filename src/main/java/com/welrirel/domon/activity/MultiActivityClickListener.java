/*
 * Shares one click listener class across several screens. The target is an untyped Object that
 * each case casts to the class it expects, then either performs a click on a bound view or calls a
 * handler with the clicked view. The selector and target must match, because a mismatched pair
 * throws ClassCastException at click time, not at construction.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.view.dialog.EditTextDialog;
import com.welrirel.domon.view.dialog.NormalDialog;

public final class MultiActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public MultiActivityClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                ((WifiActivity) target).getBinding().btnConnect.performClick();
                return;
            case 1:
                ((CheckDeviceUpdateActivity) target).getBinding().tvUpdate.performClick();
                return;
            case 2:
                ((RobotActivity) target).getBinding().llVideoStream.performClick();
                return;
            case 3:
                ((ScanResultActivity) target).getBinding().ivBack.performClick();
                return;
            case 4:
                ((SetCharacterActivity) target).getBinding().tvSet.performClick();
                return;
            case 5:
                ((SplashActivity) target).onSplashClick(view);
                return;
            case 6:
                ((TestActivity) target).onTestButtonClick(view);
                return;
            case 7:
                // Case 7 and the default hold a dialog, not an activity, and pass it to a static
                // UserActivity method together with the clicked view.
                UserActivity.invokeDialogCancel((NormalDialog) target, view);
                return;
            default:
                UserActivity.invokeEditDialogCancel((EditTextDialog) target, view);
                return;
        }
    }
}
