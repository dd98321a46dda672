/*
 * Dismisses its MenuDialog on click. Kind 0 goes through dismissOnTitleLineClick and any other
 * kind through dismissOnTitleClick; both just call dismiss.
 */
package com.welrirel.domon.view.dialog;

public final class MenuDialogClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final MenuDialog dialog;

    public MenuDialogClickListener(final MenuDialog dialog, final int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                dialog.dismissOnTitleLineClick(view);
                break;
            }
            default: {
                dialog.dismissOnTitleClick(view);
                break;
            }
        }
    }
}
