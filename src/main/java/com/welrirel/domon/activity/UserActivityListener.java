/*
 * Connects three callback interfaces to UserActivity without an index. An activity result goes to
 * the crop handler, the common callback goes to invokeInitUserData, and a title bar click goes to
 * the back handler. Each call passes the stored activity to a static UserActivity helper rather
 * than calling an instance method.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.support.CommonListener;
import com.welrirel.domon.view.MYTitleBar;

public final class UserActivityListener implements androidx.activity.result.ActivityResultCallback, CommonListener, MYTitleBar.OnClickListener {
    public final UserActivity userActivity;

    public UserActivityListener(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        UserActivity.invokeCropResult(userActivity, (androidx.activity.result.ActivityResult) obj);
    }

    @Override
    public void callback() {
        UserActivity.invokeInitUserData(userActivity);
    }

    @Override
    public void onClick(View view) {
        UserActivity.invokeTitleBackClick(userActivity, view);
    }
}
