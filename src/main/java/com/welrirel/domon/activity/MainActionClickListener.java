/*
 * Routes a click to one of twenty-one MainActivity actions chosen by index. Most branches replay
 * the click on a view inside the binding, reaching into the nested llLeft, llRight and llCenter
 * layouts or the no-network include, so that view's listener does the work. The others call an
 * activity method and pass it the clicked view.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the MainActivity handler selected by index.
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainActionClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 2, 10, 11, 12, 13, 14, 16 and 17 call activity methods directly. Every other
        // index goes through performClick on a bound view.
        switch (index) {
            case 0:
                activity.getBinding().llRight.flBind.performClick();
                return;
            case 1:
                activity.getBinding().llBind.performClick();
                return;
            case 2:
                activity.onRobotEntry(view);
                return;
            case 3:
                activity.getBinding().llLeft.ivCard.performClick();
                return;
            case 4:
                activity.getBinding().llRight.flOfficialServices.performClick();
                return;
            case 5:
                activity.getBinding().llRight.flDeveloper.performClick();
                return;
            case 6:
                activity.getBinding().llRight.flCheckDeviceUpdate.performClick();
                return;
            case 7:
                activity.getBinding().llLeft.ivWifiPop.performClick();
                return;
            case 8:
                activity.getBinding().llRight.ivQrcodeEnter.performClick();
                return;
            case 9:
                // Targets the background of the included no-network layout rather than a view in a
                // side panel.
                activity.getBinding().includeNoNetwork.flBg.performClick();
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
                activity.getBinding().llRight.flLogout.performClick();
                return;
            case 16:
                activity.onAppUpdateClick(view);
                return;
            case 17:
                activity.onNoConnectWifiClick(view);
                return;
            case 18:
                activity.getBinding().llCenter.flDrawMusic.performClick();
                return;
            case 19:
                activity.getBinding().llRight.flVersion.performClick();
                return;
            default:
                // Index 20 and any value outside 0 to 19, negative or larger, end up here, so an
                // unexpected index still clicks llRobotNameLeft.
                activity.getBinding().llLeft.llRobotNameLeft.performClick();
                return;
        }
    }
}
