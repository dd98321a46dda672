/*
 * Maps a click index to a WelcomeActivity action. Indices 0 and 1 call performClick on the
 * btn_login and btn_register views, which are looked up by id at click time. Indices 2 and 3 call
 * the dev and test environment handlers, and any other index calls the prod handler. Each handler
 * receives the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int click;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity, int index) {
        super();
        this.click = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.click) {
            case 0:
                activity.findViewById(com.welrirel.domon.R.id.btn_login).performClick();
                return;
            case 1:
                activity.findViewById(com.welrirel.domon.R.id.btn_register).performClick();
                return;
            case 2:
                activity.onDevEnvClick(v);
                return;
            case 3:
                activity.onTestEnvClick(v);
                return;
            default:
                activity.onProdEnvClick(v);
        }
    }

}
