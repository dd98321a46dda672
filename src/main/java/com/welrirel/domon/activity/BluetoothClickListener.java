/*
 * Maps a click to one of three static handlers on the Bluetooth activity, passing the stored
 * activity along with the clicked view because the handlers are static and take both as arguments.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class BluetoothClickListener implements View.OnClickListener {
    public final int selector;
    public final BluetoothActivity activity;

    public BluetoothClickListener(BluetoothActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0 and 1 run the back handler.
        switch (selector) {
            case 0:
                BluetoothActivity.onScanClick(activity, view);
                return;
            case 1:
                BluetoothActivity.onPairClick(activity, view);
                return;
            default:
                BluetoothActivity.onBackClick(activity, view);
                return;
        }
    }
}
