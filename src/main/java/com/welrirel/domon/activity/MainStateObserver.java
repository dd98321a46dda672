package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the observed state to the MainActivity handler selected by index.
public final class MainStateObserver implements androidx.lifecycle.Observer {
    public final MainActivity activity;
    public final int index;

    public MainStateObserver(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each observed source needs its own instance carrying its handler's index; sharing one
        // instance between two sources routes both into the same handler. Indices 0 to 7 are
        // explicit and every other value goes to handleDrawProbabilityResult. The value must be a
        // LiveDataStateModel.
        switch (index) {
            case 0:
                MainActivity.handleNewDreamResult(activity, (LiveDataStateModel) obj);
                return;
            case 1:
                MainActivity.handleDrawResult(activity, (LiveDataStateModel) obj);
                return;
            case 2:
                MainActivity.handleConfigResult(activity, (LiveDataStateModel) obj);
                return;
            case 3:
                MainActivity.handleAppVersionResult(activity, (LiveDataStateModel) obj);
                return;
            case 4:
                MainActivity.handleDeviceUpgradeResult(activity, (LiveDataStateModel) obj);
                return;
            case 5:
                MainActivity.handleResetResult(activity, (LiveDataStateModel) obj);
                return;
            case 6:
                MainActivity.handleRobotStatisticResult(activity, (LiveDataStateModel) obj);
                return;
            case 7:
                MainActivity.handleSelectNameResult(activity, (LiveDataStateModel) obj);
                return;
            default:
                MainActivity.handleDrawProbabilityResult(activity, (LiveDataStateModel) obj);
                return;
        }
    }
}
