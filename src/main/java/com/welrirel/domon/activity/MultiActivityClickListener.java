package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.view.dialog.EditTextDialog;
import com.welrirel.domon.view.dialog.NormalDialog;

/**
 * Serves click handlers for several unrelated screens, so target is a plain Object. The selector
 * decides both the handler and the type target is cast to.
 */
public final class MultiActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public MultiActivityClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A target that does not match its selector's expected type throws ClassCastException on
        // click, not at construction. Case 7 and the default take dialogs rather than activities.
        switch (selector) {
            case 0:
                AddRobotActivity.onAddRobotClick((AddRobotActivity) target, view);
                return;
            case 1:
                CheckDeviceUpdateActivity.handleUpdateClick((CheckDeviceUpdateActivity) target, view);
                return;
            case 2:
                RobotActivity.openVideoStream((RobotActivity) target, view);
                return;
            case 3:
                ScanResultActivity.onBackClick((ScanResultActivity) target, view);
                return;
            case 4:
                SetCharacterActivity.onSaveClick((SetCharacterActivity) target, view);
                return;
            case 5:
                SplashActivity.onSplashClick((SplashActivity) target, view);
                return;
            case 6:
                TestActivity.onTestButtonClick((TestActivity) target, view);
                return;
            case 7:
                UserActivity.onDialogCancel((NormalDialog) target, view);
                return;
            default:
                UserActivity.onEditDialogCancel((EditTextDialog) target, view);
                return;
        }
    }
}
