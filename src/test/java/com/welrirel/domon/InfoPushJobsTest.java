/*
 * Drives the about, help, notification, push, intro, splash and demo screens under Robolectric.
 * logIn creates an account, binds robots and logs in; it waits out ClickUtils' 3 s window on the
 * looper clock instead of resetting the window. follow chains screens. browsed and loaded read
 * where a screen sent the user: a browser intent or the WebView's last URL. push sends the
 * broadcast the push SDK's receiver takes and returns the activity it starts. The routing test
 * compares that with the tap intent of the notification NotifyUtil posts.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.activity.AboutUsActivity;
import com.welrirel.domon.activity.AccessoryUsageInstructionsActivity;
import com.welrirel.domon.activity.ChargingBaseActivity;
import com.welrirel.domon.activity.FaqActivity;
import com.welrirel.domon.activity.HelpCenterActivity;
import com.welrirel.domon.activity.HtmlDisplayActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.MyActivity;
import com.welrirel.domon.activity.NotifyActivity;
import com.welrirel.domon.activity.OfficialServicesActivity;
import com.welrirel.domon.activity.PeopleActivity;
import com.welrirel.domon.activity.PrivacyPolicyActivity;
import com.welrirel.domon.activity.ProductManualActivity;
import com.welrirel.domon.activity.SetActivity;
import com.welrirel.domon.activity.SplashActivity;
import com.welrirel.domon.activity.SplashAnmiActivity;
import com.welrirel.domon.activity.TestActivity;
import com.welrirel.domon.activity.UserAgreementActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.activity.YourActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.model.common.PushContentExtraVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.NotifyUtil;
import com.welrirel.domon.view.dialog.OpenNotifyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Notification settings and pushes, help and info pages, intro and splash, demo screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoPushJobsTest {
    /**
     * Set by logIn. The demo test checks the backend's user detail against it.
     */
    private String userCode;

    @After
    public void close() throws Exception {
        StandIns.closeScreens();
    }

    /** A new account (captcha from the backend) with bound robots, and the app's own login; returns the Main intent. */
    private Intent logIn(int robots) throws Exception {
        StandIns.start();
        // nanoTime keeps every account address new.
        String email = "t11." + System.nanoTime() + "@mail.example", pwd = "Secret123";
        userCode = StandIns.newAccount(email, pwd);
        // Each robot binds with the four-line text the Wifi screen encodes in its QR code.
        for (int i = 0; i < robots; i++) robot.Main.bind(userCode + "\nHomeWifi\nwifipass\nT", null);

        // Built without an intent, so Robolectric supplies its default one.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(pwd);
        // 3100 ms is 100 ms past that window, measured on the looper clock.
        pass(3100); // a person's pause: ClickUtils takes taps within 3 s as double taps
        loginActivity.findViewById(R.id.btn_login).performClick();
        // Login success is the next started activity. Popping it leaves the queue empty for later
        // checks.
        StandIns.waitFor(() -> shadowOf(loginActivity).peekNextStartedActivity() != null);
        return shadowOf(loginActivity).getNextStartedActivity();
    }

    /** The next screen the activity starts (after any browser or settings intents), set up. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent intent;
        // Componentless intents are skipped. The first intent with a component must be the
        // expected screen, which is then set up with that intent.
        do {
            StandIns.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The URL the activity handed to the browser. */
    private static String browsed(Activity from) {
        // Pops the intent, so each call reads the next one the activity started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_center_title)).getText().toString();
    }

    private static String loaded(Activity a) {
        // The WebView shadow records the last URL passed to loadUrl.
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static void pass(long millis) {
        // Takes milliseconds, unlike the seconds-based helper in the home tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A push as the push host sends it: the manifest's receiver action, the opened notification and its extras. */
    private static Intent push(String extras) {
        Context app = APP.getContext();
        // The category and package both use the app's package name, so only this app's receiver
        // gets the broadcast. The action extra marks the notification as opened.
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("action", JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The JSON payload rides in the SDK's EXTRA_EXTRA. Passing null sends a push with no
        // payload.
        if (extras != null) intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(intent);
        // Idling lets the receiver run before its started activity is read from the application.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((android.app.Application) app).getNextStartedActivity();
    }

    private BasicRobotResponseVO backendRobot() throws Exception {
        // Takes the first robot from the backend; it is called only when one robot is bound.
        return ApiManager.getInstance().getRobotListByUserCode().execute().body().getData().get(0);
    }

    /** About (version, update link, privacy), help centre, FAQ, manual, accessories, charging base, official services. */
    @Test
    public void helpAndInfoPagesOpenTheirWebPages() throws Exception {
        // No robot is needed for these pages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(0)).setup().get();
        main.findViewById(R.id.fl_about_us).performClick();
        AboutUsActivity about = follow(main, AboutUsActivity.class);
        // The label must read the app_version string, a space, and the installed versionName.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(R.string.app_version) + " " + version,
                ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        about.findViewById(R.id.fl_app_update).performClick();
        // The update entry hands a download-site link to the browser.
        assertTrue(browsed(about).startsWith("https://download."));
        about.findViewById(R.id.fl_official_website).performClick();
        assertTrue(browsed(about).startsWith("https://"));
        about.findViewById(R.id.fl_privacy_policy).performClick();
        HtmlDisplayActivity privacy = follow(about, HtmlDisplayActivity.class);
        assertEquals(about.getString(R.string.privacy_policy), title(privacy));
        assertTrue(loaded(privacy).endsWith("/privacy.html"));
        WebView web = privacy.findViewById(R.id.web_view); // a link in the page leaves to the browser
        // Returning true means the WebView does not load the link itself and forwards it as a VIEW
        // intent instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://elsewhere.example/")));
        assertEquals("https://elsewhere.example/", browsed(privacy));

        main.findViewById(R.id.fl_help_center).performClick();
        HelpCenterActivity help = follow(main, HelpCenterActivity.class);
        help.findViewById(R.id.fl_product_manual).performClick();
        assertTrue(loaded(follow(help, HtmlDisplayActivity.class)).endsWith("/manual.html"));
        help.findViewById(R.id.fl_faq).performClick();
        assertTrue(loaded(follow(help, HtmlDisplayActivity.class)).endsWith("/question.html"));
        help.findViewById(R.id.fl_accessories_instructions_for_use).performClick();
        AccessoryUsageInstructionsActivity accessories = follow(help, AccessoryUsageInstructionsActivity.class);
        // Fur and mask open the same video link.
        accessories.findViewById(R.id.fl_fur).performClick();
        String video = browsed(accessories);
        accessories.findViewById(R.id.fl_mask).performClick();
        assertEquals(video, browsed(accessories));
        accessories.findViewById(R.id.fl_charging_base).performClick();
        HtmlDisplayActivity charging = follow(accessories, HtmlDisplayActivity.class);
        assertEquals(accessories.getString(R.string.charging_base_manual), title(charging));
        assertTrue(loaded(charging).endsWith("/charging.html"));

        main.findViewById(R.id.fl_official_services).performClick();
        OfficialServicesActivity services = follow(main, OfficialServicesActivity.class);
        assertTrue(loaded(services).endsWith("/warranty.html"));

        // the title-only pages, opened by their intents
        assertEquals(main.getString(R.string.faqs), title(Robolectric.setupActivity(FaqActivity.class)));
        assertEquals(main.getString(R.string.product_manual), title(Robolectric.setupActivity(ProductManualActivity.class)));
        assertEquals(main.getString(R.string.charging_base_manual), title(Robolectric.setupActivity(ChargingBaseActivity.class)));
        assertEquals(main.getString(R.string.privacy_policy), title(Robolectric.setupActivity(PrivacyPolicyActivity.class)));
        UserAgreementActivity terms = Robolectric.setupActivity(UserAgreementActivity.class);
        assertEquals(main.getString(R.string.terms_of_service), title(terms));
        // Back only finishes the terms screen.
        terms.findViewById(R.id.fl_back).performClick();
        assertTrue(terms.isFinishing());
    }

    /**
     * A main-frame GET with a user gesture and no headers, as a tapped link in the page would
     * produce.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The notification switches are saved to the backend; Main's "open notifications" dialog turns them all on. */
    @Test
    public void notificationSwitchesSavedToBackend() throws Exception {
        Intent toMain = logIn(1);
        NotificationManager nm = (NotificationManager) APP.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before Main opens, so the settings row shows and Main later
        // offers to turn them on.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(R.id.fl_set).performClick();
        SetActivity set = follow(main, SetActivity.class);
        set.findViewById(R.id.fl_notify).performClick();
        NotifyActivity notify = follow(set, NotifyActivity.class);
        View newDream = notify.findViewById(R.id.iv_new_draw_hint), points = notify.findViewById(R.id.iv_score_hint);
        // The switches load from the backend; selected means on.
        StandIns.waitFor(newDream::isSelected);
        assertEquals(View.VISIBLE, notify.findViewById(R.id.fl_notify).getVisibility());
        // The notify switch opens the system's notification settings for the app.
        notify.findViewById(R.id.iv_notify_switch).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(notify).getNextStartedActivity().getAction());

        // In the backend's values, 1 means on and 2 means off. The upgrade switch is left
        // untouched and stays on.
        newDream.performClick();
        StandIns.waitFor(() -> !newDream.isSelected());
        points.performClick();
        StandIns.waitFor(() -> !points.isSelected());
        BasicRobotResponseVO saved = backendRobot();
        assertEquals(Integer.valueOf(2), saved.getNoticeNewDream());
        assertEquals(Integer.valueOf(2), saved.getNoticePointLimit());
        assertEquals(Integer.valueOf(1), saved.getNoticeUpgrade());

        // notifications off: Main asks (once a day, after 10 s) and "confirm" turns every switch on
        pass(11000);
        StandIns.closePromptsUntil(OpenNotifyDialog.class).getBinding().tvConfirm.performClick();
        // The predicate cannot throw checked exceptions, so a failed request is rethrown as an
        // AssertionError.
        StandIns.waitFor(() -> {
            try {
                return backendRobot().getNoticeNewDream() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Confirming also restores the point-limit switch to on.
        assertEquals(Integer.valueOf(1), backendRobot().getNoticePointLimit());
    }

    /** Push routing: a tapped push (JPushReceiver; NotifyUtil alike) opens the screen and tab its templateType names. */
    @Test
    public void pushOpensTheScreenItsTemplateTypeNames() throws Exception {
        logIn(1);
        // Parallel arrays. Each type maps to the screen its push must open and to the tab Main
        // must select, where 0 skips the tab check. An unknown type falls back to Main.
        String[] types = {"new_dream", "point_limit", "robot_upgrade", "android_upgrade", "no_such_type"};
        Class<?>[] screens = {MainActivity.class, MainActivity.class, MainActivity.class, AboutUsActivity.class, MainActivity.class};
        int[] tabs = {R.id.iv_left, R.id.iv_center, R.id.iv_right, 0, 0};
        Context app = APP.getContext();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < types.length; i++) {
            String json = "{\"templateType\":\"" + types[i] + "\",\"pushCode\":\"c\"}";
            Intent opened = push(json);
            // The type is used as the message, so a failure names the push that went wrong.
            assertEquals(types[i], screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(types[i], ((PushContentExtraVO) opened.getSerializableExtra("pushContentExtraVO")).templateType);
            // The activity is started from outside an activity, which on Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            if (tabs[i] != 0) {
                Activity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
                // 1.5 s lets Main's delayed tab switch run.
                pass(1500);
                assertTrue(types[i], main.findViewById(tabs[i]).isSelected());
            }

            // Clearing first makes get(0) this round's notification. Its tap intent must match
            // what the receiver opened.
            nm.cancelAll();
            NotifyUtil.INSTANCE.createNotification(app, "title", "content", json);
            Intent tapped = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
            assertEquals(opened.getComponent(), tapped.getComponent());
            assertEquals(types[i], ((PushContentExtraVO) tapped.getSerializableExtra("pushContentExtraVO")).templateType);
        }
        nm.cancelAll(); // two pushes to Main: each notification opens with its own payload
        for (String type : new String[] {"new_dream", "point_limit"}) {
            // Equal ids would let the second notification replace the first, leaving one payload.
            Thread.sleep(2); // ids are the time in ms
            NotifyUtil.INSTANCE.createNotification(app, "title", "content", "{\"templateType\":\"" + type + "\"}");
        }
        java.util.Set<String> payloads = new java.util.HashSet<>();
        // Both notifications must carry their own type, so the set holds exactly these two.
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            payloads.add(((PushContentExtraVO) shadowOf(n.contentIntent).getSavedIntent().getSerializableExtra("pushContentExtraVO")).templateType);
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("new_dream", "point_limit")), payloads);
        Intent bare = push(null); // no extras: Main with no payload
        assertEquals(MainActivity.class.getName(), bare.getComponent().getClassName());
        assertNull(bare.getSerializableExtra("pushContentExtraVO"));
        Intent noType = push("{\"pushCode\":\"c\"}"); // extras without a type: Main, no tab change
        assertEquals(MainActivity.class.getName(), noType.getComponent().getClassName());
        // Main opened with a payload that has no type still sets up and stays open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, noType).setup().get();
        pass(1500);
        assertFalse(main.isFinishing());
    }

    /** The five intro pages tapped through, and the splash animation that ends on Welcome. */
    @Test
    public void introPagesAndSplashAnimation() throws Exception {
        StandIns.start();
        SplashActivity intro = Robolectric.setupActivity(SplashActivity.class);
        int[] pops = {R.id.fl_pop2, R.id.fl_pop3, R.id.fl_pop4, R.id.fl_pop5};
        // Taps one to four show pops two to five in turn and keep the first pop hidden.
        for (int pop : pops) {
            intro.findViewById(R.id.fl_splash_bg).performClick();
            assertEquals(View.VISIBLE, intro.findViewById(pop).getVisibility());
            assertEquals(View.GONE, intro.findViewById(R.id.fl_pop1).getVisibility());
        }
        assertFalse(intro.isFinishing());
        // The fifth tap leaves the intro.
        intro.findViewById(R.id.fl_splash_bg).performClick();
        assertTrue(intro.isFinishing());

        SplashAnmiActivity splash = Robolectric.setupActivity(SplashAnmiActivity.class);
        // Robolectric's window session leaves the app window hidden; the system shows it, which starts the animation
        splash.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        StandIns.waitFor(() -> {
            // Each poll advances 100 ms, enough for the animation to reach its end and start
            // Welcome.
            pass(100); // the animation's frames
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The demo screens: user detail from the backend, card flip, card swipe, people list, carousel. */
    @Test
    public void demoScreens() throws Exception {
        Intent toMain = logIn(0);
        TestActivity test = Robolectric.setupActivity(TestActivity.class);
        test.findViewById(R.id.btn_test).performClick();
        // Success wraps the HttpResp holding the user detail loaded for the button.
        StandIns.waitFor(() -> test.getViewModel().getData().getValue() instanceof LiveDataStateModel.Success);
        @SuppressWarnings("unchecked")
        HttpResp<BasicUserResponseVO> resp = (HttpResp<BasicUserResponseVO>)
                ((LiveDataStateModel.Success<?>) test.getViewModel().getData().getValue()).getData();
        // The detail must belong to the account that logIn created.
        assertEquals(userCode, resp.getData().getUserCode());

        TestAnmiActivity flip = Robolectric.setupActivity(TestAnmiActivity.class);
        View back = flip.findViewById(R.id.fl_card_back), front = flip.findViewById(R.id.fl_card_front);
        // The face shown at start decides which way the flip goes.
        boolean backShown = back.getVisibility() == View.VISIBLE;
        flip.findViewById(R.id.button).performClick();
        pass(1200);
        assertEquals(!backShown, back.getVisibility() == View.VISIBLE);
        assertEquals(backShown, front.getVisibility() == View.VISIBLE);
        // The face now shown, the front if the back was shown before, ends with no Y rotation.
        assertEquals(0f, (backShown ? front : back).getRotationY(), 0f);

        YourActivity your = Robolectric.setupActivity(YourActivity.class);
        TextView center = your.findViewById(R.id.iv_welrirel_photo2_content);
        String first = center.getText().toString();
        View root = your.findViewById(R.id.your_root_container);
        long t = SystemClock.uptimeMillis();
        // A 250 px swipe to the left, from x 400 to 150 in 100 ms. The centre card's text should
        // move to the first slot.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 150, 100, 0));
        pass(1000);
        assertEquals(first, ((TextView) your.findViewById(R.id.iv_welrirel_photo1_content)).getText().toString());
        assertFalse(first.equals(center.getText().toString()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(R.id.ll_people).performClick();
        PeopleActivity people = follow(main, PeopleActivity.class);
        RecyclerView list = people.findViewById(R.id.rv_people_list);
        // Without a measure and a layout, the RecyclerView creates no children, so getChildCount
        // would read 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The list shows four people: Admin first and a friend third.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, list.getChildCount());
        assertEquals("Admin", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(people.getString(R.string.people_type_friend),
                ((TextView) list.getChildAt(2).findViewById(R.id.tv_people_type)).getText().toString());

        MyActivity my = Robolectric.setupActivity(MyActivity.class);
        // The carousel's centre card starts with text.
        assertFalse(((TextView) my.findViewById(R.id.iv_welrirel_photo2_content)).getText().toString().isEmpty());
    }
}
