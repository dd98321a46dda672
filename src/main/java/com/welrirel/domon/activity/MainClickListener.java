/*
 * Holds a MainActivity and a fixed index, and turns each click into one of thirty MainActivity
 * actions. Each branch either replays the click with performClick on a view reached through the
 * binding's nested llLeft, llRight and llCenter layouts, letting that view's listener do the work,
 * or calls an activity method with the clicked view. The binding is read on every click, not
 * stored.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the MainActivity handler selected by index.
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 6 to 10, 17, 18, 22, 23, 25 and 27 call MainActivity methods and pass the
        // clicked view. Every other index replays a click on a bound view.
        switch (index) {
            case 0:
                // Indexes 0, 1, 2, 12, 14, 26, 28 and the default all target views in the llRight
                // panel. Indexes 3 to 5, 16, 19 to 21 and 24 target llLeft.
                activity.getBinding().llRight.flSet.performClick();
                return;
            case 1:
                activity.getBinding().llRight.flHelpCenter.performClick();
                return;
            case 2:
                activity.getBinding().llRight.flAboutUs.performClick();
                return;
            case 3:
                activity.getBinding().llLeft.flXmasEnter.performClick();
                return;
            case 4:
                activity.getBinding().llLeft.flDrawDream.performClick();
                return;
            case 5:
                activity.getBinding().llLeft.flGrowthDiary.performClick();
                return;
            case 6:
                activity.onHomeTabClick(view);
                return;
            case 7:
                activity.selectDrawTab(view);
                return;
            case 8:
                activity.selectSkillTab(view);
                return;
            case 9:
                activity.onCenterRadioClick(view);
                return;
            case 10:
                activity.onBottomRadioClick(view);
                return;
            case 11:
                // Only indexes 11, 13 and 15 reach into the llCenter panel.
                activity.getBinding().llCenter.vItemDraw.performClick();
                return;
            case 12:
                activity.getBinding().llRight.flFactoryReset.performClick();
                return;
            case 13:
                activity.getBinding().llCenter.flPoint.performClick();
                return;
            case 14:
                activity.getBinding().llRight.flWelrirelBaseSettings.performClick();
                return;
            case 15:
                activity.getBinding().llCenter.flPointHint.performClick();
                return;
            case 16:
                activity.getBinding().llLeft.llScoreDetail.performClick();
                return;
            case 17:
                // Indexes 17, 18, 22 and 23 open other pages and receive the clicked view rather
                // than replaying a bound click.
                activity.openSelectNamePage(view);
                return;
            case 18:
                activity.openPeoplePage(view);
                return;
            case 19:
                activity.getBinding().llLeft.flEyes.performClick();
                return;
            case 20:
                activity.getBinding().llLeft.flVoice.performClick();
                return;
            case 21:
                activity.getBinding().llLeft.flSkill.performClick();
                return;
            case 22:
                activity.openAddRobotPage(view);
                return;
            case 23:
                activity.openRobotControlPage(view);
                return;
            case 24:
                activity.getBinding().llLeft.flCharacter.performClick();
                return;
            case 25:
                activity.onGptToggleClick(view);
                return;
            case 26:
                activity.getBinding().llRight.tvGoToQuestionnaire.performClick();
                return;
            case 27:
                activity.onDrawDreamConfirm(view);
                return;
            case 28:
                activity.getBinding().llRight.ivAvatar.performClick();
                return;
            default:
                // Index 29 and any value outside 0 to 28, negative or larger, trigger a click on
                // llUsername. An unexpected index therefore still produces an action instead of
                // none.
                activity.getBinding().llRight.llUsername.performClick();
                return;
        }
    }
}
