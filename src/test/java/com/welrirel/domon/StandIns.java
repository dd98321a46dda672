package com.welrirel.domon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.request.captcha.BizUserRegisterRequestVO;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.utils.ClickUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The stand-ins the app talks to, started once per test JVM on free ports of 127.0.0.1. */
public final class StandIns {
    private static int backendPort;
    /** The screens of the running test, with how far each has come: 1 created, 2 started, 3 resumed. */
    private static final Map<Activity, Integer> screens = new LinkedHashMap<>();

    private StandIns() {
    }

    /** For the start of a test: the stand-ins up, no saved user, the screens it opens tracked. */
    public static synchronized void start() throws Exception {
        if (backendPort == 0) {
            backendPort = backend.Backend.start(0);
        }
        // each Robolectric sandbox has its own broker; this points mqtt.* at this one's again
        robot.Main.start(0, "http://127.0.0.1:" + backendPort);
        System.setProperty("app.base.url", "http://127.0.0.1:" + backendPort);
        ApiManager.reset();
        MYRetrofit.INSTANCE.reset();
        SpManager.destroy();
        // A fresh default bus: the sandbox's one outlives the test, and a main-thread delivery
        // Robolectric dropped at a test's end would keep its poster busy for good.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ClickUtils' last tap, static too, would make the test's first tap a double tap
        Field lastTap = ClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        screens.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Tracker());
    }

    /**
     * Takes every screen the test left open down to destroyed, so none of them reacts to the next
     * test's MQTT or EventBus messages (the sandbox and its statics outlive a test). For @After.
     */
    public static void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, Integer> e : new LinkedHashMap<>(screens).entrySet()) {
            if (e.getValue() >= 3) instrumentation.callActivityOnPause(e.getKey());
            if (e.getValue() >= 2) instrumentation.callActivityOnStop(e.getKey());
            instrumentation.callActivityOnDestroy(e.getKey());
        }
        screens.clear();
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle b) { screens.put(a, 1); }
        @Override public void onActivityStarted(Activity a) { screens.put(a, 2); }
        @Override public void onActivityResumed(Activity a) { screens.put(a, 3); }
        @Override public void onActivityPaused(Activity a) { screens.put(a, 2); }
        @Override public void onActivityStopped(Activity a) { screens.put(a, 1); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { screens.remove(a); }
    }

    /** A new account registered with the captcha the backend sent, as RegisterActivity does, and signed in; its user code. */
    public static String newAccount(String email, String password) throws Exception {
        CaptchaGetRequestVO get = new CaptchaGetRequestVO();
        get.email = email;
        get.captchaSendMode = 1;
        get.captchaBizType = 1;
        ApiManager.getInstance().getCaptcha(get).execute();
        BizUserRegisterRequestVO reg = new BizUserRegisterRequestVO();
        reg.email = email;
        reg.captchaSendMode = 1;
        reg.captchaBizType = 1;
        reg.code = backend.Backend.captcha(email);
        reg.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(password)));
        ApiManager.getInstance().register(reg).execute();
        BasicUserLoginRequestVO login = new BasicUserLoginRequestVO();
        login.setEmail(email);
        login.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5(password)));
        return ApiManager.getInstance().login(login).execute().body().getData().getUserCode();
    }

    /** The newest dialog of this kind on screen, or null: a screen's queued prompts may have come after it. */
    @SuppressWarnings("unchecked")
    public static <D extends Dialog> D dialog(Class<D> kind) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing()) return (D) shown.get(i);
        return null;
    }

    /** Runs the main looper until the condition holds (network replies land on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
