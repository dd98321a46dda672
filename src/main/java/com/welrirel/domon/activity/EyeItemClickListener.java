/*
 * Serves three callback interfaces for the eye activity from one object: the fragment's item
 * click, the tab mediator's tab setup and the title bar click. Only the item callback reads the
 * selector; tab setup delegates to bindTabView with the tab and position, and the title bar click
 * calls onCloseClick, whatever the selector is.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.welrirel.domon.fragment.EyeFragment;
import com.welrirel.domon.model.response.res.BasicResResponseVO;
import com.welrirel.domon.view.MYTitleBar;

public final class EyeItemClickListener implements EyeFragment.OnEyeItemClickListener, TabLayoutMediator.TabConfigurationStrategy, MYTitleBar.OnClickListener {
    public final int selector;
    public final EyeActivity activity;

    public EyeItemClickListener(EyeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        this.activity.bindTabView(tab, position);
    }

    @Override // com.welrirel.domon.fragment.EyeFragment.OnEyeItemClickListener
    public void onEyeItemClicked(BasicResResponseVO basicResResponseVO, int position) {
        // Selector 0 applies the item through applySelectedEyeFromList; any other value applies it
        // through applySelectedEye, with the same item and position.
        switch (selector) {
            case 0:
                activity.applySelectedEyeFromList(basicResResponseVO, position);
                return;
            default:
                activity.applySelectedEye(basicResResponseVO, position);
                return;
        }
    }

    @Override // com.welrirel.domon.view.MYTitleBar.OnClickListener
    public void onClick(View view) {
        activity.onCloseClick(view);
    }
}
