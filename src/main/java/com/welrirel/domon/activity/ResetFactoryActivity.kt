/*
 * Lets the signed-in user factory-reset the current robot after proving identity with a password
 * or a captcha sent to their phone or email. onCreate creates the bottom dialog, wires listeners
 * and subscribes four view-model LiveData streams. Each user action calls one view-model request,
 * and the matching handle*State method reacts to its result. A successful password or captcha
 * check opens the dialog; its confirm button sends the reset request, and a successful reset
 * publishes an MQTT reset order, then logs out. verifyType is shared by the switch, next and
 * confirm handlers and decides which credential is read and sent.
 */
package com.welrirel.domon.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSON
import com.welrirel.domon.R
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityResetFactoryBinding
import com.welrirel.domon.helper.AesHelper
import com.welrirel.domon.helper.CryptHelper
import com.welrirel.domon.helper.MqttHelper
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.StringHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.common.MqttOrder
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.MqttTopicManager
import com.welrirel.domon.utils.PatternUtils
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.VersionManager
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog
import com.welrirel.domon.viewmodel.ResetPwdViewModel
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import org.apache.commons.lang3.RandomStringUtils
import org.eclipse.paho.client.mqttv3.MqttMessage

class ResetFactoryActivity : BaseActivity<ActivityResetFactoryBinding, ResetPwdViewModel>() {
    /**
     * Seconds left before another captcha can be requested; set back to 60 when a countdown starts
     * and lowered by one on each tick.
     */
    private var getCaptchaInterval = 60
    /**
     * Kept so the zero-tick branch and onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until initView runs; setListener attaches its confirm callback through a safe call, so
     * that callback is only set if initView ran first.
     */
    private var bottomDialog: DraggableBottomHintDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setListener, which registers the confirm listener on the dialog created
        // here.
        initView()

        setListener()

        // Subscribes the result observers; it returns early, leaving them unsubscribed, when no
        // user is stored.
        initData()

    }

    /*
    * 监听输入，更新下一步按钮状态
    * */
    private fun addTextWatcherListener() {

        // Both watchers write the same button, so the field edited last decides its state;
        // onSwitchClick recomputes it whenever the mode changes.
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty password enables Next; blank and length rules are checked later in
                // onNextClick.
                binding.tvNext.isEnabled = binding.etPwd.text.toString().isNotEmpty()
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled only when PatternUtils accepts the whole code text.
                binding.tvNext.isEnabled =
                    PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
            }
        })


    }

    /**
     * Swaps the get-captcha link for a seconds counter and runs a 60-second timer.
     */
    private fun countDownText() {
        binding.tvSeconds.visibility = View.VISIBLE
        binding.tvVerificationCode.visibility = View.GONE

        getCaptchaInterval = 60

        // Set directly so the label reads 60 before the first tick arrives.
        binding.tvSeconds.text = "60"
        // 60 * 1000 = 60000 ms total, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer((getCaptchaInterval * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                // Counts ticks instead of reading the remaining time. The link returns when a tick
                // brings the count to 0 or when onFinish runs, whichever happens first, and both
                // paths set the same views.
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

            override fun onFinish() {
                binding.tvVerificationCode.visibility = View.VISIBLE
                binding.tvSeconds.visibility = View.GONE
                binding.tvVerificationCode.text = getString(R.string.get_captcha)
            }
        }
        // Reached only through handleDataState after the server accepted a captcha request.
        countDownTimer!!.start()

    }

    override fun onDestroy() {
        // Stops pending ticks from touching the views after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 获取验证码
     */
    private fun getCaptcha() {
        // Both contact fields go into the request, but only one of them enters the signed string,
        // chosen by region.
        val email: String? = SpManager.getUser().email
        val mobile: String? = SpManager.getUser().mobile

        // The eight-letter nonce is sent with the request and also shapes the signing key below.
        val randomStr = RandomStringUtils.randomAlphabetic(8)
        var time: Long = System.currentTimeMillis()
        // Milliseconds divided by 1000, so the timestamp is in whole seconds.
        time = time / 1000

        val getCaptchaRequest = CaptchaGetRequestVO()
        getCaptchaRequest.timestamp = time
        getCaptchaRequest.nonce = randomStr
        getCaptchaRequest.encryptSign = randomStr
        //设置验证码发送方式
        getCaptchaRequest.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
        //设置验证码业务类型
        getCaptchaRequest.captchaBizType = 5
        getCaptchaRequest.email = email
        getCaptchaRequest.mobile = mobile
        // Concatenated with no separators: send mode, biz type 5, then mobile in the CN version or
        // email otherwise, then seconds and nonce. For example, mode 2 gives "25" + mobile + time
        // + nonce. A null contact is added as the text "null" by Kotlin string concatenation.
        val s = getCaptchaRequest.captchaSendMode.toString() + ("" + getCaptchaRequest.captchaBizType + if (VersionManager.isCnVersion()) mobile else email) + time + randomStr
        // The key comes from the MD5 of s combined through StringHelper with a map built from the
        // nonce. The AES output of s becomes the sign.
        val sign: String = AesHelper.encrypt(s, StringHelper.replaceString(
                CryptHelper.stringToMD5(s), StringHelper.transformToMap(randomStr)))
        getCaptchaRequest.encryptSign = sign

        // handleDataState, observing viewModel.data, starts the countdown when the returned code
        // is "0".
        viewModel.getCaptcha(getCaptchaRequest)
    }

    private fun initData(){
        var user = SpManager.getUser()?:return

        // Shows the mobile in the CN version and the email otherwise, matching the default
        // password mode.
        binding.tvContent.text = getString(R.string.vanta_qq_com, if(VersionManager.isCnVersion()){user.mobile}else{user.email})
        // Each observer is bound to this activity's lifecycle, so results stop arriving after it
        // is destroyed.
        viewModel.robotReset.observe(this, ::handleRobotResetState)
        viewModel.verifyPassword.observe(this, ::handleVerifyPasswordState)
        viewModel.verifyCaptcha.observe(this, ::handleVerifyCaptchaState)

        viewModel.data.observe(this, ::handleDataState)
    }

    /**
     * Only code "0" counts as success. Errors show a retry toast, and other codes show the
     * server's msg.
     */
    fun handleRobotResetState(state: LiveDataStateModel<*>){
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
                ToastHelper.showShort(getString(R.string.please_try_again))
            }
            is LiveDataStateModel.Success<*> -> {
                val data = state.data as HttpResp<*>?
                println("Success: $data  ")
                if(data?.code == "0"){
                    //MQTT重置机器人
                    sendResetMsgToServer()
                    ToastHelper.showLong(R.string.dialog_start_reset)
                    logout()
                }else{
                    ToastHelper.showShort(data?.msg)
                }
            }
        }

    }


    /**
     * A passed password check opens the confirmation dialog; the reset itself starts only from the
     * dialog's confirm listener.
     */
    fun handleVerifyPasswordState(state: LiveDataStateModel<*>){
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
                ToastHelper.showShort(getString(R.string.request_failure))
            }
            is LiveDataStateModel.Success<*> -> {
                val data = state.data as HttpResp<*>?
                println("Success: $data  ")
                if(data?.code == "0"){
                    bottomDialog?.show()
                }else{
                    ToastHelper.showShort(data?.msg)
                }

            }
        }

    }

    /**
     * Same flow as the password check, so both verification modes end at the same bottomDialog.
     */
    fun handleVerifyCaptchaState(state: LiveDataStateModel<*>){
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
                ToastHelper.showShort(getString(R.string.request_failure))
            }
            is LiveDataStateModel.Success<*> -> {
                val data = state.data as HttpResp<*>?
                println("Success: $data  ")
                if(data?.code == "0"){//校验成功，弹出二次确认弹框
                    bottomDialog?.show()
                }else{
                    ToastHelper.showShort(data?.msg)
                }
            }
        }


    }

    /**
     * Result of the captcha send request. The countdown starts only on code "0", so a failure
     * leaves the get-captcha link clickable.
     */
    fun handleDataState(state: LiveDataStateModel<*>){
        when (state) {
            LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }
            is LiveDataStateModel.Error -> {
                println("ShowError $state")
                ToastHelper.showShort(getString(R.string.request_failure))
            }
            is LiveDataStateModel.Success<*> -> {
                val data = state.data as HttpResp<*>?
                println("Success: $data  ")
                if(data?.code == "0"){
                    countDownText()
                }else{
                    ToastHelper.showShort(data?.msg)
                }
            }
        }

    }

    /**
     * Builds the confirmation dialog with the reset warning text before setListener attaches its
     * confirm action.
     */
    private fun initView() {
        binding.titleBar.setTitle("")
        bottomDialog = DraggableBottomHintDialog(this)
        bottomDialog?.setContent(getString(R.string.reset_tip))
    }

    // 用于标记验证方式，默认2（密码）
    private var verifyType = 2
    /**
     * verifyType is 2 for password and 1 for captcha; the same value is sent as resetWay in the
     * reset request.
     */
    private fun setListener() {
        addTextWatcherListener()
        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // Confirming in the dialog is the only path that sends the reset request.
        bottomDialog?.setListener(View.OnClickListener {
            onResetConfirmClick()
        })
        binding.tvVerificationCode.setOnClickListener {
            getCaptcha()
        }

        binding.ivPwdVisibility1.setOnClickListener{
            onPwdVisibilityClick()
        }

        // 切换
        binding.tvSwitch.setOnClickListener {
            onSwitchClick()
        }

        binding.tvVerificationCode.setOnClickListener {
            getCaptcha()
        }

        // Next verifies the entered credential; it does not reset by itself.
        binding.tvNext.setOnClickListener {
            onNextClick()
        }

    }

    /**
     * Gives up with a toast unless a current robot exists, is connected and the network is up.
     */
    fun onResetConfirmClick(){
        val currentRobot = SpManager.getCurrentRobot()
        if (currentRobot == null || !currentRobot.connected || !NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.welrirel_disconnected)
            return
        }

        //重置请求信息
        val restartVo: BasicRobotResetRequestVO = BasicRobotResetRequestVO()
        restartVo.robotCode = SpManager.getCurrentRobot().robotCode
        // The credential sent matches verifyType: either the encrypted password or the raw captcha
        // code, never both.
        restartVo.resetWay = verifyType
        restartVo.captchaSendMode = if (VersionManager.isCnVersion()) 2 else 1
        restartVo.captchaBizType = 5
        restartVo.email = SpManager.getUser().email
        restartVo.mobile = SpManager.getUser().mobile

        if (verifyType == 2) {
            // MD5-hashed, then AES-encrypted, the same form onNextClick sends for the password
            // check.
            restartVo.password = AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
        } else {
            restartVo.code = binding.etVerificationCode.text.toString()
        }
        // handleRobotResetState receives the result through viewModel.robotReset.
        viewModel.robotReset(restartVo)
    }

    /**
     * MQTT下发消息
     */
    private fun sendResetMsgToServer() {
        // Builds a JSON MqttOrder with tag "reset" and order 1, encodes it as UTF-8 and publishes
        // it with QoS 1 to the topic built from the current robot's code.
        try {
            val mqttOrder = MqttOrder()
            mqttOrder.tag = "reset"
            mqttOrder.order = 1

            val message = MqttMessage()
            message.qos = 1
            message.payload = JSON.toJSONString(mqttOrder).toByteArray(StandardCharsets.UTF_8)

            MqttHelper.publishRobotMessage(MqttTopicManager.getFactoryResetTopic(SpManager.getCurrentRobot().robotCode), message)
        } catch (e: Exception) {
            // Failures are only printed; the caller carries on to the toast and logout.
            e.printStackTrace()
        }

    }


    /**
     * Starts false; the same instance goes to togglePasswordVisibility on every click.
     */
    private val isPasswordVisible = AtomicBoolean(false)
    private fun onPwdVisibilityClick(){
        togglePasswordVisibility(isPasswordVisible, binding.etPwd, binding.ivPwdVisibility1)
    }


    private fun onSwitchClick() {
        // Flips between 1 and 2; any value other than 1 becomes 1.
        verifyType = if (verifyType == 1) {
            2
        } else {
            1
        }
        // Each branch swaps the visible input frame and texts and recomputes Next from the
        // now-visible field, because the watchers fire only on edits. For example, with an empty
        // password and a valid code typed earlier, switching to captcha mode enables Next.
        if (verifyType == 2){
            binding.tvContent.text = getString(R.string.vanta_qq_com, if(VersionManager.isCnVersion()){SpManager.getUser().mobile}else{SpManager.getUser().email})
            SpreadFunUtil.isShow(true, binding.flPwd)
            SpreadFunUtil.isShow(false, binding.flVerification)
            binding.tvSwitch.text = getString(R.string.verification_code_authentication)
            binding.tvNext.isEnabled = binding.etPwd.text.toString().isNotEmpty()
        }else{
            binding.tvContent.text = getString(R.string.send_verification_code, if(VersionManager.isCnVersion()){SpManager.getUser().mobile}else{SpManager.getUser().email})
            SpreadFunUtil.isShow(true, binding.flVerification)
            SpreadFunUtil.isShow(false, binding.flPwd)
            binding.tvSwitch.text = getString(R.string.password_auth)
            binding.tvNext.isEnabled = PatternUtils.matchesVerificationCode(binding.etVerificationCode.text.toString())
        }
    }
    private fun onNextClick(){




        // Network is checked before any input validation.
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected)
            return
        }

        if (verifyType == 2) {
            if (StringHelper.isBlank(binding.etPwd.text.toString())) {
                ToastHelper.showLong(R.string.enter_password)
                return
            }
            //密码长度
            if (StringHelper.isInputPwdInvalid(binding.etPwd.text.toString())) {
                ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40))
                return
            }

            val verifyPasswordRequestVO = BasicUserVerifyPasswordRequestVO()
            verifyPasswordRequestVO.password = AesHelper.encrypt(CryptHelper.stringToMD5(binding.etPwd.text.toString()))
            // Unlike the captcha paths, the send mode here is fixed at 1 and only email is set,
            // whatever the region.
            verifyPasswordRequestVO.captchaSendMode = 1
            verifyPasswordRequestVO.captchaBizType = 5
            verifyPasswordRequestVO.email = SpManager.getUser().email

            viewModel.verifyPassword(verifyPasswordRequestVO)
        } else { // 验证码认证
            val verificationCode: String = binding.etVerificationCode.text.toString()
            if (StringHelper.isBlank(verificationCode)) {
                ToastHelper.showLong(R.string.enter_verification_code)
                return
            }
            // Only a six-character code is sent; any other non-blank length returns with no
            // request and no message.
            if (verificationCode.length == 6) {
                val verifyCaptchaRequestVO = CaptchaVerifyRequestVO()
                verifyCaptchaRequestVO.code = binding.etVerificationCode.text.toString()
                verifyCaptchaRequestVO.captchaSendMode = if(VersionManager.isCnVersion()){2}else{1}
                verifyCaptchaRequestVO.captchaBizType = 5
                verifyCaptchaRequestVO.email = SpManager.getUser().email
                verifyCaptchaRequestVO.mobile = SpManager.getUser().mobile
                viewModel.verifyCaptcha(verifyCaptchaRequestVO)
            }

        }
    }


}
