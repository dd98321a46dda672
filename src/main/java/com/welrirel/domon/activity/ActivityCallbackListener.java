package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.support.CommonListener;
import com.welrirel.domon.utils.WebRTCManager;
import com.welrirel.domon.view.MYTitleBar;

// Forwards each callback to the activity handler selected by index.
public final class ActivityCallbackListener implements androidx.activity.result.ActivityResultCallback, p1.j_2, v2.f_2, MYTitleBar.OnClickListener, CommonListener, g5.i_2, WebRTCManager.Callback {
    public final BaseActivity activity;
    /**
     * The same index is read by several callbacks below, and each maps it differently: 0 means
     * CardActivity for crop results, while 2 means DrawDreamDeleteActivity for item clicks. The
     * activity must be the class the chosen branch casts to, or a ClassCastException follows.
     */
    public final int index;

    public ActivityCallbackListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only index 0 goes to CardActivity; every other value, including ones never used
        // elsewhere, lands on QuestionnaireActivity.
        switch (index) {
            case 0:
                CardActivity.onCropResult((CardActivity) this.activity, (androidx.activity.result.ActivityResult) obj);
                return;
            default:
                QuestionnaireActivity.onCropResult((QuestionnaireActivity) this.activity, (androidx.activity.result.ActivityResult) obj);
                return;
        }
    }

    /**
     * b, callback and onCallBack ignore index and always cast to SkillActivity, MainActivity and
     * VideoStreamActivity.
     */
    @Override
    public void b(com.google.android.material.tabs.b_2 tabVar, int i) {
        SkillActivity.configureTab((SkillActivity) this.activity, tabVar, i);
    }

    @Override
    public void c(v2.j_2 adapter, View view, int i) {
        switch (index) {
            case 2:
                DrawDreamDeleteActivity.onItemSelected((DrawDreamDeleteActivity) this.activity, adapter, view, i);
                return;
            default:
                VoiceActivity.onItemClick((VoiceActivity) this.activity, adapter, view, i);
                return;
        }
    }

    @Override
    public void callback() {
        MainActivity.refreshUserInfo((MainActivity) this.activity);
    }

    @Override
    public void onCallBack(String str) {
        VideoStreamActivity.onConnectStateChanged((VideoStreamActivity) this.activity, str);
    }

    @Override
    public void onClick(View view) {
        // Every index other than 3, 6 and 7 falls through to WifiActivity.
        switch (index) {
            case 3:
                LoginActivity.dispatchBackToWelcome((LoginActivity) this.activity, view);
                return;
            case 6:
                RegisterActivity.onStepBackClick((RegisterActivity) this.activity, view);
                return;
            case 7:
                ScoreActivity.handleFinishClick((ScoreActivity) this.activity, view);
                return;
            default:
                WifiActivity.onTitleBarClick((WifiActivity) this.activity, view);
                return;
        }
    }
}
