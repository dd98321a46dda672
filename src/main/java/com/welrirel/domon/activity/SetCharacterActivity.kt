/*
 * Screen for viewing the current robot's character and sending new x/y values for it over MQTT. On
 * create, the two input fields are filled from the stored robot's outgoing and emotionormal
 * values. When the base class signals the current robot, its chr code is turned into a display
 * name. Saving checks that both inputs are numbers in [-1, 1] and, if so, publishes a modifyChr
 * order to the robot's control topic; nothing here waits for or applies a reply.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivitySetCharacterBinding
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.TestViewModel
import org.apache.commons.lang3.StringUtils
import org.eclipse.paho.client.mqttv3.MqttMessage
import java.nio.charset.StandardCharsets

class SetCharacterActivity :
    BaseActivity<ActivitySetCharacterBinding, TestViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setListener()
    }
    override fun onShowCurrentRobot() {
        super.onShowCurrentRobot()
        // chr may be null, and setCharacter then leaves the label unchanged.
        setCharacter(SpManager.getCurrentRobot().chr)
    }

    private fun initData() {
        val outgoing = SpManager.getCurrentRobot().outgoing
        val emotionormal = SpManager.getCurrentRobot().emotionormal
        binding.etX.setText(outgoing.toString())
        binding.etY.setText(emotionormal.toString())
    }

    private fun setCharacter(chr: String?) {
        if (chr == null) return
        binding.tvCurrentCharacter.text = getCharacterName(chr)
    }

    /**
     * Maps the codes E, Q, H and O to their string resources; any other code falls to ing_chr.
     */
    private fun getCharacterName(chr: String): String {
        val chrName: String
        chrName = when (chr) {
            "E" -> {
                getString(R.string.chr_e)
            }
            "Q" -> {
                getString(R.string.chr_q)
            }
            "H" -> {
                getString(R.string.chr_h)
            }
            "O" -> {
                getString(R.string.chr_o)
            }
            else -> {
                getString(R.string.ing_chr)
            }
        }
        return chrName
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.tvSet.setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View){
        val xStr = binding.etX.text.toString()
        val yStr = binding.etY.text.toString()
        // Blank fields are rejected before any parsing with the toast "input cannot be empty".
        if (StringUtils.isEmpty(xStr) || StringUtils.isEmpty(yStr)){
            ToastHelper.showShort("输入不能为空")
            return
        }
        // Text that can't be parsed becomes NaN, which lies in no range. So "abc" fails
        // isWithinRange and gets the same "enter a number from -1 to 1" toast as "1.5", while
        // "0.5" passes.
        val x = binding.etX.text.toString().toDoubleOrNull() ?: Double.NaN
        val y = binding.etY.text.toString().toDoubleOrNull() ?: Double.NaN
        if (isWithinRange(x) && isWithinRange(y)){
            sendOrderToServer(x,y)
        }else{
            ToastHelper.showShort("请输入-1到1的数字")
        }
    }
    private fun isWithinRange(value: Double): Boolean {
        // The range is closed, so both -1.0 and 1.0 are accepted.
        return value in -1.0..1.0
    }

    private fun sendOrderToServer(x: Double, y: Double) {
        try {
            // The order is serialized to JSON by fastjson and encoded as UTF-8. It is sent with
            // QoS 1 (at-least-once delivery) to the topic built from the current robot's code.
            MqttOrder().apply {
                tag = "modifyChr"
                order = 1
                this.x = x
                this.y = y
            }.also {
                val message = MqttMessage().apply {
                    qos = 1
                    payload = JSON.toJSONString(it).toByteArray(StandardCharsets.UTF_8)
                }
                MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlModifyChrTopic(SpManager.getCurrentRobot().robotCode), message)
            }
        } catch (e: Exception) {
            // Any failure while building or publishing is only logged, and the user sees no
            // message.
            e.printStackTrace()
        }
    }
}
