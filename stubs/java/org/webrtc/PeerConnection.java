// Stand-in for WebRTC (org.webrtc), whose native library cannot load here: a plain stand-in of the
// members the app calls.
// Signalling works in memory: a remote offer is answered with the same session description turned
// receive-only; no media flows.
package org.webrtc;

import java.util.List;

public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }
    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }
    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }
    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public static class IceServer {
        public final String uri;

        private IceServer(String uri) {
            this.uri = uri;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;

            Builder(String uri) {
                this.uri = uri;
            }

            public IceServer createIceServer() {
                return new IceServer(uri);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {}
        default void onIceConnectionChange(IceConnectionState newState) {}
        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}
        default void onConnectionChange(PeerConnectionState newState) {}
        default void onIceConnectionReceivingChange(boolean receiving) {}
        default void onIceGatheringChange(IceGatheringState newState) {}
        default void onIceCandidate(IceCandidate candidate) {}
        default void onIceCandidatesRemoved(IceCandidate[] candidates) {}
        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}
        default void onAddStream(MediaStream stream) {}
        default void onRemoveStream(MediaStream stream) {}
        default void onDataChannel(DataChannel dataChannel) {}
        default void onRenegotiationNeeded() {}
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final Observer observer;
    private SessionDescription remoteDescription;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * Calls back at once on the caller's thread and always succeeds with HAVE_REMOTE_OFFER,
     * whatever the type; real WebRTC works asynchronously, can report onSetFailure, and reaches
     * STABLE for an answer.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        observer.onSignalingChange(SignalingState.HAVE_REMOTE_OFFER);
        sdpObserver.onSetSuccess();
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        String answer = remoteDescription.description
                .replace("a=sendrecv", "a=recvonly")
                .replace("a=sendonly", "a=recvonly")
                .replace("a=setup:actpass", "a=setup:active");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer));
    }

    /**
     * The description is ignored and the state always goes to STABLE; the real call applies it, so
     * a local offer gives HAVE_LOCAL_OFFER.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        observer.onSignalingChange(SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    /**
     * Frees nothing, unlike the real dispose, which closes the connection.
     */
    public void dispose() {
    }
}
