/*
 * Reacts to a NumberPicker value change on the name selection screen by calling onTimeChanged on
 * the activity.
 */
package com.welrirel.domon.activity;

import android.widget.NumberPicker;

public final class SelectNameValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int selector;
    public final SelectNameActivity activity;

    public SelectNameValueChangeListener(SelectNameActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        // Both selector branches make the same call, and neither the picker nor its old and new
        // values are passed on.
        switch (selector) {
            case 0:
                activity.onTimeChanged();
                return;
            default:
                activity.onTimeChanged();
                return;
        }
    }
}
