/*
 * Click handler that routes a view click to one of two static DrawDreamAdapter methods, passing
 * along the dialog, adapter and text view it was built with. The constructor chosen fixes kind,
 * and onClick uses kind to pick the route and to cast the stored dialog back to its concrete type.
 */
package com.welrirel.domon.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog;
import com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog;

/* Click listener that forwards to DrawDreamAdapter for the photo pager or the convert dialog. */
public final class DrawDreamClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, 0 with a photo pager dialog and 1 with a convert dialog, so
     * the cast in onClick always matches.
     */
    public final int kind;
    public final Dialog dialog;
    public final TextView textView;
    public final DrawDreamAdapter adapter;

    public DrawDreamClickListener(DrawDreamPhotoPagerDialog dialog, DrawDreamAdapter adapter, TextView textView) {
        this.kind = 0;
        this.dialog = dialog;
        this.adapter = adapter;
        this.textView = textView;
    }

    public DrawDreamClickListener(DrawDreamAdapter adapter, DrawDreamConvertPhotoPagerDialog dialog,
                                  TextView textView) {
        this.kind = 1;
        this.adapter = adapter;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DrawDreamAdapter.onPhotoPagerClick(
                        (DrawDreamPhotoPagerDialog) dialog, adapter, textView, v);
                return;
            default:
                DrawDreamConvertPhotoPagerDialog convertDialog = (DrawDreamConvertPhotoPagerDialog) dialog;
                DrawDreamAdapter.onConvertDialogClick(adapter, convertDialog, textView, v);
                return;
        }
    }
}
