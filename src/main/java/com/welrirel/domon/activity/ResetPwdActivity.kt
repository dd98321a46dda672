/*
 * Runs a two-step password reset for the stored user. In step one a captcha is sent to the user's
 * mobile or email, chosen by VersionManager.isCnVersion, and the typed code is verified. In step
 * two a new password is entered and submitted. Click handlers build request objects and pass them
 * to ResetPwdViewModel. initData observes its three LiveData streams and routes each result to an
 * on...Result handler, which starts the countdown, moves to step two or closes the screen. The
 * step field decides what Next, the title bar and back do, and showStep swaps text watchers so
 * Next's enabled state tracks only the current step's fields.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityResetPwdBinding
import com.welrirel.domon.helper.AesHelper
import com.welrirel.domon.helper.CryptHelper
import com.welrirel.domon.helper.StringHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.model.request.user.BizUserResetRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.PatternUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.viewmodel.ResetPwdViewModel
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.RandomStringUtils

class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel>() {

    /**
     * Watchers are kept so showStep can detach them; null means the watcher is not currently
     * attached.
     */
    private var verificationCodeWatcher: TextWatcher? = null
    private var pwd1Watcher: TextWatcher? = null
    private var pwd2Watcher: TextWatcher? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Original Next label, captured in initView so showStep(1) can restore it after step two
     * replaces it.
     */
    private var nextLabel: CharSequence? = null
    /**
     * Seconds left before another captcha can be requested; countDownText resets it to 60 on every
     * start.
     */
    private var captchaInterval = 60
    /**
     * Visible step, 1 or 2, written only by showStep and onBackPressed; title bar clicks, Next and
     * back read it.
     */
    private var step = 1
    /**
     * Visibility state for each password field, flipped by togglePasswordVisibility on each
     * eye-icon click.
     */
    private val isPasswordVisible = AtomicBoolean(false)
    private val isPasswordVisible2 = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before any showStep call so nextLabel holds the original text;
        // initData runs last because it registers the result observers.
        initView()
        setListener()
        initData()
    }

    /**
     * Swaps the get-captcha link for a seconds label and counts down so a new captcha cannot be
     * requested until the count ends.
     */
    private fun countDownText() {
        binding.tvSeconds.visibility = View.VISIBLE
        binding.tvVerificationCode.visibility = View.GONE
        captchaInterval = 60
        binding.tvSeconds.text = captchaInterval.toString()
        // The timer runs 60000 ms with 1000 ms ticks, and each tick lowers captchaInterval by one.
        // The label reads 60, then 59, 58 and so on, and when the counter reaches zero the timer
        // is cancelled and the link comes back.
        countDownTimer = object : CountDownTimer(captchaInterval * 1000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                captchaInterval--
                if (captchaInterval == 0) {
                    countDownTimer?.cancel()
                    binding.tvVerificationCode.visibility = View.VISIBLE
                    binding.tvSeconds.visibility = View.GONE
                    binding.tvVerificationCode.text = getString(R.string.get_captcha)
                } else {
                    binding.tvSeconds.text = captchaInterval.toString()
                }
            }

            // Restores the same views as the zero branch in onTick, covering a finish that arrives
            // without a tick reaching zero.
            override fun onFinish() {
                binding.tvVerificationCode.visibility = View.VISIBLE
                binding.tvSeconds.visibility = View.GONE
                binding.tvVerificationCode.text = getString(R.string.get_captcha)
            }
        }
        countDownTimer?.start()
    }

    private fun initData() {
        // Without a stored user the method returns before the observers are attached, so no view
        // model result is handled on this screen.
        SpManager.getUser() ?: return
        if (VersionManager.isCnVersion()) {
            binding.tvContent.text =
                getString(R.string.we_will_send_a_verification_code_to, SpManager.getUser().mobile)
        } else {
            binding.tvContent.text =
                getString(R.string.we_will_send_a_verification_code_to, SpManager.getUser().email)
        }
        // Each stream feeds one handler; data carries the captcha-send result.
        viewModel.resetPassword.observe(this) { onResetPasswordResult(it) }
        viewModel.verifyCaptcha.observe(this) { onVerifyCaptchaResult(it) }
        viewModel.data.observe(this) { onCaptchaSentResult(it) }
    }

    /**
     * A Success whose response code is "0" shows a success toast and closes the screen. A null
     * response or any other code toasts the server msg, Error toasts a generic failure, and
     * Loading only logs.
     */
    fun onResetPasswordResult(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $it")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Success<*> -> {
                    val resp = it.data as HttpResp<*>?
                    println("Success: $resp  $it")
                    if (resp == null || resp.code != "0") {
                        ToastHelper.showShort(resp?.msg)
                    } else {
                        ToastHelper.showLong(R.string.success)
                        finish()
                    }
                }
            }
        }
    /**
     * Same result handling as onResetPasswordResult, but a successful verification moves the
     * screen to step two.
     */
    fun onVerifyCaptchaResult(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $it")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Success<*> -> {
                    val resp = it.data as HttpResp<*>?
                    println("Success: $resp  $it")
                    if (resp == null || resp.code != "0") {
                        ToastHelper.showShort(resp?.msg)
                    } else {
                        showStep(2)
                    }
                }
            }
        }
    /**
     * Same result handling, but a successful send starts the resend countdown.
     */
    fun onCaptchaSentResult(it: LiveDataStateModel<*>) {
            when (it) {
                is LiveDataStateModel.Error -> {
                    println("ShowError $it")
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Success<*> -> {
                    val resp = it.data as HttpResp<*>?
                    println("Success: $resp  $it")
                    if (resp == null || resp.code != "0") {
                        ToastHelper.showShort(resp?.msg)
                    } else {
                        countDownText()
                    }
                }
            }
        }

    /**
     * The title is blanked and the Next label saved for showStep.
     */
    private fun initView() {
        binding.titleBar.setTitle("")
        nextLabel = binding.tvNext.text
    }

    private fun onPwd2VisibilityClick(view: View) {
        togglePasswordVisibility(isPasswordVisible2, binding.etPwd2, binding.ivPwdVisibility2)
    }

    private fun onPwd1VisibilityClick(view: View) {
        togglePasswordVisibility(isPasswordVisible, binding.etPwd1, binding.ivPwdVisibility1)
    }

    private fun onGetCaptchaClick(view: View) {
        getCaptcha()
    }

    /**
     * In step one a blank code shows a toast, and only a code of exactly six characters is sent
     * for verification; other lengths do nothing here. In step two it submits the new password.
     */
    private fun onNextClick(view: View) {
        if (step == 1) {
            val vc = binding.etVerificationCode.text.toString()
            if (StringHelper.isBlank(vc)) {
                ToastHelper.showLong(R.string.enter_verification_code)
                return
            }
            if (vc.length == 6) {
                verifyCaptcha()
            }
        } else {
            resetPwd()
        }
    }

    /**
     * Checks run in order: both fields non-blank, then equal, then each passes
     * StringHelper.isInputPwdInvalid. The first failure toasts and stops.
     */
    private fun resetPwd() {
        val pwd1 = binding.etPwd1.text.toString()
        val pwd2 = binding.etPwd2.text.toString()
        if (StringHelper.isBlank(pwd1)) {
            ToastHelper.showLong(R.string.enter_password)
            return
        }
        if (StringHelper.isBlank(pwd2)) {
            ToastHelper.showLong(R.string.enter_password)
            return
        }
        if (pwd1 != pwd2) {
            ToastHelper.showLong(R.string.password_inconsistency)
            return
        }
        if (StringHelper.isInputPwdInvalid(pwd1)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40))
            return
        }
        if (StringHelper.isInputPwdInvalid(pwd2)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40))
            return
        }
        // Reuses the code still held in etVerificationCode from step one, with the same send mode
        // and biz type as getCaptcha and verifyCaptcha.
        val vo = BizUserResetRequestVO()
        vo.email = SpManager.getUser().email
        vo.mobile = SpManager.getUser().mobile
        vo.captchaBizType = 3
        vo.code = binding.etVerificationCode.text.toString()
        vo.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
        // The password's MD5 is AES-encrypted before sending, so the typed text is not placed in
        // the request; etPwd1 equals etPwd2 here after the checks above.
        vo.password = AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd1.text.toString()))
        viewModel.resetPassword(vo)
    }

    private fun setListener() {
        if (verificationCodeWatcher == null) {
            // Next stays enabled only while the code matches PatternUtils.matchesVerificationCode.
            verificationCodeWatcher = binding.etVerificationCode.addTextChangedListener {
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
            }
        }
        // Title click in step one closes the screen; in step two it returns to step one.
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                when (step) {
                    1 -> {
                        finish()
                    }

                    2 -> {
                        showStep(1)
                    }
                }
            }
        })
        binding.ivPwdVisibility1.setOnClickListener {
            onPwd1VisibilityClick(it)
        }
        binding.ivPwdVisibility2.setOnClickListener {
            onPwd2VisibilityClick(it)
        }
        binding.tvVerificationCode.setOnClickListener {
            onGetCaptchaClick(it)
        }
        binding.tvNext.setOnClickListener {
            onNextClick(it)
        }
    }

    private fun showStep(s: Int) {
        step = s
        when (s) {
            1 -> {
                // Password watchers are detached first so they no longer change tvNext.isEnabled
                // while step one's code watcher controls it.
                binding.etPwd1.removeTextChangedListener(pwd1Watcher)
                binding.etPwd2.removeTextChangedListener(pwd2Watcher)
                pwd1Watcher = null
                pwd2Watcher = null
                binding.tvNext.text = nextLabel
                // Enabled state is recomputed now because watchers fire only on later edits.
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
                if (verificationCodeWatcher == null) {
                    verificationCodeWatcher = binding.etVerificationCode.addTextChangedListener {
                        binding.tvNext.isEnabled =
                            PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
                    }
                }
                if (VersionManager.isCnVersion()) {
                    binding.tvContent.text =
                        getString(R.string.we_will_send_a_verification_code_to, SpManager.getUser().mobile)
                } else {
                    binding.tvContent.text =
                        getString(R.string.we_will_send_a_verification_code_to, SpManager.getUser().email)
                }
                SpreadFunUtil.isShow(true, binding.step1)
                SpreadFunUtil.isShow(false, binding.step2)
            }

            2 -> {
                // The code watcher is detached so edits to the hidden code field cannot toggle
                // Next during step two.
                binding.etVerificationCode.removeTextChangedListener(verificationCodeWatcher)
                verificationCodeWatcher = null
                // The initial check only needs both fields non-empty; later edits use
                // PatternUtils.matchesPwd on both fields.
                binding.tvNext.isEnabled =
                    binding.etPwd1.text.toString().isNotEmpty() && binding.etPwd2.text.toString()
                        .isNotEmpty()
                // Both password watchers are created together, so checking pwd1Watcher covers
                // both.
                if (pwd1Watcher == null) {
                    pwd1Watcher = binding.etPwd1.addTextChangedListener {
                        binding.tvNext.isEnabled =
                            PatternUtils.matchesPwd(binding.etPwd1.text.toString(), binding.etPwd2.text.toString())
                    }
                    pwd2Watcher = binding.etPwd2.addTextChangedListener {
                        binding.tvNext.isEnabled =
                            PatternUtils.matchesPwd(binding.etPwd1.text.toString(), binding.etPwd2.text.toString())
                    }
                }
                binding.tvContent.text = getString(R.string.new_password_tip)
                binding.tvNext.text = getString(R.string.complete)
                SpreadFunUtil.isShow(false, binding.step1)
                SpreadFunUtil.isShow(true, binding.step2)
            }
        }
    }

    private fun verifyCaptcha() {
        val vo = CaptchaVerifyRequestVO()
        vo.code = binding.etVerificationCode.text.toString()
        vo.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
        vo.captchaBizType = 3
        vo.email = SpManager.getUser().email
        vo.mobile = SpManager.getUser().mobile
        viewModel.verifyCaptcha(vo)
    }

    private fun getCaptcha() {
        val email = SpManager.getUser().email
        val mobile = SpManager.getUser().mobile
        // Eight random letters plus the current time in seconds feed the sign below.
        val nonce = RandomStringUtils.randomAlphabetic(8)
        val timeStamp: Long = System.currentTimeMillis() / 1000
        val vo = CaptchaGetRequestVO()
        vo.timestamp = timeStamp
        vo.nonce = nonce
        // This value is replaced at the end by the computed sign.
        vo.encryptSign = nonce
        vo.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
        vo.mobile = mobile
        vo.email = email
        vo.captchaBizType = 3

        // The sign is the request fields AES-encrypted with their MD5 remapped by the nonce
        var data = "${vo.captchaSendMode}${vo.captchaBizType}"
        // Example: with send mode 1 and biz type 3 the string starts "13", then the email, the
        // timestamp and the nonce follow.
        data += if (VersionManager.isCnVersion()) {
            mobile
        } else {
            email
        }
        data += "$timeStamp$nonce"
        val md5 = CryptHelper.stringToMD5(data)
        // The key is the MD5 hex string rewritten with a substitution map built from the nonce, so
        // each request gets a different key.
        val key = StringHelper.replaceString(md5, StringHelper.transformToMap(nonce))
        vo.encryptSign = AesHelper.encrypt(data, key)
        viewModel.getCaptcha(vo)
    }

    /**
     * In step two, back returns to step one instead of closing the screen.
     */
    override fun onBackPressed() {
        if (step <= 1) {
            super.onBackPressed()
        } else {
            step--
            showStep(step)
        }
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching binding views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
