/*
 * Maps a click to one of three SelectNameDialog name handlers: kind 0 to the first, kind 1 to the
 * second, and every other kind to the third. The dialog and the clicked view are passed along.
 */
package com.welrirel.domon.view.dialog;

public final class SelectNameClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final com.welrirel.domon.view.dialog.SelectNameDialog dialog;

    public SelectNameClickListener(
            final com.welrirel.domon.view.dialog.SelectNameDialog dialog, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(final android.view.View view) {
        // Kind 2 is handled by the default branch, as is any larger or negative kind.
        switch (kind) {
            case 0: {
                com.welrirel.domon.view.dialog.SelectNameDialog.onName1Click(dialog, view);
                break;
            }
            case 1: {
                com.welrirel.domon.view.dialog.SelectNameDialog.onName2Click(dialog, view);
                break;
            }
            default: {
                com.welrirel.domon.view.dialog.SelectNameDialog.onName3Click(dialog, view);
                break;
            }
        }
    }
}
