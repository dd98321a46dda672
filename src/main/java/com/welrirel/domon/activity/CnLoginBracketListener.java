/*
 * Routes two widget callbacks back to CnLoginActivity without an index. A bracketed-text tap
 * passes its position and text to handleBracketClick, and a title bar click steps back without
 * passing the view.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.welrirel.domon.utils.DynamicBracketTextUtils;
import com.welrirel.domon.view.MYTitleBar;

public final class CnLoginBracketListener implements MYTitleBar.OnClickListener, DynamicBracketTextUtils.OnBracketClickListener {
    public final CnLoginActivity activity;

    public CnLoginBracketListener(CnLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBracketClick(int i, String str) {
        activity.handleBracketClick(i, str);
    }

    @Override
    public void onClick(View view) {
        activity.stepBack();
    }
}
