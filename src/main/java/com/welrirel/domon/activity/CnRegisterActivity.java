/*
 * Runs a three-step phone flow that either registers a new account or resets a password, chosen by
 * the static ActivityHelper.isRegisterOrResetPasswordActivity flag. Step 1 takes a phone number
 * and requests a captcha, step 2 sends the typed code for verification, and step 3 takes the
 * password twice and calls register or resetPassword. The fields mobile and code carry values from
 * earlier steps into later requests, and step tracks which panel is visible for both back paths.
 * On success the login screen opens with the number and password, and a 60-second resend countdown
 * runs under a timed wake lock.
 */
package com.welrirel.domon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrirel.domon.R;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.databinding.ActivityRegisterCnBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.model.request.captcha.BizUserRegisterRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO;
import com.welrirel.domon.model.request.user.BizUserResetRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.DynamicBracketTextUtils;
import com.welrirel.domon.utils.PatternUtils;
import com.welrirel.domon.utils.PhoneNumberUtils;
import com.welrirel.domon.utils.SpreadFunUtil;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog;
import com.welrirel.domon.viewmodel.TestViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.RandomStringUtils;

import retrofit2.Call;

public class CnRegisterActivity extends BaseActivity<ActivityRegisterCnBinding, TestViewModel> {

    /**
     * Read from the username field in doGetCaptcha and reused by the verify and register requests,
     * so later steps use the number as it was when the captcha was requested.
     */
    private String mobile;
    /**
     * Set in doVerifyCaptcha and sent again with the register or reset request in step 3.
     */
    private String code;

    /**
     * Taken from the "jump" intent extra; when false, leaving step 1 sends the user to
     * WelcomeActivity instead of just finishing.
     */
    private boolean jump;
    private PowerManager.WakeLock wakeLock;
    /**
     * Seconds left before a resend is allowed; 0 means the resend label is live. It starts at 60,
     * so the resend label does nothing before the first captcha request.
     */
    private int getCaptchaInterval = 60;

    private CountDownTimer countDownTimer;

    /**
     * Visible panel, 1 to 3; both back handlers and showStep(int) read and write it.
     */
    private int step = 1;
    private final AtomicBoolean isPasswordVisible = new AtomicBoolean(false);
    private final AtomicBoolean isPasswordVisible2 = new AtomicBoolean(false);
    private boolean isCheckBoxSelected = false;
    private DraggableBottomHintDialog bottomDialog = null;

    /**
     * Records the step first, then swaps panels and texts. In reset mode (flag false) step 1 also
     * shows the forget-password title and hides the agreement row. Indexes other than 1 to 3
     * change only the field.
     */
    private void showStep(int index) {
        step = index;
        if (index == 1) {
            showStep(getBinding().llStep1);
            if (!ActivityHelper.isRegisterOrResetPasswordActivity) {
                getBinding().tvMainTitle.setText(R.string.forget_password);
                getBinding().tvContent.setText(R.string.zh_reset_the_password);
                getBinding().llAgreement.setVisibility(View.GONE);
            } else {
                getBinding().tvContent.setText(getString(R.string.zh_the_registration));
            }
        }
        if (index == 2) {
            SpreadFunUtil.INSTANCE.isFocus(getBinding().etVerificationCode);
            getBinding().titleBar.setBackIconVisible();
            showStep(getBinding().llStep2);
            getBinding().tvContent.setText(R.string.enter_verification_code);
        }
        if (index == 3) {
            getBinding().titleBar.setBackIconVisible();
            showStep(getBinding().llStep3);
            if (!ActivityHelper.isRegisterOrResetPasswordActivity) {
                getBinding().tvContent.setText(R.string.password_will_be_reset_after_setting);
            } else {
                getBinding().tvContent.setText(R.string.set_account_password);
            }
        }
    }

    /**
     * Shows exactly the passed panel and hides the other two, so only one step is ever visible.
     */
    private void showStep(View s) {
        getBinding().llStep1.setVisibility(s == getBinding().llStep1 ? View.VISIBLE : View.GONE);
        getBinding().llStep2.setVisibility(s == getBinding().llStep2 ? View.VISIBLE : View.GONE);
        getBinding().llStep3.setVisibility(s == getBinding().llStep3 ? View.VISIBLE : View.GONE);
    }

    private void addTextWatcher() {
        getBinding().etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon appears only while the field has text.
                if (charSequence.length() > 0) {
                    getBinding().ivClearEmail.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClearEmail.setVisibility(View.GONE);
                }
                // Get-captcha stays disabled until the text passes PhoneNumberUtils' Chinese
                // number check, so doGetCaptcha normally runs with a valid number.
                boolean enabled = PhoneNumberUtils.isValidChinesePhoneNumber(charSequence.toString());
                getBinding().tvGetCaptcha.setEnabled(enabled);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The finish button enables only when the code matches PatternUtils'
                // verification-code pattern.
                boolean idCardValid = PatternUtils.INSTANCE.matchesVerificationCode(getBinding().etVerificationCode.getText().toString());
                getBinding().tvFinish.setEnabled(idCardValid);


            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //根据两个密码框的内容更新注册按钮的状态
        getBinding().etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers run the same two-field check, so the button reflects both fields
                // whichever one was edited.
                boolean passwordMatch = PatternUtils.INSTANCE.notEmptyPwd(getBinding().etPwd1.getText().toString(), getBinding().etPwd2.getText().toString());
                getBinding().tvRegisterFinish.setEnabled(passwordMatch);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getBinding().etPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean passwordMatch = PatternUtils.INSTANCE.notEmptyPwd(getBinding().etPwd1.getText().toString(), getBinding().etPwd2.getText().toString());
                getBinding().tvRegisterFinish.setEnabled(passwordMatch);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Called from onDestroy so the timer stops updating views and the wake lock is released if its
     * timeout has not yet expired.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Starts or restarts the resend countdown. The label is reset to 60 right away, and any
     * earlier timer is cancelled so two timers never decrement the same counter.
     */
    private void countDownText() {
        getCaptchaInterval = 60;
        String format = String.format(getString(R.string.zh_seconds), String.valueOf(getCaptchaInterval));
        getBinding().tvGetCode.setText(format);
        getBinding().tvGetCode.setTextColor(getColor(R.color.black_33222222));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 获取 WakeLock
        wakeLock.acquire(getCaptchaInterval * 1000L);
        countDownTimer = new CountDownTimer(getCaptchaInterval * 1000, 1000) { //从60秒到0秒的倒计时，每次递减1秒
            public void onTick(long millisUntilFinished) {
                // The shown number comes from this counter, not from millisUntilFinished. Once it
                // reaches 0 the timer cancels itself and the label turns to resend.
                getCaptchaInterval = getCaptchaInterval - 1;
                if (getCaptchaInterval == 0) {
                    countDownTimer.cancel();
                    getBinding().tvGetCode.setText(getString(R.string.resend));
                    getBinding().tvGetCode.setTextColor(getColor(R.color.purple_common));
                } else {
                    String secondsText = String.format(getString(R.string.zh_seconds), String.valueOf(getCaptchaInterval));
                    getBinding().tvGetCode.setTextColor(getColor(R.color.black_33222222));
                    getBinding().tvGetCode.setText(secondsText);
                }
            }

            public void onFinish() {
                // Sets the same end state, so the resend label appears even if the timer expires
                // before the counter has reached 0.
                getCaptchaInterval = 0;
                getBinding().tvGetCode.setText(getString(R.string.resend));
                getBinding().tvGetCode.setTextColor(getColor(R.color.purple_common));
            }
        }.start();
    }

    private void setListener() {
        // Needs bottomDialog to exist already, which is why onCreate calls initView before this.
        addTextWatcher();

        getBinding().ivCheckbox.setOnClickListener(this::onCheckBoxClick);

        bottomDialog.setListener(this::onAgreeNextClick);
        getBinding().ivClearEmail.setOnClickListener(this::onClearUsernameClick);
        getBinding().ivPwdVisibility1.setOnClickListener(this::onPasswordVisibility1Click);
        getBinding().ivPwdVisibility2.setOnClickListener(this::onPasswordVisibility2Click);
        getBinding().titleBar.setOnTitleClickListener(this::onBackStepClick);
        getBinding().tvGetCode.setOnClickListener(this::onGetCodeTimerClick);

        getBinding().tvGetCaptcha.setOnClickListener(this::onGetCaptchaClick);
        getBinding().tvFinish.setOnClickListener(this::onVerifyCodeClick);
        getBinding().tvRegisterFinish.setOnClickListener(this::onRegisterClick);

    }

    private void onCheckBoxClick(View v) {
        // Only this flag gates the agreement check in onGetCaptchaClick; the image is just its
        // display.
        isCheckBoxSelected = !isCheckBoxSelected;
        getBinding().ivCheckbox.setImageResource(isCheckBoxSelected ? R.drawable.login_check_box_selected : R.drawable.login_check_box_select);

    }

    /**
     * Confirming the agreement dialog counts as ticking the box, then continues straight into the
     * captcha request the user started.
     */
    void onAgreeNextClick(View v) {
        bottomDialog.dismiss();
        isCheckBoxSelected = true;
        getBinding().ivCheckbox.setImageResource(R.drawable.login_check_box_selected);
        doGetCaptcha();
    }


    private void onClearUsernameClick(View v) {
        getBinding().etUsername.setText("");
        SpreadFunUtil.INSTANCE.isFocus(getBinding().etUsername);
    }

    private void onPasswordVisibility1Click(View v) {
        togglePasswordVisibility(isPasswordVisible, getBinding().etPwd1, getBinding().ivPwdVisibility1);
    }

    private void onPasswordVisibility2Click(View v) {
        togglePasswordVisibility(isPasswordVisible2, getBinding().etPwd2, getBinding().ivPwdVisibility2);
    }

    void onBackStepClick(View v) {
        // Title-bar back. Unlike onBackPressed, leaving step 3 also clears the code field, so step
        // 2 shows an empty field and a disabled finish button.
        switch (step) {
            case 1:
                if (jump) {
                    finish();
                } else {
                    startWelcomeActivity();
                }
                break;
            case 2:
                showStep(1);
                break;
            case 3:
                getBinding().etVerificationCode.setText("");
                showStep(2);
                break;
        }
    }


    private void onGetCodeTimerClick(View v) {
        // Ignored while the countdown runs; only a value of 0 lets a resend go out.
        if (getCaptchaInterval == 0) {
            doGetCaptcha();
        }
    }

    private void onGetCaptchaClick(View v) {
        // Registration mode requires the agreement first and shows the dialog if the box is
        // unticked. Reset mode skips the agreement.
        if (ActivityHelper.isRegisterOrResetPasswordActivity) {
            if (!isCheckBoxSelected) {
                bottomDialog.show();
            } else {
                doGetCaptcha();
            }
        } else {
            doGetCaptcha();
        }
    }

    private void onVerifyCodeClick(View v) {
        String code = getBinding().etVerificationCode.getText().toString();
        // Shorter or longer input is silently ignored here; doVerifyCaptcha repeats the length
        // check with a toast.
        if (code.length() == 6) {
            doVerifyCaptcha(code);
        }
    }

    private void onRegisterClick(View v) {

        doRegister();
    }

    private void startWelcomeActivity() {
        Intent i = new Intent(CnRegisterActivity.this, WelcomeActivity.class);
        // Clearing the task keeps the registration screens from remaining underneath the welcome
        // screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // At step 1, leaves through WelcomeActivity unless launched with jump, then lets the
        // system finish the activity. At later steps it only moves one panel back, keeping the
        // typed code.
        if (step <= 1) {
            if (!jump) {
                startWelcomeActivity();
            }
            super.onBackPressed();
        } else {
            step--;
            showStep(step);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must come first because setListener registers on bottomDialog, which initView
        // creates.
        initView();
        setListener();

        // 创建 PowerManager 实例
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // 创建 WakeLock 以确保设备保持唤醒状态
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
    }

    // 0: terms of service, 1: privacy policy
    void handleBracketClick(int index, String text) {
        // Opens the terms page for index 0 and the privacy page for index 1, picking the regional
        // address through VersionManager.isCnVersion. Other indexes do nothing.
        if (index == 0) {
            CommonUtils.startHtml(this, getString(R.string.terms_of_service),
                    VersionManager.isCnVersion() ? "https://h5.app-cn.example/terms.html"
                    : "https://h5.app-intl.example/terms.html");
        } else if (index == 1) {
            CommonUtils.startHtml(this, getString(R.string.privacy_policy),
                    VersionManager.isCnVersion() ? "https://h5.app-cn.example/privacy.html"
                    : "https://h5.app-intl.example/privacy.html");
        }
    }

    private void initView() {

        bottomDialog = new DraggableBottomHintDialog(this);
        bottomDialog.cancelGone(true);

        bottomDialog.setTitle(getString(R.string.zh_agree_to_the_terms2));
        bottomDialog.setContent(getString(R.string.zh_agree_to_the_terms3));
        bottomDialog.setConfirm(getString(R.string.zh_agree_and_next));
        // Both the dialog text and the on-screen agreement text route their bracketed links to
        // handleBracketClick.
        DynamicBracketTextUtils.setupBracketText(bottomDialog.getTvContent(), bottomDialog.getTvContent().getText().toString(), this::handleBracketClick);
        DynamicBracketTextUtils.setupBracketText(getBinding().tvAgreement, getBinding().tvAgreement.getText().toString(), this::handleBracketClick);


        jump = getIntent().getBooleanExtra("jump", false);

        getBinding().titleBar.setWhiteBackType();

        getBinding().titleBar.setTitle("");
        showStep(1);
    }

    private void doGetCaptcha() {
        // A call that ClickUtils.isFastClick reports as a rapid repeat returns early, so double
        // taps do not send two captcha requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Read again on each request, so a resend uses the field's current text.
        mobile = getBinding().etUsername.getText().toString();
        AsyncTaskHttp<Void> http = new AsyncTaskHttp<Void>(this, true) {

            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                ToastHelper.showLong(R.string.send_success);
                showStep(2);
                countDownText();
            }

            @Override
            public void onApiFailedUI(int errorCode, String error) {
                super.onApiFailedUI(errorCode, error);
                // A failure with code 20009 still moves to step 2 and starts the countdown, as
                // success does; other failures stay on the current step.
                if (errorCode == 20009) {
                    showStep(2);
                    countDownText();
                }
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                // The signature covers send mode, biz type, mobile, the time in seconds and an
                // 8-letter random nonce. For mode 2 and biz type 1 the signed string starts with
                // "21", then the number, timestamp and nonce.
                String nonce = RandomStringUtils.randomAlphabetic(8);
                long currentTime = System.currentTimeMillis() / 1000;
                CaptchaGetRequestVO requestVO = new CaptchaGetRequestVO();
                requestVO.setTimestamp(currentTime);
                requestVO.setNonce(nonce);
                // Placeholder; it is overwritten with the computed signature just below.
                requestVO.setEncryptSign(nonce);
                requestVO.setCaptchaSendMode(2);//手机号注册：2
                // Biz type is 1 in registration mode and 3 in reset mode; the verify and register
                // requests must send the same value.
                requestVO.setCaptchaBizType(ActivityHelper.isRegisterOrResetPasswordActivity ? 1 : 3);
                requestVO.setMobile(mobile);
                // The same concatenated string is both the data to encrypt and, after MD5 and
                // replaceString with the nonce-derived map, the source of the key.
                String sign = AesHelper.encrypt(requestVO.getCaptchaSendMode() + "" + requestVO.getCaptchaBizType() + mobile + currentTime + nonce, StringHelper.replaceString(CryptHelper.stringToMD5(requestVO.getCaptchaSendMode() + "" + requestVO.getCaptchaBizType() + mobile + currentTime + nonce), StringHelper.transformToMap(nonce)));
                requestVO.setEncryptSign(sign);

                return ApiManager.getInstance().getCaptcha(requestVO);
            }
        };
        http.execute();
    }

    private void doVerifyCaptcha(String captcha) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The field is stored before validation, so even a rejected value replaces the earlier
        // code.
        this.code = captcha;
        if (StringHelper.isBlank(captcha) || this.code.length() != 6) {
            ToastHelper.showLong(R.string.enter_verification_code);
            return;
        }
        AsyncTaskHttp<Void> http = new AsyncTaskHttp<Void>(this, true) {

            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);

                // Only success advances; a failure leaves the user on step 2 to retype.
                showStep(3);
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                CaptchaVerifyRequestVO verifyRequestVO = new CaptchaVerifyRequestVO();
                verifyRequestVO.setCode(code);
                verifyRequestVO.setCaptchaSendMode(2);
                verifyRequestVO.setCaptchaBizType(ActivityHelper.isRegisterOrResetPasswordActivity ? 1 : 3);
                verifyRequestVO.setMobile(mobile);

                return ApiManager.getInstance().verifyCaptcha(verifyRequestVO);
            }
        };
        http.execute();
    }

    private void doRegister() {
        String pwd1 = getBinding().etPwd1.getText().toString();
        String pwd2 = getBinding().etPwd2.getText().toString();

        // Checks run in order: both fields non-blank, then equal, then within StringHelper's
        // length limit. The first failing check shows its toast and stops.
        if (StringHelper.isBlank(pwd1)) {
            ToastHelper.showLong(R.string.enter_password);
            return;
        }
        if (StringHelper.isBlank(pwd2)) {
            ToastHelper.showLong(R.string.enter_password);
            return;
        }

        if (!pwd1.equals(pwd2)) {
            ToastHelper.showLong(R.string.password_inconsistency);
            return;
        }
        if (StringHelper.isInputPwdInvalid(pwd1)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40));
            return;
        }
        if (StringHelper.isInputPwdInvalid(pwd2)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40));
            return;
        }

        AsyncTaskHttp<Void> http = new AsyncTaskHttp<Void>(this, true) {

            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                ToastHelper.showLong(R.string.success);
                // Opens login with the number and the plain password as extras and clears the
                // task, so back does not return to this flow.
                Intent it = new Intent(CnRegisterActivity.this, CnLoginActivity.class);
                it.putExtra("name", mobile);
                it.putExtra("pwd", pwd1);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it);

                finish();

            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                // Registration and reset send the same fields apart from biz type and endpoint.
                // The password is MD5-hashed, then passed through AesHelper.encrypt.
                if (ActivityHelper.isRegisterOrResetPasswordActivity) {
                    BizUserRegisterRequestVO registerRequestVO = new BizUserRegisterRequestVO();
                    registerRequestVO.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(pwd1)));
                    // Reuses the code verified in step 2, which the server presumably checks
                    // again.
                    registerRequestVO.setCode(code);
                    registerRequestVO.setCaptchaSendMode(2);//手机号注册：2
                    registerRequestVO.setCaptchaBizType(1);
                    registerRequestVO.setMobile(mobile);
                    return ApiManager.getInstance().register(registerRequestVO);
                } else {
                    BizUserResetRequestVO resetRequestVO = new BizUserResetRequestVO();
                    resetRequestVO.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(pwd1)));
                    resetRequestVO.setCode(code);
                    resetRequestVO.setCaptchaSendMode(2);//手机号注册：2
                    resetRequestVO.setCaptchaBizType(3);
                    resetRequestVO.setMobile(mobile);
                    return ApiManager.getInstance().resetPassword(resetRequestVO);
                }

            }
        };
        http.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and stops the timer before it can update views of the
        // destroyed activity.
        cancelCountDownTimer();
    }
}
