/*
 * Dispatches a click on the login screen to one of five static LoginActivity handlers, chosen by
 * the selector set at construction; each handler takes the stored activity and the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int selector;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The login handler is the default, so any selector outside 0 to 3, including a mistyped
        // one, reaches onLoginClick.
        switch (selector) {
            case 0:
                LoginActivity.onClearUsernameClick(activity, view);
                return;
            case 1:
                LoginActivity.onTogglePasswordClick(activity, view);
                return;
            case 2:
                LoginActivity.onRegisterJumpClick(activity, view);
                return;
            case 3:
                LoginActivity.onRegisterNewAccountClick(activity, view);
                return;
            default:
                LoginActivity.onLoginClick(activity, view);
                return;
        }
    }
}
