package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;
import com.welrirel.domon.view.dialog.MYDialog;
import com.welrirel.domon.view.dialog.NormalDialog;

// Forwards a dialog click to the handler selected by index, passing both captured objects.
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Which field holds the dialog and which the activity depends on index: 0 and 2 to 5 expect
     * the dialog in first, while 1 and the default expect the activity in first.
     */
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Puts the dialog in first and the activity in second, which fits only cases 0 and 2 to 5.
     */
    public DialogClickListener(BaseActivity activity, MYDialog mYDialog, int i) {
        this.index = i;
        this.second = activity;
        this.first = mYDialog;
    }

    /**
     * Keeps the given order; use this for cases 1 and default.
     */
    public DialogClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CardActivity.onPermissionDialogConfirm((MYDialog) first, (CardActivity) second, view);
                return;
            case 1:
                MainActivity.onDrawResultClick((MainActivity) first, (PointPrizeResponseVO) second, view);
                return;
            case 2:
                MainActivity.onPhotoPermissionConfirm((MainActivity) second, (MYDialog) first, view);
                return;
            case 3:
                QuestionnaireActivity.onPermissionDialogConfirm((MYDialog) first, (QuestionnaireActivity) second, view);
                return;
            case 4:
                ScanQrCodeActivity.onPhotoHintConfirm((MYDialog) first, (ScanQrCodeActivity) second, view);
                return;
            case 5:
                UserActivity.onPhotoPermissionHintConfirm((UserActivity) second, (MYDialog) first, view);
                return;
            default:
                UserActivity.onResetPasswordConfirmed((UserActivity) first, (NormalDialog) second, view);
                return;
        }
    }
}
