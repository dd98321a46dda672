package com.welrirel.domon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.helper.ThreadHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.request.captcha.BizUserRegisterRequestVO;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.DialogSequencer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The stand-ins the app talks to, started once per test JVM on free ports of 127.0.0.1. */
public final class StandIns {
    private static int backendPort;
    /** The screens of the running test, with how far each has come: 1 created, 2 started, 3 resumed. */
    private static final Map<Activity, Integer> screens = new LinkedHashMap<>();
    /** The MQTT threads of the screens destroyed since the last closeScreens. */
    private static final List<Thread> screenThreads = new ArrayList<>();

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
     * test's MQTT or EventBus messages (the sandbox and its statics outlive a test), then ends the
     * user's MQTT session as a log-out does. For @After.
     */
    public static void closeScreens() throws Exception {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, Integer> e : new LinkedHashMap<>(screens).entrySet()) {
            if (e.getValue() >= 3) instrumentation.callActivityOnPause(e.getKey());
            if (e.getValue() >= 2) instrumentation.callActivityOnStop(e.getKey());
            instrumentation.callActivityOnDestroy(e.getKey());
        }
        screens.clear();
        // A destroyed screen's MQTT thread ends after the connect it may be in (paho may take its
        // 30 s timeout there), which would otherwise run into the next test.
        for (Thread t : screenThreads) {
            t.join(60_000);
            if (t.isAlive()) throw new AssertionError("a closed screen's MQTT thread runs on: " + java.util.Arrays.toString(t.getStackTrace()));
        }
        screenThreads.clear();
        if (SpManager.getUser() != null) MqttHelper.destroy();
        mqttTeardownDone();
        SpManager.destroy();
    }

    /**
     * Waits until the app's requests on ThreadHelper's pool (AsyncTaskHttp) are answered and their
     * replies handled: a person reads a screen that loads itself before tapping on.
     */
    public static void requestsLanded() throws Exception {
        Field field = ThreadHelper.class.getDeclaredField("FIXED_THREAD_POOL");
        field.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    /**
     * Waits until MqttHelper's own thread has run what a log-out posted to it: its teardown waits
     * for a connect in progress and clears SpManager last, so it must not land on the next login.
     */
    public static void mqttTeardownDone() throws Exception {
        Field worker = MqttHelper.class.getDeclaredField("mBackgroundHandler");
        worker.setAccessible(true);
        CountDownLatch drained = new CountDownLatch(1);
        ((Handler) worker.get(null)).post(drained::countDown);
        if (!drained.await(60, TimeUnit.SECONDS)) throw new AssertionError("MQTT thread still busy");
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle b) { screens.put(a, 1); }
        @Override public void onActivityStarted(Activity a) { screens.put(a, 2); }
        @Override public void onActivityResumed(Activity a) { screens.put(a, 3); }
        @Override public void onActivityPaused(Activity a) { screens.put(a, 2); }
        @Override public void onActivityStopped(Activity a) { screens.put(a, 1); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) {
            screens.remove(a);
            if (!(a instanceof BaseActivity)) return;
            try {
                Field thread = BaseActivity.class.getDeclaredField("mHandlerThread");
                thread.setAccessible(true);
                screenThreads.add((Thread) thread.get(a));
                if (!(a instanceof MainActivity)) return;
                // Main's queued prompts would show in the next test, from coroutines that outlive the
                // screen, where a device has no window for them
                Field queue = MainActivity.class.getDeclaredField("sequencer");
                queue.setAccessible(true);
                ((DialogSequencer) queue.get(a)).clear();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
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

    /**
     * The newest dialog of this kind on screen, or null: a screen's queued prompts may have come
     * after it, and a closed screen of an earlier test may still show the ones it had queued.
     */
    @SuppressWarnings("unchecked")
    public static <D extends Dialog> D dialog(Class<D> kind) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context screen = shown.get(i).getContext();
            while (!(screen instanceof Activity) && screen instanceof ContextWrapper) screen = ((ContextWrapper) screen).getBaseContext();
            boolean live = !(screen instanceof Activity) || !((Activity) screen).isDestroyed();
            if (kind.isInstance(shown.get(i)) && shown.get(i).isShowing() && live) return (D) shown.get(i);
        }
        return null;
    }

    /**
     * Closes the prompts a screen queued before the one of this kind, as a person closes them, until
     * that one shows. The clock runs meanwhile: Main's queue starts from a delayed post.
     */
    public static <D extends Dialog> D closePromptsUntil(Class<D> kind) throws InterruptedException {
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && !kind.isInstance(d)) d.dismiss();
            return dialog(kind) != null;
        });
        return dialog(kind);
    }

    /** Like waitFor, with the clock running: the app's delayed steps (dialog queue, countdowns) come due. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        waitFor(condition);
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
