/*
 * Forwards a click plus a caller's listener to a static handler on one of several dialog classes,
 * chosen by kind. No dialog instance is stored, so each handler receives only the listener and the
 * view.
 */
package com.welrirel.domon.view.dialog;

public final class SwitchClickListener implements android.view.View.OnClickListener {

    private final int kind;

    /**
     * The only payload. The chosen handler receives it unchanged as its first argument.
     */
    private final android.view.View.OnClickListener listener;

    public SwitchClickListener(final int kind,
                               final android.view.View.OnClickListener listener) {
        super();
        this.kind = kind;
        this.listener = listener;
    }


    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.AppUpdateDialog
                        .onConfirmClick(listener, view);
                break;
            }
            case 1: {
                com.welrirel.domon.view.dialog.BindSuccessDialog
                        .onConfirmClick(listener, view);
                break;
            }
            case 2: {
                com.welrirel.domon.view.dialog.DrawDreamDialog
                        .onConfirmClick(listener, view);
                break;
            }
            // Kinds 3 and 4 both target DrawDreamPhotoPagerDialog but call two different methods,
            // so swapping the kinds swaps which method runs.
            case 3: {
                com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog
                        .invokeClickListenerAlt(listener, view);
                break;
            }
            case 4: {
                com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog
                        .invokeClickListener(listener, view);
                break;
            }
            case 5: {
                com.welrirel.domon.view.dialog.NewDrawDreamDialog
                        .invokeClickListener(listener, view);
                break;
            }
            case 6: {
                com.welrirel.domon.view.dialog.QuestionnaireDialog
                        .dispatchClick(listener, view);
                break;
            }
            case 7: {
                com.welrirel.domon.view.dialog.SelectNameDialog
                        .dispatchClick(listener, view);
                break;
            }
            // Kind 8, and any value outside 0 to 7, reaches XmasGetAwardDialog.
            default: {
                com.welrirel.domon.view.dialog.XmasGetAwardDialog
                        .dispatchClick(listener, view);
                break;
            }
        }
    }
}
