/*
 * Sends a click, chosen by index, to one of five static UserActivity helpers. Each helper takes
 * the activity and the clicked view and covers an avatar, nickname, password or name-clearing
 * action.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the UserActivity handler selected by index.
public final class UserClickListener implements View.OnClickListener {
    public final UserActivity activity;
    public final int index;

    public UserClickListener(UserActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                UserActivity.invokeAvatarClick(activity, view);
                return;
            case 1:
                UserActivity.invokeEditNicknameClick(activity, view);
                return;
            case 2:
                UserActivity.invokeResetPasswordClick(activity, view);
                return;
            case 3:
                UserActivity.invokeClearNameClick(activity, view);
                return;
            // Index 4 and any unlisted value, negative ones included, confirm the nickname edit.
            default:
                UserActivity.invokeConfirmNicknameClick(activity, view);
                return;
        }
    }
}
