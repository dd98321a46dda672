/*
 * Drives the app's launch under Robolectric with native graphics: each test calls StandIns.start,
 * builds WelcomeActivity through its whole lifecycle with setup(), then works on its views.
 * StandIns.closeScreens runs after every test. The first test waits for the bottom bar, checks
 * that the login and register labels are among the visible texts, prints them, saves a PNG
 * snapshot and follows the login button. The second counts logo taps into developer mode and then
 * picks an environment in the switcher dialog. collectTexts and savePng only read the view tree
 * handed to them.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.AppEnv;
import com.welrirel.domon.view.dialog.NormalDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as the README's start command runs it: APP and the manifest's launcher,
 * WelcomeActivity, against the stand-ins; prints the texts the screen shows and saves a PNG of it
 * to target/welcome.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * JUnit runs this after each test, failed ones included, so the closing step is never skipped.
     */
    @After
    public void close() throws Exception {
        StandIns.closeScreens();
    }

    @Test
    public void startShowsWelcomeAndLogInOpensLogin() throws Exception {
        StandIns.start();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(APP.getContext() instanceof APP);
        View root = activity.getWindow().getDecorView();
        // collectTexts skips views that are not VISIBLE, so reading the texts before the bottom
        // bar shows would miss both buttons.
        StandIns.waitFor(() -> activity.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Welcome screen shows: " + texts);
        // The labels are read from the buttons themselves rather than written as fixed strings, so
        // the check holds for any string resources.
        assertTrue(texts.contains(((TextView) activity.findViewById(R.id.btn_login)).getText().toString()));
        assertTrue(texts.contains(((TextView) activity.findViewById(R.id.btn_register)).getText().toString()));
        // setup() has laid the decor view out, so its width and height are above zero here;
        // Bitmap.createBitmap throws on a zero size.
        savePng(root, "target/welcome.png");

        activity.findViewById(R.id.btn_login).performClick();
        // getNextStartedActivity takes the intent the click queued, so this checks that the login
        // screen is what the button started.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Five quick taps on the logo turn developer mode on; the next tap opens the environment switcher. */
    @Test
    public void logoTapsOpenEnvironmentSwitcher() throws Exception {
        StandIns.start();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the clock starts at 0: no taps "within 2 s" before it
        View logo = activity.findViewById(R.id.iv_logo);
        for (int i = 0; i < 4; i++) logo.performClick();
        assertFalse(SpManager.getIsDeveloper());
        logo.performClick();
        assertTrue(SpManager.getIsDeveloper());
        // Developer mode is already on, so this sixth tap opens the switcher dialog; the short
        // idle that follows lets it lay out before its geometry is read.
        logo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the dialog laid out
        NormalDialog switcher = StandIns.dialog(NormalDialog.class);
        TextView test = switcher.findViewById(R.id.tv2);
        assertTrue(switcher.findViewById(R.id.tv_title).getBottom() <= ((View) test.getParent()).getTop()); // title, then buttons
        // The TEST button must be at least as wide as its label measured with its own paint, so
        // the environment name is not clipped.
        assertTrue(test.getWidth() >= test.getPaint().measureText(AppEnv.TEST.getEnv()));
        test.performClick();
        // The tap stores the chosen environment through SpManager, which is read back here.
        assertEquals(AppEnv.TEST, SpManager.getAppEnv());
    }

    /**
     * Depth-first walk that appends the non-empty text of each visible TextView in child order.
     * Buttons are TextView subclasses, so their labels count too. An invisible ViewGroup returns
     * before the recursion, which drops its whole subtree.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the root at its current size into an ARGB_8888 bitmap and writes it as PNG; the target
     * directory must already exist, or FileOutputStream throws.
     */
    private static void savePng(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
