package com.welrirel.domon.adapter;

import android.view.View;

import com.welrirel.domon.adapter.data.ControlData;
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData;

/* Click listener that forwards to the control list holder or the dream image adapter by kind. */
public final class AdapterClickDispatcher implements View.OnClickListener {

    /**
     * kind 0 expects a ControlListAdapter.MyClassHolder target and ControlData payload; any other
     * kind expects DrawDreamWelrirelImgAdapter and BasicRobotDreamResponseVOData. A mismatch fails
     * with ClassCastException only when clicked.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdapterClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ControlListAdapter.MyClassHolder holder = (ControlListAdapter.MyClassHolder) target;
                ControlData data = (ControlData) payload;
                ControlListAdapter.MyClassHolder.forwardSetDataClick(holder, data, v);
                return;
            }
            // Every nonzero kind takes this branch.
            default: {
                DrawDreamWelrirelImgAdapter adapter = (DrawDreamWelrirelImgAdapter) target;
                BasicRobotDreamResponseVOData data = (BasicRobotDreamResponseVOData) payload;
                DrawDreamWelrirelImgAdapter.onImageClick(adapter, data, v);
                return;
            }
        }
    }
}
