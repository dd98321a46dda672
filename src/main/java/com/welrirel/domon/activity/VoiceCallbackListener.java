/*
 * Typed to BasicResResponseVO items, unlike the raw adapter listener in ActivityCallbackListener.
 * The adapter handed to onVoiceItemClick is therefore already typed to that item class, and the
 * clicked position passes through unchanged.
 */
package com.welrirel.domon.activity;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.welrirel.domon.model.response.res.BasicResResponseVO;

/**
 * Keeps a VoiceActivity reference and forwards voice list item clicks to it.
 */
public final class VoiceCallbackListener implements BaseQuickAdapter.OnItemClickListener<BasicResResponseVO> {
    public final VoiceActivity voiceActivity;

    public VoiceCallbackListener(VoiceActivity voiceActivity) {
        this.voiceActivity = voiceActivity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<BasicResResponseVO, ?> adapter, View view, int position) {
        voiceActivity.onVoiceItemClick(adapter, view, position);
    }
}
