/*
 * Kind 0 sends a click to OpenNotifyDialog's confirm-and-dismiss handler and any other kind to its
 * cancel-and-dismiss handler. The dialog, a caller's listener and the view are passed along, and
 * the handler is fixed at construction.
 */
package com.welrirel.domon.view.dialog;

public final class OpenNotifyClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final com.welrirel.domon.view.dialog.OpenNotifyDialog dialog;

    /**
     * Passed through to the static handler and never called here.
     */
    private final android.view.View.OnClickListener listener;

    public OpenNotifyClickListener(
            final com.welrirel.domon.view.dialog.OpenNotifyDialog dialog,
            final android.view.View.OnClickListener listener, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
    }


    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.OpenNotifyDialog.
                        confirmAndDismiss(dialog, listener, view);
                break;
            }
            default: {
                com.welrirel.domon.view.dialog.OpenNotifyDialog.
                        cancelAndDismiss(dialog, listener, view);
                break;
            }
        }
    }
}
