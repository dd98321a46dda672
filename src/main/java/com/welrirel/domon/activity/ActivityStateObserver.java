/*
 * Serves as a LiveData observer for four screens. onChanged casts each emitted value to
 * LiveDataStateModel and forwards it to the handler of the activity the index picks. The stored
 * activity must have the type that branch casts to, or the first emission throws
 * ClassCastException.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the observed state to the activity handler selected by index.
public final class ActivityStateObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;
    public final int index;

    public ActivityStateObserver(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0, 1 and 2 go to login, robot and score screens; all other values go to
        // UserActivity.
        switch (index) {
            case 0:
                ((CnLoginActivity) activity).onLoginStateChanged((LiveDataStateModel) obj);
                return;
            case 1:
                ((RobotActivity) activity).onAvatarUploaded((LiveDataStateModel) obj);
                return;
            case 2:
                ((ScoreActivity) activity).handleListResult((LiveDataStateModel) obj);
                return;
            default:
                ((UserActivity) activity).onUploadStateChanged((LiveDataStateModel) obj);
                return;
        }
    }
}
