/*
 * Routes a click to one of two static handlers on MYTitleBar, passing along the stored listener,
 * the title bar and the clicked view.
 */
package com.welrirel.domon.view;

import android.view.View;

public final class TitleBarClickListener implements View.OnClickListener {
    public final int mode;
    public final MYTitleBar.OnClickListener listener;
    public final MYTitleBar titleBar;

    public TitleBarClickListener(MYTitleBar.OnClickListener listener, MYTitleBar titleBar, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.titleBar = titleBar;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects onBackIconClick; any other value selects onRightIconClick.
        switch (mode) {
            case 0:
                MYTitleBar.onBackIconClick(this.listener, this.titleBar, view);
                return;
            default:
                MYTitleBar.onRightIconClick(this.listener, this.titleBar, view);
        }
    }
}
