package com.welrirel.domon;

import a0.g_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.media.f_2;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieConfig;
import com.airbnb.lottie.configurations.reducemotion.IgnoreDisabledSystemAnimationsOption;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.helper.Version;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.utils.WindowInsetsHelper;

import java.util.HashMap;
import java.util.UUID;

import l3.b_2;

import l6.a_2;

import me.jessyan.autosize.AutoSizeConfig;

import org.apache.commons.lang3.StringUtils;

/**
 * Also acts as the process-wide handler for uncaught exceptions.
 */
public class APP extends Application implements Thread.UncaughtExceptionHandler {

    /**
     * Null until onCreate runs. getUuid and getVersion depend on it.
     */
    private static Context CONTEXT = null;
    private static String uuid;
    private static Version version;

    private int foldState;
    public static boolean expandDisplay;

    private static RequestOptions circleRequestOptions;

    public static void showCrashToast() {
        showCrashToastOnLooper();
    }

    public static RequestOptions getCircleOption() {
        // Built once on first call and shared afterwards.
        if (circleRequestOptions == null) {
            circleRequestOptions = (RequestOptions) RequestOptions.bitmapTransform(new CircleCrop())
                    .i(R.drawable.right_avatar);
        }
        return circleRequestOptions;
    }

    public static Context getContext() {
        return CONTEXT;
    }

    /**
     * Generates an id only when none is stored. A random UUID loses its 4 hyphens, giving 32 hex
     * characters. Later calls return the stored value.
     */
    public static String getUuid() {
        String uuid = UserSpManager.getString("user-device-id-header");
        if (StringUtils.isEmpty(uuid)) {
            String tempUuid = UUID.randomUUID().toString().replace("-", "");
            UserSpManager.putString("user-device-id-header", tempUuid);
            uuid = tempUuid;
        }
        return uuid;
    }

    /**
     * Cached after the first success. On failure version stays null, and the next call tries
     * again.
     */
    public static Version getVersion() {
        if (version == null) {
            try {
                version = Version.fromVersionName(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return version;
    }


    private void initXLog()
    {
        c.e builder = new c.e();
        // Lowest level, so every message is logged
        builder.a = Integer.MIN_VALUE;
        builder.c = "PETAPP";
        builder.b = true;
        // Fill every part that was not set with its default
        if (builder.d == null) {
            builder.d = new a_2();
        }
        if (builder.e == null) {
            builder.e = new f_2();
        }
        if (builder.f == null) {
            builder.f = new z5.a_2(22);
        }
        if (builder.g == null) {
            builder.g = new z5.a_2(23);
        }
        if (builder.h == null) {
            builder.h = new a_2();
        }
        if (builder.i == null) {
            builder.i = new f_2();
        }
        if (builder.j == null) {
            builder.j = new HashMap<>(b_2.a.a());
        }

        d3.a_2 configuration = new d3.a_2(builder);

        n3.a_2 printer = new n3.a_2();
        printer.a = true;
        printer.b = 4000;
        n3.b_2[] printers = {printer};

        // A second call only logs a warning. It still replaces the configuration and logger.
        if (d3.b_2.b) {
            b_2.a.c("XLog is already initialized, do not initialize again");
        }
        d3.b_2.b = true;
        m0.a_2 printerSet = new m0.a_2();
        printerSet.a = printers;
        g_2 logger = new g_2(23, false);
        logger.b = configuration;
        logger.c = printerSet;
        d3.b_2.a = logger;
    }

    /**
     * Looper.prepare throws if the calling thread already has a Looper. Looper.loop then blocks
     * that thread for good.
     */
    private static void showCrashToastOnLooper() {
        Looper.prepare();
        ToastHelper.showLong(R.string.app_crash);
        Looper.loop();
    }

    /**
     * With setBaseOnWidth(true) only the design width drives scaling. For example, a screen 1386
     * px wide against 693 dp gives a density of 2.0. Font scale is left out.
     */
    public static void showHorizontalTabletLayout() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setBaseOnWidth(true)
                .setExcludeFontScale(true)
                .setDesignWidthInDp(693)
                .setDesignHeightInDp(352);
    }

    public static void showNormalLayout() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setBaseOnWidth(true)
                .setExcludeFontScale(true)
                .setDesignWidthInDp(395)
                .setDesignHeightInDp(852);
    }

    public static void showTabletLayout() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setBaseOnWidth(true)
                .setExcludeFontScale(true)
                .setDesignWidthInDp(493)
                .setDesignHeightInDp(852);
    }

    /**
     * b_2.c selects the 382 dp design width. Every other state gets 692 dp.
     */
    public static void showUnfoldLayout(androidx.window.layout.b_2 foldState) {
        if (foldState == androidx.window.layout.b_2.c) {
            AutoSizeConfig.getInstance()
                    .setCustomFragment(true)
                    .setBaseOnWidth(true)
                    .setExcludeFontScale(true)
                    .setDesignWidthInDp(382)
                    .setDesignHeightInDp(852);
        } else {
            AutoSizeConfig.getInstance()
                    .setCustomFragment(true)
                    .setBaseOnWidth(true)
                    .setExcludeFontScale(true)
                    .setDesignWidthInDp(692)
                    .setDesignHeightInDp(852);
        }
    }


    /**
     * Any configuration change restarts the app at WelcomeActivity, unless isUploadImg() is true.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.i("APP.onConfigurationChanged()");
        if(!AppConstants.INSTANCE.isUploadImg()){
            Intent intent = new Intent(this, WelcomeActivity.class);
            // NEW_TASK is required to start an activity from an Application context. CLEAR_TASK
            // drops the activities already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because getUuid and getVersion below read it through getContext().
        CONTEXT = getApplicationContext();

        Lottie.initialize(new LottieConfig.Builder()
                .setReducedMotionOption(new IgnoreDisabledSystemAnimationsOption())
                .build());

        // Applies the window insets setup to every activity as it is created. The other callbacks
        // do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                View content = activity.getWindow().getDecorView().getRootView();
                Window window = activity.getWindow();
                WindowInsetsHelper.setupWindowInsets(window, content);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        initXLog();
        LogHelper.i("APP.onCreate()");
        Thread.setDefaultUncaughtExceptionHandler(this);
        uuid = getUuid();
        version = getVersion();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogHelper.i("APP.onLowMemory()");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogHelper.i("APP.onTerminate()");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogHelper.i("APP.onTrimMemory()");
    }

    /**
     * Logs the throwable and starts a thread. It gives that thread one second, then kills the
     * process. An interrupted sleep is printed and the kill still happens.
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        LogHelper.e(ex);
        new Thread(new androidx.camera.camera2.internal.j_2(1)).start();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
