/*
 * Lets one click listener class serve several dialogs. Two Object slots hold the captured values,
 * and the index decides how they are cast and which handler receives them along with the clicked
 * view. The activity-and-dialog constructor puts the dialog in first and the activity in second;
 * the generic constructor keeps the order given.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;
import com.welrirel.domon.view.dialog.MYDialog;
import com.welrirel.domon.view.dialog.NormalDialog;

// Forwards a dialog click to the handler selected by index, passing both captured objects.
public final class DialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int index;

    public DialogClickListener(BaseActivity activity, MYDialog mYDialog, int index) {
        this.index = index;
        this.second = activity;
        this.first = mYDialog;
    }

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Cases 0, 3 and 4 perform the same action, clicking the dialog's tvConfirm, and each
            // needs the dialog in first.
            case 0:
                ((MYDialog) first).getBinding().tvConfirm.performClick();
                return;
            // Case 1 needs the MainActivity in first and the prize in second, an order only the
            // generic constructor produces. Case 6 likewise needs the UserActivity first and a
            // NormalDialog second.
            case 1:
                ((MainActivity) first).onDrawResultClick((PointPrizeResponseVO) second, view);
                return;
            // Cases 2 and 5 match the activity-and-dialog constructor, with the activity stored in
            // second.
            case 2:
                ((MainActivity) second).onPhotoPermissionConfirm((MYDialog) first, view);
                return;
            case 3:
                ((MYDialog) first).getBinding().tvConfirm.performClick();
                return;
            case 4:
                ((MYDialog) first).getBinding().tvConfirm.performClick();
                return;
            case 5:
                ((UserActivity) second).onPhotoPermissionHintConfirm((MYDialog) first, view);
                return;
            default:
                ((UserActivity) first).onResetPasswordConfirmed((NormalDialog) second, view);
                return;
        }
    }
}
