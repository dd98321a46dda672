/*
 * SdpObserver that logs each WebRTC offer/answer callback under the constructor's tag, successes
 * at debug level and failures at error level with the message; subclasses override the callbacks
 * they act on.
 */
package com.welrirel.domon.utils;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver whose callbacks only log under the given tag; callers override the ones they need.
 */
public class CustomSdpObserver implements SdpObserver {
    private final String tag;

    public CustomSdpObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d(tag, "onCreateSuccess");
    }

    @Override
    public void onSetSuccess() {
        Log.d(tag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String error) {
        // A null error message is logged as the text null.
        Log.e(tag, "onCreateFailure " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.e(tag, "onSetFailure " + error);
    }
}
