package com.welrirel.domon.activity;

import android.widget.NumberPicker;

// Forwards the picker change to the SetSleepTimeActivity handler selected by index.
public final class SleepTimeValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final SetSleepTimeActivity activity;
    public final int index;

    public SleepTimeValueChangeListener(SetSleepTimeActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Index 0 is the hour picker; any other value is treated as the minute picker. The old and
        // new values, i then i2, pass through unchanged.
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
