package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the MainActivity handler selected by index.
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * This numbering is separate from MainClickListener: index 0 here is onRobotEntryClick, there
     * it is openSetPage.
     */
    public final int index;

    /**
     * The index must match the case meant for the attached view; a wrong number triggers another
     * action instead of failing.
     */
    public MainActionClickListener(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 19 have their own handler; any other index, including 20 and negatives, goes
        // to onMenuClick.
        switch (index) {
            case 0:
                activity.onRobotEntryClick(view);
                return;
            case 1:
                activity.onUnbindClick(view);
                return;
            case 2:
                activity.onRobotEntry(view);
                return;
            case 3:
                activity.openCardPage(view);
                return;
            case 4:
                activity.openOfficialServicesPage(view);
                return;
            case 5:
                activity.openDeveloperPage(view);
                return;
            case 6:
                activity.onDeviceUpdateClick(view);
                return;
            case 7:
                activity.openWifiSetupPage(view);
                return;
            case 8:
                activity.onScanQrClick(view);
                return;
            case 9:
                activity.onRobotListRefreshClick(view);
                return;
            case 10:
                activity.onNewDrawDreamConfirm(view);
                return;
            case 11:
                activity.confirmDeviceUpdate(view);
                return;
            case 12:
                activity.onQuestionnaireConfirm(view);
                return;
            case 13:
                activity.onOpenNotifyConfirm(view);
                return;
            case 14:
                activity.onRobotResetClick(view);
                return;
            case 15:
                activity.onLogoutClick(view);
                return;
            case 16:
                activity.onAppUpdateClick(view);
                return;
            case 17:
                activity.onNoConnectWifiClick(view);
                return;
            case 18:
                activity.onDrawMusicToggle(view);
                return;
            case 19:
                activity.openControlPage(view);
                return;
            default:
                activity.onMenuClick(view);
                return;
        }
    }
}
