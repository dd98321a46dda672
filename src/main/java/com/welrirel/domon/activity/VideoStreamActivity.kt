/*
 * Starts and stops a robot's video stream and shows it in a WebRTC renderer. Start and stop
 * requests go out as MQTT messages on the current robot's stream-control topic. The session itself
 * is handed to WebRTCManager: onCreate sends a start request, initializes WebRTC, and binds the
 * renderer and shared EGL context to the manager. When the base activity reports a current robot
 * of type "offer", its SDP goes to the manager. Connection-state strings from the manager are
 * shown in tvConnectState on the UI thread. onDestroy sends a stop request and then releases the
 * EGL context, the renderer and the manager.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityVideoStreamBinding
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttStream
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.utils.WebRTCManager
import com.welrirel.domon.viewmodel.TestViewModel
import java.nio.charset.StandardCharsets
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

class VideoStreamActivity : BaseActivity<ActivityVideoStreamBinding, TestViewModel>() {
    /**
     * EGL context shared by videoView.init and manager.initialize. It is released in onDestroy.
     */
    val create: EglBase = EglBase.create()
    var manager = WebRTCManager()

    /**
     * The start request is published before any WebRTC setup. PeerConnectionFactory.initialize,
     * with the H264 high-profile field trial, runs before the view and EGL base are passed to
     * manager.initialize.
     */
    private fun initData() {
        startVideoStream()
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(this)
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        )

        // The renderer must be initialized with the shared EGL context before frames can be drawn
        // into it. The null argument means no renderer event listener.
        binding.videoView.init(create.eglBaseContext, null)
        binding.videoView.setEnableHardwareScaler(true)
        binding.videoView.setMirror(true)
        binding.videoView.setZOrderMediaOverlay(true)
        manager.initialize(binding.videoView, create)

        // 连接状态回调，在主线程更新显示
        manager.callback = WebRTCManager.Callback { onConnectStateChanged(it) }
    }

    /**
     * The manager may report state from a thread other than the main one, so the text update is
     * posted to the UI thread.
     */
    fun onConnectStateChanged(it: String) {
            runOnUiThread { showConnectState(it) }
    }

    fun showConnectState(it: String) {
                binding.tvConnectState.setText(
                    it
                )
            }

    private fun initView() {

    }

    private fun setListener() {
        // 设置 按钮的 点击事件

        binding.btnConnect.setOnClickListener { v -> onStartClick(v) }
        // 设置 按钮的 点击事件

        binding.btnStop.setOnClickListener { v -> onStopClick(v) }
        // 设置 按钮的 点击事件

        binding.ivClose.setOnClickListener { v -> onCloseClick(v) }
    }

    /**
     * 开启Stream
     */
    private fun startVideoStream() {
        try {
            // The payload is the MqttStream serialized to JSON by fastjson and encoded as UTF-8.
            // Order 1 is sent here to start the stream; stopVideoStream sends order 3.
            val openVideoStreamRos = MqttStream()
            openVideoStreamRos.tag = "stream"
            openVideoStreamRos.order = 1
            val messageOpen = MqttMessage()
            // QoS 1 asks the MQTT client for at-least-once delivery, so the robot may receive a
            // duplicate request.
            messageOpen.qos = 1
            val contentOpen = JSON.toJSONString(openVideoStreamRos)
            messageOpen.payload = contentOpen.toByteArray(StandardCharsets.UTF_8)
            MqttHelper.publishRobotMessage(
                MqttTopicManager.getRobotCtrlStreamTopic(
                    SpManager.getCurrentRobot().robotCode
                ), messageOpen
            )
        } catch (e: Exception) {
            // Any failure, including looking up the current robot or building the topic, is only
            // printed, so the screen still opens without a stream.
            e.printStackTrace()
        }
    }

    /**
     * 停止Stream
     */
    private fun stopVideoStream() {
        try {
            val openVideoStreamRos = MqttStream()
            openVideoStreamRos.tag = "stream"
            // Same message shape as startVideoStream, except order is 3 to stop.
            openVideoStreamRos.order = 3

            //  Mqtt 发送数据
            val messageOpen = MqttMessage()
            messageOpen.qos = 1
            val contentOpen = JSON.toJSONString(openVideoStreamRos)
            messageOpen.payload = contentOpen.toByteArray(StandardCharsets.UTF_8)
            MqttHelper.publishRobotMessage(
                MqttTopicManager.getRobotCtrlStreamTopic(
                    SpManager.getCurrentRobot().robotCode
                ), messageOpen
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Sends the stop request before the base handling leaves the screen.
        stopVideoStream()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    override fun onDestroy() {
        // Teardown order: the stop request goes out, then EGL and the renderer are released. The
        // callback is cleared before dispose so no state text is posted to views that are already
        // released.
        stopVideoStream()
        create.release()
        binding.videoView.clearImage()
        binding.videoView.release()
        manager.callback = null
        manager.dispose()
        super.onDestroy()
    }


    override fun onShowCurrentRobot() {
        super.onShowCurrentRobot()
        val currentRobot = SpManager.getCurrentRobot()
        val type = currentRobot.type
        // Only a stored current robot whose type is "offer" passes its sdp to the manager. A null
        // type or any other type is ignored.
        if (type != null) {
            if (type == "offer") { //开始监控
                val sdp = currentRobot.sdp
                manager.handleOffer(sdp)
            }
        }
    }

    private fun onStartClick(view: View?) {
        startVideoStream()
    }

    private fun onStopClick(view: View?) {
        stopVideoStream()
    }

    private fun onCloseClick(view: View?) {
        // The close button sends the stop request itself before finish().
        stopVideoStream()
        finish()
    }
}
