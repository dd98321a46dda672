// Stand-in for WebRTC (org.webrtc), whose native library cannot load here: a plain stand-in of the
// members the app calls.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
