/*
 * Dispatches a click to a handler that needs two extra arguments, stored as the untyped pa and pb
 * and cast according to kind. The order differs by kind: for 0, 2 and the default the dialog comes
 * first and a listener second, while for 1 and 4 the listener comes first and the dialog second.
 */
package com.welrirel.domon.view.dialog;

public final class ParamClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final java.lang.Object pa;

    private final java.lang.Object pb;

    public ParamClickListener(final int kind,
                              final java.lang.Object pa,
                              final java.lang.Object pb) {
        super();
        this.kind = kind;
        this.pa = pa;
        this.pb = pb;
    }


    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.CustomGenderDialog.
                        onConfirmClick((com.welrirel.domon.view.dialog.CustomGenderDialog) pa,
                                (android.view.View.OnClickListener) pb, view);
                break;
            }
            case 1: {
                com.welrirel.domon.view.dialog.DateDialog.
                        onConfirmClick((com.welrirel.domon.view.dialog.DateDialog.OnItemClickListener) pa,
                                (com.welrirel.domon.view.dialog.DateDialog) pb, view);
                break;
            }
            case 2: {
                com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog.
                        onConfirmClick((com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog) pa,
                                (android.view.View.OnClickListener) pb, view);
                break;
            }
            // MenuDialog.showNewConfirmDialog builds kind 3 with itself as pa and the robot code
            // string as pb, so this reaches confirmUnbindRobot with that code.
            case 3: {
                ((com.welrirel.domon.view.dialog.MenuDialog) pa)
                        .confirmUnbindRobot((java.lang.String) pb, view);
                break;
            }
            case 4: {
                com.welrirel.domon.view.dialog.MonthDateDialog.
                        confirmClickWrapper((com.welrirel.domon.view.dialog.MonthDateDialog.OnItemClickListener) pa,
                                (com.welrirel.domon.view.dialog.MonthDateDialog) pb, view);
                break;
            }
            // Kind 5, and any value not listed above, casts pa to SelectNameDialog and pb to a
            // listener.
            default: {
                com.welrirel.domon.view.dialog.SelectNameDialog.
                        onConfirmClick((com.welrirel.domon.view.dialog.SelectNameDialog) pa,
                                (android.view.View.OnClickListener) pb, view);
                break;
            }
        }
    }
}
