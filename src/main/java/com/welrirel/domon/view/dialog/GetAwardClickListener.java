/*
 * Forwards a view click, together with the stored dialog, to one of two static handlers of
 * XmasGetAwardDialog, picked by the kind set at construction.
 */
package com.welrirel.domon.view.dialog;

import android.view.View;

public final class GetAwardClickListener implements View.OnClickListener {
    public final int kind;
    public final XmasGetAwardDialog dialog;

    public GetAwardClickListener (XmasGetAwardDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick (View v) {
        switch (kind) {
            case 0: {
                XmasGetAwardDialog.onCancelClick(dialog, v);
                return; }
            // Any kind other than 0, not just 1, lands here.
            default: {
                XmasGetAwardDialog.onUseClick(dialog, v);
                return; }
        }
    }
}
