/*
 * Shows a remote video stream over WebRTC, answering remote offers and sending each answer over
 * MQTT. initialize must run first: it releases any earlier connection, then builds the factory and
 * a peer connection whose observer draws the first video track into the given view and reports
 * connection states to callback. handleOffer applies an offer, creates an answer, sets it locally
 * and publishes it on the current robot's stream control topic through responseVideoStream. Only
 * the first answer created by an instance is published, because isResponse is never cleared.
 */
package com.welrirel.domon.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.welrirel.domon.APP;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.MqttStream;
import com.welrirel.domon.view.RotatedVideoSink;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

public class WebRTCManager {
    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private String TAG = "TAG";
    private SurfaceViewRenderer videoView;
    /**
     * Optional listener for connection state names; left null, state changes are not reported.
     */
    public Callback callback = null;

    private boolean isResponse = false;

    public interface Callback {
        public void onCallBack(String msg);
    }

    private void responseVideoStream(String sdp){
        try {
            MqttStream bean = new MqttStream();
            bean.tag = "stream";
            bean.order = 2;
            // CRLF must be escaped before lone LF: in the other order a line end \r\n would become
            // a raw \r followed by an escaped \n, leaving a carriage return in the JSON. Quotes
            // are escaped so the SDP can sit inside the string literal below.
            String respContent = sdp.replace("\r\n", "\\r\\n").replace("\n", "\\n").replace("\"","\\\"");
            String response = """
                    {
                      "sdp" : "$respContent",
                      "type" : "answer"
                    }""";
            // The text block's placeholder is filled by plain replacement, giving a hand-built
            // JSON object with fields sdp and type that fastjson then serializes again as the
            // bean's response value.
            response = response.replace("$respContent",respContent);
            bean.response = response;
            MqttMessage message = new MqttMessage();
            // QoS 1 asks for at-least-once delivery, so the robot may receive the answer more than
            // once.
            message.setQos(1);
            message.setPayload(JSON.toJSONString(bean).getBytes(StandardCharsets.UTF_8));
            // Any exception thrown while building or publishing is printed and dropped, so callers
            // see no failure.
            MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlStreamTopic(SpManager.getCurrentRobot().robotCode),message);

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Needs initialize to have run, since peerConnection is used directly. The steps chain through
     * observer callbacks: the answer is created only after the remote description succeeds, and
     * published only after setLocalDescription has been requested for it.
     */
    public void handleOffer(String offer){
        SessionDescription offerDescription = new SessionDescription(
                SessionDescription.Type.OFFER, offer);
        peerConnection.setRemoteDescription(new CustomSdpObserver("setRemoteDescription"){
            @Override
            public void onSetSuccess() {
                Log.d(TAG, "Remote description set successfully");
                // 创建应答
                peerConnection.createAnswer(new CustomSdpObserver("createAnswer"){
                    @Override
                    public void onCreateSuccess(SessionDescription answer) {
                        peerConnection.setLocalDescription(new CustomSdpObserver("setLocalDescription"),answer);
                        Log.d(TAG,"Answer created: "+answer.description);
                        if(!isResponse){
                            isResponse = true;
                            responseVideoStream(answer.description);
                        }
                    }
                },new MediaConstraints());
            }
        }, offerDescription);
    }

    /** Closes the peer connection and its factory, as a closed screen or a new initialize needs. */
    public void dispose() {
        if (peerConnection != null) peerConnection.dispose();
        if (factory != null) factory.dispose();
    }

    public void initialize(SurfaceViewRenderer videoView, EglBase eglBase){
        // A repeated initialize thus disposes the previous connection and factory before replacing
        // them.
        dispose();
        // Read later by onAddStream, which uses whatever view is stored when the stream arrives.
        this.videoView = videoView;
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(APP.getContext())
                        .setEnableInternalTracer(true)
                        .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                        .createInitializationOptions();
        // Process-wide library setup with internal tracing on and the H264 high profile field
        // trial enabled; it has to precede building the factory.
        PeerConnectionFactory.initialize(initializationOptions);

        // Encoder and decoder share the caller's EGL context, which the default factories use for
        // hardware video codecs.
        factory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(
                        eglBase.getEglBaseContext(),
                        /* enableIntelVp8Encoder */true,
                        /* enableH264HighProfile */true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                .createPeerConnectionFactory();
        // A single public STUN server is the only ICE server; no TURN relay is configured.
        List<PeerConnection.IceServer> iceServers = Arrays.asList(
                PeerConnection.IceServer.builder("stun:stun.l.google.com:19302")
                        .createIceServer()
        );
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        // Unified plan SDP, all media bundled on one transport with RTCP multiplexed on it, and
        // candidates gathered continually rather than once.
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        config.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        peerConnection = factory.createPeerConnection(config, new PeerConnection.Observer() {
            @Override
            public void onRemoveStream(MediaStream mediaStream) {

            }

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {

            }
            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {

            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {

            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {

            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {

            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                // The sink is attached through the UI thread; only the first video track is shown,
                // turned by -90 degrees, and a stream without video is ignored.
                PictureThreadUtils.runOnUiThread(()->{
                    if (mediaStream.videoTracks.size() > 0) {
                        int degrees = -90;
                        mediaStream.videoTracks.get(0).addSink(new RotatedVideoSink(videoView, degrees));
                    }
                });
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {

            }

            @Override
            public void onRenegotiationNeeded() {

            }

            @Override
            public void onTrack(RtpTransceiver transceiver) {
                PeerConnection.Observer.super.onTrack(transceiver);

            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            }

            @Override
            public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
                PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
            }

            @Override
            public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
                PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
                PeerConnection.Observer.super.onConnectionChange(newState);

                if(callback!=null){
                    // Forwards the enum name, for example CONNECTED or FAILED, from whatever
                    // thread WebRTC uses for observer calls, not necessarily the UI thread.
                    callback.onCallBack(newState.name());
                }
            }
        });
    }
}
