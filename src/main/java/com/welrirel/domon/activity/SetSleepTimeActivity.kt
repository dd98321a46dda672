/*
 * Lets the user pick a bedtime and a wake-up time for the current robot with two NumberPickers and
 * sends them as a start clock and a duration in seconds. The cached robot values are converted
 * into the two Time fields at start-up. The isSettingBedTime flag decides which of the two the
 * pickers edit. Each picker change updates that time and then pushes the other time so that sleep
 * stays between 4 and 20 hours. Confirm parses the displayed "HH:mm" texts into a request, and the
 * modify LiveData result writes the sent values back to the cached robot.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivitySetSleepTimeBinding
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.SelectNameViewModel

class SetSleepTimeActivity : BaseActivity<ActivitySetSleepTimeBinding, SelectNameViewModel>() {
    
    // 以小时和分钟表示的时间点
    data class Time(val hour: Int, val minute: Int)
    /**
     * Starts false so that switchToBedTimeSetting in initData actually runs and loads the bedtime
     * into the pickers.
     */
    private var isSettingBedTime: Boolean = false
    private var bedTime: Time = Time(23, 0)  // 默认23:00
    private var wakeUpTime: Time = Time(8, 0)  // 默认8:00
    /**
     * Created on the first confirm and reused, so the success handler can copy the values that
     * were just sent into the cached robot.
     */
    private var basicRobotModifyRequestVO : BasicRobotModifyRequestVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        setListener()
    }
    
    /**
     * The order matters: stored times must be loaded before the display and pickers read them.
     * initNumberPickers first shows the wake time because the flag is still false, then
     * switchToBedTimeSetting swaps the pickers to the bedtime.
     */
    private fun initData(){
        setSleepTime()
        updateTimeDisplay()
        initNumberPickers()
        switchToBedTimeSetting()
        viewModel.modify.observe(this){
            handleSetSleepTimeState(it)
        }
    }

    fun handleSetSleepTimeState(state: LiveDataStateModel<*>){
        when(state){
            is LiveDataStateModel.Loading ->{
                loading?.show()
            }
            is LiveDataStateModel.Error -> {
                loading?.dismiss()
                ToastHelper.showShort(getString(R.string.request_failure))
            }
            is LiveDataStateModel.Success -> {
                loading?.dismiss()
                // A null response, or any code other than "0", falls to the else branch and shows
                // the server message.
                val resp = state.data as HttpResp<*>?
                println("Success: ${state.data}  ")
                if(resp?.code.equals("0")){
                    // Updating the cached robot means reopening this screen rebuilds the times in
                    // setSleepTime from what was just saved.
                    SpManager.getCurrentRobot().clockStart = basicRobotModifyRequestVO?.clockStart?.toInt()
                    SpManager.getCurrentRobot().clockDuration = basicRobotModifyRequestVO?.clockDuration?.toInt()
                    ToastHelper.showShort(getString(R.string.sleep_setting_success))
                    finish()
                } else {
                    ToastHelper.showShort(resp?.msg)
                }
            }
        }

    }

    private fun initNumberPickers() {
        binding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            // displayedValues must have exactly one entry per value in minValue..maxValue, which
            // gives 24 zero-padded hour labels here and 60 minute labels below.
            displayedValues = (0..23).map { String.format("%02d", it) }.toTypedArray()
        }
        binding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = (0..59).map { String.format("%02d", it) }.toTypedArray()
        }
        binding.hourPicker.setOnValueChangedListener { _, _, _ -> onTimeChanged() }
        binding.minutePicker.setOnValueChangedListener { _, _, _ -> onTimeChanged() }
        updatePickerValues()
    }

    private fun initView() {
        binding.titleBar.showCenterTitle(
            getString(R.string.sleep_setting),
            getColor(R.color.black_common)
        )
        binding.apply {
            hourPicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            hourPicker.wrapSelectorWheel = true
            minutePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            minutePicker.wrapSelectorWheel = true
        }
    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        binding.llStartSleep.setOnClickListener { clickSleepTime(true) }
        binding.llEndSleep.setOnClickListener { clickSleepTime(false) }
        binding.tvConfirm.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }
            if (!SpManager.getCurrentRobot().connected){
                ToastHelper.showShort(R.string.welrirel_disconnected)
                return@setOnClickListener
            }
            if (basicRobotModifyRequestVO == null){
                basicRobotModifyRequestVO = BasicRobotModifyRequestVO()
            }
            basicRobotModifyRequestVO?.robotCode = SpManager.getCurrentRobot().robotCode
            // The split relies on updateTimeDisplay writing "%02d:%02d", so index 0 is the hour
            // and index 1 is the minute.
            val startSleepTime = binding.tvStartSleepTime.text.toString()
            val clockStart = startSleepTime.split(":")
            val startSleepTimeSeconds =
                TimeUtils.getTimestampFromTimeInSeconds(clockStart[0].toInt(), clockStart[1].toInt())
            // The modulo keeps the stored start inside a single day of seconds (0..86399).
            basicRobotModifyRequestVO?.clockStart = startSleepTimeSeconds % (24 * 3600)
            val endSleepTime = binding.tvEndSleepTime.text.toString()
            basicRobotModifyRequestVO?.clockDuration = TimeUtils.calculateTimeDifferenceInSeconds(startSleepTime,endSleepTime)
            if (basicRobotModifyRequestVO == null) return@setOnClickListener
            viewModel.modify(basicRobotModifyRequestVO!!)

        }

    }

    private fun addMinutesToTime(time: Time, minutesToAdd: Int): Time {
        // Adding a full day before the modulo keeps negative offsets positive. For example, 02:00
        // with -240 gives 120-240+1440=1320, which is 22:00.
        val totalMinutes = (time.hour * 60 + time.minute + minutesToAdd + 24 * 60) % (24 * 60)
        return Time(totalMinutes / 60, totalMinutes % 60)
    }

    private fun calculateSleepDurationMinutes(): Int {
        val bedMinutes = bedTime.hour * 60 + bedTime.minute
        val wakeMinutes = wakeUpTime.hour * 60 + wakeUpTime.minute
        // Equal times count as a full day (1440 minutes), so the adjusters clamp that case to 20
        // hours. For example, bed 23:00 and wake 07:00 give 420 + (1440-1380) = 480 minutes.
        return if (wakeMinutes > bedMinutes) {
            wakeMinutes - bedMinutes
        } else {
            wakeMinutes + (24 * 60 - bedMinutes)
        }
    }

    /**
     * Only the time being edited is taken from the pickers. The other time is corrected
     * afterwards, and the pickers keep showing the edited one.
     */
    fun onTimeChanged() {
        val selectedHour = binding.hourPicker.value
        val selectedMinute = binding.minutePicker.value

        if (isSettingBedTime) {
            bedTime = Time(selectedHour, selectedMinute)
            adjustWakeUpTime()
        } else {
            wakeUpTime = Time(selectedHour, selectedMinute)
            adjustBedTime()
        }

        updateTimeDisplay()
    }

    /**
     * For example, bed 23:00 and wake 01:00 give 120 minutes, which is under 240, so wake becomes
     * 03:00. Durations between 4 and 20 hours are left as they are.
     */
    private fun adjustWakeUpTime() {
        val sleepDuration = calculateSleepDurationMinutes()
        when {
            sleepDuration < 4 * 60 -> {
                wakeUpTime = addMinutesToTime(bedTime, 4 * 60)
            }
            sleepDuration > 20 * 60 -> {
                wakeUpTime = addMinutesToTime(bedTime, 20 * 60)
            }
        }
    }

    /**
     * The mirror of adjustWakeUpTime: the wake time the user picked stays fixed and the bedtime
     * moves back, for example wake 02:00 with bed 00:00 becomes bed 22:00.
     */
    private fun adjustBedTime() {
        val sleepDuration = calculateSleepDurationMinutes()
        when {
            sleepDuration < 4 * 60 -> {
                bedTime = addMinutesToTime(wakeUpTime, -4 * 60)
            }
            sleepDuration > 20 * 60 -> {
                bedTime = addMinutesToTime(wakeUpTime, -20 * 60)
            }
        }
    }

    private fun updatePickerValues() {
        val timeToShow = if (isSettingBedTime) bedTime else wakeUpTime
        binding.hourPicker.value = timeToShow.hour
        binding.minutePicker.value = timeToShow.minute
    }

    private fun updateTimeDisplay() {
        binding.tvStartSleepTime.text = String.format("%02d:%02d", bedTime.hour, bedTime.minute)
        binding.tvEndSleepTime.text = String.format("%02d:%02d", wakeUpTime.hour, wakeUpTime.minute)
    }

    /**
     * The guard means nothing happens when bedtime is already selected, so the pickers are not
     * reset to the same values.
     */
    private fun switchToBedTimeSetting() {
        if (!isSettingBedTime) {
            isSettingBedTime = true
            binding.hourPicker.value = bedTime.hour
            binding.minutePicker.value= bedTime.minute
        }
    }

    private fun switchToWakeUpTimeSetting() {
        if (isSettingBedTime) {
            isSettingBedTime = false
            binding.hourPicker.value = wakeUpTime.hour
            binding.minutePicker.value = wakeUpTime.minute
        }
    }

    /**
     * Highlights the chosen card and greys the other, then moves the pickers to the matching time.
     */
    private fun clickSleepTime(isStartSleep: Boolean) {
        if (isStartSleep) {
            binding.apply {
                llStartSleep.setBackgroundResource(R.drawable.bg_purple_corner16)
                ivStartSleep.setImageResource(R.drawable.select_name_moon_white)
                tvStartSleepName.setTextColor(getColor(R.color.white))
                tvStartSleepTime.setTextColor(getColor(R.color.white))
                llEndSleep.setBackgroundResource(R.drawable.bg_0dblack_corner_16)
                ivEndSleep.setImageResource(R.drawable.select_name_sun_black)
                tvEndSleepName.setTextColor(getColor(R.color.black_common))
                tvEndSleepTime.setTextColor(getColor(R.color.black_common))
            }
            switchToBedTimeSetting()
        } else {
            binding.apply {
                llStartSleep.setBackgroundResource(R.drawable.bg_0dblack_corner_16)
                ivStartSleep.setImageResource(R.drawable.select_name_moon_black)
                tvStartSleepName.setTextColor(getColor(R.color.black_common))
                tvStartSleepTime.setTextColor(getColor(R.color.black_common))
                llEndSleep.setBackgroundResource(R.drawable.bg_purple_corner16)
                ivEndSleep.setImageResource(R.drawable.select_name_sun_white)
                tvEndSleepName.setTextColor(getColor(R.color.white))
                tvEndSleepTime.setTextColor(getColor(R.color.white))
            }
            switchToWakeUpTimeSetting()
        }
    }

    /**
     * Both cached fields must be non-null, otherwise the 23:00 and 08:00 defaults stay. For
     * example, a local start of 82800 with a duration of 32400 gives (32400+82800)%86400 = 28800,
     * which is 08:00. Leftover seconds are dropped by the division by 60.
     */
    private fun setSleepTime(){
        val startTime = SpManager.getCurrentRobot().clockStart
        if (startTime != null){
            val localSeconds = TimeUtils.utcSecondsToLocalSeconds(startTime)
            val wakeUpTime1 = SpManager.getCurrentRobot().clockDuration
            if (wakeUpTime1 != null){
                bedTime = Time(localSeconds / 3600, localSeconds % 3600 / 60)
                val sumSeconds = (wakeUpTime1 + localSeconds) % 86400
                wakeUpTime = Time(sumSeconds / 3600, sumSeconds % 3600 / 60)
            }
        }
    }


}
