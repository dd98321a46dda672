/*
 * Forwards a click to one of three static LuckyDrawDialog handlers, passing the dialog, a
 * caller-supplied listener and the clicked view. The kind set at construction picks the handler
 * and never changes afterwards.
 */
package com.welrirel.domon.view.dialog;

public final class LuckyDrawClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final com.welrirel.domon.view.dialog.LuckyDrawDialog dialog;

    /**
     * Handed unchanged to the chosen handler as its second argument and never called here.
     */
    private final android.view.View.OnClickListener listener;

    public LuckyDrawClickListener(
            final com.welrirel.domon.view.dialog.LuckyDrawDialog dialog,
            final android.view.View.OnClickListener listener, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
        this.listener = listener;
    }


    @Override
    public final void onClick(final android.view.View view) {
        // Kind 0 closes and kind 1 uses. Every other value, negative ones included, takes the
        // draw-again path.
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.LuckyDrawDialog
                        .onCloseClick(dialog, listener, view);
                break;
            }
            case 1: {
                com.welrirel.domon.view.dialog.LuckyDrawDialog
                        .onUseClick(dialog, listener, view);
                break;
            }
            default: {
                com.welrirel.domon.view.dialog.LuckyDrawDialog
                        .onDrawAgainClick(dialog, listener, view);
                break;
            }
        }
    }
}
