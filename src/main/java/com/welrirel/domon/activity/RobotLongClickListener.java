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
                return RobotActivity.copyNickname(activity, view);
            case 1:
                return RobotActivity.copyProfile(activity, view);
            case 2:
                return RobotActivity.copyRobotCode(activity, view);
            case 3:
                return RobotActivity.copyRobotVersion(activity, view);
            case 4:
                return RobotActivity.copyRobotEyeLight(activity, view);
            case 5:
                return RobotActivity.copyRobotVoice(activity, view);
            case 6:
                return RobotActivity.copySerialNo(activity, view);
            case 7:
                return RobotActivity.copyMacAddress(activity, view);
            case 8:
                return RobotActivity.copyDate(activity, view);
            case 9:
                return RobotActivity.copyBattery(activity, view);
            case 10:
                return RobotActivity.copyWifiState(activity, view);
            default:
                return RobotActivity.copyIpAddress(activity, view);
        }
    }
}
