package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.databinding.ActivityBluetoothBinding;
import com.welrirel.domon.viewmodel.TestViewModel;

/**
 * Stand-in for the Bluetooth screen: the first commit keeps only its layout binding and
 * BluetoothClickListener, and nothing starts it. Bluetooth is a device, so scan and pair are plain
 * no-ops; back closes the screen. These are the three handlers the listener calls.
 */
public class BluetoothActivity extends BaseActivity<ActivityBluetoothBinding, TestViewModel> {

    static void onScanClick(BluetoothActivity activity, View view) {
    }

    static void onPairClick(BluetoothActivity activity, View view) {
    }

    static void onBackClick(BluetoothActivity activity, View view) {
        activity.finish();
    }
}
