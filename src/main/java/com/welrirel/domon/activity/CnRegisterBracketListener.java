/*
 * Links CnRegisterActivity to two widget callbacks with no index. Taps on bracketed text forward
 * their position and string to handleBracketClick, and a title bar click forwards the clicked view
 * to onBackStepClick.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.utils.DynamicBracketTextUtils;
import com.welrirel.domon.view.MYTitleBar;

public final class CnRegisterBracketListener implements DynamicBracketTextUtils.OnBracketClickListener, MYTitleBar.OnClickListener {
    public final CnRegisterActivity activity;

    public CnRegisterBracketListener(CnRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBracketClick(int i, String str) {
        activity.handleBracketClick(i, str);
    }

    @Override
    public void onClick(View view) {
        activity.onBackStepClick(view);
    }
}
