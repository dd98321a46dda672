package com.welrirel.domon.activity;

/**
 * Keeps a VoiceActivity reference; declares no methods of its own.
 */
public final class VoiceCallbackListener implements v2.d {
    public final VoiceActivity voiceActivity;

    public VoiceCallbackListener(VoiceActivity voiceActivity) {
        this.voiceActivity = voiceActivity;
    }
}
