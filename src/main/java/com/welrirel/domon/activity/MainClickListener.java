package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the MainActivity handler selected by index.
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Values 0 to 28 each have their own case; any other value, negative or above 28, reaches
     * openUserPageFromName instead of being ignored.
     */
    public final int index;

    /**
     * The activity is held for the listener's lifetime, so a listener kept longer keeps the
     * activity reachable.
     */
    public MainClickListener(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Creators pass a bare number, so renumbering a case changes which button opens which page
        // without any compile error. Add new handlers under fresh numbers rather than shifting
        // existing ones. Each handler receives the clicked view along with the activity.
        switch (index) {
            case 0:
                MainActivity.openSetPage(activity, view);
                return;
            case 1:
                MainActivity.openHelpCenterPage(activity, view);
                return;
            case 2:
                MainActivity.openAboutUsPage(activity, view);
                return;
            case 3:
                MainActivity.openChristmasPage(activity, view);
                return;
            case 4:
                MainActivity.onDrawDreamClick(activity, view);
                return;
            case 5:
                MainActivity.showComingSoon(activity, view);
                return;
            case 6:
                MainActivity.onHomeTabClick(activity, view);
                return;
            case 7:
                MainActivity.selectDrawTab(activity, view);
                return;
            case 8:
                MainActivity.selectSkillTab(activity, view);
                return;
            case 9:
                MainActivity.onCenterRadioClick(activity, view);
                return;
            case 10:
                MainActivity.onBottomRadioClick(activity, view);
                return;
            case 11:
                MainActivity.onDrawPrizeClick(activity, view);
                return;
            case 12:
                MainActivity.onFactoryResetClick(activity, view);
                return;
            case 13:
                MainActivity.showPointHintClick(activity, view);
                return;
            case 14:
                MainActivity.openBaseSetPage(activity, view);
                return;
            case 15:
                MainActivity.onPointBottomDialogClick(activity, view);
                return;
            case 16:
                MainActivity.onScoreClick(activity, view);
                return;
            case 17:
                MainActivity.openSelectNamePage(activity, view);
                return;
            case 18:
                MainActivity.openPeoplePage(activity, view);
                return;
            case 19:
                MainActivity.onEyeEnterClick(activity, view);
                return;
            case 20:
                MainActivity.onVoiceEnterClick(activity, view);
                return;
            case 21:
                MainActivity.onSkillEnterClick(activity, view);
                return;
            case 22:
                MainActivity.openAddRobotPage(activity, view);
                return;
            case 23:
                MainActivity.openRobotControlPage(activity, view);
                return;
            case 24:
                MainActivity.openCharacterPage(activity, view);
                return;
            case 25:
                MainActivity.onGptToggleClick(activity, view);
                return;
            case 26:
                MainActivity.openQuestionnairePage(activity, view);
                return;
            case 27:
                MainActivity.onDrawDreamConfirm(activity, view);
                return;
            case 28:
                MainActivity.openUserPage(activity, view);
                return;
            default:
                MainActivity.openUserPageFromName(activity, view);
                return;
        }
    }
}
