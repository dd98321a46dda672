/*
 * Robolectric tests that drive the account screens as a person would. type sets EditText text, tap
 * clicks a view after clearing the click debounce, and StandIns.waitFor keeps waiting until an
 * asynchronous result shows in the views, the toasts or backend.Backend, which also gives out the
 * captchas to type. open builds each screen and records its controller in the shared screens list.
 * next takes the next intent a screen started and checks its target class, and follow builds that
 * target from the intent. clearTask destroys every recorded screen when an intent carries
 * FLAG_ACTIVITY_CLEAR_TASK, and again after each test. Tests set the static
 * ActivityHelper.isRegisterOrResetPasswordActivity flag before they open a register screen
 * directly, to choose register or reset mode.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrirel.domon.activity.AccountCancellationActivity;
import com.welrirel.domon.activity.CnLoginActivity;
import com.welrirel.domon.activity.CnRegisterActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.RegisterActivity;
import com.welrirel.domon.activity.ResetEmailActivity;
import com.welrirel.domon.activity.ResetPwdActivity;
import com.welrirel.domon.activity.SetActivity;
import com.welrirel.domon.activity.UserActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.user.BasicUserModifyRequestVO;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.VersionManager;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog;
import com.welrirel.domon.view.dialog.MYDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The account screens, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start(); // a fresh install: no user saved by an earlier test of this JVM
    }

    @After
    public void tearDown() throws Exception {
        // clearTask runs first, so every screen this test opened is paused, stopped and destroyed
        // before StandIns.closeScreens.
        clearTask();
        StandIns.closeScreens(); // the next test's user gets its own MQTT session, and no saved user
    }

    /** Register with e-mail and the captcha the backend sent, then reset the forgotten password. */
    @Test
    public void registerByEmailThenResetForgottenPassword() throws Exception {
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        // ll_bottom may not be shown yet when Welcome is built, so the test waits for it before
        // tapping btn_register inside it.
        StandIns.waitFor(() -> welcome.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        click(welcome, R.id.btn_register);
        // follow builds RegisterActivity from the exact intent Welcome started, so the screen gets
        // the same extras it would on a device. emailFlow ends with the LoginActivity intent,
        // whose name extra carries the address.
        Intent login = emailFlow(follow(welcome, RegisterActivity.class), "ann@mail.example", "first-pw");
        assertEquals("ann@mail.example", login.getStringExtra("name"));

        LoginActivity loginActivity = open(LoginActivity.class, login);
        click(loginActivity, R.id.btn_forget_password);
        // Forgot password reuses RegisterActivity and the same three steps. The LoginActivity
        // intent it ends with carries the new password as its pwd extra.
        Intent again = emailFlow(follow(loginActivity, RegisterActivity.class), "ann@mail.example", "second-pw");
        assertEquals("second-pw", again.getStringExtra("pwd"));
        // Logging in with second-pw shows the backend kept the reset, because logIn fails unless
        // MainActivity is started.
        logIn("ann@mail.example", "second-pw");
    }

    /** Log in with e-mail and password: the robot list is loaded and Main opens. */
    @Test
    public void logInLoadsRobotListAndOpensMain() throws Exception {
        register("bob@mail.example", "bob-pw");
        // The first log-in saves the user, and the robot binding below needs that user's code.
        logIn("bob@mail.example", "bob-pw");
        backend.Backend.bindRobot(SpManager.getUser().getUserCode() + "\nhome\nwifi-pw\nT", "AA:BB:CC:00:00:01", "SN1");
        // Only this second log-in comes after the binding, so its robot-list load yields the one
        // robot asserted next.
        Intent main = logIn("bob@mail.example", "bob-pw");
        assertEquals(1, SpManager.getAllRobotList().size());
        assertEquals("bob@mail.example", SpManager.getUser().getEmail());
        open(MainActivity.class, main);
    }

    /** CN register and reset with phone + SMS, on CnRegisterActivity opened by its intent. */
    @Test
    public void cnRegisterAndResetByPhone() throws Exception {
        // The flag is set before open so the new screen starts in register mode. Setting it to
        // false later gives reset mode.
        ActivityHelper.isRegisterOrResetPasswordActivity = true; // as the CN build's Welcome sets it
        CnRegisterActivity register = open(CnRegisterActivity.class, null);
        type(register, R.id.et_username, "13800000001");
        click(register, R.id.tv_get_captcha);
        // With iv_checkbox unticked, the captcha request first brings up the terms sheet.
        // cnLogInByPasswordAndBySms ticks the box and gets no sheet.
        clickIn(StandIns.dialog(DraggableBottomHintDialog.class), R.id.tv_confirm); // terms sheet: agree and next
        assertEquals("13800000001", phoneFlow(register, "13800000001", "cn-pw").getStringExtra("name"));

        ActivityHelper.isRegisterOrResetPasswordActivity = false; // "forgot password"
        CnRegisterActivity reset = open(CnRegisterActivity.class, null);
        type(reset, R.id.et_username, "13800000001");
        click(reset, R.id.tv_get_captcha);
        // In reset mode the captcha is sent without a terms sheet, and the new password comes back
        // in the pwd extra.
        assertEquals("cn-pw2", phoneFlow(reset, "13800000001", "cn-pw2").getStringExtra("pwd"));
    }

    /** CN log in with phone + password, and with phone + SMS captcha. */
    @Test
    public void cnLogInByPasswordAndBySms() throws Exception {
        ActivityHelper.isRegisterOrResetPasswordActivity = true;
        CnRegisterActivity register = open(CnRegisterActivity.class, null);
        // The terms box is ticked first, so no terms sheet comes up on the captcha request.
        click(register, R.id.iv_checkbox);
        type(register, R.id.et_username, "13800000002");
        click(register, R.id.tv_get_captcha);
        Intent byPassword = phoneFlow(register, "13800000002", "cn-pw");

        // The intent from phoneFlow fills in the phone number and password, so btn_login is tapped
        // without any typing.
        CnLoginActivity login = open(CnLoginActivity.class, byPassword);
        click(login, R.id.btn_login);
        clickIn(StandIns.dialog(DraggableBottomHintDialog.class), R.id.tv_confirm); // terms sheet: agree, then log in
        next(login, MainActivity.class);
        assertEquals("13800000002", SpManager.getUser().getMobile());

        SpManager.destroy(); // logged out
        CnLoginActivity sms = open(CnLoginActivity.class, null);
        // tv_code_login switches to the SMS form. Its own checkbox is ticked, so no terms sheet is
        // dismissed before the code request.
        click(sms, R.id.tv_code_login);
        click(sms, R.id.iv_checkbox_code_login);
        type(sms, R.id.et_username_code_login, "13800000002");
        click(sms, R.id.btn_verification_code_login);
        // The test waits for ll_get_code to show before typing the code into it.
        StandIns.waitFor(() -> sms.findViewById(R.id.ll_get_code).getVisibility() == View.VISIBLE);
        // The captcha is read from the backend by phone number, as a person would read it from the
        // SMS.
        type(sms, R.id.et_code, backend.Backend.captcha("13800000002"));
        click(sms, R.id.btn_confirm);
        next(sms, MainActivity.class);
        assertEquals("13800000002", SpManager.getUser().getMobile());
    }

    /** Change the password (ResetPwdActivity) and the e-mail (ResetEmailActivity) from settings. */
    @Test
    public void changePasswordAndEmailFromSettings() throws Exception {
        register("eve@mail.example", "eve-pw");
        SetActivity set = settings("eve@mail.example", "eve-pw");
        click(set, R.id.fl_reset_pwd);
        ResetPwdActivity pwd = follow(set, ResetPwdActivity.class);
        click(pwd, R.id.tv_verification_code);
        // The captcha request is asynchronous, so the test waits until the backend holds a code
        // for this address before reading it.
        StandIns.waitFor(() -> backend.Backend.captcha("eve@mail.example") != null);
        type(pwd, R.id.et_verification_code, backend.Backend.captcha("eve@mail.example"));
        click(pwd, R.id.tv_next);
        // The test waits for step2 to show before typing the new password fields.
        StandIns.waitFor(() -> pwd.findViewById(R.id.step2).getVisibility() == View.VISIBLE);
        type(pwd, R.id.et_pwd1, "eve-new");
        type(pwd, R.id.et_pwd2, "eve-new");
        click(pwd, R.id.tv_next);
        // The screen finishing itself is the sign that the new password was saved.
        StandIns.waitFor(pwd::isFinishing);

        // Logging in with eve-new before opening settings again proves the password changed.
        SetActivity set2 = settings("eve@mail.example", "eve-new");
        click(set2, R.id.fl_reset_email);
        ResetEmailActivity email = follow(set2, ResetEmailActivity.class);
        type(email, R.id.et_pwd, "eve-new");
        click(email, R.id.tv_next);
        // ResetEmailActivity reveals its fields in turn: et_email after the password is accepted,
        // then fl_verification after the new address is sent. Each wait covers a backend round
        // trip.
        StandIns.waitFor(() -> email.findViewById(R.id.et_email).getVisibility() == View.VISIBLE);
        type(email, R.id.et_email, "eve2@mail.example");
        click(email, R.id.tv_next);
        StandIns.waitFor(() -> email.findViewById(R.id.fl_verification).getVisibility() == View.VISIBLE);
        // The code is looked up under the new address, because that is where it was sent.
        type(email, R.id.et_verification_code, backend.Backend.captcha("eve2@mail.example"));
        click(email, R.id.tv_next);
        StandIns.waitFor(email::isFinishing);
        // The saved user already has the new address when the screen finishes.
        assertEquals("eve2@mail.example", SpManager.getUser().getEmail());
    }

    /** Delete the account with a captcha (AccountCancellationActivity); log out from settings and from Main. */
    @Test
    public void deleteAccountAndLogOut() throws Exception {
        register("fay@mail.example", "fay-pw");
        SetActivity set = settings("fay@mail.example", "fay-pw");
        click(set, R.id.fl_logout);
        // Log-out from settings asks for confirmation in a MYDialog. Its confirm starts Welcome
        // and clears the saved user.
        clickIn(StandIns.dialog(MYDialog.class), R.id.tv_confirm);
        next(set, WelcomeActivity.class);
        assertNull(SpManager.getUser());

        // Logging back in gives a fresh Main for the second log-out path.
        MainActivity main = open(MainActivity.class, logIn("fay@mail.example", "fay-pw"));
        StandIns.requestsLanded();
        // Main's own log-out row starts Welcome without a confirm dialog, unlike the settings row.
        click(main, R.id.fl_logout);
        next(main, WelcomeActivity.class);
        assertNull(SpManager.getUser());

        SetActivity set2 = settings("fay@mail.example", "fay-pw");
        click(set2, R.id.fl_account_cancellation);
        AccountCancellationActivity cancel = follow(set2, AccountCancellationActivity.class);
        click(cancel, R.id.tv_switch); // verify by captcha instead of password
        click(cancel, R.id.tv_verification_code);
        StandIns.waitFor(() -> backend.Backend.captcha("fay@mail.example") != null);
        type(cancel, R.id.et_verification_code, backend.Backend.captcha("fay@mail.example"));
        click(cancel, R.id.tv_next);
        // The test waits for the sheet to come up after the captcha step before checking its text
        // against the string resource.
        StandIns.waitFor(() -> StandIns.dialog(DraggableBottomHintDialog.class) != null);
        DraggableBottomHintDialog sheet = StandIns.dialog(DraggableBottomHintDialog.class);
        assertEquals(cancel.getString(R.string.confirm_to_cancelling_an_account), ((TextView) sheet.findViewById(R.id.tv_content)).getText().toString());
        clickIn(sheet, R.id.tv_confirm);
        // Confirming the sheet ends with Welcome being started.
        next(cancel, WelcomeActivity.class);

        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_username, "fay@mail.example");
        type(login, R.id.et_password, "fay-pw");
        click(login, R.id.btn_login);
        // With the account deleted, the same credentials now bring the backend's Account not found
        // toast.
        StandIns.waitFor(() -> "Account not found".equals(toast()));
    }

    /** Profile: rename, then pick an avatar from the gallery, crop it, upload it and see it shown back. */
    @Test
    public void profileNicknameAndAvatar() throws Exception {
        MainActivity main = open(MainActivity.class, registerAndLogIn("gus@mail.example", "gus-pw"));
        BasicUserModifyRequestVO elsewhere = new BasicUserModifyRequestVO();
        elsewhere.setNickname("Gus"); // renamed on another phone: the profile's refresh on opening shows it
        // execute runs the modify call synchronously on the test thread, so the new nickname is on
        // the backend before the profile screen opens.
        assertTrue(ApiManager.getInstance().modify(elsewhere).execute().body().isSuccess());
        click(main, R.id.iv_avatar);
        UserActivity user = follow(main, UserActivity.class);
        StandIns.waitFor(() -> "Gus".equals(text(user, R.id.tv_name)));
        assertEquals("gus@mail.example", text(user, R.id.tv_email));
        // In view mode the nickname editor and its confirm button are hidden. Tapping the name row
        // switches to edit mode and hides ll_userinfo.
        assertEquals(View.GONE, user.findViewById(R.id.fl_nickname).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.tv_username_confirm).getVisibility());
        click(user, R.id.ll_user_name_text);
        assertEquals(View.GONE, user.findViewById(R.id.ll_userinfo).getVisibility());
        type(user, R.id.et_nickname, "Gustav");
        click(user, R.id.tv_username_confirm);
        StandIns.waitFor(() -> "Gustav".equals(text(user, R.id.tv_name)));

        // These permissions are granted ahead of time, so the permission checks on tapping the
        // avatar pass without a prompt.
        shadowOf(user.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(user, R.id.iv_avatar);
        File picked = png(new File(user.getCacheDir(), "gallery.png"));
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(picked).toString());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The picker's result callback is called directly with one LocalMedia, whose path is the
        // file URI of the PNG just written.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // the gallery's pick
        // The app then starts uCrop for a result. The test writes a PNG where uCrop would save its
        // output, then returns RESULT_OK with that URI.
        Intent crop = shadowOf(user).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(out.getPath()));
        shadowOf(user).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        StandIns.waitFor(() -> SpManager.getUser().getAvatar() != null);
        String avatar = SpManager.getUser().getAvatar();
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1"));
        assertNotNull(((ImageView) user.findViewById(R.id.iv_avatar)).getDrawable());
    }

    /** The settings hub opens each of its screens; notifications need a paired robot; the CN build has no e-mail row. */
    @Test
    public void settingsHubOpensItsScreens() throws Exception {
        register("hal@mail.example", "hal-pw");
        SetActivity set = settings("hal@mail.example", "hal-pw");
        click(set, R.id.fl_notify);
        // Without a paired robot, fl_notify starts no screen and shows the no_paired_welrirel
        // toast instead.
        assertNull(shadowOf(set).getNextStartedActivity());
        assertEquals(set.getString(R.string.no_paired_welrirel), toast());
        click(set, R.id.fl_reset_pwd);
        // next takes each started intent without building its screen, so settings stays in front
        // and its rows can be tapped one after another.
        next(set, ResetPwdActivity.class);
        click(set, R.id.fl_reset_email);
        next(set, ResetEmailActivity.class);
        click(set, R.id.fl_account_cancellation);
        next(set, AccountCancellationActivity.class);
        click(set, R.id.fl_back);
        assertTrue(set.isFinishing());

        // Reflection sets the static VersionManager.isDomesticVersion to true for this one check.
        // The finally block sets it back to null whether or not the assertion holds, so later
        // tests do not see the CN value.
        Field cn = VersionManager.class.getDeclaredField("isDomesticVersion"); // the CN build's package name
        cn.setAccessible(true);
        cn.set(null, true);
        try {
            assertEquals(View.GONE, open(SetActivity.class, null).findViewById(R.id.fl_reset_email).getVisibility());
        } finally {
            cn.set(null, null);
        }
    }

    // ---------------------------------------------------------------- the rules these jobs rest on

    /** E-mail screens: address and password checks, a taken address, a wrong captcha, a wrong password. */
    @Test
    public void emailPasswordAndCaptchaRules() throws Exception {
        register("ivy@mail.example", "ivy-pw");
        ActivityHelper.isRegisterOrResetPasswordActivity = true;
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_email, "ivy@mail");
        // An address without a dot in its domain keeps the captcha button disabled.
        assertFalse(register.findViewById(R.id.tv_get_captcha).isEnabled());
        type(register, R.id.et_email, "ivy@mail.example");
        click(register, R.id.tv_get_captcha);
        // The backend refuses a taken address, and the screen stays on step 1.
        StandIns.waitFor(() -> "This account is already registered".equals(toast()));
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_step1).getVisibility());

        type(register, R.id.et_email, "jon@mail.example");
        click(register, R.id.tv_get_captcha);
        StandIns.waitFor(() -> register.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        String code = backend.Backend.captcha("jon@mail.example");
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(register, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.tv_finish);
        StandIns.waitFor(() -> "Incorrect or expired verification code".equals(toast()));
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_step2).getVisibility());
        type(register, R.id.et_verification_code, code);
        click(register, R.id.tv_finish);
        StandIns.waitFor(() -> register.findViewById(R.id.ll_step3).getVisibility() == View.VISIBLE);
        type(register, R.id.et_pwd1, "jon-pw");
        type(register, R.id.et_pwd2, "jon-px");
        // Mismatched passwords leave tv_register_finish disabled. tap uses performClick, which
        // runs the listener on a disabled view too, so the screen's own check shows
        // password_inconsistency.
        assertFalse(register.findViewById(R.id.tv_register_finish).isEnabled());
        click(register, R.id.tv_register_finish);
        StandIns.waitFor(() -> register.getString(R.string.password_inconsistency).equals(toast()));

        LoginActivity login = open(LoginActivity.class, null);
        // The password is typed first, so only the username decides whether btn_login is enabled.
        type(login, R.id.et_password, "ivy-pw");
        type(login, R.id.et_username, "ivy@mail");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_username, "ivy@mail.example");
        type(login, R.id.et_password, "ivy-px");
        click(login, R.id.btn_login);
        StandIns.waitFor(() -> "Incorrect account or password".equals(toast()));
        type(login, R.id.et_password, "ivy-pw");
        click(login, R.id.btn_login);
        next(login, MainActivity.class);
    }

    /** Phone screens: number check, a taken number stays on step 1, a captcha asked for again (20009) goes on with the first one. */
    @Test
    public void phoneRules() throws Exception {
        ActivityHelper.isRegisterOrResetPasswordActivity = true;
        CnRegisterActivity first = open(CnRegisterActivity.class, null);
        click(first, R.id.iv_checkbox);
        type(first, R.id.et_username, "12345678901");
        // The number 12345678901 is refused, so the captcha button stays disabled until an
        // accepted number is typed.
        assertFalse(first.findViewById(R.id.tv_get_captcha).isEnabled());
        type(first, R.id.et_username, "13800000003");
        click(first, R.id.tv_get_captcha);
        // phoneFlow registers this number, so the next screen finds it taken.
        phoneFlow(first, "13800000003", "pw3");

        CnRegisterActivity again = open(CnRegisterActivity.class, null);
        type(again, R.id.et_username, "13800000003");
        click(again, R.id.tv_get_captcha);
        // A new screen starts with iv_checkbox unticked, so the terms sheet shows again.
        clickIn(StandIns.dialog(DraggableBottomHintDialog.class), R.id.tv_confirm);
        StandIns.waitFor(() -> "This account is already registered".equals(toast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_step1).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_step2).getVisibility());

        ActivityHelper.isRegisterOrResetPasswordActivity = false;
        CnRegisterActivity reset = open(CnRegisterActivity.class, null);
        type(reset, R.id.et_username, "13800000003");
        click(reset, R.id.tv_get_captcha);
        StandIns.waitFor(() -> reset.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        click(reset, R.id.fl_back); // back to step 1, then ask again within the minute
        assertEquals(View.VISIBLE, reset.findViewById(R.id.ll_step1).getVisibility());
        click(reset, R.id.tv_get_captcha);
        // Asking again within the minute brings the already-sent toast. phoneFlow still goes on
        // with the first code the backend holds.
        StandIns.waitFor(() -> "A verification code was already sent, please use it".equals(toast()));
        assertEquals("pw4", phoneFlow(reset, "13800000003", "pw4").getStringExtra("pwd"));

        CnLoginActivity login = open(CnLoginActivity.class, null);
        type(login, R.id.et_password, "pw4");
        type(login, R.id.et_username, "1380000000");
        // A ten-digit number keeps btn_login disabled, while the eleven-digit one enables it.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_username, "13800000003");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }

    /** Settings screens: a wrong code, the code step after coming back from the password step, wrong passwords. */
    @Test
    public void settingsRules() throws Exception {
        register("kim@mail.example", "kim-pw");
        SetActivity set = settings("kim@mail.example", "kim-pw");
        click(set, R.id.fl_reset_pwd);
        ResetPwdActivity pwd = follow(set, ResetPwdActivity.class);
        click(pwd, R.id.tv_verification_code);
        StandIns.waitFor(() -> backend.Backend.captcha("kim@mail.example") != null);
        String code = backend.Backend.captcha("kim@mail.example");
        type(pwd, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        click(pwd, R.id.tv_next);
        StandIns.waitFor(() -> "Incorrect or expired verification code".equals(toast()));
        type(pwd, R.id.et_verification_code, code);
        click(pwd, R.id.tv_next);
        StandIns.waitFor(() -> pwd.findViewById(R.id.step2).getVisibility() == View.VISIBLE);
        // fl_back from step2 returns to step1, where the code field can be edited again.
        click(pwd, R.id.fl_back);
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.step1).getVisibility());
        type(pwd, R.id.et_verification_code, "12345");
        // Five digits keep tv_next disabled, and the full code enables it again.
        assertFalse(pwd.findViewById(R.id.tv_next).isEnabled());
        type(pwd, R.id.et_verification_code, code);
        assertTrue(pwd.findViewById(R.id.tv_next).isEnabled());

        // set was never finished, so its other rows can still be tapped after ResetPwdActivity.
        click(set, R.id.fl_reset_email);
        ResetEmailActivity email = follow(set, ResetEmailActivity.class);
        type(email, R.id.et_pwd, "kim-px");
        click(email, R.id.tv_next);
        StandIns.waitFor(() -> "Incorrect password".equals(toast()));
        // A wrong password keeps the address field hidden.
        assertEquals(View.GONE, email.findViewById(R.id.et_email).getVisibility());

        click(set, R.id.fl_account_cancellation);
        AccountCancellationActivity cancel = follow(set, AccountCancellationActivity.class);
        type(cancel, R.id.et_pwd, "kim-px");
        // ShadowToast.reset drops the earlier Incorrect password toast, so the wait below only
        // passes on a new toast from this screen.
        ShadowToast.reset();
        click(cancel, R.id.tv_next);
        StandIns.waitFor(() -> "Incorrect password".equals(toast()));
        // A wrong password shows no confirmation sheet.
        assertNull(StandIns.dialog(DraggableBottomHintDialog.class));
    }

    // ---------------------------------------------------------------- the screens as a person uses them

    /** Registers through the e-mail screens, as a person reading the captcha from the backend's log. */
    static void register(String email, String password) throws Exception {
        // Register mode is set before open, and the LoginActivity intent that emailFlow returns is
        // not used.
        ActivityHelper.isRegisterOrResetPasswordActivity = true;
        emailFlow(open(RegisterActivity.class, null), email, password);
    }

    static Intent registerAndLogIn(String email, String password) throws Exception {
        register(email, password);
        return logIn(email, password);
    }

    /** Main's settings row after logging in. */
    static SetActivity settings(String email, String password) throws Exception {
        MainActivity main = open(MainActivity.class, logIn(email, password));
        StandIns.requestsLanded();
        click(main, R.id.fl_set);
        return follow(main, SetActivity.class);
    }

    /** RegisterActivity's three steps; returns the LoginActivity intent it ends with. */
    static Intent emailFlow(RegisterActivity activity, String email, String password) throws Exception {
        type(activity, R.id.et_email, email);
        click(activity, R.id.tv_get_captcha);
        // The test waits for step 2 before reading the captcha from the backend and typing it.
        StandIns.waitFor(() -> activity.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        type(activity, R.id.et_verification_code, backend.Backend.captcha(email));
        click(activity, R.id.tv_finish);
        StandIns.waitFor(() -> activity.findViewById(R.id.ll_step3).getVisibility() == View.VISIBLE);
        type(activity, R.id.et_pwd1, password);
        type(activity, R.id.et_pwd2, password);
        click(activity, R.id.tv_register_finish);
        return next(activity, LoginActivity.class);
    }

    /** CnRegisterActivity after the captcha was asked for: code, password; returns the CnLoginActivity intent. */
    static Intent phoneFlow(CnRegisterActivity activity, String phone, String password) throws Exception {
        // The caller has already asked for the captcha, so this flow starts at the wait for step
        // 2.
        StandIns.waitFor(() -> activity.findViewById(R.id.ll_step2).getVisibility() == View.VISIBLE);
        type(activity, R.id.et_verification_code, backend.Backend.captcha(phone));
        click(activity, R.id.tv_finish);
        StandIns.waitFor(() -> activity.findViewById(R.id.ll_step3).getVisibility() == View.VISIBLE);
        type(activity, R.id.et_pwd1, password);
        type(activity, R.id.et_pwd2, password);
        click(activity, R.id.tv_register_finish);
        return next(activity, CnLoginActivity.class);
    }

    /** LoginActivity: e-mail and password, then Log in; returns the intent of the Main screen it opens. */
    static Intent logIn(String email, String password) throws Exception {
        StandIns.mqttTeardownDone(); // a person signs in again seconds after a log-out, not at once
        LoginActivity activity = open(LoginActivity.class, null);
        type(activity, R.id.et_username, email);
        type(activity, R.id.et_password, password);
        // Asserting that the button is enabled makes a rejected address or password fail here,
        // rather than as a timeout inside next.
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
        click(activity, R.id.btn_login);
        return next(activity, MainActivity.class);
    }

    /**
     * setText fires the screen's text watchers as typing would, so buttons enable or disable at
     * once.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap after a person's pause (ClickUtils and PictureSelector take quick taps as double taps). */
    static void click(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    static void clickIn(Dialog dialog, int id) throws Exception {
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(id));
    }

    static void tap(View view) throws Exception {
        // Setting ClickUtils.lastClickTime to 0 makes its debounce see a long gap since the last
        // tap. One second of idle main-looper time covers PictureSelector's own quick-tap check,
        // and the idle after the click runs whatever the click posted.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start cls and returns that intent. */
    static Intent next(Activity activity, Class<?> cls) throws Exception {
        // peek waits without taking the intent. get then takes it, so the next call sees the next
        // screen started.
        StandIns.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // On a device a CLEAR_TASK intent ends every earlier screen, so clearTask destroys them
        // all, the starting screen included.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) clearTask();
        return intent;
    }

    /** Builds the screen the activity started, from the intent it started it with. */
    static <T extends Activity> T follow(Activity activity, Class<T> cls) throws Exception {
        return open(cls, next(activity, cls));
    }

    /**
     * Holds every controller opened since the last clearTask.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen as the system does for its intent, and keeps it to end it with its task. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Ends every screen, as the system does for FLAG_ACTIVITY_CLEAR_TASK (and at the test's end). */
    static void clearTask() {
        for (ActivityController<?> screen : screens) {
            // Screens already destroyed are skipped, and the rest are paused, stopped and
            // destroyed in that order.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        screens.clear();
    }

    static String toast() {
        // Text of the latest toast, which a wait can match only until a newer toast replaces it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A real 64x64 picture, as the gallery or uCrop would hand it over. */
    static File png(File file) throws Exception {
        // The parent folder may not exist yet, as for a crop output path, so it is created first.
        // The bitmap is one solid colour, compressed as PNG.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
