/*
 * Lets one observer class serve nine MainActivity LiveData streams, each registered with its own
 * index. onChanged casts every emitted value to LiveDataStateModel before handing it to that
 * stream's handler. A value of another type throws ClassCastException, while a null value passes
 * the cast and reaches the handler as null.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the observed state to the MainActivity handler selected by index.
public final class MainStateObserver implements androidx.lifecycle.Observer {
    public final MainActivity activity;
    public final int index;

    public MainStateObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The branches cover new dreams, draws, config, app version, device upgrade, reset, robot
        // statistics, modification and prize percentage.
        switch (index) {
            case 0:
                activity.handleNewDreamResult((LiveDataStateModel) obj);
                return;
            case 1:
                activity.handleDrawResult((LiveDataStateModel) obj);
                return;
            case 2:
                activity.handleConfigResult((LiveDataStateModel) obj);
                return;
            case 3:
                activity.handleAppVersionResult((LiveDataStateModel) obj);
                return;
            case 4:
                activity.handleDeviceUpgradeResult((LiveDataStateModel) obj);
                return;
            case 5:
                activity.handleResetResult((LiveDataStateModel) obj);
                return;
            case 6:
                activity.handleRobotStatisticResult((LiveDataStateModel) obj);
                return;
            case 7:
                activity.handleModifyResult((LiveDataStateModel) obj);
                return;
            // Index 8 and any unlisted index fall through to the prize percentage handler.
            default:
                activity.handlePrizePercentResult((LiveDataStateModel) obj);
                return;
        }
    }
}
