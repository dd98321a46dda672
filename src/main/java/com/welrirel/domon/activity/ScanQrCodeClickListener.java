/*
 * Turns a click on the QR scan screen into a performClick on the back frame or on the scanner's
 * photo row, or into a direct call to the lucky draw dialog handler.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class ScanQrCodeClickListener implements View.OnClickListener {
    public final int selector;
    public final ScanQrCodeActivity activity;

    public ScanQrCodeClickListener(ScanQrCodeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                activity.getBinding().flBack.performClick();
                return;
            case 1:
                // The photo row is looked up by id inside the scanner view on each click; if no
                // such view is found, findViewById returns null and the call throws.
                activity.getBinding().scannerView.findViewById(com.welrirel.domon.R.id.ll_select_photo).performClick();
                return;
            default:
                activity.onLuckyDrawDialogClick(view);
                return;
        }
    }
}
