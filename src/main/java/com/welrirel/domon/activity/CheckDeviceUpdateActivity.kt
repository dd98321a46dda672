/*
 * Lets the user start an update for the current robot and follows its progress. The offered
 * version arrives as a BasicAppUpgradeVersionResponseVO in the intent extra "updateData".
 * getLastVersion compares it with the robot's currentVersion and shows either the update button or
 * the up-to-date state. Tapping the button checks connection, charging and battery, then publishes
 * a checkUpdate MqttOrder over MQTT. Progress comes back through onShowCurrentRobot, which reads
 * the robot's updateStatus codes, and completion also comes through DeviceUpdateSuccessEvent in
 * onMessageEvent.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSON
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityCheckDeviceUpdateBinding
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.helper.Version
import com.welrirel.domon.manager.EventBusManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.utils.SpreadFunUtil.isShow
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel

import java.io.Serializable
import java.nio.charset.StandardCharsets

import org.eclipse.paho.client.mqttv3.MqttMessage

class CheckDeviceUpdateActivity : BaseActivity<ActivityCheckDeviceUpdateBinding, TestViewModel>() {
    /**
     * Set by getLastVersion whenever the intent carries update data and the robot reports a
     * current version.
     */
    private var upgradeResponseVO: BasicAppUpgradeVersionResponseVO? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.welrirel_update),
            getColor(R.color.black_common)
        )
    }

    private fun initData() {
        // Reads the offer passed by the caller. A missing extra is null, which leads to the
        // up-to-date branch.
        getLastVersion(intent.getSerializableExtra("updateData"))
    }


    private fun getLastVersion(serializableExtra: Serializable?) {
        // A comparison needs both the offer and the robot's currentVersion. Otherwise the screen
        // shows the success state with whatever version the robot reports.
        if (serializableExtra != null && SpManager.getCurrentRobot().currentVersion != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            val updateData = serializableExtra as BasicAppUpgradeVersionResponseVO
            upgradeResponseVO = updateData
            val rowetVersion = Version.fromVersionName(updateData.version)
            val currentVersion = Version.fromVersionName(SpManager.getCurrentRobot().currentVersion)
            // The update button appears only when both fromVersionName calls return a Version and
            // the offer is newer according to isNewerThan. In every other case the robot's current
            // version is shown as up to date.
            if (rowetVersion != null && currentVersion != null && rowetVersion.isNewerThan(currentVersion)) {
                binding.tvUpdateContent.text = updateData.content
                binding.tvVersion.text = updateData.version
                isShow(true, binding.tvUpdate)
                isShow(false, binding.tvUpdateSuccess, binding.tvProgress, binding.progressBar)
            } else {
                binding.tvVersion.text = SpManager.getCurrentRobot().currentVersion
                isShow(
                    false,
                    binding.tvUpdate, binding.tvProgress, binding.progressBar, binding.tvRebootHint
                )
                isShow(true, binding.tvUpdateSuccess)
            }
        } else {
            isShow(false, binding.tvRebootHint)
            isShow(true, binding.tvUpdateSuccess)
            if (SpManager.getCurrentRobot() != null) {
                binding.tvVersion.text =
                    SpManager.getCurrentRobot().currentVersion
            }
        }
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // The guards run in order: connected, then charging not equal to 0, then battery at least
        // 30. The first guard that fails shows its toast and sends nothing. For example, a
        // connected robot that is charging with a battery of 29 gets update_failed_tip1.
        binding.tvUpdate.setOnClickListener {
            if (!SpManager.getCurrentRobot().connected) {
                ToastHelper.showShort(getString(R.string.welrirel_update_fail_disconnect))
                return@setOnClickListener
            }
            if (SpManager.getCurrentRobot().charging == 0) {
                ToastHelper.showShort(getString(R.string.update_failed_tip2))
                return@setOnClickListener
            }
            if (SpManager.getCurrentRobot().battery < 30) {
                ToastHelper.showShort(getString(R.string.update_failed_tip1))
                return@setOnClickListener
            }
            // The reboot hint appears before publishing and stays visible even if publishing
            // throws, because the exception is only printed.
            isShow(true, binding.tvRebootHint)
            sendCheckDeviceUpdateMsgToServer()
        }
    }

    override fun onShowCurrentRobot() {
        super.onShowCurrentRobot()
        // A null updateStatus leaves the screen unchanged.
        val updateStatus = SpManager.getCurrentRobot().updateStatus
        if (updateStatus == null) {
            return
        }
        val updatePercent = updateStatus
        LogHelper.i("isConnected = ${SpManager.getCurrentRobot().connected} updateStatus = $updatePercent")
        // Status codes are ignored while the robot is disconnected, so the last shown state stays.
        if (!SpManager.getCurrentRobot().connected) {
            return
        }
        // -1 re-runs getLastVersion from the intent. -2 and 100 hide the button, the progress
        // views and the success text. 0 to 99 show progress. -3 or lower restores the button.
        if (updatePercent == -1) {
            getLastVersion(intent.getSerializableExtra("updateData"))
        } else if (updatePercent == -2) {
            isShow(
                false,
                binding.tvUpdate,
                binding.progressBar,
                binding.tvUpdateSuccess,
                binding.tvProgress
            )
        } else if (updatePercent >= 0) {
            if (updatePercent == 100) {
                isShow(
                    false,
                    binding.tvUpdate,
                    binding.progressBar,
                    binding.tvUpdateSuccess,
                    binding.tvProgress
                )
            } else {
                // For 0 to 99, this call shows tvUpdate and the next one hides it again. The end
                // state is the bar, the percent text and the reboot hint visible, with the button
                // and success text hidden. A value of 42 sets the bar to 42 and the text to "42%".
                isShow(
                    true,
                    binding.progressBar,
                    binding.tvUpdate,
                    binding.tvProgress,
                    binding.tvRebootHint
                )
                isShow(false, binding.tvUpdate, binding.tvUpdateSuccess)
                binding.progressBar.progress = updatePercent
                binding.tvProgress.text = "$updatePercent%"
            }
        } else if (updatePercent <= -3) {
            // The update button returns so the user can tap it again, and the progress and success
            // views are hidden.
            isShow(false, binding.progressBar, binding.tvProgress, binding.tvUpdateSuccess)
            isShow(true, binding.tvUpdate)
        }
    }

    override fun onMessageEvent(eventBusManager: EventBusManager) {
        super.onMessageEvent(eventBusManager)
        // The success event switches to the success text whatever updateStatus currently holds.
        if (eventBusManager is EventBusManager.DeviceUpdateSuccessEvent) {
            isShow(false, binding.tvUpdate, binding.progressBar)
            isShow(true, binding.tvUpdateSuccess)
        }
    }

    private fun sendCheckDeviceUpdateMsgToServer() {
        try {
            // The order is serialized by fastjson to UTF-8 JSON bytes. QoS 1 asks MQTT for
            // at-least-once delivery.
            val mqttOrder = MqttOrder().apply {
                tag="checkUpdate"
                order = 1
            }

            val mqttMessage = MqttMessage().apply {
                setQos(1)
                payload = JSON.toJSONString(mqttOrder).toByteArray(
                    StandardCharsets.UTF_8)
            }
            // The topic is built from the current robot's robotCode.
            MqttHelper.publishRobotMessage(
                MqttTopicManager.getCheckDeviceUpdateTopic(SpManager.getCurrentRobot().robotCode),
                mqttMessage
            )
        } catch (e: Exception) {
            // Any exception while building or publishing is only printed. The user sees no toast.
            e.printStackTrace()
        }
    }
}
