/*
 * Drives the sign-in screen. onCreate looks up the form views and pre-fills them from intent
 * extras, saved data or mock values, then wires the click handlers and text watchers. While the
 * user types, the watchers keep the login button enabled only when the username is a well-formed
 * email and the password is non-empty. On login, the input is validated, the password is
 * MD5-hashed and then AES-encrypted, and an AsyncTaskHttp call sends it as an email, mobile number
 * or username depending on the input's shape. The logining flag blocks overlapping requests, and a
 * success stores the credentials and user data before handing off to ActivityHelper.
 */
package com.welrirel.domon.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.welrirel.domon.databinding.ActivityLoginBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.PatternUtils;
import com.welrirel.domon.utils.SpreadFunUtil;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.viewmodel.TestViewModel;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, TestViewModel> {

    /**
     * Form views bound by findViewById in initView; they must be set before initData and
     * setListener touch them.
     */
    private EditText etUsername;
    private EditText etPassword;
    private ImageView ivPwdVisibility;
    private TextView btnLogin;
    private TextView btnForgetPassword;
    private TextView btnRegister;

    private CheckBox cbRememberPassword;

    /**
     * Starts false, so the first tap on the eye icon reveals the password; it is flipped at the
     * end of togglePasswordVisibility.
     */
    private boolean isPasswordVisible;
    /**
     * Set true when an attempt starts and reset on every validation failure and on API failure, so
     * taps while a request is in flight are ignored.
     */
    private boolean logining = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Order matters: initView fills the view fields that initData writes to, and initData runs
        // before setListener attaches the watchers, so pre-filled text never passes through them;
        // initData therefore sets the clear icon and button state itself.
        initView();
        initData();
        setListener();
    }

    /**
     * The two watchers apply the same rule in different ways: the username watcher uses
     * PatternUtils.matchesEmail and also toggles the clear icon, while the password watcher uses
     * an inline regex. Either way, a plain username or phone number typed here leaves the login
     * button disabled.
     */
    private void addTextWatcher() {
        getBinding().etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本发生改变之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本发生改变时调用
                if (s.length() > 0) {
                    getBinding().ivClearEmail.setVisibility(View.VISIBLE);//显示一键清空按钮
                } else {
                    getBinding().ivClearEmail.setVisibility(View.GONE);//隐藏一键清空按钮
                }
                getBinding().btnLogin.setEnabled(PatternUtils.INSTANCE.matchesEmail(etUsername.getText().toString())  // 用户名格式正确
                        && !etPassword.getText().toString().isEmpty()  // 密码不为空
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本发生改变之后调用
            }
        });
        getBinding().etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本改变之前调用
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本改变时调用
                String emailPattern = "^[a-zA-Z0-9]+([.\\-_][a-zA-Z0-9]{1,63})*@([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$";
                boolean enableLoginBtnItemEmail = Pattern.matches(emailPattern, etUsername.getText().toString());
                getBinding().btnLogin.setEnabled(enableLoginBtnItemEmail &&  !etPassword.getText().toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本改变之后调用
            }
        });
    }

    /**
     * The extras "name" and "pwd" are used only when both are non-empty. In that case both fields
     * are filled and the button is enabled directly, even for a username the watchers would
     * reject. Otherwise only the saved username is restored and the password stays empty.
     */
    private void initData(){
        Intent intent = getIntent();
        String username = intent.getStringExtra("name");
        String psw = intent.getStringExtra("pwd");
        if (StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(psw)) {
            etUsername.setText(username);
            etPassword.setText(psw);
            btnLogin.setEnabled(true);
            getBinding().ivClearEmail.setVisibility(View.VISIBLE);//显示一键清空按钮
        } else {
            String name = UserSpManager.getUsername();
            if (StringUtils.isNotEmpty(name)) {
                getBinding().ivClearEmail.setVisibility(View.VISIBLE);//显示一键清空按钮
                etUsername.setText(name);
            }
        }
    }

    private void initView(){
        getBinding().titleBar.setWhiteBackType();

        etUsername = (EditText) findViewById(R.id.et_username);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnLogin = (TextView) findViewById(R.id.btn_login);
        btnForgetPassword = (TextView) findViewById(R.id.btn_forget_password);
        btnRegister = (TextView) findViewById(R.id.btn_register);
        cbRememberPassword = (CheckBox) findViewById(R.id.cb_remember_password);
        ivPwdVisibility = (ImageView) findViewById(R.id.iv_pwd_visibility);
        // In mock-data mode the form starts with fixed demo credentials, which initData may then
        // overwrite.
        if (Switch.isMockData()) {
            etUsername.setText("demo.user@mail.example");
            etPassword.setText("demo_password");
        }
    }

    /**
     * These static handlers receive the activity explicitly and are bound to views in setListener
     * through lambdas that pass this.
     */
    static  void onTitleBackClick(LoginActivity activity, View v) {
        activity.startWelcomeActivity();
    }

    static  void onClearUsernameClick(LoginActivity activity, View v) {
        activity.etUsername.setText("");
        SpreadFunUtil.INSTANCE.isFocus(activity.etUsername);
    }

    static  void onTogglePasswordClick(LoginActivity activity, View v) {
        activity.togglePasswordVisibility();
    }

    /**
     * Both register entries open RegisterActivity with jump set to true. They differ only in the
     * value written to the shared ActivityHelper.isRegisterOrResetPasswordActivity flag: true
     * here, false for the forget-password button.
     */
    static  void onRegisterJumpClick(LoginActivity activity, View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("jump", true);
        ActivityHelper.isRegisterOrResetPasswordActivity=true;
        activity.startActivity(intent);

    }

    static  void onRegisterNewAccountClick(LoginActivity activity, View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);

        intent.putExtra("jump", true);
        ActivityHelper.isRegisterOrResetPasswordActivity=false;
        activity.startActivity(intent);
    }

    static  void onLoginClick(LoginActivity activity, View v) {
        activity.login();
    }


    /**
     * Checks run in this order: fast-click and in-flight guard, email shape when "@" is present,
     * blank username, blank password, then StringHelper length rules. Each failure shows a toast,
     * clears logining and returns before any request is sent.
     */
    private void login() {


        // Returning here leaves logining untouched, since it is either already true or was never
        // set.
        if (ClickUtils.isFastClick() || logining ) {
            return;
        }
        logining = true;
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        // Only input containing "@" is held to the email pattern here; "alice" or "13800138000"
        // skip this check and are routed by type later.
        if ((username).contains("@")&& !Pattern.matches("^[a-zA-Z0-9]+([.\\-_][a-zA-Z0-9]{1,63})*@([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}$", username)) {
            // Toast 提示
            ToastHelper.showLong(R.string.email_valid);
            logining = false;
            return;
        }

        // Computed before the blank checks, so it also runs for an empty password; this value, not
        // the raw text, is what goes into the request.
        String passworldEncode = AesHelper.encrypt(CryptHelper.stringToMD5(password));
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

        // The anonymous subclass supplies the background request and overrides both UI callbacks,
        // calling super in each.
        new AsyncTaskHttp<BasicUserLoginResponseVO>(LoginActivity.this, true) {

            @Override
            public void onApiFailedUI(int errorCode, String errorMessage) {
                super.onApiFailedUI(errorCode, errorMessage);
                // Clears the guard so the user can try again after a failed call.
                logining = false;
            }

            @Override
            public Call<ApiBaseResponse<BasicUserLoginResponseVO>> requestInBackground() {
                BasicUserLoginRequestVO reqVO = new BasicUserLoginRequestVO();
                // The field is chosen by shape. Anything with "@" is sent as an email. Seven to
                // fifteen digits only, such as "13800138000" (11 digits), is a mobile number.
                // Anything else, like "123456" (6 digits) or "bob", is sent as a username.
                if (username.contains("@")) {
                    reqVO.setEmail(username);
                } else {
                    String pattern = "^([0-9]{7,15})$";
                    if (Pattern.matches(pattern, username)) {
                        reqVO.setMobile(username);

                    } else {
                        reqVO.setUsername(username);
                    }
                }
                reqVO.setPassword(passworldEncode);
                return ApiManager.getInstance().login(reqVO);
            }

            @Override
            public void onApiSuccessUI(BasicUserLoginResponseVO userLoginResponseVO) {
                super.onApiSuccessUI(userLoginResponseVO);

                // The locally saved password is AES-encrypted from the raw text, not from the MD5
                // hash sent to the server.
                String pwd = AesHelper.encrypt(password);
                UserSpManager.saveCredentials(username, pwd);
                // Stores the response as the logged-in user before handing off to
                // ActivityHelper.getRobotListForMainActivity.
                SpManager.setUserLogin(userLoginResponseVO);
                ActivityHelper.getRobotListForMainActivity(LoginActivity.this);
            }
        }.execute();

    }

    private void setListener(){
        getBinding().titleBar.setOnTitleClickListener(
                view -> onTitleBackClick(this, view)
        );
        // Attached here, after initData has run, so only user edits trigger the watchers.
        addTextWatcher();
        getBinding().ivClearEmail.setOnClickListener(view -> onClearUsernameClick(this, view));
        ivPwdVisibility.setOnClickListener(view -> onTogglePasswordClick(this, view));
        btnRegister.setOnClickListener(view -> onRegisterJumpClick(this, view));
        // The forget-password button is routed to the register screen with the shared flag
        // cleared; see onRegisterJumpClick.
        btnForgetPassword.setOnClickListener(view -> onRegisterNewAccountClick(this, view));
        btnLogin.setOnClickListener(view -> onLoginClick(this, view));
    }

    private void startWelcomeActivity() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the current task so WelcomeActivity becomes
        // its only activity; finish then ends this one explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPwdVisibility.setImageResource(R.drawable.ic_visibility_off);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivPwdVisibility.setImageResource(R.drawable.ic_visibility_on);
        }
        // 将光标放到最后
        etPassword.setSelection(etPassword.getText().length());
        isPasswordVisible = !isPasswordVisible;
    }

    @Override
    public void onBackPressed() {
        // Back first opens WelcomeActivity in a cleared task, then the default back handling runs
        // on an activity that startWelcomeActivity has already finished.
        startWelcomeActivity();
        super.onBackPressed();
    }
}
