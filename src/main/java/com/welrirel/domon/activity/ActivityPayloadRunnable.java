/*
 * Captures an activity, one argument and a selector so a task can be posted and run later. run
 * reads the index and casts both fields to the types that branch expects.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;

// Runs the activity task selected by index with the captured argument.
public final class ActivityPayloadRunnable implements Runnable {
    public final BaseActivity activity;
    /**
     * Its runtime type must fit the index: PointPrizeResponseVO for 0, String for 1 and 2, and
     * WindowLayoutInfo otherwise. A mismatch throws ClassCastException only when run executes, not
     * at construction.
     */
    public final Object argument;
    public final int index;

    public ActivityPayloadRunnable(BaseActivity activity, Object obj, int index) {
        this.index = index;
        this.activity = activity;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ((MainActivity) activity).showDrawResult((PointPrizeResponseVO) argument);
                return;
            case 1:
                ((ScanQrCodeActivity) activity).launchScanResult((String) argument);
                return;
            case 2:
                ((VideoStreamActivity) activity).showConnectState((String) argument);
                return;
            default:
                ((WelcomeActivity) activity).onFoldingFeatureUpdate((androidx.window.layout.WindowLayoutInfo) argument);
                return;
        }
    }
}
