/*
 * Wraps a caller's listener so that a click reaches MYDialog's cancel or confirm wrapper along
 * with the dialog and the view. There is no kind parameter: the constructor used decides it, so
 * dialog-first gives cancel (kind 0) and listener-first gives confirm (kind 1).
 */
package com.welrirel.domon.view.dialog;

public final class MYDialogClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final android.view.View.OnClickListener listener;

    private final com.welrirel.domon.view.dialog.MYDialog dialog;

    public MYDialogClickListener(
            final com.welrirel.domon.view.dialog.MYDialog dialog,
            final android.view.View.OnClickListener listener) {
        super();
        this.kind = 0;
        this.dialog = dialog;
        this.listener = listener;
    }


    /**
     * Takes the same two arguments as the other constructor in reverse order, so swapping them at
     * a call site switches from cancel to confirm without any compile error.
     */
    public MYDialogClickListener(
            final android.view.View.OnClickListener listener,
            final com.welrirel.domon.view.dialog.MYDialog dialog) {
        super();
        this.kind = 1;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.MYDialog.cancelListenerWrapper(listener, dialog, view);
                break;
            }
            default: {
                com.welrirel.domon.view.dialog.MYDialog.conformListenerWrapper(listener, dialog, view);
                break;
            }
        }
    }
}
