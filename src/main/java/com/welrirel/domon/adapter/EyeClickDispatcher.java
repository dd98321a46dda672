/*
 * One object serves two callback interfaces, and the caller picks which one by what it passes as
 * target. As an accessibility command it sets a side sheet's state to the stored int. As an eye
 * item listener it hands the stored int, the item and its index to EyeViewPagerAdapter.
 */
package com.welrirel.domon.adapter;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrirel.domon.adapter.data.EyeItemData;


/* Forwards a side sheet command or an eye item click, depending on the target it was built with. */
public final class EyeClickDispatcher
        implements AccessibilityViewCommand, EyeListAdapter.OnEyeItemClickListener {

    public final Object target;
    public final int position;

    public EyeClickDispatcher(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public boolean perform(View v, CommandArguments arguments) {
        ((SideSheetBehavior<?>) target).setState(position);
        return true;
    }

    @Override
    public void onEyeItemClicked(EyeItemData item, int pos) {
        EyeViewPagerAdapter.forwardItemClick((EyeViewPagerAdapter) target, position, item, pos);
    }
}
