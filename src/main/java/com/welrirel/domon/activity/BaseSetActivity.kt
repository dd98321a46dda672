/*
 * Shows the current robot's base settings: nickname, gender label, and a sleep window built from
 * values stored in SpManager. Gender, sleep time, redeem code and factory reset each open their
 * own activity. Factory reset is allowed only while the robot is marked connected. onResume
 * re-reads gender and sleep time on every return to this screen, so values stored meanwhile
 * appear. setSleepTime must run before updateTimeDisplay.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.databinding.ActivityBaseSetBinding
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.CustomGenderDialog
import com.welrirel.domon.viewmodel.SelectNameViewModel
import java.util.regex.Pattern

class BaseSetActivity : BaseActivity<ActivityBaseSetBinding, SelectNameViewModel>() {

    /**
     * Accepts 4 to 12 characters, none of them whitespace, punctuation, a number or another
     * symbol. setNameLength swaps in other bounds, and shortPattern uses the same rule with 2 to 6
     * characters.
     */
    private var pattern: Pattern = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{4,12}$")
    private var shortPattern: Pattern = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{2,6}$")//非空白 非标点 非数字 非符号
    private var gender = 0 //1男孩 2女孩 3自定义
    private var customGenderDialog: CustomGenderDialog? = null
    private var step = 1
    private var customGender : String = ""
    private var basicRobotModifyRequestVO : BasicRobotModifyRequestVO? = null
    /**
     * These defaults, 23:00 and 08:00, stay in place when the robot has no stored clockStart or
     * clockDuration.
     */
    private var bedTime : Time = Time(23, 0)
    private var wakeUpTime : Time = Time(8, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        binding.tvGender.text = getGender()
        setSleepTime()
        updateTimeDisplay()
    }
    /**
     * 获取性别
     */
    private fun getGender(): CharSequence? {
        // Determine the gender
        val text = when(SpManager.getCurrentRobot().gender){
            1 -> {getString(R.string.gender_boy)}
            2 -> {getString(R.string.gender_girl)}
            3 -> {SpManager.getCurrentRobot().customGender}
            else -> {getString(R.string.gender_secret)}
        }
        return text
    }

    private fun initView() {
        // 设置标题
        binding.titleBar.showCenterTitle(getString(R.string.welrirel_base_settings), getColor(R.color.black_common))
    }

    private fun initData() {
        binding.tvNickname.text = SpManager.getCurrentRobot().nickname
    }

    private fun setListener() {
        binding.flSleepTime.setOnClickListener {
            startActivity(Intent(this, SetSleepTimeActivity::class.java))
        }
        //选择Ropet性别
        binding.flGender.setOnClickListener {
            startActivity(Intent(this, SetGenderActivity::class.java))
        }


        //返回
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        //兑换码
        binding.flRedeemCode.setOnClickListener {
            startActivity(Intent(this, RedeemCodeActivity::class.java))
        }

        //恢复厂设
        binding.flResetFactory.setOnClickListener {
            // When the robot is not connected, a long toast appears and the reset screen is not
            // opened.
            if (!SpManager.getCurrentRobot().connected) {
                ToastHelper.showLong(getString(R.string.no_paired_welrirel))
                return@setOnClickListener
            }
            startActivity(Intent(this, ResetFactoryActivity::class.java))
        }

    }

    private fun setNameLength(min: Int, max: Int) {
        pattern = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{$min,$max}$")
    }

    private fun setSleepTime() {
        val bedtimeSeconds: Int?
        val clockStart = SpManager.getCurrentRobot().clockStart
        if (clockStart != null) {
            // clockStart is stored as UTC seconds of the day and converted to local seconds. For
            // example, 82800 gives 82800/3600 = 23 and (82800%3600)/60 = 0, so 23:00.
            bedtimeSeconds = TimeUtils.utcSecondsToLocalSeconds(clockStart)
            val duration = SpManager.getCurrentRobot().clockDuration
            // The bedtime is updated only when a duration also exists. If either value is null,
            // the previous times are kept.
            if (duration != null) {

                bedTime = Time(bedtimeSeconds/3600,(bedtimeSeconds % 3600) / 60)
                //起床时间
                val endTimeSeconds : Int = (bedtimeSeconds + duration) % 86400
                wakeUpTime= Time(endTimeSeconds/3600,(endTimeSeconds % 3600) / 60)
            }
        }

    }

    data class Time(val hour: Int, val minute: Int)

    private fun showCustomGenderDialog() {
        /**
         * The dialog and its listener are created once, and later calls reuse the same instance.
         */
        if (customGenderDialog == null) {
            customGenderDialog = CustomGenderDialog(this)
            customGenderDialog?.setOnListener { }
        }

        customGenderDialog?.apply {
            etWelrirelGender?.setText(customGender)
            etWelrirelGender?.let { editText ->
                with(SpreadFunUtil) { editText.isFocus() }
            }
            // The keyboard request runs 500 ms after posting, so it fires after show() has
            // displayed the dialog.
            etWelrirelGender?.postDelayed({ showGenderInputKeyboard() }, 500)
            show()
        }
    }

    fun showGenderInputKeyboard() {
                SpreadFunUtil.showSoftInput(this@BaseSetActivity, this@BaseSetActivity.customGenderDialog?.etWelrirelGender)
    }
    private fun updateTimeDisplay() {
        // Each part is zero-padded to two digits, giving for example "23:00-08:00".
        binding.tvSleepTime.text = String.format("%02d:%02d", bedTime.hour, bedTime.minute) + "-" + String.format("%02d:%02d", wakeUpTime.hour, wakeUpTime.minute)
    }
}
