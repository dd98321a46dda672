/*
 * One click listener class serving two uses picked by selector: with 0, primary is a BaseActivity
 * and secondary a BasicRobotResponseVO handed to reloadRobotListAndDismiss; with any other value,
 * primary is a Snackbar and secondary a wrapped listener that runs before the snackbar is
 * dismissed.
 */
package com.welrirel.domon.component;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;

public final class CompositeClickListener implements View.OnClickListener {
    public final int selector;
    public final Object primary;
    public final Object secondary;

    public CompositeClickListener(int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        // The casts throw ClassCastException when primary or secondary does not have the type this
        // selector expects.
        if (selector == 0) {
            BaseActivity baseActivity = (BaseActivity) this.primary;
            BasicRobotResponseVO basicRobotResponseVO = (BasicRobotResponseVO) this.secondary;
            baseActivity.reloadRobotListAndDismiss(basicRobotResponseVO, view);
            return;
        }
        Snackbar target = (Snackbar) this.primary;
        // Fails fast on a null primary before the wrapped listener runs; the dismiss follows it.
        target.getClass();
        ((View.OnClickListener) this.secondary).onClick(view);
        target.dismiss();
    }
}
