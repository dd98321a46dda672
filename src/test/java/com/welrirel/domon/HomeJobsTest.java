package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.SelectNameActivity;
import com.welrirel.domon.activity.WifiActivity;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.view.dialog.AppUpdateDialog;
import com.welrirel.domon.view.dialog.BindSuccessDialog;
import com.welrirel.domon.view.dialog.CountdownDialog;
import com.welrirel.domon.view.dialog.LuckyDrawDialog;
import com.welrirel.domon.view.dialog.LuckyTabBottomSheetDialog;
import com.welrirel.domon.view.dialog.MYDeviceUpdateDialog;
import com.welrirel.domon.view.dialog.MYPointDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Binding, naming, the home tab, robot switching, the lucky draw and update prompts. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Set by logIn from the new account. The robots bound there and the QR text both begin with
     * it.
     */
    private String userCode;

    /** The app's process ends after each test: its screens close and its MQTT connection with them. */
    @org.junit.After
    public void closeApp() throws Exception {
        StandIns.closeScreens();
    }

    /**
     * Builds the activity and runs its whole setup in one call, so the returned screen is resumed
     * and its views are laid out.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A new account (captcha from the backend's log) and the app's own login; returns the Main intent. */
    private Intent logIn(int robots) throws Exception {
        StandIns.start();
        // nanoTime makes each run's address new, so newAccount never meets an existing account.
        String email = "t7." + System.nanoTime() + "@mail.example", pwd = "Secret123";
        userCode = StandIns.newAccount(email, pwd);
        // Each robot binds with the same four-line text the Wifi screen puts in its QR code: user
        // code, Wi-Fi name, password and a last field. Binding before login means Main loads these
        // robots at once.
        for (int i = 0; i < robots; i++) robot.Main.bind(userCode + "\nHomeWifi\nwifipass\nT", null);

        LoginActivity loginActivity = open(LoginActivity.class, null);
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(pwd);
        // A successful login shows up as LoginActivity starting another screen. The test waits for
        // that intent, then pops it so later peeks do not see it again.
        click(loginActivity, R.id.btn_login);
        StandIns.waitFor(() -> shadowOf(loginActivity).peekNextStartedActivity() != null);
        return shadowOf(loginActivity).getNextStartedActivity();
    }

    /**
     * Pops queued intents until one names a component, asserts that component is the expected
     * screen, and sets that screen up with the same intent so its extras reach it.
     */
    private <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent intent;
        do { // permission requests come first
            StandIns.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts. INVISIBLE and GONE both read as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void pass(long seconds) {
        // Moves the main looper's clock forward and runs every delayed post due in that time, so
        // countdowns and timeouts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The text of the QR code the screen shows, read back from its picture. */
    private static String qrText(ImageView view) throws Exception {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable fails the cast.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row with the bitmap width as stride. This is the layout
        // RGBLuminanceSource reads; a 300x300 code gives 90000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // If no code is found, QRCodeReader throws, and that fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private BasicRobotResponseVO backendRobot() throws Exception {
        // Asks the backend through the app's own API client and session. get(0) is the first
        // robot, and the tests call this only when one robot is bound.
        return ApiManager.getInstance().getRobotListByUserCode().execute().body().getData().get(0);
    }

    /** Wi-Fi name and password give the QR code; the robot holding it binds; Main opens the naming wizard. */
    @Test
    public void bindRobotWithQrCodeThenNameIt() throws Exception {
        // With no robot bound, Main shows the unbound layout and its bind entry.
        MainActivity empty = open(MainActivity.class, logIn(0));
        assertTrue(shown(empty, R.id.ll_unbind));
        click(empty, R.id.ll_bind);
        WifiActivity wifi = follow(empty, WifiActivity.class);
        ((EditText) wifi.findViewById(R.id.et_wifi_username)).setText("HomeWifi");
        ((EditText) wifi.findViewById(R.id.et_wifi_password)).setText("wifipass");
        click(wifi, R.id.btn_connect);
        // Connecting opens the countdown dialog. The test lets four seconds pass before it taps
        // the dialog's confirm button.
        CountdownDialog countdown = StandIns.dialog(CountdownDialog.class);
        pass(4);
        click(countdown.btn_confirm);
        assertTrue(shown(wifi, R.id.ll_content2));
        String qr = qrText(wifi.findViewById(R.id.iv_qrcode));
        // Checks only the first three lines, each ended by a newline; the last field is left
        // unchecked.
        assertTrue(qr.startsWith(userCode + "\nHomeWifi\nwifipass\n"));

        // The simulated robot binds with the text read back from the picture, as a robot scanning
        // the code would. It returns the new robot's code.
        String code = robot.Main.bind(qr, null);
        // The success panel appears once the backend reports the bind. Four more seconds let the
        // Wifi screen move on to Main.
        StandIns.waitFor(() -> shown(wifi, R.id.ll_content3));
        pass(4);
        MainActivity main = follow(wifi, MainActivity.class);
        // The newly bound robot becomes the current one.
        assertEquals(code, SpManager.getCurrentRobot().getRobotCode());
        StandIns.until(() -> StandIns.dialog(BindSuccessDialog.class) != null);
        click(StandIns.dialog(BindSuccessDialog.class).getBinding().tvConfirm);
        // Confirming the bind-success dialog opens the naming wizard.
        SelectNameActivity name = follow(main, SelectNameActivity.class);
        ((EditText) name.findViewById(R.id.et_welrirel_name)).setText("Robby");
        click(name, R.id.iv_next);
        StandIns.waitFor(() -> shown(name, R.id.ll_step2));
        // The girl choice is what the backend later stores as gender 2.
        click(name, R.id.fl_gender_girl);
        click(name, R.id.iv_next2);
        assertTrue(shown(name, R.id.ll_step3));
        click(name, R.id.iv_next3);
        StandIns.waitFor(name::isFinishing);
        BasicRobotResponseVO saved = backendRobot();
        assertEquals("Robby", saved.getNickname());
        assertEquals(Integer.valueOf(2), saved.getGender());
        // 9 * 3600 = 32400 s. The sleep window was left untouched, so the wizard's starting times
        // save a nine-hour clock duration.
        assertEquals(Integer.valueOf(9 * 3600), saved.getClockDuration());
    }

    /** The rules binding and naming rest on: no Wi-Fi name, the 60 s bind timeout, names the screen or the backend refuse, the sleep window. */
    @Test
    public void bindTimeoutAndNameChecks() throws Exception {
        // Only the login and its bound robot matter here; the returned Main intent is not used.
        logIn(1); // a robot to name
        WifiActivity wifi = open(WifiActivity.class, null);
        // The Wi-Fi name is still empty, so connect only shows the wifi_username string as a
        // toast.
        click(wifi, R.id.btn_connect);
        StandIns.waitFor(() -> wifi.getString(R.string.wifi_username).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) wifi.findViewById(R.id.et_wifi_username)).setText("HomeWifi");
        // The password stays empty, yet connect goes on to the countdown, so only the name is
        // required.
        click(wifi, R.id.btn_connect);
        pass(4);
        click(StandIns.dialog(CountdownDialog.class).btn_confirm);
        assertTrue(shown(wifi, R.id.ll_content2));
        // 61 s is one second past the 60 s timeout.
        pass(61); // no robot took the QR code
        assertTrue(shown(wifi, R.id.ll_content3_fail));
        assertTrue(!shown(wifi, R.id.ll_content3));

        SelectNameActivity name = open(SelectNameActivity.class, null);
        EditText et = name.findViewById(R.id.et_welrirel_name);
        // Each candidate keeps next disabled: two letters, a digit, a space, and thirteen letters.
        // Names like Robby, which avoid all four, are accepted.
        for (String bad : new String[] {"Bo", "Rob1", "Robby Bot", "Abcdefghijklm"}) {
            et.setText(bad);
            assertTrue(bad, !name.findViewById(R.id.iv_next).isEnabled());
        }
        // The screen accepts this name, but the backend refuses it. The toast shows the refusal
        // and the wizard stays on step one.
        et.setText("Idiotbot");
        click(name, R.id.iv_next);
        StandIns.waitFor(() -> "This name contains words that can't be used".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(name, R.id.ll_step1));

        // the pickers show the wake time when it is picked; waking 1 h after bed time moves bed time 4 h before (4-20 h of sleep)
        click(name, R.id.ll_end_sleep);
        // Example: if bed time is 22:30, the wake hour is set to 23. The expected bed time is (22
        // + 21) % 24 = 19, giving 19:30, four hours before the new wake time of 23:30.
        android.widget.NumberPicker hour = name.findViewById(R.id.hour_picker), minute = name.findViewById(R.id.minute_picker);
        assertEquals(text(name, R.id.tv_end_sleep_time), String.format("%02d:%02d", hour.getValue(), minute.getValue()));
        String[] bed = text(name, R.id.tv_start_sleep_time).split(":");
        int old = hour.getValue(), bedHour = Integer.parseInt(bed[0]);
        hour.setValue((bedHour + 1) % 24);
        // NumberPicker.setValue does not call the change listener, so the test calls the listener
        // itself with the old and new values.
        shadowOf(hour).getOnValueChangeListener().onValueChange(hour, old, hour.getValue());
        assertEquals(String.format("%02d:%s", (bedHour + 21) % 24, bed[1]), text(name, R.id.tv_start_sleep_time));
    }

    /** Main shows the robot's state from MQTT; the sliders and the GPT switch reach the robot and come back; an offline robot takes no order. */
    @Test
    public void homeShowsRobotStateAndControlsIt() throws Exception {
        MainActivity main = open(MainActivity.class, logIn(1));
        // A handle on the simulated robot behind the app's current robot. Through it the test
        // changes the robot's state and reads what the app sent.
        robot.Robot device = robot.Main.robot(SpManager.getCurrentRobot().getRobotCode());
        // The first report from the robot must mark it connected and show 80 % battery.
        StandIns.until(() -> SpManager.getCurrentRobot().isConnected() && "80".equals(text(main, R.id.tv_battery)));
        StandIns.until(() -> "50".equals(text(main, R.id.tv_points)));
        StandIns.until(() -> "0".equals(text(main, R.id.tv_age_day))); // bound today
        // The date label shows today in yyyy-MM-dd form.
        assertEquals(java.time.LocalDate.now().toString(), text(main, R.id.tv_date));
        // Changed state reaches the app only when publishInfo sends it.
        device.state.battery = 15;
        device.state.emo = "D";
        device.publishInfo();
        StandIns.until(() -> "15".equals(text(main, R.id.tv_battery)));

        View light = main.findViewById(R.id.bcv_light), voice = main.findViewById(R.id.bcv_voice);
        // 50 would not tell a sent value apart from the level before the drag, so the test also
        // requires a different value.
        int brightness = drag(light, 0.25f);
        StandIns.until(() -> device.state.brightness == brightness);
        assertTrue(brightness != 50);
        int volume = drag(voice, 0.75f);
        // The app also keeps the sent volume on its stored current robot.
        StandIns.until(() -> device.state.volume == volume && SpManager.getCurrentRobot().getVolume() == volume);
        // Tapping the GPT icon turns the feature off on the robot (gpt 0) and in the app's flag.
        click(main, R.id.iv_gpt);
        StandIns.until(() -> device.state.gpt == 0 && !SpManager.getCurrentRobot().isGpt());

        // Reported offline, Main shows the Wi-Fi warning and clears the battery label.
        device.state.connected = 0;
        device.publishInfo();
        StandIns.until(() -> shown(main, R.id.iv_wifi_pop) && text(main, R.id.tv_battery).isEmpty());
        // A drag while the robot is offline shows the disconnected toast, and the robot keeps its
        // earlier brightness.
        drag(light, 0.9f);
        assertEquals(main.getString(R.string.welrirel_disconnected), ShadowToast.getTextOfLatestToast());
        assertEquals(brightness, (int) device.state.brightness);
        device.state.connected = 1;
        device.publishInfo();
    }

    /** The robot menu switches the current robot and unpairs the one picked. */
    @Test
    public void switchAndUnpairRobots() throws Exception {
        // Two robots are bound; after login the current robot is the first in the list.
        MainActivity main = open(MainActivity.class, logIn(2));
        String first = SpManager.getCurrentRobot().getRobotCode();
        String second = SpManager.getAllRobotList().get(1).getRobotCode();
        // Row 1 belongs to the second robot, and its switch makes that robot current.
        click(menuRow(main, 1).findViewById(R.id.tv_switch));
        StandIns.waitFor(() -> second.equals(SpManager.getCurrentRobot().getRobotCode()));
        // Unpairing row 0 needs confirmation in a MYDialog first.
        click(menuRow(main, 0).findViewById(R.id.tv_unpair));
        com.welrirel.domon.view.dialog.MYDialog confirm = StandIns.dialog(com.welrirel.domon.view.dialog.MYDialog.class);
        click(confirm.findViewById(R.id.tv_confirm));
        // Both the app's list and the backend must be left with only the second robot.
        StandIns.waitFor(() -> SpManager.getAllRobotList().size() == 1);
        assertEquals(second, SpManager.getAllRobotList().get(0).getRobotCode());
        assertEquals(second, backendRobot().getRobotCode());
        // Without distinct codes, the checks above would pass even if nothing had changed.
        assertTrue(!first.equals(second));
    }

    /** A draw spends points and shows the prize; rules, probabilities (paged) and the point hint; not enough points. */
    @Test
    public void luckyDrawSpendsPointsAndShowsPrize() throws Exception {
        MainActivity main = open(MainActivity.class, logIn(1));
        String code = SpManager.getCurrentRobot().getRobotCode();
        StandIns.until(() -> "50".equals(text(main, R.id.tv_points)));
        // The centre tab holds the draw button.
        click(main, R.id.iv_center);
        click(main, R.id.v_item_draw);
        // Fifty points are not enough to draw, so the tap only shows a toast about points.
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("point"));
        backend.Backend.addPoint(code, 1, 150, "play"); // the robot played and earned points
        // After the robot earns points, the same tap draws and opens the prize dialog.
        click(main, R.id.v_item_draw);
        StandIns.until(() -> StandIns.dialog(LuckyDrawDialog.class) != null);
        LuckyDrawDialog prize = StandIns.dialog(LuckyDrawDialog.class);
        assertTrue(prize.getBinding().tvPrize.getText().length() > 0);
        // The backend's balance after the draw is the reference. Both the stored robot and the
        // points label must reach it.
        String left = backendRobot().getTotalPrizePoint(); // what the draw left, reported to the app over MQTT
        StandIns.until(() -> left.equals(SpManager.getCurrentRobot().getTotalPrizePoint()) && left.equals(text(main, R.id.tv_points)));
        click(prize.getBinding().ivClose);

        click(main, R.id.fl_point_hint);
        StandIns.until(() -> StandIns.dialog(LuckyTabBottomSheetDialog.class) != null);
        Dialog tabs = StandIns.dialog(LuckyTabBottomSheetDialog.class);
        androidx.recyclerview.widget.RecyclerView list = tabs.findViewById(R.id.recyclerView);
        // Waiting for row 1 to be bound means the first page holds at least two prizes.
        StandIns.until(() -> list != null && list.findViewHolderForAdapterPosition(1) != null); // the first page of prizes and their odds
        String odds = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_probability)).getText().toString();
        // The odds show as one or two digits, a dot or comma, two decimals and a percent sign,
        // such as 12.50%.
        assertTrue(odds, odds.matches("\\d{1,2}[.,]\\d\\d%"));
        click(main, R.id.fl_point);
        assertNotNull(StandIns.dialog(MYPointDialog.class));
    }

    /** An older app gets the update prompt; a robot on older firmware gets the red dot and the update dialog. */
    @Test
    public void appAndFirmwareUpdatePrompts() throws Exception {
        // The version name is set before Main opens, so the update check compares this older
        // version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.4.0";
        MainActivity main = open(MainActivity.class, logIn(1));
        StandIns.until(() -> StandIns.dialog(AppUpdateDialog.class) != null);
        AppUpdateDialog update = StandIns.dialog(AppUpdateDialog.class);
        assertEquals(main.getString(R.string.app_update_tip2), update.getBinding().tvContent.getText().toString());
        click(update.getBinding().tvConfirm);
        // Confirm hands the download to the browser as a VIEW intent.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // The red dot marks firmware that is older than the latest.
        StandIns.until(() -> shown(main, R.id.v_red_dot));
        update.dismiss();
        click(StandIns.closePromptsUntil(MYDeviceUpdateDialog.class).getBinding().tvConfirm);
        // The firmware update screen receives the upgrade record as the serializable extra
        // "updateData".
        Intent check = follow(main, com.welrirel.domon.activity.CheckDeviceUpdateActivity.class).getIntent();
        assertEquals("1.1.0", ((com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO) check.getSerializableExtra("updateData")).getVersion());
    }

    private static String text(Activity a, int id) {
        // Assumes the view is a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A finger down on the bar, moved to the given height (0 bottom, 1 top) and lifted; returns the level sent, in percent. */
    private static int drag(View bar, float level) {
        // y is measured from the top, so level 1 gives y = 0 and level 0.25 on a 400 px bar gives
        // y = 300.
        float x = bar.getWidth() / 2f, y = bar.getHeight() * (1 - level);
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up all happen at the same point and time, like a tap that sets the level
        // there.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0));
        }
        // The cast to int truncates, so a progress of 0.257 is sent as 25.
        int sent = (int) (((com.welrirel.domon.view.BrightnessControlView) bar).getProgress() * 100); // before a robot report can move the bar again
        // Idling after the read runs the work the bar posted, which sends the level to the robot.
        shadowOf(Looper.getMainLooper()).idle();
        return sent;
    }

    /** The robot menu from the name on the home tab; returns its row for that robot. */
    private View menuRow(MainActivity main, int row) throws Exception {
        // Tapping the robot name on the home tab opens the MenuDialog.
        click(main, R.id.ll_robot_name_left);
        com.welrirel.domon.view.dialog.MenuDialog menu = StandIns.dialog(com.welrirel.domon.view.dialog.MenuDialog.class);
        android.widget.ListView list = menu.getListView();
        // With a null convertView, the adapter builds a fresh row view bound to that position,
        // outside the list's own layout.
        return list.getAdapter().getView(row, null, list);
    }

    /** A tap after a person's pause (ClickUtils takes taps within 3 s of the last one as double taps). */
    private static void click(Activity activity, int id) throws Exception {
        click(activity.findViewById(id));
    }

    private static void click(View view) throws Exception {
        // lastClickTime is static, so it is read and set through reflection on the class with a
        // null target.
        java.lang.reflect.Field last = com.welrirel.domon.utils.ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A last tap time of zero makes ClickUtils treat the previous tap as long past.
        last.setLong(null, 0);
        view.performClick();
        // Idling runs what the click posted before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
