package com.welrirel.domon.view.dialog;

import android.app.Activity;
import android.view.View;

import com.welrirel.domon.R;

/**
 * Loading dialog of AsyncTaskHttp: the dialog_progress spinner, not cancelable by the user.
 */
public class ProgressDialog extends BaseDialog<ProgressDialog> {

    private final View rootView;

    public ProgressDialog(Activity activity) {
        super(activity);
        rootView = View.inflate(mActivity, R.layout.dialog_progress, null);
        setCanBeCanceled(false);
    }

    @Override
    public void show() {
        create(rootView);
        super.show();
    }
}
