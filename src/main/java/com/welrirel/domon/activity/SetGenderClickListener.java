package com.welrirel.domon.activity;

import android.view.View;

// Forwards the click to the SetGenderActivity handler selected by index.
public final class SetGenderClickListener implements View.OnClickListener {
    public final SetGenderActivity activity;
    public final int index;

    public SetGenderClickListener(SetGenderActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 3 pick one gender option each; every other index submits, so a mistyped index
        // submits instead of selecting.
        switch (index) {
            case 0:
                SetGenderActivity.selectBoy(activity, view);
                return;
            case 1:
                SetGenderActivity.selectGirl(activity, view);
                return;
            case 2:
                SetGenderActivity.selectEmpty(activity, view);
                return;
            case 3:
                SetGenderActivity.selectCustom(activity, view);
                return;
            default:
                SetGenderActivity.submitModify(activity, view);
                return;
        }
    }
}
