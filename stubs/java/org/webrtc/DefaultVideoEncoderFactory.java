// Stand-in for WebRTC (org.webrtc), whose native library cannot load here: a plain stand-in of the
// members the app calls.
package org.webrtc;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context context, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
