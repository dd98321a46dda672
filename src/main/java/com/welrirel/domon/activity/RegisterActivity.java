/*
 * Drives a three-step email flow that either registers an account or resets a password, chosen by
 * the shared flag ActivityHelper.isRegisterOrResetPasswordActivity (true selects registration).
 * Step 1 validates the email and requests a captcha. On success the activity moves to step 2 and
 * starts a 60-second resend countdown, kept running by a partial wake lock. Step 2 sends the
 * six-character code for verification, stores it, and shows step 3, where the two passwords are
 * checked and submitted with the stored email and code before the task restarts at LoginActivity.
 * Back navigation walks the step field down and leaves step 1 through WelcomeActivity unless the
 * jump extra was set.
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
import android.widget.EditText;
import android.widget.TextView;

import com.welrirel.domon.R;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.databinding.ActivityRegisterBinding;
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
import com.welrirel.domon.utils.PatternUtils;
import com.welrirel.domon.utils.SpreadFunUtil;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.viewmodel.TestViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.apache.commons.lang3.RandomStringUtils;

import retrofit2.Call;

/**
 * 注册或重置密码
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, TestViewModel> {
    /**
     * Looked up by id in initView rather than through the binding; the email watcher, the clear
     * button and doGetCaptcha all read it.
     */
    private EditText etEmail;
    private TextView tvGetCaptcha;
    /**
     * Seconds left before a new code may be requested. countDownText resets it to 60 and each tick
     * lowers it; 0 is the only value at which onGetCodeAgainClick resends.
     */
    private int getCaptchaInterval = 60; // 获取验证码间隔
    private CountDownTimer countDownTimer; // 计时器
    /**
     * Created in onCreate, acquired by countDownText with a timeout equal to the countdown, and
     * released early by cancelCountDownTimer.
     */
    private PowerManager.WakeLock wakeLock; // 唤醒锁，防止屏幕锁定导致计时器被挂起
    /**
     * Current visible step, 1 to 3; onBackPressed and onStepBackClick branch on it.
     */
    private int step = 1; // 步骤
    /**
     * Set from the email field only by doGetCaptcha and reused by the verify and register
     * requests, so edits made after going back to step 1 take effect only once doGetCaptcha runs
     * again.
     */
    private String email;
    /**
     * Code accepted by doVerifyCaptcha; doRegister sends it along with the password.
     */
    private String code;
    /**
     * Visibility state for the first and second password fields, handed to
     * togglePasswordVisibility together with the matching field and icon.
     */
    private final AtomicBoolean isPasswordVisible = new AtomicBoolean(false);
    private final AtomicBoolean isPasswordVisible2 = new AtomicBoolean(false);
    /**
     * Read from the "jump" intent extra; when true, leaving step 1 just finishes this activity
     * instead of opening WelcomeActivity.
     */
    private boolean jump;

    /**
     * 展示指定步骤的视图
     *
     * @param step 步骤编号
     */
    private void showStep(int step) {
        // Recorded before the views change. A value outside 1 to 3 updates only this field and
        // leaves the screen as it was.
        this.step = step;
        if (step == 1) {
            showStep(getBinding().llStep1);
            // A false flag means password reset, so step 1 gets the forget-password title and text
            // and hides llRegister.
            if (!ActivityHelper.isRegisterOrResetPasswordActivity) {
                getBinding().tvMainTitle.setText(R.string.forget_password);
                getBinding().tvContent.setText(R.string.reset_the_password_by_email);
                getBinding().llRegister.setVisibility(View.GONE);
            } else {
                getBinding().tvContent.setText(getString(R.string.complete_the_registration));
            }
        }

        if (step == 2) {
            SpreadFunUtil.INSTANCE.isFocus(getBinding().etVerificationCode);
            getBinding().titleBar.setBackIconVisible();
            showStep(getBinding().llStep2);
            if (!ActivityHelper.isRegisterOrResetPasswordActivity) {
                getBinding().tvContent.setText(R.string.reset_the_password_by_email);
            } else {
                getBinding().tvContent.setText(getString(R.string.complete_the_registration));
            }
        }
        if (step == 3) {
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
     * 隐藏所有界面并显示指定视图。
     *
     * @param view 要显示的视图
     */
    private void showStep(View view) {
        // Compares by reference, so passing one of the three layouts leaves exactly that one
        // visible; any other view hides all three.
        getBinding().llStep1.setVisibility(view == getBinding().llStep1 ? View.VISIBLE : View.GONE);
        getBinding().llStep2.setVisibility(view == getBinding().llStep2 ? View.VISIBLE : View.GONE);
        getBinding().llStep3.setVisibility(view == getBinding().llStep3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加文本变化监听器。
     */
    private void addTextWatcher() {
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text. The get-captcha button is
                // enabled only when the whole text passes matchesEmail.
                if (s.length() > 0) {
                    getBinding().ivClearEmail.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClearEmail.setVisibility(View.GONE);
                }
                getBinding().tvGetCaptcha.setEnabled(PatternUtils.INSTANCE.matchesEmail(etEmail.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    getBinding().ivClearCode.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClearCode.setVisibility(View.GONE);
                }
                // The verify button follows matchesVerificationCode on every edit of the code
                // field.
                getBinding().tvFinish.setEnabled(PatternUtils.INSTANCE.matchesVerificationCode(getBinding().etVerificationCode.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both password fields recompute the same button from the pair, so an edit to
                // either one re-evaluates the match.
                getBinding().tvRegisterFinish.setEnabled(PatternUtils.INSTANCE.matchesPwd(getBinding().etPwd1.getText().toString(),
                        getBinding().etPwd2.getText().toString()));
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
                getBinding().tvRegisterFinish.setEnabled(PatternUtils.INSTANCE.matchesPwd(getBinding().etPwd1.getText().toString(),
                        getBinding().etPwd2.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 取消计时器并释放唤醒锁。
     */
    private void cancelCountDownTimer() {
        // The null checks let this run before any countdown or wake lock exists. isHeld skips
        // releasing a lock whose timeout has already dropped it.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.wakeLock != null) {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }

    /**
     * 显示倒计时文本。
     */
    private void countDownText() {
        getBinding().tvSeconds.setVisibility(View.VISIBLE);
        // Every call restarts from 60 seconds, including a resend.
        getCaptchaInterval = 60;
        String formattedText = String.format(getString(R.string.get_the_verification_code_again_after_seconds_end), String.valueOf(getCaptchaInterval));
        getBinding().tvSeconds.setText(formattedText);
        getBinding().tvGetCodeAgain.setText(getString(R.string.get_the_verification_code_again_after_seconds));
        getBinding().tvGetCodeAgain.setTextColor(getColor(R.color.text_grey));
        // Cancels any previous timer so two timers never lower the same counter.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // 60 × 1000 = 60000 ms, matching the timer length, so the lock frees itself even if
        // cancelCountDownTimer never runs. The wake lock must already exist, which onCreate
        // ensures.
        this.wakeLock.acquire(this.getCaptchaInterval * 1000L);
        this.countDownTimer = new CountDownTimer((long) this.getCaptchaInterval * 1000, 1000) {
            // The counter drops once per tick, independent of millisUntilFinished. Whichever comes
            // first, the counter reaching 0 here or onFinish, switches the resend text to its
            // active colour.
            public void onTick(long millisUntilFinished) {
                getCaptchaInterval--;
                if (getCaptchaInterval == 0) {
                    RegisterActivity.this.countDownTimer.cancel();
                    getBinding().tvSeconds.setVisibility(View.GONE);
                    getBinding().tvGetCodeAgain.setText(getString(R.string.get_the_verification_code_again_after_seconds2));
                    getBinding().tvGetCodeAgain.setTextColor(getColor(R.color.purple_common));
                } else {
                    String formattedText = String.format(getString(R.string.get_the_verification_code_again_after_seconds_end), String.valueOf(getCaptchaInterval));
                    getBinding().tvSeconds.setText(formattedText);
                }
            }

            public void onFinish() {
                // Forcing 0 lets onGetCodeAgainClick accept a resend even if the tick path never
                // reached 0.
                getCaptchaInterval = 0;
                getBinding().tvSeconds.setVisibility(View.GONE);
                getBinding().tvGetCodeAgain.setText(getString(R.string.get_the_verification_code_again_after_seconds2));
                getBinding().tvGetCodeAgain.setTextColor(getColor(R.color.purple_common));
            }
        }.start();
    }

    /**
     * 执行获取验证码的操作。
     */
    private void doGetCaptcha() {
        // Repeated taps inside the ClickUtils window are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Stored in the field so that the background request and the later steps use this exact
        // value.
        email = etEmail.getText().toString();
        if (StringHelper.isBlank(email)) {
            ToastHelper.showLong(R.string.enter_email);
            return;
        }
        // The helper's length rule runs before the format check, so an over-long address gets the
        // length message.
        if (StringHelper.isInputEmailInvalid(this.email)) {
            ToastHelper.showLong(this.getString(R.string.exceed_the_character_limit_6_50));
            return;
        }
        String emailRegex = "^[a-zA-Z0-9]+([.\\-_][a-zA-Z0-9]{1,63})*@([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$";
        boolean isValid = Pattern.matches(emailRegex, email); // 检查邮箱格式是否正确
        if (!isValid) {
            ToastHelper.showLong(R.string.email_valid);
            return;
        }
        new AsyncTaskHttp<Void>(this, true) {
            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                ToastHelper.showLong(R.string.send_success);
                // Step 2 and the countdown start only in the success callback, after the server
                // accepts the request.
                showStep(2);
                countDownText();
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                // Eight random letters and the current time in whole seconds go into both the
                // request and the signed key.
                String nonce = RandomStringUtils.randomAlphabetic(8);
                long timestamp = System.currentTimeMillis() / 1000;
                CaptchaGetRequestVO captchaGetRequestVO = new CaptchaGetRequestVO();
                captchaGetRequestVO.setTimestamp(timestamp);
                captchaGetRequestVO.setNonce(nonce);
                captchaGetRequestVO.setEncryptSign(nonce);
                captchaGetRequestVO.setCaptchaSendMode(1);
                captchaGetRequestVO.setCaptchaBizType(ActivityHelper.isRegisterOrResetPasswordActivity ? 1 : 3);
                captchaGetRequestVO.setEmail(email);
                String key = captchaGetRequestVO.getCaptchaSendMode() + "" + captchaGetRequestVO.getCaptchaBizType() + email + timestamp + nonce;
                captchaGetRequestVO.setEncryptSign(AesHelper.encrypt(key, StringHelper.replaceString(CryptHelper.stringToMD5(key), StringHelper.transformToMap(nonce))));
                return ApiManager.getInstance().getCaptcha(captchaGetRequestVO);
            }
        }.execute();
    }

    /**
     * 执行注册的操作。
     */
    private void doRegister() {
        String pwd1 = getBinding().etPwd1.getText().toString();
        String pwd2 = getBinding().etPwd2.getText().toString();
        // Blank checks come first, then equality, then the length rule, each stopping at its own
        // toast.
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
            ToastHelper.showLong(this.getString(R.string.exceed_the_character_limit_1_40));
            return;
        }
        if (StringHelper.isInputPwdInvalid(pwd2)) {
            ToastHelper.showLong(this.getString(R.string.exceed_the_character_limit_1_40));
            return;
        }

        new AsyncTaskHttp<Void>(this, true) {
            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                ToastHelper.showLong(R.string.success);
                // The login screen receives the email and the typed password as "name" and "pwd"
                // extras. The flags clear the existing task, so this activity is not left behind
                // it.
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                intent.putExtra("name", email);
                intent.putExtra("pwd", pwd1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                RegisterActivity.this.finish();
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {

                // A true flag sends a registration request with biz type 1 to register();
                // otherwise a reset request with type 3 goes to resetPassword(). Either way the
                // password is sent as its MD5 digest passed through AesHelper.encrypt.
                if (ActivityHelper.isRegisterOrResetPasswordActivity) {
                    BizUserRegisterRequestVO request = new BizUserRegisterRequestVO();
                    request.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(pwd1)));
                    request.setCode(code);
                    request.setCaptchaSendMode(1);
                    request.setCaptchaBizType(1);
                    request.setEmail(email);
                    return ApiManager.getInstance().register(request);
                } else {
                    BizUserResetRequestVO request = new BizUserResetRequestVO();
                    request.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(pwd1)));
                    request.setCode(code);
                    request.setCaptchaSendMode(1);
                    request.setCaptchaBizType(3);
                    request.setEmail(email);
                    return ApiManager.getInstance().resetPassword(request);
                }
            }
        }.execute();
    }

    /**
     * 执行验证验证码的操作。
     *
     * @param code 验证码
     */
    private void doVerifyCaptcha(String code) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Stored before validation, so even a rejected code replaces the previous one.
        this.code = code;
        // Exactly six characters are required here; onVerifyCodeClick already drops other lengths
        // before calling.
        if (StringHelper.isBlank(this.code) || this.code.length() != 6) {
            ToastHelper.showLong(R.string.enter_verification_code);
            return;
        }
        new AsyncTaskHttp<Void>(this, true) {
            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                // Step 3 opens only after the server confirms the code.
                showStep(3);
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                CaptchaVerifyRequestVO request = new CaptchaVerifyRequestVO();
                request.setCode(RegisterActivity.this.code);
                request.setCaptchaSendMode(1);
                request.setCaptchaBizType(ActivityHelper.isRegisterOrResetPasswordActivity ? 1 : 3);
                request.setEmail(email);
                return ApiManager.getInstance().verifyCaptcha(request);
            }
        }.execute();
    }

    private void initView() {
        // Defaults to false when the extra is absent.
        jump = getIntent().getBooleanExtra("jump", false);
        getBinding().titleBar.setWhiteBackType();
        getBinding().titleBar.setTitle("");
        etEmail = findViewById(R.id.et_email);
        tvGetCaptcha = findViewById(R.id.tv_get_captcha);
        if (CommonUtils.getLanguageCode() == 2) {
            getBinding().tvUserPrivateEnd.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvUserPrivateEnd.setVisibility(View.GONE);
        }
        // Sets step 1's texts, which depend on the shared register-or-reset flag.
        showStep(1);
    }

    private void setListener() {
        addTextWatcher();
        // Each lambda passes this activity to a static handler that works on it explicitly.
        getBinding().tvAgreement1.setOnClickListener(v -> onTermsClick(this, v));
        getBinding().tvAgreement2.setOnClickListener(v -> onTermsSecondClick(this, v));
        getBinding().tvPrivacyPolicy.setOnClickListener(v -> onPrivacyPolicyClick(this, v));
        getBinding().ivClearEmail.setOnClickListener(v -> onClearEmailClick(this, v));
        getBinding().ivClearCode.setOnClickListener(v -> onClearCodeClick(this, v));
        getBinding().ivPwdVisibility1.setOnClickListener(v -> onPwdVisibility1Click(this, v));
        getBinding().ivPwdVisibility2.setOnClickListener(v -> onPwdVisibility2Click(this, v));
        getBinding().titleBar.setOnTitleClickListener(v -> onStepBackClick(this, v));
        getBinding().tvGetCodeAgain.setOnClickListener(v -> onGetCodeAgainClick(this, v));
        tvGetCaptcha.setOnClickListener(v -> onGetCaptchaClick(this, v));
        getBinding().tvFinish.setOnClickListener(v -> onVerifyCodeClick(this, v));
        getBinding().tvRegisterFinish.setOnClickListener(v -> onRegisterFinishClick(this, v));
    }

    private void startWelcomeActivity() {
        Intent intent = new Intent(RegisterActivity.this, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // From step 1 this opens WelcomeActivity, which also finishes this activity, unless jump
        // is set, and then runs the default back handling. Later steps move back one step without
        // clearing the code field, unlike onStepBackClick.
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
        initView();
        setListener();
        // The wake lock is created after the views and listeners. countDownText needs it, but it
        // runs only after a captcha response, so the lock exists by then.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching the views after destruction and releases a wake lock
        // that is still held.
        this.cancelCountDownTimer();
    }

    /**
     * Opens the terms page, picking the regional address with VersionManager.isCnVersion.
     */
    public static void onTermsClick(RegisterActivity activity, View view) {
        // 跳转到条款页面
        CommonUtils.startHtml(activity, activity.getString(R.string.terms_of_service), VersionManager.isCnVersion() ? "https://cn.companion.example/terms.html" : "https://global.companion.example/terms.html");
    }

    /**
     * Does the same as onTermsClick for the second terms link.
     */
    public static void onTermsSecondClick(RegisterActivity activity, View view) {
        // 跳转到条款页面
        CommonUtils.startHtml(activity, activity.getString(R.string.terms_of_service), VersionManager.isCnVersion() ? "https://cn.companion.example/terms.html" : "https://global.companion.example/terms.html");
    }

    public static void onVerifyCodeClick(RegisterActivity activity, View view) {
        String code = activity.getBinding().etVerificationCode.getText().toString();
        // Codes of any other length are ignored here without a message.
        if (code.length() == 6) {
            activity.doVerifyCaptcha(code);
        }
    }

    public static void onRegisterFinishClick(RegisterActivity activity, View view) {
        activity.doRegister();
    }

    public static void onPrivacyPolicyClick(RegisterActivity activity, View view) {
        CommonUtils.startHtml(activity, activity.getString(R.string.privacy_policy), VersionManager.isCnVersion() ? "https://cn.companion.example/privacy.html" : "https://global.companion.example/privacy.html");
    }

    public static void onClearEmailClick(RegisterActivity activity, View view) {
        // Setting empty text fires the email watcher, which hides the clear icon and re-evaluates
        // the get-captcha button.
        activity.etEmail.setText("");
        SpreadFunUtil.INSTANCE.isFocus(activity.etEmail);
    }

    public static void onClearCodeClick(RegisterActivity activity, View view) {
        // Setting empty text fires the code watcher, which hides ivClearCode and re-evaluates the
        // verify button.
        activity.getBinding().etVerificationCode.setText("");
        SpreadFunUtil.INSTANCE.isFocus(activity.getBinding().etVerificationCode);
    }

    public static void onPwdVisibility1Click(RegisterActivity activity, View view) {
        activity.togglePasswordVisibility(activity.isPasswordVisible, activity.getBinding().etPwd1, activity.getBinding().ivPwdVisibility1);
    }

    public static void onPwdVisibility2Click(RegisterActivity activity, View view) {
        activity.togglePasswordVisibility(activity.isPasswordVisible2, activity.getBinding().etPwd2, activity.getBinding().ivPwdVisibility2);
    }

    public static void onStepBackClick(RegisterActivity activity, View view) {
        // Leaving step 3 clears the code so step 2 starts empty. Step values other than 1 to 3 do
        // nothing.
        switch (activity.step) {
            case 1:
                if (activity.jump) {
                    activity.finish();
                } else {
                    activity.startWelcomeActivity();
                }
                break;
            case 2:
                activity.showStep(1);
                break;
            case 3:
                activity.getBinding().etVerificationCode.setText("");
                activity.showStep(2);
                break;
        }
    }

    public static void onGetCodeAgainClick(RegisterActivity activity, View view) {
        // A resend is allowed only once the countdown has reached 0. doGetCaptcha reads the email
        // field again and restarts the countdown on success.
        if (activity.getCaptchaInterval == 0) {
            activity.doGetCaptcha();
        }

    }

    /**
     * The step 1 button calls doGetCaptcha with no countdown check, relying on its fast-click
     * guard.
     */
    public static void onGetCaptchaClick(RegisterActivity activity, View view) {
        activity.doGetCaptcha();
    }
}
