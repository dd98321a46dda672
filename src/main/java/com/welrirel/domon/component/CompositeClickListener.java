package com.welrirel.domon.component;

import android.view.View;

import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;

import e5.f_2;
import e5.h_2;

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
            BaseActivity.dismissAndReloadRobotList(baseActivity, basicRobotResponseVO, view);
            return;
        }
        f_2 target = (h_2) this.primary;
        // Fails fast on a null primary before the wrapped listener runs; a(1) follows it.
        target.getClass();
        ((View.OnClickListener) this.secondary).onClick(view);
        target.a(1);
    }
}
