/*
 * Runs a three-step setup screen for the current robot: a nickname, then a gender, then a bedtime
 * and wake-up time, with each step shown by toggling one of three layouts through showStep. The
 * nickname and any custom gender text go to viewModel.verifySensitive, and both results arrive on
 * the same data LiveData, so the current step decides which one was checked. The last step builds
 * a BasicRobotModifyRequestVO and sends it through viewModel.modify. On a successful reply,
 * onModifyStateChanged copies the values into the robot held by SpManager, posts a device-list
 * event and closes the screen.
 */
package com.welrirel.domon.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.NumberPicker
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivitySelectNameBinding
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.EventBusManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.request.user.BasicSensitiveVerifyRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.CustomGenderDialog
import com.welrirel.domon.viewmodel.SelectNameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class SelectNameActivity : BaseActivity<ActivitySelectNameBinding, SelectNameViewModel>() {

    /**
     * Current step, 1 to 3; showStep writes it and the back handlers decrement it.
     */
    private var step = 1
    private var customGender = ""
    /**
     * Created on the first tap of the final button and reused on later taps, so fields set earlier
     * stay on the object.
     */
    private var basicRobotModifyRequestVO: BasicRobotModifyRequestVO? = null
    var customGenderDialog: CustomGenderDialog? = null
    /**
     * True when the screen was opened with the "set" extra: step 1 is skipped, the nickname is
     * neither sent nor stored, and going back from step 2 closes the screen.
     */
    private var isSet = false

    /**
     * Decided once in initView from the robot language "en_US"; it picks which nickname rule
     * afterTextChanged applies.
     */
    private var isEnglishDevice = false

    //正则
    private var pattern = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{4,12}$")
    /**
     * Both patterns reject whitespace, punctuation, digits and other symbols; pattern allows 4 to
     * 12 such characters and pattern2 allows 2 to 6, so "Tomas" passes the first and a
     * two-ideograph name passes the second.
     */
    private var pattern2 = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{2,6}$")

    /**
     * Clock time of day with hour 0..23 and minute 0..59; addMinutesToTime always returns values
     * in these ranges.
     */
    data class Time(val hour: Int, val minute: Int)

    /**
     * 0 means nothing chosen yet; 1 to 4 match the boy, girl, custom and none options in
     * selectGender, and 3 needs a non-empty customGender.
     */
    private var gender = 0
    private var bedTime = Time(23, 0) // время сна по умолчанию: 23:00
    private var wakeUpTime = Time(8, 0) // время пробуждения по умолчанию: 08:00
    /**
     * Tells onTimeChanged which of the two times the shared pickers are editing at the moment.
     */
    private var isSettingBedTime = false // true - установка времени сна, false - установка времени пробуждения

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData, because initData reads isEnglishDevice state
        // indirectly through the text watcher set later and relies on the pickers already being
        // configured.
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        // The custom gender option is hidden on the CN version, so only options 1, 2 and 4 can be
        // picked there.
        if (VersionManager.isCnVersion()) {
            SpreadFunUtil.isShow(false, binding.flGenderCustom)
        }
        binding.tvGenderBottom.text = "— " + getString(R.string.gender_tip_2) + " —"
        binding.tvSleepBottom.text = "— " + getString(R.string.sleep_time_tip_6) + " —"

        binding.titleBar.setTitle("")
        with(SpreadFunUtil) { binding.etWelrirelName.isFocus() }

        if (SpManager.getCurrentRobot().language == "en_US") {
            isEnglishDevice = true
            binding.tvSetNameHint.text = getString(R.string.nickname_length_limit1)
        } else {
            isEnglishDevice = false
            binding.tvSetNameHint.text = getString(R.string.nickname_length_limit)
        }

        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values change only by scrolling the wheel.
        binding.hourPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Wrapping lets the wheel run from 23 straight to 00 and from 59 to 00.
        binding.hourPicker.wrapSelectorWheel = true


        binding.minutePicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.minutePicker.wrapSelectorWheel = true
    }

    private fun initData() {
        // With "set" true the screen jumps to step 2; otherwise it starts at step 1 with the
        // keyboard raised and no back icon.
        isSet = intent.getBooleanExtra("set", false)
        if (isSet) {
            showStep(2)
        } else {
            showSoftInput()
            binding.titleBar.setBackIconGone()
        }
        // Stays disabled until afterTextChanged finds a valid nickname.
        binding.ivNext.isEnabled = false

        // setGender must run before setSleepTime, because setSleepTime keeps the 23:00/08:00
        // defaults while gender is still 0.
        setGender()
        setSleepTime()
        updateTimeDisplay()
        // Расширенная настройка пикеров
        initNumberPickers()
        // Начинаем с установки времени сна
        switchToBedTimeSetting()


        // Observers are attached last, after the initial state is set up.
        viewModel.data.observe(this) { onDataStateChanged(it) }
        viewModel.modify.observe(this) { onModifyStateChanged(it) }
    }

    /**
     * Receives the result of every sensitive-word check; a response code of "0" means the text was
     * accepted, and any other code shows the server message.
     */
    fun onDataStateChanged(it: LiveDataStateModel<*>) {
            if (it is LiveDataStateModel.Loading) {
                loading?.show()
            } else if (it is LiveDataStateModel.Error) {
                loading?.dismiss()
                val msg = this.getString(R.string.please_try_again)
                ToastHelper.showShort(msg)

            } else if (it is LiveDataStateModel.Success) {
                loading?.dismiss()
                val data = it.data as HttpResp<*>?
                println("Success: $it  $data")
                if (data?.code == "0") {
                    // At step 2 the only check that can be pending is the custom gender from the
                    // dialog, so an accepted reply stores that text and selects option 3; at step
                    // 1 it was the nickname, and the screen moves on to step 2.
                    if (step == 2) {
                        customGenderDialog?.dismiss()
                        val customGender = customGenderDialog?.etWelrirelGender?.text.toString()
                        this.customGender = customGender
                        binding.tvGenderCustom.text = customGender
                        selectGender(3)
                    } else {
                        step++
                        showStep(step)
                    }
                } else {
                    ToastHelper.showShort(data?.msg)
                }
            }
        }

    /**
     * Handles the final save; the button is disabled while loading so a second tap cannot send
     * another request before the reply arrives.
     */
    fun onModifyStateChanged(it: LiveDataStateModel<*>) {
            if (it is LiveDataStateModel.Loading) {
                binding.ivNext3.isEnabled = false
                loading?.show()

            } else if (it is LiveDataStateModel.Error) {
                binding.ivNext3.isEnabled = true
                loading?.dismiss()
                val msg = this.getString(R.string.please_try_again)
                ToastHelper.showShort(msg)

            } else if (it is LiveDataStateModel.Success) {
                binding.ivNext3.isEnabled = true
                loading?.dismiss()
                val data = it.data as HttpResp<*>?
                println("Success: $it  $data")
                // On success the robot held by SpManager is updated with the values just sent;
                // setSleepTime reads clockStart and clockDuration back on the next visit,
                // converting clockStart with utcSecondsToLocalSeconds.
                if (data?.code == "0") {
                    // 本地在设置只修改的时候不会更新昵称
                    if (!isSet) SpManager.getCurrentRobot().nickname =
                        binding.etWelrirelName.text.toString()
                    SpManager.getCurrentRobot().gender = gender
                    SpManager.getCurrentRobot().clockStart =
                        basicRobotModifyRequestVO?.clockStart?.toInt();
                    SpManager.getCurrentRobot().clockDuration =
                        basicRobotModifyRequestVO?.clockDuration?.toInt();
                    // 更新设备列表
                    val event = EventBusManager.DeviceListUpdateParamEvent()
                    event.robotCode = SpManager.getCurrentRobot().robotCode
                    event.nickname = SpManager.getCurrentRobot().nickname
                    event.gender = SpManager.getCurrentRobot().gender
                    // Listeners for DeviceListUpdateParamEvent receive the new nickname and gender
                    // without reloading.
                    EventBus.getDefault().post(event)

                    //在没设置时，外部跳转进来的但未跳转首页时
                    val isFirstSplash = SpManager.getBoolean("isFirstSplash", true)
                    // isFirstSplash defaults to true when unset; in first-time setup the flag is
                    // cleared once and SplashActivity is opened before this screen finishes, so
                    // later saves skip this branch.
                    if (isSet == false && isFirstSplash) {
                        SpManager.setBoolean("isFirstSplash", false)
                        val intent = Intent(this, SplashActivity::class.java)
                        startActivity(intent)
                    }

                    finish()
                } else {
                    ToastHelper.showShort(data?.msg)
                }
            }
        }

    // Нумерация называний полей Picker с границами
    private fun initNumberPickers() {
        binding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            // Shows two-digit labels such as "07" while the picker value stays the plain number 7.
            displayedValues = (0..23).map { String.format("%02d", it) }.toTypedArray()
        }

        binding.minutePicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = (0..59).map { String.format("%02d", it) }.toTypedArray()
        }

        binding.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onTimeChanged()
        }
        binding.minutePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onTimeChanged()
        }
        // Начальное значение
        updatePickerValues()
    }

    private fun updatePickerValues() {
        val currentTime = if (isSettingBedTime) bedTime else wakeUpTime
        binding.hourPicker.value = currentTime.hour
        binding.minutePicker.value = currentTime.minute
    }

    // Если время изменено
    fun onTimeChanged() {
        val newHour = binding.hourPicker.value
        val newMinute = binding.minutePicker.value

        // Only the time not being edited is moved, so the wheel the user holds is never
        // overridden.
        if (isSettingBedTime) {
            bedTime = Time(newHour, newMinute)
            // Обновляем корректировку времени пробуждения
            adjustWakeUpTime()
        } else {
            wakeUpTime = Time(newHour, newMinute)
            // Обновляем корректировку времени сна
            adjustBedTime()
        }

        updateTimeDisplay()
    }

    //Основная логика, чтобы убедиться, что продолжительность сна находится в заданном диапазоне
    private fun adjustWakeUpTime() {
        val sleepDuration = calculateSleepDurationMinutes()

        val adjustedWakeUp = when {
            sleepDuration < 240 -> {
                // Продолжительность сна менее 4 часов, запрещено
                addMinutesToTime(bedTime, 240) // 4 часа
            }

            sleepDuration > 1200 -> {
                // Более 20 часов, запрещено
                addMinutesToTime(bedTime, 1200) // 20 часов
            }

            else -> wakeUpTime // Продолжительность сна находится в диапазоне, оставьте как есть
        }

        wakeUpTime = adjustedWakeUp
    }

    /**
     * Mirror of adjustWakeUpTime that keeps wakeUpTime and moves bedTime. Example: wake set to
     * 01:00 with bed 23:00 gives 120 minutes, so bed becomes 01:00 minus 4 hours, which is 21:00.
     */
    private fun adjustBedTime() {
        val sleepDuration = calculateSleepDurationMinutes()

        val adjustedBedTime = when {
            sleepDuration < 240 -> addMinutesToTime(wakeUpTime, -240) // Отведите 4 часа
            sleepDuration > 1200 -> addMinutesToTime(wakeUpTime, -1200) // Отведите 20 часов
            else -> bedTime // Продолжительность сна находится в диапазоне, оставьте как есть
        }

        bedTime = adjustedBedTime
    }

    // Расчёт длительности сна (минуты)
    private fun calculateSleepDurationMinutes(): Int {
        // Times are turned into minutes since midnight, from 0 to 1439.
        val bedMinutes = bedTime.hour * 60 + bedTime.minute
        val wakeMinutes = wakeUpTime.hour * 60 + wakeUpTime.minute

        // Equal times fall to the else branch and count as a full 1440-minute day, not zero.
        return if (wakeMinutes > bedMinutes) {
            wakeMinutes - bedMinutes
        } else {
            // Пересекаем ночь
            wakeMinutes + (1440 - bedMinutes)
        }
    }

    // Стандарт для (минут) +- к время
    private fun addMinutesToTime(time: Time, minutes: Int): Time {
        val totalMinutes = time.hour * 60 + time.minute + minutes
        // Adding 1440 before the modulo keeps negative totals in range. Example: 01:00 minus 240
        // gives -180, then 1260, which is 21:00. The callers pass at most ±1200 minutes, so a
        // single 1440 is enough.
        val adjustedMinutes = (totalMinutes + 1440) % 1440 // Обрабатывает переходы через полночь
        val hour = adjustedMinutes / 60
        val minute = adjustedMinutes % 60
        return Time(hour, minute)
    }

    //Переключается между настройкой времени сна и пробуждения
    private fun switchToBedTimeSetting() {
        // The guard makes a repeat call do nothing, so the pickers are not reloaded when the same
        // card is tapped again.
        if (!isSettingBedTime) {
            isSettingBedTime = true
            binding.hourPicker.value = bedTime.hour
            binding.minutePicker.value = bedTime.minute
        }
    }

    private fun switchToWakeUpTimeSetting() {
        if (isSettingBedTime) {
            isSettingBedTime = false
            binding.hourPicker.value = wakeUpTime.hour
            binding.minutePicker.value = wakeUpTime.minute
        }
    }

    // Обновление отображения времени
    private fun updateTimeDisplay() {
        // Время сна
        binding.tvStartSleepTime.text = String.format("%02d:%02d", bedTime.hour, bedTime.minute)
        // Время пробуждения
        binding.tvEndSleepTime.text = String.format("%02d:%02d", wakeUpTime.hour, wakeUpTime.minute)
    }

    /**
     * Restyles the two time cards so the selected one is purple with white text, then points the
     * pickers at that time.
     */
    private fun clickSleepTime(isStartSleep: Boolean) {
        if (isStartSleep) {
            binding.llStartSleep.setBackgroundResource(R.drawable.bg_purple_corner16)
            binding.ivStartSleep.setImageResource(R.drawable.select_name_moon_white)
            binding.tvStartSleepName.setTextColor(getColor(R.color.white))
            binding.tvStartSleepTime.setTextColor(getColor(R.color.white))
            binding.llEndSleep.setBackgroundResource(R.drawable.bg_0dblack_corner_16)
            binding.ivEndSleep.setImageResource(R.drawable.select_name_sun_black)
            binding.tvEndSleepName.setTextColor(getColor(R.color.black_common))
            binding.tvEndSleepTime.setTextColor(getColor(R.color.black_common))

            switchToBedTimeSetting()
        } else {
            binding.llStartSleep.setBackgroundResource(R.drawable.bg_0dblack_corner_16)
            binding.ivStartSleep.setImageResource(R.drawable.select_name_moon_black)
            binding.tvStartSleepName.setTextColor(getColor(R.color.black_common))
            binding.tvStartSleepTime.setTextColor(getColor(R.color.black_common))
            binding.llEndSleep.setBackgroundResource(R.drawable.bg_purple_corner16)
            binding.ivEndSleep.setImageResource(R.drawable.select_name_sun_white)
            binding.tvEndSleepName.setTextColor(getColor(R.color.white))
            binding.tvEndSleepTime.setTextColor(getColor(R.color.white))

            switchToWakeUpTimeSetting()
        }
    }

    private fun setGender() {
        val robotGender = SpManager.getCurrentRobot().gender
        // A stored gender of 3 also restores the saved custom text, which selectGender needs in
        // order to enable the next button.
        if (robotGender != null && robotGender == 3) {
            SpManager.getCurrentRobot().customGender?.let {
                this.customGender = it
            }
            binding.tvGenderCustom.text = this.customGender
        }
        // A null stored gender leaves gender at 0 and nothing selected.
        robotGender?.let {
            selectGender(it)
        }
    }

    private fun selectGender(type: Int) {
        gender = type
        binding.flGenderBoy.setBackgroundResource(
            if (type == 1) R.drawable.bg_select_gender else
                R.drawable.bg_black0d_corner_24
        )
        binding.flGenderGirl.setBackgroundResource(
            if (type == 2) R.drawable.bg_select_gender else
                R.drawable.bg_black0d_corner_24
        )
        binding.flGenderCustom.setBackgroundResource(
            if (type == 3) R.drawable.bg_select_gender else
                R.drawable.bg_black0d_corner_24
        )
        binding.flGenderNo.setBackgroundResource(
            if (type == 4) R.drawable.bg_select_gender else
                R.drawable.bg_black0d_corner_24
        )
        // Custom gender counts only after non-empty text has been accepted; tapping the option
        // alone leaves the button disabled while customGender is empty.
        if (gender == 3) {
            binding.ivNext2.isEnabled = customGender.length > 0
        } else {
            binding.ivNext2.isEnabled = true
        }
    }

    // Задаёт допустимую длину имени для основного шаблона
    private fun setNameLength(min: Int, max: Int) {
        // Rebuilds only the first pattern, with the same character rule as the field initializer
        // and the given bounds.
        pattern = Pattern.compile("^[^\\s\\p{P}\\p{N}\\p{So}]{" + min + "," + max + "}$")
    }

    private fun setSleepTime() {
        var sleepTime = SpManager.getCurrentRobot().clockStart
        if (sleepTime == null) return
        // clockStart is stored in UTC seconds of the day and is turned into local seconds here
        // before being split into hours and minutes.
        sleepTime = TimeUtils.utcSecondsToLocalSeconds(sleepTime)

        var wakeTime = SpManager.getCurrentRobot().clockDuration
        if (gender == 0 || sleepTime == null || wakeTime == null) return
        // Example: 82800 local seconds gives hour 23 and minute 0.
        val sleepTimeHour = sleepTime / 3600
        val sleepTimeMinute = (sleepTime % 3600) / 60
        bedTime = Time(sleepTimeHour, sleepTimeMinute)

        // clockDuration is the sleep length in seconds. Example: 82800 + 32400 = 115200, modulo
        // 86400 gives 28800, which is 08:00; the modulo also turns exactly 24:00 into 00:00.
        wakeTime = (sleepTime + wakeTime) % 86400//较正极端情况，刚好在24：00时
        val wakeTimeHour = wakeTime / 3600
        val wakeTimeMinute = (wakeTime % 3600) / 60
        wakeUpTime = Time(wakeTimeHour, wakeTimeMinute)

    }

    private fun setListener() {
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                // In the "set" flow step 2 is the first step, so going back from there closes the
                // screen.
                if (isSet) {
                    if (step > 2) {
                        step--
                        showStep(step)
                    } else {
                        finish()
                    }
                } else {
                    // Without "set" the back icon is hidden at step 1, so this is reached from
                    // steps 2 and 3.
                    step--
                    showStep(step)
                }
            }
        })
        binding.llStartSleep.setOnClickListener {
            clickSleepTime(true)
        }
        binding.llEndSleep.setOnClickListener {
            clickSleepTime(false)
        }


        binding.flGenderBoy.setOnClickListener {
            selectGender(1)
        }
        binding.flGenderGirl.setOnClickListener {
            selectGender(2)
        }
        // The option is selected first and the dialog opens second; the text only counts after it
        // passes the check in onDataStateChanged.
        binding.flGenderCustom.setOnClickListener {
            selectGender(3)
            showCustomGenderDialog()
        }
        binding.flGenderNo.setOnClickListener {
            selectGender(4)
        }
        binding.ivNext.setOnClickListener {
            SpreadFunUtil.hideKeyboard(this, binding.etWelrirelName)
            // Moving to step 2 waits for the sensitive-word result in onDataStateChanged instead
            // of happening here.
            verifySensitive(binding.etWelrirelName.text.toString())

        }
        binding.ivNext2.setOnClickListener {
            showStep(3)
        }
        binding.ivNext3.setOnClickListener {
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(R.string.no_internet_connection)
                return@setOnClickListener
            }

            // The request is created once and reused if the save fails and the user taps again.
            basicRobotModifyRequestVO = basicRobotModifyRequestVO ?: BasicRobotModifyRequestVO()
            basicRobotModifyRequestVO?.robotCode = SpManager.getCurrentRobot().robotCode
            if (!isSet) {
                basicRobotModifyRequestVO?.nickname = binding.etWelrirelName.text.toString()
            }
            basicRobotModifyRequestVO?.gender = gender.toString()
            if (gender == 3) {
                basicRobotModifyRequestVO?.customGender = customGender
            }
            // Times are read back from the "HH:mm" labels, so split gives the hour at index 0 and
            // the minute at index 1.
            val sleepTimes = binding.tvStartSleepTime.text.toString().split(":")
            val startClock = TimeUtils.getTimestampFromTimeInSeconds(
                sleepTimes[0].toInt(),
                sleepTimes[1].toInt()
            )
            // The modulo keeps the start within one day of seconds, 0 to 86399.
            basicRobotModifyRequestVO?.clockStart = startClock % 86400

            var sleepTime = binding.tvStartSleepTime.text.toString()
            var wakeTime = binding.tvEndSleepTime.text.toString()
            var sleepDurationSedonds = TimeUtils.calculateTimeDifferenceInSeconds(sleepTime, wakeTime)
            basicRobotModifyRequestVO?.clockDuration = sleepDurationSedonds

            // The reply is handled by onModifyStateChanged.
            basicRobotModifyRequestVO?.let { viewModel.modify(it) }
        }
        binding.etWelrirelName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val nickname = p0.toString()
                // On English devices a name needs 4 to 12 ASCII letters only, so "Tom" is rejected
                // and "Tomas" is accepted.
                binding.ivNext.isEnabled = if (isEnglishDevice) {
                    if (StringUtils.isNotEmpty(nickname)) {
                        pattern.matcher(nickname).matches() && isPureEnglishWord(nickname)
                    } else {
                        false
                    }
                } else {
                    // On other devices pure Latin letters use the 4–12 rule, and scripts detected
                    // as 2 or 3 use the 2–6 rule; type 0, such as mixed "ab中", is always rejected.
                    if (StringUtils.isNotEmpty(nickname) && detectLanguageType(nickname) == 1 && pattern.matcher(
                            nickname
                        ).matches()
                    ) {
                        true
                    } else if (StringUtils.isNotEmpty(nickname) && (detectLanguageType(nickname) == 2 || detectLanguageType(
                            nickname
                        ) == 3) && pattern2.matcher(nickname).matches()
                    ) {
                        true
                    } else {
                        false
                    }
                }
            }
        })

    }

    private fun showCustomGenderDialog() {
        // The dialog is built once and reused, and its confirm listener sends the typed text for
        // the sensitive-word check.
        if (customGenderDialog == null) {
            customGenderDialog = CustomGenderDialog(this)
            customGenderDialog?.setOnListener {
                val text = customGenderDialog?.etWelrirelGender?.text
                verifySensitive(text.toString())
            }
        }
        // Reopening the dialog shows the last accepted custom text.
        customGenderDialog?.etWelrirelGender?.setText(customGender)
        customGenderDialog?.etWelrirelGender?.let { with(SpreadFunUtil) { it.isFocus() } }
        // The keyboard is raised 500 ms later, after the dialog has had time to appear.
        customGenderDialog?.etWelrirelGender?.postDelayed({ onCustomGenderShown() }, 500)
        customGenderDialog?.show()
    }

    fun onCustomGenderShown() {
            SpreadFunUtil.showSoftInput(this, customGenderDialog?.etWelrirelGender)
    }

    private fun verifySensitive(content: String) {
        val vo = BasicSensitiveVerifyRequestVO()
        vo.robotCode = SpManager.getCurrentRobot().robotCode
        vo.content = content
        viewModel.verifySensitive(vo)
    }


    /**
     * At step 1 of first-time setup back does nothing, so setup cannot be left from there; in the
     * "set" flow step 2 falls through to the default behaviour.
     */
    override fun onBackPressed() {
        if (isSet) {
            if (step > 2) {
                step--
                showStep(step)
            } else {
                super.onBackPressed()
            }
        } else {
            if (step > 1) {
                step--
                showStep(step)
            }
        }
    }

    private fun showStep(pos: Int) {
        step = pos
        when (pos) {
            1 -> {
                binding.titleBar.setBackIconGone()
                SpreadFunUtil.isShow(true, binding.llStep1)
                SpreadFunUtil.isShow(false, binding.llStep2, binding.llStep3)
            }

            2 -> {
                binding.titleBar.setBackIconVisible()
                SpreadFunUtil.isShow(true, binding.llStep2)
                SpreadFunUtil.isShow(false, binding.llStep1, binding.llStep3)
                // With gender still 0 the next button state is left as it is.
                if (gender != 0) {
                    if (gender == 3) {
                        binding.ivNext2.isEnabled = customGender.length > 0
                    } else {
                        binding.ivNext2.isEnabled = true
                    }
                }
            }

            3 -> {
                SpreadFunUtil.isShow(false, binding.llStep1, binding.llStep2)
                SpreadFunUtil.isShow(true, binding.llStep3)
            }
        }
    }

    // Через 500 мс показывает клавиатуру для поля имени
    private fun showSoftInput() {
        // The 500 ms wait runs off the main thread, and the keyboard call is then posted to
        // Dispatchers.Main because it touches views.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500L)
            CoroutineScope(Dispatchers.Main).launch {
                SpreadFunUtil.showSoftInput(this@SelectNameActivity, binding.etWelrirelName)
            }
        }
    }

    private fun isPureEnglishWord(input: String): Boolean {
        val regex = "^[A-Za-z]+$".toRegex()
        return regex.matches(input)
    }

    // 1: Английский 2: Китайский язык и японский 3: Японский 0: Неизвестный тип
    private fun detectLanguageType(input: String): Int {
        if (input.isEmpty()) return 0

        // Если это чистый английский
        if ("^[a-zA-Z]+$".toRegex().matches(input)) {
            return 1
        }

        for (char in input) {
            val charUnicodeBlock = Character.UnicodeBlock.of(char)
            // Characters are checked one at a time as UTF-16 units, so a character outside the
            // basic plane is split into surrogates and is not matched to its own block.
            val isCjk = charUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || charUnicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || charUnicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY || charUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || charUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
            // Первый символ вне CJK или японский: проверяем, что вся строка японская
            if (!isCjk || isJapaneseChar(char)) {
                // isJapaneseChar also accepts common CJK ideographs, so a string of such
                // ideographs returns 3 here; the nickname check treats 2 and 3 the same, so this
                // does not change which length rule applies.
                return if (input.all { isJapaneseChar(it) }) 3 else 0
            }
        }

        // Все символы из блоков CJK, но не японские
        return 2
    }

    private fun isJapaneseChar(char: Char): Boolean {
        val unicodeBlock = Character.UnicodeBlock.of(char)
        // Hiragana, katakana and its phonetic extensions, and also common CJK ideographs and CJK
        // symbols, all count as Japanese here.
        return unicodeBlock == Character.UnicodeBlock.HIRAGANA || unicodeBlock == Character.UnicodeBlock.KATAKANA || unicodeBlock == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
    }

}
