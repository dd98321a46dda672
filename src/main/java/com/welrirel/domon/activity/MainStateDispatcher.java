/*
 * Observes LiveData for MainActivity's point results without holding an activity reference.
 * onChanged casts each value to LiveDataStateModel and calls a static handler: 0 for the sync
 * result, any other index for point addition.
 */
package com.welrirel.domon.activity;

import com.welrirel.domon.component.viewmodel.LiveDataStateModel;

// Passes the observed state to the static MainActivity handler selected by index.
public final class MainStateDispatcher implements androidx.lifecycle.Observer {
    public final int index;

    public MainStateDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                MainActivity.handleSyncPointResult((LiveDataStateModel) obj);
                return;
            default:
                MainActivity.handlePointAddResult((LiveDataStateModel) obj);
                return;
        }
    }
}
