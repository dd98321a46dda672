/*
 * Runs a two-mode login screen: password login, and login by an SMS code sent to a mobile number.
 * onCreate finds the views, fills the fields from the launching intent or the saved username,
 * wires every listener, and creates a partial wake lock that each resend countdown holds. Password
 * login sends ApiManager.login through an AsyncTaskHttp; on success it saves the credentials and
 * login state and hands off to ActivityHelper. Code login first asks for a captcha with a signed
 * request, then moves to a code-entry step (step 2) with a 60-second resend countdown, then
 * submits the code through the view model, whose LiveData result onLoginStateChanged handles. Both
 * modes wait until the agreement flag is set, either by the checkbox or by the bottom dialog,
 * which then resumes the pending action.
 */
package com.welrirel.domon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrirel.domon.R;
import com.welrirel.domon.Switch;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityLoginCnBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.DynamicBracketTextUtils;
import com.welrirel.domon.utils.PhoneNumberUtils;
import com.welrirel.domon.utils.SpreadFunUtil;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog;
import com.welrirel.domon.viewmodel.CnLoginViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

/**
 * BaseActivity supplies getBinding() and getViewModel(), which are typed to the login binding and
 * CnLoginViewModel used throughout this screen.
 */
public class CnLoginActivity extends BaseActivity<ActivityLoginCnBinding, CnLoginViewModel> {


    /**
     * This field and the other view fields below are assigned by findViewById in initView, so they
     * are null until it runs. initData and setListener rely on initView running first.
     */
    private TextView btnLogin;
    private CountDownTimer countDownTimer;
    private EditText etUsername;
    private EditText etPassword;
    private TextView btnForgetPassword;
    private TextView btnRegister;
    private CheckBox cbRememberPassword;
    private ImageView ivPwdVisibility;

    /**
     * Created in onCreate but not acquired there. countDownText acquires it with a timeout for
     * each countdown, and onDestroy releases it if it is still held.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Re-entry guard for login(). It is set before validation and cleared on each validation
     * failure and on an API failure; the success path does not clear it.
     */
    private boolean logining = false;

    /**
     * The number captured when a captcha is requested. It feeds the request signature and the
     * "code sent to" prompt, so edits made after the request do not change either.
     */
    private String mobile;
    private String code;

    private boolean isPwdLogin = true; // true 表示密码登录
    /**
     * A single flag shared by both modes; toggleCheckBox and agreeAndContinue keep both checkbox
     * images in step with it.
     */
    private boolean isCheckBoxSelected = false; // true 表同意服务协议

    /**
     * Built in initView; setListener attaches its confirm listener, so it must exist before
     * setListener runs.
     */
    private DraggableBottomHintDialog bottomDialog = null;

    // step 1:登录，2:获取验证码
    private int step = 1;
    /**
     * Also gates the resend link, which requests a new code only when this is 0. It starts at 60,
     * so the link does nothing until a countdown has run out.
     */
    private int getCaptchaInterval = 60; // 默认 60s

    /**
     * False at start, matching the masked field; togglePasswordVisibility flips it after applying
     * the new state.
     */
    private boolean isPasswordVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData and setListener use the views and the dialog that initView
        // creates.
        initView();
        initData();
        setListener();

        // 防止设备休眠
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running so the resend countdown keeps going with the
        // screen off.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The isHeld check matters because the timed acquire may already have let the lock go;
        // releasing a lock that is not held throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private void setListener() {

        // Submits the typed code; the addTextWatcher rule enables this button only for exactly 6
        // characters.
        getBinding().btnConfirm.setOnClickListener(this::verifyCode);
        getBinding().tvGetCode.setOnClickListener(view -> {
            // The click requests a new code only after the countdown has reached zero.
            if (getCaptchaInterval == 0) {
                doGetCaptcha();
            }
        });
        // The code-mode primary button checks agreement first, then asks for a captcha.
        getBinding().btnVerificationCodeLogin.setOnClickListener(this::getCodeAgreed);
        getBinding().tvCodeLogin.setOnClickListener(view -> switchLoginMode());

        // Bracketed parts of both agreement texts become links handled by handleBracketClick,
        // where index 0 and 1 open the two policy pages.
        DynamicBracketTextUtils.setupBracketText(
                getBinding().tvAgreement,
                getBinding().tvAgreement.getText().toString(),
                this::handleBracketClick);

        DynamicBracketTextUtils.setupBracketText(
                getBinding().tvAgreementCodeLogin,
                getBinding().tvAgreementCodeLogin.getText().toString(),
                this::handleBracketClick);

        // Confirming the dialog counts as agreeing and resumes whichever action opened it.
        bottomDialog.setListener(view -> agreeAndContinue());
        getBinding().ivCheckbox.setOnClickListener(view -> toggleCheckBox());
        getBinding().ivCheckboxCodeLogin.setOnClickListener(view -> toggleCheckBox());
        // The title-bar back button goes through stepBack, which mirrors onBackPressed without
        // calling super.
        getBinding().titleBar.setOnTitleClickListener(view -> stepBack());
        getBinding().ivClearEmail.setOnClickListener(view -> clearUsername());
        getBinding().ivClearEmailCodeLogin.setOnClickListener(view -> clearCodeUsername());
        ivPwdVisibility.setOnClickListener(view -> togglePasswordVisibility());
        btnRegister.setOnClickListener(this::openRegisterJump);
        btnForgetPassword.setOnClickListener(this::openRegisterNow);

        // Passing false keeps the fast-click throttle for direct taps.
        btnLogin.setOnClickListener(view -> login(false));
        addTextWatcher();
    }

    private void addTextWatcher() {
        getBinding().etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "12345" leaves the button disabled and "123456" enables it; the
                // content of the code is not checked here.
                getBinding().btnConfirm.setEnabled(s.length() == 6);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().etUsernameCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the code-mode number field has text.
                if (charSequence.length() > 0) {
                    getBinding().ivClearEmailCodeLogin.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClearEmailCodeLogin.setVisibility(View.GONE);
                }

                // Re-checked on every keystroke, so the get-code button is enabled only while the
                // whole text passes the phone number check.
                boolean isValid = PhoneNumberUtils.isValidChinesePhoneNumber(charSequence.toString());

                if (isValid) {
                    getBinding().btnVerificationCodeLogin.setEnabled(true);
                } else {
                    getBinding().btnVerificationCodeLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        getBinding().etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the password-mode username field has text.
                if (charSequence.length() > 0) {
                    getBinding().ivClearEmail.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClearEmail.setVisibility(View.GONE);
                }

                boolean isValid = PhoneNumberUtils.isValidChinesePhoneNumber(charSequence.toString());

                // This watcher and the password watcher compute the same rule, so an edit to
                // either field re-evaluates the button: it needs a valid phone number and a
                // non-empty password. Only a phone number enables it, although login() also
                // accepts emails and usernames.
                if (isValid && !etPassword.getText().toString().isEmpty()) {
                    getBinding().btnLogin.setEnabled(true);
                } else {
                    getBinding().btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        getBinding().etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The edited field is the password, so the username is read from the binding to
                // apply the shared rule.
                boolean isValid = PhoneNumberUtils.isValidChinesePhoneNumber(getBinding().etUsername.getText().toString());

                if (isValid && !etPassword.getText().toString().isEmpty()) {
                    getBinding().btnLogin.setEnabled(true);
                } else {
                    getBinding().btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        String username = intent.getStringExtra("name");
        String password = intent.getStringExtra("pwd");
        // The text watchers are not attached yet, because setListener runs after this method. That
        // is why the login button and the clear icon are set by hand here instead of by the
        // watchers.
        if (StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(password)) {
            etUsername.setText(username);
            etPassword.setText(password);
            btnLogin.setEnabled(true);
            getBinding().ivClearEmail.setVisibility(View.VISIBLE);
        } else {
            // Without both intent extras, only the saved username is prefilled and the login
            // button keeps its layout state.
            String usernameLocal = UserSpManager.getUsername();
            if (StringUtils.isNotEmpty(usernameLocal)) {
                getBinding().ivClearEmail.setVisibility(View.VISIBLE);
                etUsername.setText(usernameLocal);
            }
        }
        // Results of captchaLogin on the view model arrive here.
        getViewModel().getData().observe(this, this::onLoginStateChanged);
    }

    /**
     * Loading and Error only print to stdout. A Success payload with code "0" stores the user and
     * navigates on; any other non-null payload shows its message, and a null payload is ignored.
     */
    void onLoginStateChanged(LiveDataStateModel<?> error) {
            if (error instanceof LiveDataStateModel.Loading) {
                System.out.println("ShowLoading");
            } else if (error instanceof LiveDataStateModel.Error) {
                LiveDataStateModel.Error errors = (LiveDataStateModel.Error) error;
                System.out.println("ShowError " + (errors.getException().getMessage()));
            } else if (error instanceof LiveDataStateModel.Success) {
                // The cast assumes every Success payload from this LiveData is an HttpResp.
                HttpResp data = (HttpResp) ((LiveDataStateModel.Success) error).getData();
                if (data != null && Objects.equals(data.getCode(), "0")) {
                    BasicUserLoginResponseVO userLogin = (BasicUserLoginResponseVO) data.getData();
                    if (userLogin != null) {
                        SpManager.setUserLogin(userLogin);
                        ActivityHelper.getRobotListForMainActivity(CnLoginActivity.this);
                    }
                } else if (data != null) {
                    ToastHelper.showLong(data.getMsg());
                }

            }
    }

    private void initView() {
        bottomDialog = new DraggableBottomHintDialog(this);
        bottomDialog.cancelGone(true);
        bottomDialog.setTitle(getString(R.string.zh_agree_to_the_terms2));
        bottomDialog.setContent(getString(R.string.zh_agree_to_the_terms3));
        bottomDialog.setConfirm(getString(R.string.zh_agree_and_next));
        // The dialog's own content gets the same bracket links as the inline agreement texts.
        DynamicBracketTextUtils.setupBracketText(
                bottomDialog.getTvContent(),
                bottomDialog.getTvContent().getText().toString(),
                this::handleBracketClick);

        getBinding().titleBar.setWhiteBackType();
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
        btnForgetPassword = findViewById(R.id.btn_forget_password);
        btnRegister = findViewById(R.id.btn_register);
        cbRememberPassword = findViewById(R.id.cb_remember_password);
        ivPwdVisibility = findViewById(R.id.iv_pwd_visibility);

        // In mock mode the fields are prefilled with test values; the login button still follows
        // its layout state, because no watcher is attached yet.
        if (Switch.isMockData()) {
            etUsername.setText("tester@mail.example");
            etPassword.setText("test_password");
        }
    }

    // 切换密码登录与验证码登录
    private void switchLoginMode() {
        // Copying the number into the field being shown keeps what was typed. Those watchers are
        // attached by now, so setText also re-runs the enabling rules for the target field.
        isPwdLogin = !isPwdLogin;
        if (isPwdLogin) {
            getBinding().etUsername.setText(getBinding().etUsernameCodeLogin.getText().toString());
            getBinding().llPwdLogin.setVisibility(View.VISIBLE);
            getBinding().llCodeLogin.setVisibility(View.GONE);
            getBinding().tvCodeLogin.setText(getString(R.string.zh_log_verification_code));
            getBinding().tvLoginContent.setText(getString(R.string.zh_log_password_tip));
        } else {
            getBinding().etUsernameCodeLogin.setText(getBinding().etUsername.getText().toString());
            getBinding().llCodeLogin.setVisibility(View.VISIBLE);
            getBinding().llPwdLogin.setVisibility(View.GONE);
            getBinding().tvCodeLogin.setText(getString(R.string.zh_log_password));
            getBinding().tvLoginContent.setText(getString(R.string.zh_log_verification_code_tip));
        }
    }

    private void toggleCheckBox() {
        // Both mode checkboxes show the same state because they share one flag.
        isCheckBoxSelected = !isCheckBoxSelected;
        getBinding().ivCheckbox.setImageResource(isCheckBoxSelected ? R.drawable.login_check_box_selected : R.drawable.login_check_box_select);
        getBinding().ivCheckboxCodeLogin.setImageResource(isCheckBoxSelected ? R.drawable.login_check_box_selected : R.drawable.login_check_box_select);
    }

    // 协议弹窗确认后继续登录或获取验证码
    void agreeAndContinue() {
        // Agreement is set before resuming, so the re-entered login() or doGetCaptcha does not
        // reopen this dialog.
        bottomDialog.dismiss();
        isCheckBoxSelected = true;
        getBinding().ivCheckbox.setImageResource(isCheckBoxSelected ? R.drawable.login_check_box_selected : R.drawable.login_check_box_select);
        getBinding().ivCheckboxCodeLogin.setImageResource(isCheckBoxSelected ? R.drawable.login_check_box_selected : R.drawable.login_check_box_select);
        if (isPwdLogin) {
            // Passing true skips the fast-click check for this call, so the dialog confirm is not
            // judged too close to the tap that opened it.
            login(true);
        } else {
            doGetCaptcha();
        }
    }

    private void clearCodeUsername() {
        // Clearing fires that field's watcher, which hides the clear icon and disables the
        // get-code button; focus then returns to the field.
        getBinding().etUsernameCodeLogin.setText("");
        SpreadFunUtil.INSTANCE.isFocus(getBinding().etUsernameCodeLogin);
    }

    private void clearUsername() {
        // Clearing fires the username watcher, which hides the clear icon and disables login.
        etUsername.setText("");
        SpreadFunUtil.INSTANCE.isFocus(etUsername);
    }

    private void verifyCode(View view) {
        CaptchaVerifyRequestVO captchaVR = new CaptchaVerifyRequestVO();
        // The number is read from the code-mode field at submit time, not from the mobile field
        // captured when the code was sent.
        captchaVR.setMobile(getBinding().etUsernameCodeLogin.getText().toString());
        captchaVR.setCaptchaBizType(2);
        captchaVR.setCaptchaSendMode(2);
        captchaVR.setCode(getBinding().etCode.getText().toString());

        // The outcome comes back through the LiveData observed in initData and is handled by
        // onLoginStateChanged.
        getViewModel().captchaLogin(captchaVR);

    }

    private void getCodeAgreed(View view) {
        // Without agreement the dialog opens instead; its confirm leads to doGetCaptcha through
        // agreeAndContinue.
        if (!isCheckBoxSelected) {
            bottomDialog.show();
        } else {
            doGetCaptcha();
        }
    }

    private void doGetCaptcha() {

        // Captured before the request so the signature, the request body and the later prompt all
        // use the same number.
        mobile = getBinding().etUsernameCodeLogin.getText().toString();

        new AsyncTaskHttp<Void>(this, true) {

            @Override
            public void onApiSuccessUI(Void unused) {
                super.onApiSuccessUI(unused);
                ToastHelper.showLong(R.string.send_success);
                showGetCodeUI();
            }


            @Override
            public void onApiFailedUI(int encryptCode, String message) {
                super.onApiFailedUI(encryptCode, message);
                // Failure code 20009 still moves to the code-entry step; any other failure is left
                // to the base handler.
                if (encryptCode == 20009) {
                    showGetCodeUI();
                }
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                // The nonce is both signed and used to derive the encryption key below, so each
                // request gets a different key.
                String nonce = RandomStringUtils.randomAlphabetic(8); // 8 位
                long timestamp = System.currentTimeMillis() / 1000; // 精确到秒


                CaptchaGetRequestVO captchaGR = new CaptchaGetRequestVO();
                captchaGR.setTimestamp(timestamp);
                captchaGR.setNonce(nonce);
                captchaGR.setEncryptSign(nonce); // 临时
                captchaGR.setCaptchaSendMode(2);
                captchaGR.setCaptchaBizType(2);
                captchaGR.setMobile(mobile);

                // The leading "" forces string concatenation. With send mode 2 and biz type 2 the
                // string starts "22", then the mobile, timestamp and nonce follow; without it the
                // two ints would add to 4.
                String sign = captchaGR.getCaptchaSendMode() + "" +
                        captchaGR.getCaptchaBizType() +
                        (mobile) +
                        timestamp +
                        nonce;

                // The key is the MD5 of the sign string, rewritten by StringHelper.replaceString
                // using a map built from the nonce. The sign string is AES-encrypted with that key
                // and replaces the placeholder set above, so the receiver must rebuild the same
                // field order.
                captchaGR.setEncryptSign(AesHelper.encrypt(sign, StringHelper.replaceString(CryptHelper.stringToMD5(sign),
                        StringHelper.transformToMap(nonce)))); // 执行加密

                return ApiManager.getInstance().getCaptcha(captchaGR);
            }
        }.execute();
    }

    private void showGetCodeUI() {
        // Step 2 tells onBackPressed and stepBack to return to the number panel instead of leaving
        // the screen.
        step = 2;
        getBinding().tvTitle.setText(getString(R.string.enter_verification_code));
        getBinding().tvLoginContent.setText(String.format(getString(R.string.zh_verification_code_to_moblie), mobile));
        getBinding().llGetCode.setVisibility(View.VISIBLE);
        getBinding().llCodeLogin.setVisibility(View.GONE);
        getBinding().tvCodeLogin.setVisibility(View.GONE);
        SpreadFunUtil.INSTANCE.isFocus(getBinding().etCode);
        getBinding().llRegisterNow.setVisibility(View.GONE);
        // Each successful send restarts the resend countdown from 60.
        countDownText();
    }


    private void countDownText() {
        // Reset here so that a restart during a running countdown begins again from 60.
        getCaptchaInterval = 60;
        String countDownText = String.format(getString(R.string.zh_seconds), String.valueOf(getCaptchaInterval));
        getBinding().tvGetCode.setText(countDownText);
        getBinding().tvGetCode.setTextColor(getColor(R.color.black_33222222));

        // Cancelling any earlier timer keeps two timers from decrementing the shared counter.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timeout is 60 × 1000 = 60000 ms, the same length as the countdown, so the lock
        // lapses on its own if the activity lives on.
        wakeLock.acquire(getCaptchaInterval * 1000L);
        countDownTimer = new CountDownTimer(getCaptchaInterval * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The counter is decremented per tick instead of derived from millisUntilFinished.
                // CountDownTimer fires its first tick right at start, so the label goes from 60 to
                // 59 at once.
                getCaptchaInterval--;
                if (getCaptchaInterval == 0) {
                    // Reaching zero stops the timer and enables resending through the tvGetCode
                    // check.
                    countDownTimer.cancel();
                    getBinding().tvGetCode.setText(getString(R.string.resend));
                    getBinding().tvGetCode.setTextColor(getColor(R.color.purple_common));
                } else {
                    String countText = String.format(getString(R.string.zh_seconds), String.valueOf(getCaptchaInterval));
                    getBinding().tvGetCode.setTextColor(getColor(R.color.black_33222222));
                    getBinding().tvGetCode.setText(countText);
                }
            }

            @Override
            public void onFinish() {
                // Sets the same end state in case the timer runs out before the per-tick counter
                // reaches zero.
                getCaptchaInterval = 0;
                getBinding().tvGetCode.setText(getString(R.string.resend));
                getBinding().tvGetCode.setTextColor(getColor(R.color.purple_common));
            }
        }.start();

    }

    @Override
    public void onBackPressed() {
        // From the code-entry step, back only restores the number panel and texts; from step 1 it
        // leaves for the welcome screen.
        if (step > 1) {
            step--;
            getBinding().llCodeLogin.setVisibility(View.VISIBLE);
            getBinding().llGetCode.setVisibility(View.GONE);
            getBinding().tvCodeLogin.setVisibility(View.VISIBLE);
            getBinding().llRegisterNow.setVisibility(View.VISIBLE);
            getBinding().tvLoginContent.setText(getString(R.string.zh_log_verification_code_tip));
            getBinding().tvTitle.setText(getString(R.string.user_login));
        } else {
            startWelcomeActivity();
            super.onBackPressed();
        }
    }

    void stepBack() {
        if (step > 1) {
            step--;
            getBinding().llCodeLogin.setVisibility(View.VISIBLE);
            getBinding().llGetCode.setVisibility(View.GONE);
            getBinding().tvCodeLogin.setVisibility(View.VISIBLE);
            getBinding().llRegisterNow.setVisibility(View.VISIBLE);
            getBinding().tvLoginContent.setText(getString(R.string.zh_log_verification_code_tip));
            getBinding().tvTitle.setText(getString(R.string.user_login));
        } else {
            startWelcomeActivity();
        }
    }

    private void startWelcomeActivity() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // Clearing the task leaves WelcomeActivity as the only activity, and finish() then closes
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    void togglePasswordVisibility() {
        if (isPasswordVisible) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPwdVisibility.setImageResource(R.drawable.ic_visibility_off);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPwdVisibility.setImageResource(R.drawable.ic_visibility_on);
        }
        // Puts the cursor back at the end after the transformation method changes.
        etPassword.setSelection(etPassword.getText().length());
        isPasswordVisible = !isPasswordVisible;
    }

    void login(boolean secondPlus) {
        if (!secondPlus) {
            // Only direct taps are throttled; the dialog path passes true to skip this.
            if (ClickUtils.isFastClick()) {
                return;
            }
        }

        if (logining) {
            return;
        }
        // Set before any check so a second call during validation or an in-flight request returns
        // early.
        logining = true;

        if (!isCheckBoxSelected) {
            // The flag is cleared before the dialog opens, so agreeAndContinue can re-enter login.
            logining = false;
            bottomDialog.show();
            return;
        }
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (username.contains("@") && !Pattern.matches("^[a-zA-Z0-9]+([.\\-_][a-zA-Z0-9]{1,63})*@([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$", username)) {
            ToastHelper.showLong(R.string.email_valid);
            logining = false;
            return;
        }

        // The password sent to the server is the AES of its MD5, computed once and captured by the
        // request below.
        String encryptedPwd = AesHelper.encrypt(CryptHelper.stringToMD5(password));

        if (StringHelper.isBlank(username)) {
            ToastHelper.showLong(R.string.valid_username);
            logining = false;
            return;
        }

        if (StringHelper.isBlank(password)) {
            ToastHelper.showLong(R.string.valid_password);
            logining = false;
            return;
        }

        // Length rules for both fields are delegated to StringHelper.
        if (StringHelper.isInputEmailInvalid(username)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_6_50));
            logining = false;
            return;
        }

        if (StringHelper.isInputPwdInvalid(password)) {
            ToastHelper.showLong(getString(R.string.exceed_the_character_limit_1_40));
            logining = false;
            return;
        }

        new AsyncTaskHttp<BasicUserLoginResponseVO>(this, true) {
            @Override
            public void onApiFailedUI(int encryptedCode, String message) {
                super.onApiFailedUI(encryptedCode, message);
                // Clearing the guard lets the user try again after a failed request.
                logining = false;
            }

            @Override
            public Call<ApiBaseResponse<BasicUserLoginResponseVO>> requestInBackground() {
                BasicUserLoginRequestVO loginVo = new BasicUserLoginRequestVO();
                // The account type comes from the shape of the input: "@" means email (the regex
                // above already accepted it), 7–15 digits means mobile (e.g. the 11-digit
                // "13912345678"), and anything else, such as "abc123", is sent as a username.
                if(username.contains("@")){// 邮箱
                    loginVo.setEmail(username);
                }else if(Pattern.matches("^([0-9]{7,15})$", username)){ //正则，手机号
                    loginVo.setMobile(username);
                }else{ // 用户名登录
                    loginVo.setUsername(username);
                }
                loginVo.setPassword(encryptedPwd);

                return ApiManager.getInstance().login(loginVo);
            }

            @Override
            public void onApiSuccessUI(BasicUserLoginResponseVO userLogin) {
                super.onApiSuccessUI(userLogin);

                // What is saved is AesHelper.encrypt of the typed password, unlike the MD5-based
                // value sent to the server.
                String unEncryptPassword = AesHelper.encrypt(password);
                UserSpManager.saveCredentials(username, unEncryptPassword);
                SpManager.setUserLogin(userLogin);
                ActivityHelper.getRobotListForMainActivity(CnLoginActivity.this);
            }
        }.execute();

    }

    /**
     * This is wired to the forgot-password button; it differs from openRegisterJump only by
     * setting the ActivityHelper static flag to false.
     */
    void openRegisterNow(View view) {
        Intent intent = new Intent(this, CnRegisterActivity.class);
        intent.putExtra("jump", true);
        ActivityHelper.isRegisterOrResetPasswordActivity = false;
        startActivity(intent);
    }

    void openRegisterJump(View view) {
        Intent intent = new Intent(this, CnRegisterActivity.class);
        intent.putExtra("jump", true);
        // The register button sets the same flag to true before opening the same screen.
        ActivityHelper.isRegisterOrResetPasswordActivity = true;
        startActivity(intent);
    }


    void handleBracketClick(int index, String content) {
        // Index 0 opens the terms page and index 1 the privacy page, each picking a regional
        // address by VersionManager.isCnVersion(); other indices do nothing.
        if (index == 0) {
            CommonUtils.startHtml(this, getString(R.string.terms_of_service), VersionManager.isCnVersion() ? "https://h5.app-cn.example/terms.html" : "https://h5.app-global.example/terms.html");
        } else if (index == 1) {
            CommonUtils.startHtml(this, getString(R.string.privacy_policy), VersionManager.isCnVersion() ? "https://h5.app-cn.example/privacy.html" : "https://h5.app-global.example/privacy.html");
        }
    }

}
