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
                MainActivity.onRobotEntryClick(activity, view);
                return;
            case 1:
                MainActivity.openWifiPage(activity, view);
                return;
            case 2:
                MainActivity.openRobotPage(activity, view);
                return;
            case 3:
                MainActivity.openCardPage(activity, view);
                return;
            case 4:
                MainActivity.openOfficialServicesPage(activity, view);
                return;
            case 5:
                MainActivity.openDeveloperPage(activity, view);
                return;
            case 6:
                MainActivity.onDeviceUpdateClick(activity, view);
                return;
            case 7:
                MainActivity.openWifiSetupPage(activity, view);
                return;
            case 8:
                MainActivity.onScanQrClick(activity, view);
                return;
            case 9:
                MainActivity.onRobotListRefreshClick(activity, view);
                return;
            case 10:
                MainActivity.onNewDrawDreamConfirm(activity, view);
                return;
            case 11:
                MainActivity.onActionExtraClick(activity, view);
                return;
            case 12:
                MainActivity.onQuestionnaireConfirm(activity, view);
                return;
            case 13:
                MainActivity.onOpenNotifyConfirm(activity, view);
                return;
            case 14:
                MainActivity.onRobotResetClick(activity, view);
                return;
            case 15:
                MainActivity.onLogoutClick(activity, view);
                return;
            case 16:
                MainActivity.onAppUpdateClick(activity, view);
                return;
            case 17:
                MainActivity.onNoConnectWifiClick(activity, view);
                return;
            case 18:
                MainActivity.onDrawMusicToggle(activity, view);
                return;
            case 19:
                MainActivity.openControlPage(activity, view);
                return;
            default:
                MainActivity.onMenuClick(activity, view);
                return;
        }
    }
}
