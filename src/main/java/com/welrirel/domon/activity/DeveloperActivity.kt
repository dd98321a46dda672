/*
 * Developer menu screen: the title bar's click listener closes it, three tiles open the robot,
 * control and character screens, and a one-key-grow tile asks for confirmation before growing the
 * current robot. On confirm, the code checks that the stored current robot is connected and that
 * the network is up. If both hold, it asks the view model to charge prize points for that robot
 * code and publishes a "grown" order over MQTT on the robot's grown topic. If not, it shows a
 * disconnected toast.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSON
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityDeveloperBinding
import com.welrirel.domon.helper.AsyncTaskHttp
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.model.request.robot.PointChargeRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.DeveloperViewModel

import java.nio.charset.StandardCharsets

import org.eclipse.paho.client.mqttv3.MqttMessage

import retrofit2.Call

class DeveloperActivity : BaseActivity<ActivityDeveloperBinding, DeveloperViewModel>() {


    /**
     * Built on the first tap of the grow tile and then kept, so later taps reopen the same dialog
     * with its confirm listener already attached.
     */
    var growUpDialog: MYDialog? = null
    private var myDialog: MYDialog? = null

    private fun initView() {
        initTitle()
    }

    private fun initTitle() {
        binding.titleBar.showCenterTitle(
            getString(R.string.developer),
            getColor(R.color.black_common)
        )
    }

    /**
     * Serializes an MqttOrder with tag "grown" and order 1 to UTF-8 JSON and publishes it at QoS
     * 1, which in MQTT means at-least-once delivery, so the order may arrive more than once. Any
     * exception while building or publishing is caught and only its stack trace is printed.
     */
    private fun sendGrownMsgToServer() {
        try {

            val mqttOrder = MqttOrder()
            mqttOrder.tag = "grown"
            mqttOrder.order = 1
            val message = MqttMessage()
            message.qos = 1
            message.payload = JSON.toJSONString(mqttOrder).toByteArray(StandardCharsets.UTF_8)
            // The topic is derived from the robot code of the robot currently stored in SpManager.
            val publishTopic: String = MqttTopicManager.getGrownTopic(SpManager.getCurrentRobot().robotCode)
            MqttHelper.publishRobotMessage(publishTopic, message)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        binding.flDeviceInfo.setOnClickListener {
            startActivity(Intent(this, RobotActivity::class.java))
        }
        binding.flDeviceControl.setOnClickListener {
            startActivity(
                Intent(
                    this@DeveloperActivity,
                    ControlActivity::class.java
                )
            )
        }
        binding.flOneKeyGrown.setOnClickListener {
            if (growUpDialog == null) {
                growUpDialog = MYDialog(this@DeveloperActivity)
                growUpDialog?.setTitleText(getString(R.string.dialog_reset_one_key_grown))
                growUpDialog?.setContentText("")
                // The robot and network checks run inside the listener, so they reflect the state
                // when the user confirms, not when the dialog was first built.
                growUpDialog?.setConformListener {
                    // Only grow the robot when it is online and the network is available
                    val currentRobot: BasicRobotResponseVO? = SpManager.getCurrentRobot()
                    if (null != currentRobot && currentRobot.connected && NetworkHelper.isNetworkConnected()) {
                        // The point charge and the MQTT order are issued back to back; this code
                        // does not wait on the charge result before publishing.
                        viewModel.chargePrizePoint(
                            PointChargeRequestVO().also { it.robotCode = currentRobot.robotCode
                        })
                        sendGrownMsgToServer()
                    } else {
                        ToastHelper.showLong(R.string.welrirel_disconnected)
                    }
                }
            }
            growUpDialog?.show()
        }
        binding.flCharacter.setOnClickListener {
            startActivity(
                Intent(
                    this@DeveloperActivity,
                    SetCharacterActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
    }

    /**
     * Runs the logout API call through requestInBackground and calls logout() from onPostExecute
     * once the request has completed.
     */
    private fun goToLogout() {
        object : AsyncTaskHttp<Void?>(this, true) {
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                logout()
            }

            override fun requestInBackground(): Call<ApiBaseResponse<Void?>> {
                return ApiManager.getInstance().logout()
            }
        }.execute()
    }
}
