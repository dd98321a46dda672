// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves: a small working
// replacement. It keeps the design size and, on every activity start, sets the display density so
// that the design width (or height) in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Design sizes start at 0 and come only from the setters, unlike AndroidAutoSize, which reads them
 * from the manifest's meta-data; while the chosen size is 0, apply leaves the density alone.
 */
public class AutoSizeConfig {
    private static AutoSizeConfig instance;

    /**
     * This field is stored but nothing here reads it, so fragments get no separate sizes, unlike
     * AndroidAutoSize, where setting it lets fragments supply their own.
     */
    private boolean customFragment;
    private boolean baseOnWidth = true;
    private boolean excludeFontScale;
    private int designWidthInDp;
    private int designHeightInDp;

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            Application application = ActivityThread.currentApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(instance.new Callbacks());
            }
        }
        return instance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    /**
     * Screen pixels over design dp gives the density; with excludeFontScale the system font scale
     * is left out of scaledDensity.
     */
    void apply(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int designDp = baseOnWidth ? designWidthInDp : designHeightInDp;
        if (designDp <= 0) {
            return;
        }
        float density = (float) (baseOnWidth ? system.widthPixels : system.heightPixels) / designDp;
        float scaledDensity = excludeFontScale ? density : density * system.scaledDensity / system.density;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = scaledDensity;
    }

    private class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            apply(activity.getResources());
            apply(activity.getApplication().getResources());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            apply(activity.getResources());
            apply(activity.getApplication().getResources());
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
    }
}
