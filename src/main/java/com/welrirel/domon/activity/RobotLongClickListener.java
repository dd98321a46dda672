package com.welrirel.domon.activity;

import android.view.View;

/**
 * Long-click listener for the copyable fields of the robot screen; the selector names the field,
 * from 0 (nickname) to 11 (IP address).
 */
public final class RobotLongClickListener implements View.OnLongClickListener {
    public final int selector;
    public final RobotActivity activity;

    public RobotLongClickListener(RobotActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned as is, and true consumes the long click. Selectors of
        // 11 or more, or below 0, copy the IP address.
        switch (selector) {
            case 0:
                return activity.clipNickname(view);
            case 1:
                return activity.clipProfile(view);
            case 2:
                return activity.clipRobotCode(view);
            case 3:
                return activity.clipRobotVersion(view);
            case 4:
                return activity.clipRobotEyeLight(view);
            case 5:
                return activity.clipRobotVoice(view);
            case 6:
                return activity.clipSn(view);
            case 7:
                return activity.clipMacAddress(view);
            case 8:
                return activity.clipDate(view);
            case 9:
                return activity.clipBattery(view);
            case 10:
                return activity.clipWifiState(view);
            default:
                return activity.clipIpAddress(view);
        }
    }
}
