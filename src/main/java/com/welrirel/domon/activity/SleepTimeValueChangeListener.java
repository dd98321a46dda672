package com.welrirel.domon.activity;

import android.widget.NumberPicker;

// Forwards the picker change to the SetSleepTimeActivity handler selected by index.
public final class SleepTimeValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final SetSleepTimeActivity activity;
    public final int index;

    public SleepTimeValueChangeListener(SetSleepTimeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Index 0 is the hour picker; any other value is treated as the minute picker. The old and
        // new values pass through unchanged.
        switch (index) {
            case 0:
                activity.onTimeChanged();
                return;
            default:
                activity.onTimeChanged();
                return;
        }
    }
}
