/*
 * Robolectric tests that drive the app's robot screens end to end and check what reaches the
 * backend, the MQTT broker and the robot object returned by robot.Main.robot. Each test first
 * calls openMain, which creates a fresh account, binds a robot, logs in through LoginActivity and
 * waits for Main to hold a connected robot. From there it taps through screens with follow or
 * followScreen, which take the intent the previous screen started and build the next one through
 * open. Results are read back through backendRobot, the robot's state fields, or the order list
 * that watchOrders fills from the broker. After every test, closeScreens unregisters each opened
 * screen from EventBus, disconnects the watcher and clears the developer flag.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrirel.domon.activity.BaseSetActivity;
import com.welrirel.domon.activity.CheckDeviceUpdateActivity;
import com.welrirel.domon.activity.ControlActivity;
import com.welrirel.domon.activity.DeveloperActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.ResetFactoryActivity;
import com.welrirel.domon.activity.RobotActivity;
import com.welrirel.domon.activity.SetCharacterActivity;
import com.welrirel.domon.activity.SetGenderActivity;
import com.welrirel.domon.activity.SetSleepTimeActivity;
import com.welrirel.domon.activity.VideoStreamActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.utils.TimeUtils;
import com.welrirel.domon.view.dialog.DraggableBottomHintDialog;
import com.welrirel.domon.view.dialog.MYDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Robot settings, info sheet and live video, firmware update, developer menu. */
@RunWith(RobolectricTestRunner.class)
public class RobotSettingsJobsTest {
    /**
     * The one password used to create the account, to log in, and as the correct password in the
     * reset tests.
     */
    private static final String PWD = "Secret123";
    /**
     * Both are set by openMain; robotCode builds the watched topic and looks up the robot object,
     * so openMain must run before watchOrders or robot.Main.robot.
     */
    private String email, robotCode;
    /**
     * Created only by watchOrders, so it stays null in tests that never watch orders; closeScreens
     * checks for that before disconnecting.
     */
    private MqttClient watcher;
    /**
     * Every controller built through open is recorded here so that closeScreens can unregister
     * each screen from EventBus.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** A new account (captcha from the backend's log), a robot bound to it, and the app's own login to Main. */
    private MainActivity openMain() throws Exception {
        // StandIns.start runs before any account, bind or screen work.
        StandIns.start();
        // nanoTime makes each run's address unique, so newAccount never meets an address an
        // earlier test already registered.
        email = "t9." + System.nanoTime() + "@mail.example";
        String userCode = StandIns.newAccount(email, PWD);
        // bind gets one newline-separated string led by the new user's code and the Wi-Fi name and
        // password, and returns the robot code that the rest of the test uses.
        robotCode = robot.Main.bind(userCode + "\nHomeWifi\nwifipass\nP", null);
        backend.Backend.nameRobot(robotCode, "Domon", 1); // named in the wizard earlier

        // A null intent starts the login screen as a launcher would.
        LoginActivity loginActivity = open(LoginActivity.class, null).get();
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(PWD);
        // typing takes a moment: the login tap isn't a quick repeat of the last test's (ClickUtils, on the test clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        loginActivity.findViewById(R.id.btn_login).performClick();
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // on the next line can still take it.
        StandIns.waitFor(() -> shadowOf(loginActivity).peekNextStartedActivity() != null);
        // Main gets the exact intent the login screen started, extras included.
        MainActivity main = open(MainActivity.class, shadowOf(loginActivity).getNextStartedActivity()).get();
        // Later steps read SpManager.getCurrentRobot directly, so they need it stored and
        // connected before openMain returns.
        StandIns.waitFor(() -> SpManager.getCurrentRobot() != null && SpManager.getCurrentRobot().isConnected());
        return main;
    }

    /** The orders the app publishes on the robot's ctrl topics, as the broker hands them to the robot. */
    private List<String> watchOrders() throws Exception {
        // The paho callback thread appends while the test thread polls and streams the list, so a
        // copy-on-write list keeps reads from failing part way.
        List<String> seen = new CopyOnWriteArrayList<>();
        // A nanoTime client id keeps this watcher from pushing out another client on the broker;
        // memory persistence writes nothing to disk.
        watcher = new MqttClient(robot.Broker.url(), "watch_" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName(robot.Broker.USER);
        o.setPassword(robot.Broker.PASSWORD.toCharArray());
        // The connect has to finish before subscribe, which needs a live session.
        watcher.connect(o);
        // Every subtopic under ctrl is kept at QoS 1 as "last topic segment, space, payload" with
        // the msgId field removed, so entries compare equal across runs; for example topic
        // robot/X/ctrl/eye with payload {"msgId":"123","order":204,"tag":"action"} becomes eye
        // {"order":204,"tag":"action"}.
        watcher.subscribe("robot/" + robotCode + "/ctrl/#", 1, (topic, m) ->
                seen.add(topic.substring(topic.lastIndexOf('/') + 1) + " " + new String(m.getPayload(), StandardCharsets.UTF_8).replaceAll("\"msgId\":\"\\d+\",", "")));
        // The list fills in the background, so callers wait on it with StandIns.waitFor rather
        // than reading it at once.
        return seen;
    }

    /** Screens left listening would take the next test's EventBus events (and leave its main-thread poster stuck). */
    @After
    public void closeScreens() throws Exception {
        // Only screens that are still registered get unregistered, since EventBus rejects
        // unregistering a subscriber it does not hold.
        for (ActivityController<?> c : screens) if (EventBus.getDefault().isRegistered(c.get())) EventBus.getDefault().unregister(c.get());
        // Idling runs whatever the unregistered screens had already posted to the main thread, so
        // it does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
        if (watcher != null) watcher.disconnect();
        // developerMenu turns this flag on; clearing it here keeps other tests on the normal menu.
        SpManager.setIsDeveloper(false);
        StandIns.closeScreens();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c;
    }

    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        return followScreen(from, screen).get();
    }

    private <T extends Activity> ActivityController<T> followScreen(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once; a null intent fails at getComponent on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the tap opened a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView or an EditText, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        // INVISIBLE and GONE both count as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static BasicRobotResponseVO backendRobot() throws Exception {
        // The request runs synchronously; openMain binds a single robot to the account, so index 0
        // is that robot.
        return ApiManager.getInstance().getRobotListByUserCode().execute().body().getData().get(0);
    }

    /** Turns a picker as a finger would: the new value, then its listener. */
    private static void turn(NumberPicker picker, int value) {
        // The old value is read before setValue so that the listener gets both values, as it would
        // from a real turn.
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the change listener, so the listener is fetched from
        // the shadow and called by hand.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private SetSleepTimeActivity openSleepTime(BaseSetActivity settings) {
        settings.findViewById(R.id.fl_sleep_time).performClick();
        return follow(settings, SetSleepTimeActivity.class);
    }

    private BaseSetActivity openSettings(MainActivity main) {
        main.findViewById(R.id.fl_welrirel_base_settings).performClick();
        return follow(main, BaseSetActivity.class);
    }

    /** The hub shows the robot's settings; gender and sleep window are saved to the backend and shown back. */
    @Test
    public void baseSettingsGenderAndSleepTimeSaved() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fl_welrirel_base_settings).performClick();
        ActivityController<BaseSetActivity> hub = followScreen(main, BaseSetActivity.class);
        BaseSetActivity settings = hub.get();
        // The hub's nickname label must match the robot that Main stored after login.
        assertEquals(SpManager.getCurrentRobot().getNickname(), text(settings, R.id.tv_nickname));

        settings.findViewById(R.id.fl_gender).performClick();
        SetGenderActivity gender = follow(settings, SetGenderActivity.class);
        gender.findViewById(R.id.iv_girl).performClick();
        gender.findViewById(R.id.tv_confirm).performClick();
        // The gender screen finishes once the save returns, so waiting for that makes the backend
        // read afterwards see the new value.
        StandIns.waitFor(gender::isFinishing);
        assertEquals(Integer.valueOf(2), backendRobot().getGender());

        SetSleepTimeActivity sleep = openSleepTime(settings);
        // The same hour and minute pickers edit whichever end was tapped last; this tap makes them
        // edit bed time.
        sleep.findViewById(R.id.ll_start_sleep).performClick();
        turn(sleep.findViewById(R.id.hour_picker), 22);
        turn(sleep.findViewById(R.id.minute_picker), 30);
        // This tap moves the pickers on to wake-up time before they are turned again.
        sleep.findViewById(R.id.ll_end_sleep).performClick();
        turn(sleep.findViewById(R.id.hour_picker), 7);
        turn(sleep.findViewById(R.id.minute_picker), 0);
        sleep.findViewById(R.id.tv_confirm).performClick();
        StandIns.waitFor(sleep::isFinishing);
        BasicRobotResponseVO saved = backendRobot();
        // The backend keeps the start in UTC seconds; converted to local time it must be 22:30,
        // that is 22 × 3600 + 30 × 60 = 81000.
        assertEquals(22 * 3600 + 30 * 60, TimeUtils.INSTANCE.utcSecondsToLocalSeconds(saved.getClockStart()));
        // The window crosses midnight: 22:30 to 07:00 is 8 h 30 min, that is 30600 seconds.
        assertEquals(Integer.valueOf(8 * 3600 + 30 * 60), saved.getClockDuration());

        // Pausing and resuming the hub makes it show its labels again, so the assertions read the
        // values just saved.
        hub.pause().resume();
        assertEquals(settings.getString(R.string.gender_girl), text(settings, R.id.tv_gender));
        assertEquals("22:30-07:00", text(settings, R.id.tv_sleep_time));
    }

    /** The sleep window stays between 4 and 20 hours: the other end moves with the one turned. */
    @Test
    public void sleepWindowBounds() throws Exception {
        SetSleepTimeActivity sleep = openSleepTime(openSettings(openMain()));
        sleep.findViewById(R.id.ll_start_sleep).performClick();
        // Bed time 05:00, minutes left at 00.
        turn(sleep.findViewById(R.id.hour_picker), 5);
        // wake-up 06:00 would leave 1 hour: bed time moves to 02:00
        sleep.findViewById(R.id.ll_end_sleep).performClick();
        turn(sleep.findViewById(R.id.hour_picker), 6);
        // 02:00 to 06:00 is 4 hours, the shortest window allowed.
        assertEquals("02:00-06:00", text(sleep, R.id.tv_start_sleep_time) + "-" + text(sleep, R.id.tv_end_sleep_time));
        // wake-up 23:00 would make 21 hours: bed time moves to 03:00
        turn(sleep.findViewById(R.id.hour_picker), 23);
        // 03:00 to 23:00 is 20 hours, the longest window; the bed time moved forward to keep it.
        assertEquals("03:00-23:00", text(sleep, R.id.tv_start_sleep_time) + "-" + text(sleep, R.id.tv_end_sleep_time));
        // bed time 01:00 would make 22 hours: wake-up moves to 21:00
        sleep.findViewById(R.id.ll_start_sleep).performClick();
        turn(sleep.findViewById(R.id.hour_picker), 1);
        // Turning bed time pulls the wake-up time along: 01:00 to 21:00 is again 20 hours.
        assertEquals("01:00-21:00", text(sleep, R.id.tv_start_sleep_time) + "-" + text(sleep, R.id.tv_end_sleep_time));
        sleep.findViewById(R.id.tv_confirm).performClick();
        StandIns.waitFor(sleep::isFinishing);
        // The saved duration is the 20-hour maximum, 72000 seconds.
        assertEquals(Integer.valueOf(20 * 3600), backendRobot().getClockDuration());
    }

    /** Factory reset verified by an e-mail captcha; the reset order reaches the robot, the app logs out. */
    @Test
    public void factoryResetByCaptcha() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        // Setting volume 10 and publishing it lets the later check for 50 show that the reset
        // really reached the robot.
        device.state.volume = 10;
        device.publishInfo();
        // Waits until the app has taken in the published info, so the robot's starting state is
        // settled before reset begins.
        StandIns.waitFor(() -> Integer.valueOf(10).equals(SpManager.getCurrentRobot().getVolume()));
        BaseSetActivity settings = openSettings(main);
        settings.findViewById(R.id.fl_reset_factory).performClick();
        ResetFactoryActivity reset = follow(settings, ResetFactoryActivity.class);

        // The screen starts in password mode, as resetNeedsRightPassword shows; this tap switches
        // it to the e-mail captcha.
        reset.findViewById(R.id.tv_switch).performClick();
        reset.findViewById(R.id.tv_verification_code).performClick();
        // Once the code is sent, the countdown shows and the send button hides, which blocks a
        // second request.
        StandIns.waitFor(() -> shown(reset, R.id.tv_seconds));
        assertTrue(!shown(reset, R.id.tv_verification_code));
        ((EditText) reset.findViewById(R.id.et_verification_code)).setText(backend.Backend.captcha(email));
        reset.findViewById(R.id.tv_next).performClick();
        StandIns.waitFor(() -> StandIns.dialog(DraggableBottomHintDialog.class) != null);
        // The confirm in the bottom dialog sends the reset.
        StandIns.dialog(DraggableBottomHintDialog.class).findViewById(R.id.tv_confirm).performClick();

        StandIns.waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        // After the reset the app opens WelcomeActivity and finishes the reset screen, which is
        // the logout.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reset.isFinishing());
        // The robot's volume reads 50 again, which shows the reset order reached it.
        StandIns.waitFor(() -> device.state.volume == 50);
    }

    /** Reset needs the account's own password: a wrong one is refused before the confirm step. */
    @Test
    public void resetNeedsRightPassword() throws Exception {
        BaseSetActivity settings = openSettings(openMain());
        settings.findViewById(R.id.fl_reset_factory).performClick();
        ResetFactoryActivity reset = follow(settings, ResetFactoryActivity.class);
        EditText pwd = reset.findViewById(R.id.et_pwd);
        // A password that differs from PWD.
        pwd.setText("Wrong123");
        reset.findViewById(R.id.tv_next).performClick();
        // The refusal shows as a toast, and no confirm dialog opens.
        StandIns.waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandIns.dialog(DraggableBottomHintDialog.class));
        pwd.setText(PWD);
        reset.findViewById(R.id.tv_next).performClick();
        // With the account's real password the same tap now opens the confirm dialog.
        StandIns.waitFor(() -> StandIns.dialog(DraggableBottomHintDialog.class) != null);
    }

    /** The info sheet shows the robot's info; the live video's offer comes back and is answered. */
    @Test
    public void robotInfoSheetAndLiveVideo() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        List<String> orders = watchOrders();
        main.findViewById(R.id.ll_robot).performClick();
        RobotActivity info = follow(main, RobotActivity.class);
        BasicRobotResponseVO r = SpManager.getCurrentRobot();
        assertEquals(r.getSerialNo(), text(info, R.id.tv_sn));
        assertEquals(r.getMacAddress(), text(info, R.id.tv_mac_address));
        // Battery, firmware version and IP address are values the robot reports, shown as the
        // sheet received them.
        assertEquals("80", text(info, R.id.tv_battery));
        assertEquals("1.0.0", text(info, R.id.tv_robot_version));
        assertEquals("127.0.0.1", text(info, R.id.tv_ip_address));
        assertEquals(info.getString(R.string.wifi_connected), text(info, R.id.tv_wifi_state));
        // A long press on the serial row copies the serial number to the clipboard.
        info.findViewById(R.id.ll_sn).performLongClick();
        assertEquals(r.getSerialNo(), ((ClipboardManager) info.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());

        info.findViewById(R.id.ll_video_stream).performClick();
        VideoStreamActivity video = follow(info, VideoStreamActivity.class);
        // The robot's state type reads "offer" once the live video screen has started a stream
        // with it.
        StandIns.waitFor(() -> "offer".equals(device.state.type));
        // The app's reply goes out on a stream ctrl topic, and the watcher catches it.
        StandIns.waitFor(() -> orders.stream().anyMatch(o -> o.startsWith("stream") && o.contains("answer")));
        String answer = orders.stream().filter(o -> o.contains("answer")).findFirst().get();
        // The answer carries order 2 and the SDP direction a=recvonly, so the app only receives
        // media.
        assertTrue(answer, answer.contains("\"order\":2") && answer.contains("a=recvonly"));
        video.findViewById(R.id.iv_close).performClick();
        // Closing finishes the video screen, and the robot's state type is cleared back to null.
        assertTrue(video.isFinishing());
        StandIns.waitFor(() -> device.state.type == null);
    }

    /**
     * The update screen from Main's check entry, once Main holds the backend's firmware offer (its red
     * dot can't tell: the layout shows it from the start; its dialog waits on a queue started by a
     * delayed post Robolectric's clock doesn't reach).
     */
    private CheckDeviceUpdateActivity openUpdate(MainActivity main) throws Exception {
        // The field is private, so it is opened by reflection; the lambda wraps reflective
        // exceptions in AssertionError because a supplier cannot throw checked ones.
        java.lang.reflect.Field offer = MainActivity.class.getDeclaredField("basicUpgradeResponseVO");
        offer.setAccessible(true);
        StandIns.waitFor(() -> { try { return offer.get(main) != null; } catch (Exception e) { throw new AssertionError(e); } });
        main.findViewById(R.id.fl_check_device_update).performClick();
        return follow(main, CheckDeviceUpdateActivity.class);
    }

    /** The update screen offers the new firmware; the robot updates with progress shown, then the new version shows. */
    @Test
    public void firmwareUpdateCheckProgressAndNewVersion() throws Exception {
        CheckDeviceUpdateActivity update = openUpdate(openMain());
        // Before updating, the screen shows the offered version 1.1.0 with the update button and
        // no success label.
        assertEquals("1.1.0", text(update, R.id.tv_version));
        assertTrue(shown(update, R.id.tv_update) && !shown(update, R.id.tv_update_success));

        update.findViewById(R.id.tv_update).performClick();
        // The progress label has to appear before success, so both stages of the update are seen.
        StandIns.waitFor(() -> shown(update, R.id.tv_progress));
        StandIns.waitFor(() -> shown(update, R.id.tv_update_success));
        // The stored robot now reports the new version, and the screen shows it with the button
        // and progress hidden.
        assertEquals("1.1.0", SpManager.getCurrentRobot().getCurrentVersion());
        assertEquals("1.1.0", text(update, R.id.tv_version));
        assertTrue(!shown(update, R.id.tv_update) && !shown(update, R.id.tv_progress));
    }

    /** An update needs the robot connected, charging and at 30 % battery or more; otherwise nothing is sent. */
    @Test
    public void updateNeedsConnectedChargingAndBattery() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        List<String> orders = watchOrders();
        CheckDeviceUpdateActivity update = openUpdate(main);
        // Each row is connected, charging, battery and the expected toast, and breaks one rule:
        // disconnected, not charging, and 29 %, one below the lower bound.
        Object[][] refusals = {
                {0, 1, 80, R.string.welrirel_update_fail_disconnect},
                {1, 0, 80, R.string.update_failed_tip2},
                {1, 1, 29, R.string.update_failed_tip1}};
        for (Object[] c : refusals) {
            device.state.connected = (Integer) c[0];
            device.state.charging = (Integer) c[1];
            device.state.battery = (Integer) c[2];
            device.publishInfo();
            // The tap must come after the app holds the published state, or it would check the
            // previous row's values.
            StandIns.waitFor(() -> SpManager.getCurrentRobot().getBattery().equals(c[2]) && SpManager.getCurrentRobot().getCharging() == (Integer) c[1]
                    && SpManager.getCurrentRobot().isConnected() == c[0].equals(1));
            update.findViewById(R.id.tv_update).performClick();
            // Each refusal is recognised by its own toast text.
            StandIns.waitFor(() -> update.getString((Integer) c[3]).equals(ShadowToast.getTextOfLatestToast()));
        }
        // Connected and charging stay 1 from the last row, so 30 %, exactly the lower bound, meets
        // every rule.
        device.state.battery = 30;
        device.publishInfo();
        StandIns.waitFor(() -> SpManager.getCurrentRobot().getBattery() == 30);
        // No refused tap sent an update order to the robot.
        assertTrue(orders.stream().noneMatch(o -> o.startsWith("checkUpdate")));
        update.findViewById(R.id.tv_update).performClick();
        // Now the tap publishes a checkUpdate order on the robot's ctrl topics.
        StandIns.waitFor(() -> orders.stream().anyMatch(o -> o.startsWith("checkUpdate")));
    }

    /** The developer menu: control panel orders, personality x/y, one-key grow (backend points + MQTT). */
    @Test
    public void developerMenu() throws Exception {
        // The developer flag is set before Main opens; closeScreens clears it afterwards.
        SpManager.setIsDeveloper(true);
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        List<String> orders = watchOrders();
        main.findViewById(R.id.fl_developer).performClick();
        DeveloperActivity dev = follow(main, DeveloperActivity.class);

        dev.findViewById(R.id.fl_device_control).performClick();
        ControlActivity control = follow(dev, ControlActivity.class);
        int[] buttons = {R.id.btn_open, R.id.btn_close, R.id.btn_voice_en, R.id.btn_voice_cn};
        // Each of the four buttons publishes one eye order.
        for (int id : buttons) control.findViewById(id).performClick();
        RecyclerView grid = control.findViewById(R.id.rv_list);
        // The grid lays out its items after being shown, so the test waits until position 1 has a
        // holder.
        StandIns.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).performClick();
        // Four button orders plus one grid order make five.
        StandIns.waitFor(() -> orders.size() == 5);
        // The orders arrive in tap order: open 999998, close 999997, voice_en 999999, voice_cn
        // 999996, then the grid item's 204.
        assertEquals(List.of(
                "eye {\"order\":999998,\"tag\":\"action\"}", "eye {\"order\":999997,\"tag\":\"action\"}",
                "eye {\"order\":999999,\"tag\":\"action\"}", "eye {\"order\":999996,\"tag\":\"action\"}",
                "eye {\"order\":204,\"tag\":\"action\"}"), orders);

        dev.findViewById(R.id.fl_character).performClick();
        SetCharacterActivity character = follow(dev, SetCharacterActivity.class);
        ((EditText) character.findViewById(R.id.et_x)).setText("-"); // no number yet: refused like one out of range
        ((EditText) character.findViewById(R.id.et_y)).setText("0");
        character.findViewById(R.id.tv_set).performClick();
        ((EditText) character.findViewById(R.id.et_x)).setText("-0.5");
        ((EditText) character.findViewById(R.id.et_y)).setText("1.5");
        // Only the last pair tapped is checked on the robot: x -0.5 with y -0.25.
        character.findViewById(R.id.tv_set).performClick();
        ((EditText) character.findViewById(R.id.et_y)).setText("-0.25");
        character.findViewById(R.id.tv_set).performClick();
        // The current personality label changes to chr_e once the setting is accepted.
        StandIns.waitFor(() -> character.getString(R.string.chr_e).equals(text(character, R.id.tv_current_character)));
        // The robot received x as outgoing and y as emotionormal, with no rounding.
        assertEquals(-0.5, device.state.outgoing, 0);
        assertEquals(-0.25, device.state.emotionormal, 0);

        dev.findViewById(R.id.fl_one_key_grown).performClick();
        // One-key grow goes ahead only after its confirm dialog.
        StandIns.dialog(MYDialog.class).findViewById(R.id.tv_confirm).performClick();
        // The robot's level reaches 3 through MQTT.
        StandIns.waitFor(() -> device.state.mtyLv == 3);
        // the bind's 50, the developer charge's 1000 and the grown robot's 10: the app shows the backend's total
        StandIns.waitFor(() -> "1060".equals(SpManager.getCurrentRobot().getTotalPrizePoint()));
        // The backend holds the same 1060 total the app shows.
        assertEquals("1060", backendRobot().getTotalPrizePoint());
    }
}
