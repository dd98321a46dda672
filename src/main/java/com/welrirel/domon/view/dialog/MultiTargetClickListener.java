/*
 * Shares one click listener type across many dialogs. It keeps an untyped target and a kind that
 * selects which handler runs. Each kind expects a particular target type and casts to it on click,
 * so a mismatched pair compiles but throws ClassCastException only when the view is clicked. Most
 * kinds pass the target and view to a static handler on that dialog's class.
 */
package com.welrirel.domon.view.dialog;

public final class MultiTargetClickListener implements android.view.View.OnClickListener {

    private final int kind;

    /**
     * Must match the type the kind expects: a ViewHolder for 0, a Context for 4, an Activity for
     * 10, and the named dialog class for every other kind.
     */
    private final Object target;

    public MultiTargetClickListener(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            // Calls back into a MenuDialog row holder, which starts WifiActivity.
            case 0: {
                ((MenuDialog.ViewHolder) target).openWifiFromItem(view);
                break;
            }
            case 1: {
                com.welrirel.domon.view.dialog.CustomGenderDialog.
                        onCancelClick((com.welrirel.domon.view.dialog.CustomGenderDialog) target, view);
                break;
            }
            case 2: {
                com.welrirel.domon.view.dialog.DraggableBottomHintDialog.
                        dismissOnClick((com.welrirel.domon.view.dialog.DraggableBottomHintDialog) target, view);
                break;
            }
            case 3: {
                com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog.
                        onCancelClick((com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog) target, view);
                break;
            }
            // Unlike the other kinds, this passes the target as a plain Context rather than as a
            // dialog instance.
            case 4: {
                com.welrirel.domon.view.dialog.DrawDreamDialog
                        .onPrivacyPolicyClick((android.content.Context) target, view);
                break;
            }
            case 5: {
                com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog.
                        dismissOnClick((com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog) target, view);
                break;
            }
            case 6: {
                com.welrirel.domon.view.dialog.MYDeviceUpdateDialog
                        .dismissOnClick((com.welrirel.domon.view.dialog.MYDeviceUpdateDialog) target, view);
                break;
            }
            case 7: {
                com.welrirel.domon.view.dialog.MYDeviceUpdateRebootDialog.
                        dismissOnClick((com.welrirel.domon.view.dialog.MYDeviceUpdateRebootDialog) target, view);
                break;
            }
            case 8: {
                com.welrirel.domon.view.dialog.MYDialog
                        .dismissOnClick((com.welrirel.domon.view.dialog.MYDialog) target, view);
                break;
            }
            case 9: {
                com.welrirel.domon.view.dialog.MYPointDialog
                        .dismissOnClick((com.welrirel.domon.view.dialog.MYPointDialog) target, view);
                break;
            }
            // Starts WifiActivity directly, with the target Activity as both caller and context,
            // and involves no dialog handler. MenuDialog uses this for its add-device row.
            case 10: {
                ((android.app.Activity) target).startActivity(new android.content.Intent(
                        (android.app.Activity) target, com.welrirel.domon.activity.WifiActivity.class));
                break;
            }
            case 11: {
                com.welrirel.domon.view.dialog.NewDrawDreamDialog
                        .dismissOnClick((com.welrirel.domon.view.dialog.NewDrawDreamDialog) target, view);
                break;
            }
            case 12: {
                com.welrirel.domon.view.dialog.QuestionnaireDialog
                        .onCloseClick((com.welrirel.domon.view.dialog.QuestionnaireDialog) target, view);
                break;
            }
            // Every kind above 12, and any negative kind, lands here and casts the target to
            // XmasShowAwardDialog.
            default: {
                com.welrirel.domon.view.dialog.XmasShowAwardDialog
                        .onConfirmClick((com.welrirel.domon.view.dialog.XmasShowAwardDialog) target, view);
                break;
            }
        }
    }
}
