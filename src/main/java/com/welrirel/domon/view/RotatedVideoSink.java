/*
 * Passes each WebRTC frame to a renderer after adding a fixed rotation to the frame's own
 * rotation.
 */
package com.welrirel.domon.view;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class RotatedVideoSink implements VideoSink {
    private final SurfaceViewRenderer renderer;
    private final int rotation;

    public RotatedVideoSink(SurfaceViewRenderer renderer, int rotation) {
        this.renderer = renderer;
        this.rotation = rotation;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // The same buffer is passed on and only the rotation changes, wrapped by modulo: 270 plus
        // 180 gives 450, which becomes 90.
        VideoFrame rotatedFrame = new VideoFrame(
                frame.getBuffer(),
                (frame.getRotation() + rotation) % 360,
                frame.getTimestampNs()
        );
        renderer.onFrame(rotatedFrame);
    }
}
