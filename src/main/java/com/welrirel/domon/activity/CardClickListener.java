/*
 * Redirects a click to a view in CardActivity's binding by calling performClick on it. That view's
 * own click listener then carries out the action, so the behaviour stays defined in one place.
 */
package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the CardActivity handler selected by index.
public final class CardClickListener implements View.OnClickListener {
    public final CardActivity activity;
    public final int index;

    public CardClickListener(CardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 or 1 falls through to flTakePhoto.
        switch (index) {
            case 0:
                activity.getBinding().llSavePhoto.performClick();
                return;
            case 1:
                activity.getBinding().llContainer.performClick();
                return;
            default:
                activity.getBinding().flTakePhoto.performClick();
                return;
        }
    }
}
