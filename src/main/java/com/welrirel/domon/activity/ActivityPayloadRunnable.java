package com.welrirel.domon.activity;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;

// Runs the activity task selected by index with the captured argument.
public final class ActivityPayloadRunnable implements Runnable {
    public final BaseActivity activity;
    /**
     * Its required type depends on index: PointPrizeResponseVO for 0, String for 1 and 2, the
     * window layout type otherwise. A mismatch throws ClassCastException when run, not when
     * constructed.
     */
    public final Object argument;
    public final int index;

    public ActivityPayloadRunnable(BaseActivity activity, Object obj, int i) {
        this.index = i;
        this.activity = activity;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                MainActivity.showDrawResult((MainActivity) activity, (PointPrizeResponseVO) argument);
                return;
            case 1:
                ScanQrCodeActivity.launchScanResult((ScanQrCodeActivity) activity, (String) argument);
                return;
            case 2:
                VideoStreamActivity.showConnectState((VideoStreamActivity) activity, (String) argument);
                return;
            default:
                WelcomeActivity.onFoldingFeatureUpdate((WelcomeActivity) activity, (androidx.window.layout.j_2) argument);
                return;
        }
    }
}
