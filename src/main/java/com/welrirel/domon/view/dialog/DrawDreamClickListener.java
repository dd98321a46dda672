/*
 * Routes a click to one of two static DrawDreamDialog handlers, passing the dialog and the clicked
 * view, with the handler fixed by the kind given at construction.
 */
package com.welrirel.domon.view.dialog;

public final class DrawDreamClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final com.welrirel.domon.view.dialog.DrawDreamDialog dialog;

    public DrawDreamClickListener(
            final com.welrirel.domon.view.dialog.DrawDreamDialog dialog, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(final android.view.View view) {
        // Kind 0 selects the cancel handler. Any other value, not only 1, falls through to the
        // read handler.
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.DrawDreamDialog.onCancelClick(dialog, view);
                break;
            }
            default: {
                com.welrirel.domon.view.dialog.DrawDreamDialog.onReadClick(dialog, view);
                break;
            }
        }
    }
}
