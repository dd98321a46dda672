/*
 * Forwards a long click on the robot info screen to one of twelve bound rows through
 * performLongClick. It returns that call's result, so the row's own long-click listener decides
 * whether the event counts as consumed.
 */
package com.welrirel.domon.activity;

import android.view.View;

public final class RobotLongClickListener implements View.OnLongClickListener {
    public final int selector;
    public final RobotActivity activity;

    public RobotLongClickListener(RobotActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Selectors map in row order from nickname at 0 to Wi-Fi state at 10; 11, any larger value
        // and any negative value all reach the IP address row.
        switch (selector) {
            case 0:
                return activity.getBinding().llNickname.performLongClick();
            case 1:
                return activity.getBinding().llProfile.performLongClick();
            case 2:
                return activity.getBinding().llRobotcode.performLongClick();
            case 3:
                return activity.getBinding().llRobotVersion.performLongClick();
            case 4:
                return activity.getBinding().llRobotEye.performLongClick();
            case 5:
                return activity.getBinding().llRobotVoice.performLongClick();
            case 6:
                return activity.getBinding().llSn.performLongClick();
            case 7:
                return activity.getBinding().llMacAddress.performLongClick();
            case 8:
                return activity.getBinding().llDate.performLongClick();
            case 9:
                return activity.getBinding().llBattery.performLongClick();
            case 10:
                return activity.getBinding().llWifiState.performLongClick();
            default:
                return activity.getBinding().llIpAddress.performLongClick();
        }
    }
}
