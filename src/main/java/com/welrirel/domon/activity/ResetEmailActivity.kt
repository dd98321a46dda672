/*
 * Runs a three-step flow for changing the signed-in user's email address. Step 1 checks the
 * current password, step 2 takes a new address and requests a captcha for it, and step 3 sends the
 * address, the password and the captcha together. The `step` field decides which inputs are shown,
 * what the shared next button does and where back navigation goes. Requests go through
 * ResetPwdViewModel, and the four LiveData observers set up in initData move the screen forward on
 * a response with code "0" and show the server message otherwise. After each captcha request
 * succeeds, a 60-second CountDownTimer backed by a partial wake lock hides the captcha button.
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSON
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityResetEmailBinding
import com.welrirel.domon.helper.AesHelper
import com.welrirel.domon.helper.CryptHelper
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.StringHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO
import com.welrirel.domon.model.request.captcha.BizUserChangeEmailOrMobileRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.utils.PatternUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.ResetPwdViewModel
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.RandomStringUtils
import org.eclipse.paho.client.mqttv3.MqttMessage

class ResetEmailActivity : BaseActivity<ActivityResetEmailBinding, ResetPwdViewModel>() {

    /**
     * The current captcha countdown, replaced on every countDownText call and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 是否正在倒计时
     */
    private var isTimerRunning = false
    /**
     * Set only when step 2's next button requests the captcha. It tells onCaptchaRequestChanged to
     * switch to step 3 on success or to re-enable the button on failure, and it is cleared by any
     * success or error response but not by Loading.
     */
    private var obtainDirectly = false
    /**
     * Seconds left in the countdown. It is reset to 60 when a countdown starts and lowered on each
     * tick, and the wake lock timeout also reads it.
     */
    private var getCaptchaInterval = 60
    /**
     * Password visibility state that is handed to togglePasswordVisibility each time the eye icon
     * is clicked.
     */
    private val isPasswordVisible = AtomicBoolean(false)
    /**
     * Current screen of the flow: 1 is the password, 2 is the new email, 3 is the captcha code.
     * The next button, the title bar, back press and onResume all read it.
     */
    private var step = 1
    /**
     * Partial wake lock that keeps the CPU running for the countdown ticks. It is released by
     * cancelCountDownTimer or onFinish.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Each watcher sets tvNext's enabled state from its own field alone: a non-empty password, an
     * email PatternUtils accepts, or a code it accepts. All three write to the same button, so
     * whichever field changed last decides the state.
     */
    private fun addTextChangedListener() {
        binding.etPwd.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isEnabled = binding.etPwd.text.toString().isNotEmpty()
            }
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isEnabled = PatternUtils.matchesEmail(binding.etEmail.text.toString())
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
            }
        })
    }

    /**
     * Releases the wake lock only while it is held, because releasing a reference-counted wake
     * lock that is not held throws.
     */
    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        // 释放 WakeLock
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun countDownText() {
        // Any earlier timer and lock are dropped before new ones are made; otherwise a second
        // captcha request would leave two timers lowering the same counter.
        cancelCountDownTimer()
        // 获取电源管理器
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock =
            powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "MyApp::TimerWakeLock"
            )

        // The timed acquire lets the lock lapse by itself even if neither release path runs. Its
        // length is read from getCaptchaInterval before that value is reset on the lines below.
        wakeLock?.acquire(getCaptchaInterval * 1000L)
        binding.tvSeconds.visibility = View.VISIBLE
        binding.tvVerificationCode.visibility = View.GONE

        getCaptchaInterval = 60
        binding.tvSeconds.text = getCaptchaInterval.toString()
        // Runs for 60000 ms and ticks every 1000 ms. Each tick lowers the counter and shows it, so
        // 60 becomes 59 on the first tick.
        countDownTimer = object : CountDownTimer((getCaptchaInterval * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogHelper.i("CountDownTimer $getCaptchaInterval")
                getCaptchaInterval--
                if (getCaptchaInterval == 0) {
                    // CountDownTimer.cancel suppresses onFinish, so this branch repeats onFinish's
                    // view changes itself.
                    countDownTimer?.cancel()
                    binding.tvVerificationCode.visibility = View.VISIBLE
                    binding.tvSeconds.visibility = View.GONE
                    binding.tvVerificationCode.text = getString(R.string.get_captcha)
                } else {
                    binding.tvSeconds.text = getCaptchaInterval.toString()
                }
            }

            // Runs only if the timer reaches its end without the zero branch cancelling it. It
            // clears the running flag that onResume reads and releases the lock.
            override fun onFinish() {
                isTimerRunning = false
                wakeLock?.let { if (it.isHeld) it.release() }
                binding.tvVerificationCode.visibility = View.VISIBLE
                binding.tvSeconds.visibility = View.GONE
                binding.tvVerificationCode.text = getString(R.string.get_captcha)
            }
        }
        countDownTimer?.start()
        // onResume checks this flag to decide whether the step-3 screen needs its captcha button
        // restored.
        isTimerRunning = true
    }

    /**
     * The sign string joins send mode, biz type, the address held in `nonce`, the timestamp in
     * seconds and an 8-letter random string; for example, mode 1 and type 4 give "14" followed by
     * the address. That string is MD5-hashed, StringHelper rewrites the hash using a map built
     * from the random string, and the result is the second argument AesHelper uses to encrypt the
     * sign string. The random string is also sent as the request's nonce.
     */
    private fun getCaptcha() {
        val nonce = binding.etEmail.text.toString()
        val randomAlphabetic = RandomStringUtils.randomAlphabetic(8)
        val timestamp = System.currentTimeMillis() / 1000
        val captchaRequestVO = CaptchaGetRequestVO()
        captchaRequestVO.timestamp = timestamp
        captchaRequestVO.nonce = randomAlphabetic
        captchaRequestVO.encryptSign = randomAlphabetic
        captchaRequestVO.captchaSendMode = 1
        captchaRequestVO.captchaBizType = 4
        captchaRequestVO.email = nonce
        val encryptSignStr =
            "${captchaRequestVO.captchaSendMode}${captchaRequestVO.captchaBizType}${nonce}${timestamp}${randomAlphabetic}"
        val md5 = CryptHelper.stringToMD5(encryptSignStr)
        val replaceMap = StringHelper.transformToMap(randomAlphabetic)
        val replaceString = StringHelper.replaceString(md5, replaceMap)
        val encrypt = AesHelper.encrypt(encryptSignStr, replaceString)
        // Overwrites the random value assigned earlier with the encrypted sign.
        captchaRequestVO.encryptSign = encrypt
        captchaRequestVO.captchaBizType = 4
        viewModel.getCaptcha(captchaRequestVO)
    }

    /**
     * With no stored user, no observer is attached, so responses never change the screen. The
     * handlers below call SpManager.getUser() without a null check.
     */
    private fun initData() {
        if (SpManager.getUser() == null) return

        binding.tvContent.text = getString(R.string.change_email_address_tip1)
        viewModel.verifyPassword.observe(this) { onVerifyPasswordChanged(it) }
        viewModel.changeEmailOrMobile.observe(this) { onChangeEmailChanged(it) }
        viewModel.verifyCaptcha.observe(this) { onVerifyCaptchaChanged(it) }
        viewModel.data.observe(this) { onCaptchaRequestChanged(it) }
    }

    /**
     * A success with code "0" moves to step 2. Any other code, or a null body, shows the server
     * message, and transport errors show a generic failure toast.
     */
    fun onVerifyPasswordChanged(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Loading -> System.out.println("ShowLoading")
                is LiveDataStateModel.Success -> {
                    val data = it.data as HttpResp<*>?
                    System.out.println("Success: " + it.data + "  ")
                    if (data != null && data.code == "0") {
                        showStep(2)
                    } else {
                        ToastHelper.showShort(data?.msg)
                    }
                }

                is LiveDataStateModel.Error -> {
                    System.out.println("ShowError ${it.exception.message}")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }
            }
        }
    /**
     * On code "0", writes the new address onto the user object SpManager returns before showing
     * success and closing the screen.
     */
    fun onChangeEmailChanged(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Loading -> System.out.println("ShowLoading")
                is LiveDataStateModel.Success -> {
                    val data = it.data as HttpResp<*>?
                    System.out.println("Success: " + it.data + "  ")
                    if (data != null && data.code == "0") {
                        SpManager.getUser().email = binding.etEmail.text.toString()
                        ToastHelper.showShort(getString(R.string.success))
                        finish()
                    } else {
                        ToastHelper.showShort(data?.msg)
                    }
                }

                is LiveDataStateModel.Error -> {
                    System.out.println("ShowError ${it.exception.message}")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }
            }
        }

    /**
     * Only reports failures; a successful response changes nothing on screen.
     */
    fun onVerifyCaptchaChanged(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Loading -> System.out.println("ShowLoading")
                is LiveDataStateModel.Success -> {
                    val data = it.data as HttpResp<*>?
                    System.out.println("Success: " + it.data + "  ")

                    if (data == null || data.code != "0") {
                        ToastHelper.showShort(data?.msg)
                    }
                }

                is LiveDataStateModel.Error -> {
                    System.out.println("ShowError ${it.exception.message}")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }
            }
        }
    /**
     * On success, a request from step 2's next button switches to step 3 by hiding the email
     * field, showing the verification field and relabelling the button. In every success case the
     * countdown starts. A failure re-enables the next button only for that step-2 path, because
     * step 2 set the button from the still-empty code field.
     */
    fun onCaptchaRequestChanged(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Loading -> System.out.println("ShowLoading")
                is LiveDataStateModel.Success -> {
                    val data = it.data as HttpResp<*>?
                    System.out.println("Success: " + it.data + "  ")

                    if (data != null && data.code == "0") {
                        if (obtainDirectly) {
                            step = 3
                            SpreadFunUtil.isShow(false, binding.etEmail)
                            SpreadFunUtil.isShow(true, binding.flVerification)
                            binding.tvNext.text = getString(R.string.complete)
                        }
                        countDownText()
                    } else {
                        if (obtainDirectly) binding.tvNext.isEnabled = true
                        ToastHelper.showShort(data?.msg)
                    }
                    // Cleared so that a later resend from the captcha button on step 3 is not
                    // treated as a step change.
                    obtainDirectly = false
                }

                is LiveDataStateModel.Error -> {
                    System.out.println("ShowError ${it.exception.message}")
                    ToastHelper.showShort(getString(R.string.request_failure))
                    if (obtainDirectly) binding.tvNext.isEnabled = true
                    obtainDirectly = false
                }
            }
        }

    private fun initView() {
        binding.titleBar.setTitle("")
    }

    private fun isTimerRunning(): Boolean {
        return isTimerRunning
    }

    private fun onPasswordVisibilityClick(view: View) {
        togglePasswordVisibility(isPasswordVisible, binding.etPwd, binding.ivPwdVisibility1)
    }

    private fun onCaptchaButtonClick(view: View) {
        getCaptcha()
    }

    /**
     * The same button does different work for each value of `step`, and every branch checks its
     * input before calling the view model.
     */
    private fun onNextButtonClick(view: View) {
        when (step) {
            1 -> {
                if (StringHelper.isBlank(binding.etPwd.text.toString())) {
                    ToastHelper.showLong(R.string.enter_password)
                    return
                }
                if (StringHelper.isInputPwdInvalid(binding.etPwd.text.toString())) {
                    ToastHelper.showLong(R.string.exceed_the_character_limit_1_40)
                    return
                }
                // The password is MD5-hashed and then encrypted with AesHelper's one-argument
                // encrypt; step 3 sends it again in the same form. The email here is the stored
                // current address, not the new one.
                val request = BasicUserVerifyPasswordRequestVO()
                val encrypt =
                    AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
                request.password = encrypt
                request.captchaSendMode = 1
                request.captchaBizType = 4
                request.email = SpManager.getUser().email
                viewModel.verifyPassword(request)
            }

            2 -> {
                if (StringHelper.isBlank(binding.etEmail.text.toString())) {
                    ToastHelper.showLong(R.string.edit_empty)
                    return
                }
                if (StringHelper.isInputEmailInvalid(binding.etEmail.text.toString())) {
                    //邮箱地址最大长度为50个字符，最短为6个字符
                    ToastHelper.showLong(R.string.exceed_the_character_limit_6_50)
                    return
                }
                // The button follows the verification-code pattern, so it normally turns off while
                // the captcha request is pending. onCaptchaRequestChanged turns it back on if the
                // request fails.
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
                obtainDirectly = true
                getCaptcha()
            }

            3 -> {
                val code = binding.etVerificationCode.text.toString()
                if (StringHelper.isBlank(code)) {
                    ToastHelper.showLong(R.string.edit_empty)
                    return
                }
                //验证码长度必须为6位
                if (code.length == 6) {
                    val request = BizUserChangeEmailOrMobileRequestVO()
                    request.email = binding.etEmail.text.toString()
                    val encryptPwd =
                        AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
                    request.password = encryptPwd
                    request.code = binding.etVerificationCode.text.toString()
                    request.captchaBizType = 4
                    request.captchaSendMode = 1
                    viewModel.changeEmailOrMobile(request)
                }
            }
        }
    }

    /**
     * Publishes a JSON MqttOrder with tag "reset" and order 1 at QoS 1 (at-least-once delivery) to
     * the factory-reset topic of SpManager's current robot. Any exception is printed and
     * swallowed.
     */
    private fun sendResetMsgToServer() {
        try {
            val mqttOrder = MqttOrder()
            mqttOrder.tag = "reset"
            mqttOrder.order = 1
            val message = MqttMessage()
            message.qos = 1
            val payload = JSON.toJSONString(mqttOrder).toByteArray(StandardCharsets.UTF_8)
            message.payload = payload
            MqttHelper.publishRobotMessage(
                MqttTopicManager.getFactoryResetTopic(
                    SpManager.getCurrentRobot().robotCode
                ), message
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setListener() {
        addTextChangedListener()
        // Title-bar back walks one step back and finishes the screen from step 1. From step 3,
        // showStep(2) hides the verification field again.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                when (step) {
                    1 -> finish()
                    2 -> showStep(1)
                    3 -> showStep(2)
                }
            }
        })
        binding.ivPwdVisibility1.setOnClickListener(this::onPasswordVisibilityClick)
        binding.tvVerificationCode.setOnClickListener(this::onCaptchaButtonClick)
        binding.tvNext.setOnClickListener(this::onNextButtonClick)
    }

    /**
     * Only steps 1 and 2 have layouts here; step 3's views are set in onCaptchaRequestChanged, so
     * showStep(3) would only change `step`. Returning to step 2 relabels next as get captcha, so
     * moving forward again requests a new captcha.
     */
    private fun showStep(index: Int) {
        step = index
        when (index) {
            1 -> {
                binding.tvNext.isEnabled = binding.etPwd.text.toString().isNotEmpty()
                binding.tvContent.text = getString(R.string.change_email_address_tip1)

                SpreadFunUtil.isShow(true, binding.flPwd)
                SpreadFunUtil.isShow(false, binding.etEmail)
                binding.tvNext.text = getString(R.string.next_step)
            }


            2 -> {
                binding.tvNext.isEnabled =
                    PatternUtils.matchesEmail(binding.etEmail.text.toString())
                SpreadFunUtil.isShow(false, binding.flPwd, binding.flVerification)
                SpreadFunUtil.isShow(true, binding.etEmail)

                binding.tvContent.text = getString(R.string.change_email_address_tip2)

                binding.tvNext.text = getString(R.string.get_captcha)
            }
        }
    }

    /**
     * Mirrors the title bar: steps 2 and 3 go back one step, and step 1 leaves the screen. The
     * pre-decrement gives showStep the earlier step, which it stores again.
     */
    override fun onBackPressed() {
        if (step <= 1) super.onBackPressed()
        else {
            showStep(--step)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setListener()
        // initData may return early when no user is stored, after the listeners are already
        // attached.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from touching binding views after the activity is gone and releases a held
        // wake lock.
        cancelCountDownTimer()
    }

    override fun onResume() {
        super.onResume()
        // On returning to step 3 with no countdown running, shows the captcha button again in case
        // the views were left in the countdown state.
        if (!isTimerRunning() && step == 3) {
            binding.tvVerificationCode.visibility = View.VISIBLE
            binding.tvSeconds.visibility = View.GONE
            binding.tvVerificationCode.text = getString(R.string.get_captcha)
        }
    }
}
