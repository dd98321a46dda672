/*
 * Maps six callback interfaces onto activity methods through one shared index field: activity
 * results, list item clicks, title bar clicks, the common callback, tab setup and WebRTC state. An
 * instance works only through the interfaces whose branch for its index casts to the type of its
 * stored activity. Any other call fails with a ClassCastException at the cast.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.support.CommonListener;
import com.welrirel.domon.utils.WebRTCManager;
import com.welrirel.domon.view.MYTitleBar;

// Forwards each callback to the activity handler selected by index.
public final class ActivityCallbackListener implements androidx.activity.result.ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, MYTitleBar.OnClickListener, CommonListener, TabLayoutMediator.TabConfigurationStrategy, WebRTCManager.Callback {
    public final BaseActivity activity;
    /**
     * The same value picks different targets in each interface. For example, 0 selects
     * CardActivity in onActivityResult, but in onClick(View) it falls to the WifiActivity default.
     */
    public final int index;

    public ActivityCallbackListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only 0 reaches CardActivity; every other value, negative ones included, is treated as
        // QuestionnaireActivity.
        switch (index) {
            case 0:
                ((CardActivity) this.activity).onCropResult((androidx.activity.result.ActivityResult) obj);
                return;
            default:
                ((QuestionnaireActivity) this.activity).onCropResult((androidx.activity.result.ActivityResult) obj);
                return;
        }
    }

    /**
     * onConfigureTab, callback and onCallBack ignore index and always cast to SkillActivity, MainActivity and
     * VideoStreamActivity.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        SkillActivity.Companion.configureTab((SkillActivity) this.activity, tab, i);
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int i) {
        // Only 2 selects DrawDreamDeleteActivity, and the adapter, view and position pass to
        // either target unchanged.
        switch (index) {
            case 2:
                ((DrawDreamDeleteActivity) this.activity).onItemSelected(adapter, view, i);
                return;
            default:
                ((VoiceActivity) this.activity).onVoiceItemClick(adapter, view, i);
                return;
        }
    }

    @Override
    public void callback() {
        ((MainActivity) this.activity).showUserInfo();
    }

    @Override
    public void onCallBack(String str) {
        ((VideoStreamActivity) this.activity).onConnectStateChanged(str);
    }

    @Override
    public void onClick(View view) {
        // Cases 3 and 6 go through static helpers that take the activity as a parameter, while 7
        // calls the score screen directly. Any other index, such as 0 or 5, is treated as
        // WifiActivity.
        switch (index) {
            case 3:
                LoginActivity.onTitleBackClick((LoginActivity) this.activity, view);
                return;
            case 6:
                RegisterActivity.onStepBackClick((RegisterActivity) this.activity, view);
                return;
            case 7:
                ((ScoreActivity) this.activity).handleFinishClick(view);
                return;
            default:
                ((WifiActivity) this.activity).onTitleBarClick(view);
                return;
        }
    }
}
