/*
 * Forwards a view click and the stored dialog to one of two static handlers of XmasRuleDialog,
 * picked by the kind fixed in the constructor.
 */
package com.welrirel.domon.view.dialog;

import android.view.View;

public final class RuleClickListener implements View.OnClickListener {
    public final int kind;
    public final XmasRuleDialog dialog;

    public RuleClickListener (XmasRuleDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                XmasRuleDialog.onBackgroundClick(dialog, v);
                return; }
            // Every kind but 0 takes this branch.
            default: {
                XmasRuleDialog.onDismissClick(dialog, v);
                return; }
        }
    }
}
