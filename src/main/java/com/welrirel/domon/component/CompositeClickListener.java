package com.welrirel.domon.component;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;

public final class CompositeClickListener implements View.OnClickListener {
    public final int selector;
    public final Object primary;
    public final Object secondary;

    public CompositeClickListener(int i, Object obj, Object obj2) {
        this.selector = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = selector;
        // Case 0 needs a BaseActivity and a BasicRobotResponseVO, or the casts throw.
        if (i == 0) {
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
