/*
 * Runs the account deletion screen, where the stored user proves identity by password or by a
 * captcha sent to phone or email, then confirms in a bottom dialog. Clicks build request objects
 * from SpManager's user and pass them to ResetPwdViewModel, whose four LiveData streams feed the
 * on...Result handlers. A successful password or captcha check opens bottomDialog, its confirm
 * callback sends the logoff request, and a successful logoff shows a toast and calls logout().
 * verifyType decides which input and request fields are used, and the captcha countdown state
 * lives in getCaptchaInterval and countDownTimer.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityAccountCancellationBinding
import com.welrirel.domon.helper.AesHelper
import com.welrirel.domon.helper.CryptHelper
import com.welrirel.domon.helper.StringHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO
import com.welrirel.domon.model.request.captcha.BizUserLogoffRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.PatternUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog
import com.welrirel.domon.viewmodel.ResetPwdViewModel
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.RandomStringUtils

/**
 *  账号注销
 */
class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding, ResetPwdViewModel>() {

    /**
     * Passed to togglePasswordVisibility on every click of the eye icon, so its value carries from
     * one click to the next; starts false.
     */
    private val isPasswordVisible = AtomicBoolean(false) // 密码可见性

    /** 1-发送验证码 2-验证密码 */
    private var verifyType = 2

    /**
     * Seconds left before another captcha can be requested; countDownText resets it to 60 and each
     * tick lowers it by one.
     */
    private var getCaptchaInterval = 60

    /**
     * Kept so the countdown can be cancelled when the counter reaches zero and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in initView; shown after a successful password or captcha check, and its confirm
     * callback runs onLogoffClick.
     */
    private var bottomDialog: DraggableBottomHintDialog? = null

    /**
     * Called only after the server accepts a captcha send. Hides the get-captcha button and runs a
     * 60-second timer in 1-second steps; the number shown comes from getCaptchaInterval, not from
     * millisUntilFinished.
     */
    private fun countDownText() {
        binding.tvSeconds.visibility = View.VISIBLE
        binding.tvVerificationCode.visibility = View.GONE
        getCaptchaInterval = 60
        binding.tvSeconds.text = getCaptchaInterval.toString()
        countDownTimer = object : CountDownTimer((getCaptchaInterval * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: the counter starts at 60 and shows "60". Ticks show 59 down to 1, and
                // the tick that reaches 0 cancels the timer and brings back the get-captcha
                // button, in which case onFinish is not reached.
                getCaptchaInterval--
                if (getCaptchaInterval == 0) {
                    countDownTimer?.cancel()
                    binding.tvVerificationCode.visibility = View.VISIBLE
                    binding.tvSeconds.visibility = View.GONE
                    binding.tvVerificationCode.text = getString(R.string.get_captcha)
                } else {
                    binding.tvSeconds.text = getCaptchaInterval.toString()
                }
            }

            // Restores the same button state if the timer ends before the counter hits zero.
            override fun onFinish() {
                binding.tvVerificationCode.visibility = View.VISIBLE
                binding.tvSeconds.visibility = View.GONE
                binding.tvVerificationCode.text = getString(R.string.get_captcha)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Requests a deletion captcha for the stored user; the result arrives through viewModel.data
     * and onCaptchaSentResult.
     */
    private fun getCaptcha() {
        val email = SpManager.getUser().email
        val mobile = SpManager.getUser().mobile
        // A fresh 8-letter nonce on each call, so two requests within the same second still
        // produce different signs.
        val nonce = RandomStringUtils.randomAlphabetic(8)
        // Seconds, not milliseconds: 5999 ms gives 5.
        val currentTimestamp = System.currentTimeMillis() / 1000
        val requestVO = CaptchaGetRequestVO()

        requestVO.timestamp = currentTimestamp
        requestVO.nonce = nonce
        requestVO.encryptSign = nonce
        // The target follows the build region, and the sign below uses the matching contact,
        // mobile for CN builds and email otherwise.
        requestVO.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1 //1 邮箱；2 手机
        requestVO.captchaBizType = 6 // 注销用户验证码
        requestVO.email = email
        requestVO.mobile = mobile

        // sign = captchaSendMode + captchaBizType + 手机或邮箱 + timestamp + nonce，密钥由 sign 的 md5 经 nonce 替换得到
        val sign =
            "${requestVO.captchaSendMode}${requestVO.captchaBizType}${if (VersionManager.isCnVersion()) mobile else email}${currentTimestamp}${nonce}"
        // The sign is hashed with MD5 and passed through StringHelper with a map built from the
        // nonce to get the AES key; for a non-CN build the sign reads 16 + email + timestamp +
        // nonce.
        val mdString = CryptHelper.stringToMD5(sign)
        val key = StringHelper.replaceString(mdString, StringHelper.transformToMap(nonce))
        // The encrypted sign replaces the nonce written into encryptSign above, so this must run
        // before the request is sent.
        requestVO.encryptSign = AesHelper.encrypt(sign, key)
        viewModel.getCaptcha(requestVO)
    }

    /**
     * If no user is stored, returns before any observer is registered, so no request result on
     * this screen is handled.
     */
    private fun initData() {
        val user = SpManager.getUser() ?: return
        // Shows the contact for password mode, the default verifyType 2; the switch button
        // rewrites this text on each toggle.
        binding.tvContent.text =
            getString(R.string.vanta_qq_com, if (VersionManager.isCnVersion()) user.mobile else user.email)

        // Each stream has its own handler; all four treat a Success whose HttpResp code is "0" as
        // accepted and otherwise toast the server's msg.
        viewModel.verifyPassword.observe(this) { onVerifyPasswordResult(it) }
        viewModel.logoff.observe(this) { onLogoffResult(it) }
        viewModel.verifyCaptcha.observe(this) { onVerifyCaptchaResult(it) }
        // 验证码发送结果
        viewModel.data.observe(this) { onCaptchaSentResult(it) }
    }

    fun onVerifyPasswordResult(result: LiveDataStateModel<*>) {
            when (result) {
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError " + result.toString())
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                is LiveDataStateModel.Success<*> -> {
                    // A null data value falls to the else branch, where the toast gets a null msg.
                    val httpResp = result.data as HttpResp<*>?
                    println("Success: " + result.data)
                    if (httpResp != null && httpResp.code == "0") {
                        // Password accepted: opening the dialog is the only path to the logoff
                        // request in password mode.
                        bottomDialog?.show()
                    } else {
                        ToastHelper.showShort(httpResp?.msg)
                    }
                }
            }
        }
    fun onLogoffResult(result: LiveDataStateModel<*>) {
            when (result) {
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError " + result.toString())
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                is LiveDataStateModel.Success<*> -> {
                    val httpResp = result.data as HttpResp<*>?
                    println("Success: " + result.data)
                    if (httpResp != null && httpResp.code == "0") {
                        ToastHelper.showShort(getString(R.string.success))
                        // The local session ends only after the server confirms deletion with code
                        // "0".
                        logout()
                    } else {
                        ToastHelper.showShort(httpResp?.msg)
                    }
                }
            }
        }
    fun onVerifyCaptchaResult(result: LiveDataStateModel<*>) {
            when (result) {
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError " + result.toString())
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                is LiveDataStateModel.Success<*> -> {
                    val responseVO = result.data as HttpResp<*>?
                    println("Success: " + result.data)
                    if (responseVO != null && responseVO.code == "0") {
                        // Same as password success: the dialog now lets the user confirm deletion
                        // with the entered code.
                        bottomDialog?.show()
                    } else {
                        ToastHelper.showShort(responseVO?.msg)
                    }
                }
            }
        }
    fun onCaptchaSentResult(result: LiveDataStateModel<*>) {
            when (result) {
                is LiveDataStateModel.Loading -> {
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    println("ShowError " + result.toString())
                    ToastHelper.showShort(getString(R.string.request_failure))
                }

                is LiveDataStateModel.Success<*> -> {
                    val httpResp = result.data as HttpResp<*>?
                    println("Success: " + result.data)
                    if (httpResp != null && httpResp.code == "0") {
                        // Starts the resend countdown only when the server reports the captcha was
                        // sent; on failure the get-captcha button stays available.
                        countDownText()
                    } else {
                        ToastHelper.showShort(httpResp?.msg)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before setListener, because setListener attaches the confirm callback
        // through bottomDialog?. and would skip it if the dialog did not exist yet.
        initView()
        setListener()
        initData()
    }

    override fun onDestroy() {
        // Stops pending ticks so they no longer update the views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun initView() {
        binding.titleBar.setTitle("")
        bottomDialog = DraggableBottomHintDialog(this)
    }

    /**
     * 新增TextWatcher监听器
     */
    private fun addTextWatcherListener() {
        // In password mode Next is enabled once the field holds at least one character.
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isEnabled = binding.etPwd.text.toString().length > 0
            }
        })

        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // In captcha mode Next is enabled only when PatternUtils accepts the code; both
                // watchers write the same button, so the last edited field decides its state.
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
            }
        })
    }


    private fun setListener() {
        addTextWatcherListener()
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // 确认注销
        bottomDialog?.setListener { onLogoffClick(it) }
        setClickListeners()
    }

    /**
     * Sends the deletion request after dialog confirmation. resetWay carries verifyType: 2 sends
     * the password as AES of its MD5, read again from the field at this moment, and 1 sends the
     * code as typed. The contact fields and bizType 6 match the earlier check.
     */
    fun onLogoffClick(view: View) {
            val requestVO = BizUserLogoffRequestVO()
            requestVO.email = SpManager.getUser().email
            requestVO.mobile = SpManager.getUser().mobile
            requestVO.resetWay = verifyType
            if (requestVO.resetWay == 2) {
                requestVO.password = AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
            } else {
                requestVO.code = binding.etVerificationCode.text.toString()
            }
            requestVO.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1 //1 邮箱；2 手机
            requestVO.captchaBizType = 6 // 注销用户验证码
            viewModel.logoff(requestVO)
        }

    private fun setClickListeners() {

        binding.tvVerificationCode.setOnClickListener { getCaptcha() }
        binding.ivPwdVisibility1.setOnClickListener {
            togglePasswordVisibility(
                isPasswordVisible,
                binding.etPwd,
                binding.ivPwdVisibility1
            )
        }
        // 切换密码验证 / 验证码验证
        binding.tvSwitch.setOnClickListener {
            if (verifyType == 1) {
                verifyType = 2
            } else {
                verifyType = 1
            }
            // After the flip, shows the chosen input, hides the other, labels the switch with the
            // other mode and recomputes Next from the visible field, so an enabled state from the
            // previous mode does not carry over.
            if (verifyType == 2) {
                binding.tvContent.text = getString(
                    R.string.vanta_qq_com,
                    if (VersionManager.isCnVersion()) SpManager.getUser().mobile else SpManager.getUser().email
                )
                SpreadFunUtil.isShow(true, binding.flPwd)
                SpreadFunUtil.isShow(false, binding.flVerification)
                binding.tvSwitch.text =
                    getString(R.string.verification_code_authentication)
                binding.tvNext.isEnabled = binding.etPwd.text.toString().length > 0
            } else {
                binding.tvContent.text = getString(
                    R.string.send_verification_code,
                    if (VersionManager.isCnVersion()) SpManager.getUser().mobile else SpManager.getUser().email
                )
                SpreadFunUtil.isShow(true, binding.flVerification)
                SpreadFunUtil.isShow(false, binding.flPwd)
                binding.tvSwitch.text = getString(R.string.password_auth)
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
            }
        }
        binding.tvVerificationCode.setOnClickListener {
            getCaptcha()
        }
        // Next does not delete the account; it only runs the identity check, whose success opens
        // the confirmation dialog.
        binding.tvNext.setOnClickListener {
            if (verifyType == 2) {
                // A blank or out-of-range password stops here with a long toast and no request.
                if (StringHelper.isBlank(binding.etPwd.text.toString())) {
                    ToastHelper.showLong(R.string.enter_password)
                    return@setOnClickListener
                }

                if (StringHelper.isInputPwdInvalid(binding.etPwd.text.toString())) {
                    ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40))
                    return@setOnClickListener
                }

                // The password is MD5-hashed and then AES-encrypted, the same encoding
                // onLogoffClick uses later.
                val requestVO = BasicUserVerifyPasswordRequestVO()
                requestVO.password =
                    AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
                requestVO.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
                requestVO.captchaBizType = 6
                requestVO.email = SpManager.getUser().email
                requestVO.mobile = SpManager.getUser().mobile
                viewModel.verifyPassword(requestVO)
            } else {
                val verificationCode = binding.etVerificationCode.text.toString()

                if (StringHelper.isBlank(binding.etVerificationCode.text.toString())) {
                    ToastHelper.showLong(R.string.enter_verification_code)
                    return@setOnClickListener
                }
                // A code of any length other than 6 sends nothing and shows no message.
                if (verificationCode.length == 6) {
                    val requestVO =
                        CaptchaVerifyRequestVO()
                    requestVO.code = binding.etVerificationCode.text.toString()
                    requestVO.captchaSendMode =
                        if (VersionManager.isCnVersion()) // 1 邮箱；2 手机
                            2
                        else
                            1
                    requestVO.captchaBizType = 6
                    requestVO.email = SpManager.getUser().email
                    requestVO.mobile = SpManager.getUser().mobile
                    viewModel.verifyCaptcha(requestVO)
                }
            }
        }
    }
}
