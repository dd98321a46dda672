/*
 * Binds one row's Menu to a click on a button in that row. Kind 0 asks the ViewHolder to unbind
 * that robot, and any other kind asks it to switch to it. MenuDialog rebuilds these listeners when
 * a row is recycled, so the Menu stays current.
 */
package com.welrirel.domon.view.dialog;

public final class MenuItemClickListener implements android.view.View.OnClickListener {

    private final int kind;

    private final MenuDialog.ViewHolder holder;

    private final MenuDialog.Menu menu;

    public MenuItemClickListener(final MenuDialog.ViewHolder holder,
                                 final MenuDialog.Menu menu, final int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.menu = menu;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                holder.unbindRobot(menu, view);
                break;
            }
            default: {
                holder.switchRobot(menu, view);
                break;
            }
        }
    }
}
