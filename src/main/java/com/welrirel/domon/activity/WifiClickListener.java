/*
 * Maps a click on the Wi-Fi screen either to performClick on one of four bound views or to one of
 * two handlers that take the clicked view directly.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class WifiClickListener implements View.OnClickListener {
    public final int selector;
    public final WifiActivity activity;

    public WifiClickListener(WifiActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 3 click the clear Wi-Fi, clear password, connect and QR code views in that
        // order; case 4 passes the clicked view to onConfirmConnectClick.
        switch (selector) {
            case 0:
                activity.getBinding().ivClearWifi.performClick();
                return;
            case 1:
                activity.getBinding().ivClearPwd.performClick();
                return;
            case 2:
                activity.getBinding().btnConnect.performClick();
                return;
            case 3:
                activity.getBinding().ivQrcode.performClick();
                return;
            case 4:
                activity.onConfirmConnectClick(view);
                return;
            // Selector 5 and any unlisted value run the QR dialog background handler, so new cases belong above
            // this default.
            default:
                activity.onQrCodeDialogBackgroundClick(view);
                return;
        }
    }
}
