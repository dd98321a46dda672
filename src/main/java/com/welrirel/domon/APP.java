/*
 * Sets up process-wide services when the app starts and exposes shared state through static
 * accessors. onCreate stores the application context for getContext and initializes Lottie. It
 * adds a lifecycle callback that applies window insets to each created activity, configures XLog,
 * installs itself as the default uncaught exception handler and caches the device id and version.
 * Static helpers replace AutoSizeConfig's design size for different screen shapes, and
 * getCircleOption lazily builds one shared Glide option. A crash is logged, a toast is shown from
 * a helper thread, and then the process kills itself.
 */
package com.welrirel.domon;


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
import androidx.window.layout.FoldingFeature;


import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieConfig;
import com.airbnb.lottie.configurations.reducemotion.IgnoreDisabledSystemAnimationsOption;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.helper.Version;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.utils.WindowInsetsHelper;

import java.util.HashMap;
import java.util.UUID;




import me.jessyan.autosize.AutoSizeConfig;

import org.apache.commons.lang3.StringUtils;

public class APP extends Application implements Thread.UncaughtExceptionHandler {

    /**
     * Set in onCreate and null before that. getVersion called earlier fails inside its try and
     * returns null.
     */
    private static Context CONTEXT = null;
    /**
     * Filled from getUuid in onCreate; getUuid itself reads preferences on every call rather than
     * this field.
     */
    private static String uuid;
    private static Version version;

    private int foldState;
    public static boolean expandDisplay;

    /**
     * Built on the first getCircleOption call and reused afterwards.
     */
    private static RequestOptions circleRequestOptions;

    /**
     * Only safe from a thread that has no Looper, such as the one started in uncaughtException,
     * because the helper it calls prepares a Looper and then blocks in loop.
     */
    public static void showCrashToast() {
        showCrashToastOnLooper();
    }

    public static RequestOptions getCircleOption() {
        if (circleRequestOptions == null) {
            circleRequestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.drawable.right_avatar);
        }
        return circleRequestOptions;
    }

    public static Context getContext() {
        return CONTEXT;
    }

    /**
     * When the stored id is missing or empty, a random UUID with its dashes removed (32 hex
     * characters) is saved and returned. Later calls therefore return that same value.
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
     * Parsed once from the installed package's versionName and cached. On any failure the trace is
     * printed and version stays null, so the next call tries again.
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
        // Lowest level, so every message is logged
        LogConfiguration configuration = new LogConfiguration.Builder()
                .logLevel(LogLevel.ALL)
                .tag("PETAPP")
                .enableThreadInfo()
                .build();
        XLog.init(configuration, new AndroidPrinter(true, 4000));
    }

    /**
     * Looper.prepare throws on a thread that already has a Looper, and Looper.loop never returns
     * on its own. The calling thread is therefore held until the process ends.
     */
    private static void showCrashToastOnLooper() {
        Looper.prepare();
        ToastHelper.showLong(R.string.app_crash);
        Looper.loop();
    }

    /**
     * Each of these helpers sets a design size in dp, scaled on width and ignoring font scale.
     * Each call replaces whatever size was set before for the whole app. This one uses 693×352.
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
     * HALF_OPENED selects the 382 dp design width. Every other state gets 692 dp.
     */
    public static void showUnfoldLayout(FoldingFeature.State foldState) {
        // Both branches keep the 852 dp design height; only the width differs.
        if (foldState == FoldingFeature.State.HALF_OPENED) {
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
     * Any configuration change restarts the app at WelcomeActivity, unless AppConstants.uploadImg is true.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.i("APP.onConfigurationChanged()");
        // NEW_TASK is required when starting an activity from an Application context. CLEAR_TASK
        // drops the existing stack, so WelcomeActivity is left as the only activity.
        if(!AppConstants.INSTANCE.getUploadImg()){
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first in onCreate, so that getVersion, called at the end, finds a context.
        CONTEXT = getApplicationContext();

        Lottie.initialize(new LottieConfig.Builder()
                .setReducedMotionOption(new IgnoreDisabledSystemAnimationsOption())
                .build());

        // Runs as each activity is created, passing its window and decor root view to the insets
        // helper.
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

        // initXLog runs before LogHelper is first used in onCreate.
        initXLog();
        LogHelper.i("APP.onCreate()");
        // From here on, uncaught exceptions on threads without their own handler reach
        // uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // On first launch this creates and saves the device id.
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

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        LogHelper.e(ex);
        // The toast needs a fresh thread because showCrashToast prepares a Looper, which would
        // throw on a thread that already has one, such as the main thread. The one-second sleep
        // gives the toast time to appear before the process is killed.
        new Thread(APP::showCrashToast).start();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
