package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.QrCodeActivity;
import com.welrirel.domon.activity.UserActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.helper.AesHelper;
import com.welrirel.domon.helper.CryptHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.QrCodeDTO;
import com.welrirel.domon.model.request.captcha.BizUserRegisterRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.viewmodel.ResetPwdViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's two REST stacks (ApiManager/RetrofitManager, CommonRepo/MYRetrofit) and its MQTT path
 * (MqttHelper, BaseActivity.onMessageEvent) joined to the backend, broker and robot stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInsJoinedTest {
    /**
     * JUnit 4 builds a new instance for each test method, so these lists start empty in every
     * test.
     */
    private final Seen seen = new Seen();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Screens left open would go on handling the next tests' EventBus events. */
    @After
    public void closeScreens() throws Exception {
        // Seen is unregistered before the screens and the MQTT session are taken down, so nothing
        // posted during that teardown lands in its lists.
        if (EventBus.getDefault().isRegistered(seen)) EventBus.getDefault().unregister(seen);
        StandIns.closeScreens();
    }

    /**
     * setup() runs the screen through create, start, resume and visible, so StandIns' tracker
     * records it as resumed and closeScreens will pause, stop and destroy it.
     */
    private <A extends android.app.Activity> A open(ActivityController<A> controller) {
        return controller.setup().get();
    }

    /** A new account, registered through stack A as RegisterActivity does; returns its e-mail. */
    private static String register() throws Exception {
        String email = "u" + System.nanoTime() + "@mail.example";
        CaptchaGetRequestVO get = new CaptchaGetRequestVO();
        get.setEmail(email);
        get.setCaptchaSendMode(1);
        get.setCaptchaBizType(1);
        // execute() blocks on the test thread, so the captcha exists on the backend before it is
        // read back below.
        assertTrue(ApiManager.getInstance().getCaptcha(get).execute().body().isSuccess());
        BizUserRegisterRequestVO reg = new BizUserRegisterRequestVO();
        reg.setEmail(email);
        reg.setCaptchaSendMode(1);
        reg.setCaptchaBizType(1);
        reg.setCode(backend.Backend.captcha(email));
        // The password is MD5-hashed and then AES-encrypted, the same way as in signIn, so a later
        // login with "secret-1" matches.
        reg.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5("secret-1")));
        assertTrue(ApiManager.getInstance().register(reg).execute().body().isSuccess());
        return email;
    }

    /** A signed-in user, stored as LoginActivity stores it. */
    private static BasicUserLoginResponseVO signIn() throws Exception {
        BasicUserLoginRequestVO vo = new BasicUserLoginRequestVO();
        vo.setEmail(register());
        vo.setPassword(AesHelper.encrypt(CryptHelper.stringToMD5("secret-1")));
        BasicUserLoginResponseVO user = ApiManager.getInstance().login(vo).execute().body().getData();
        // Storing the user makes SpManager.getUser non-null, and StandIns.closeScreens checks that
        // to end the user's MQTT session after the test.
        SpManager.setUserLogin(user);
        return user;
    }

    @Test
    public void loginScreenSignsInThroughApiManagerAndOpensMain() throws Exception {
        // The account must exist before the screen submits it.
        String email = register();
        LoginActivity activity = open(Robolectric.buildActivity(LoginActivity.class));
        ((EditText) activity.findViewById(R.id.et_username)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret-1");
        // Tapped again while ClickUtils takes it for a double tap of an earlier test's click.
        StandIns.waitFor(() -> activity.findViewById(R.id.btn_login).performClick()
                && shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that the waitFor above only peeked at.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, SpManager.getUser().getEmail());
        assertNotNull(SpManager.getUser().getToken());
    }

    @Test
    public void viewModelCallSucceedsAndFailedCallReachesErrorState() throws Exception {
        // observeForever needs no lifecycle owner, so every state the view model sets is recorded
        // in order; LiveData delivers these on the main thread, which waitFor idles.
        ResetPwdViewModel viewModel = new ResetPwdViewModel();
        List<LiveDataStateModel<?>> states = new ArrayList<>();
        viewModel.getData().observeForever(states::add);
        CaptchaGetRequestVO vo = new CaptchaGetRequestVO();
        vo.setEmail("vm-" + System.nanoTime() + "@mail.example");
        vo.setCaptchaSendMode(1);
        vo.setCaptchaBizType(1);
        viewModel.getCaptcha(vo);
        StandIns.waitFor(() -> last(states) instanceof LiveDataStateModel.Success);
        HttpResp<?> resp = (HttpResp<?>) ((LiveDataStateModel.Success<?>) last(states)).getData();
        assertEquals("0", resp.getCode());
        // A captcha stored under this address shows that the request reached the backend, not just
        // that a Success state was set.
        assertNotNull(backend.Backend.captcha(vo.getEmail()));

        // The backend can't be reached: the call fails and the view model shows its error state.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Port 0 takes a free port, and the socket closes when the try block ends, so nothing
            // listens there and the next call's connection is refused.
            System.setProperty("app.base.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // The reset is the one StandIns.start does after setting the same property, so the next
        // call is built against the closed port.
        MYRetrofit.INSTANCE.reset();
        vo.setEmail("vm2-" + System.nanoTime() + "@mail.example");
        viewModel.getCaptcha(vo);
        StandIns.waitFor(() -> last(states) instanceof LiveDataStateModel.Error);
        // Starting again points app.base.url back at the backend and resets the clients, so @After
        // and later tests are not left on the closed port.
        StandIns.start();
    }

    private static Object last(List<?> list) {
        // An empty list gives null, so the instanceof checks above stay false until the first
        // state arrives.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void expiredTokenLogsOutToWelcome() throws Exception {
        // The stored user gives UserActivity a token that the logout below then ends on the
        // server.
        signIn();
        // The token ends on the server (signed out elsewhere); the app still holds it.
        assertTrue(ApiManager.getInstance().logout().execute().body().isSuccess());

        // Opening the screen fires its request with the ended token, and the asserts below check
        // that the app's reaction was to log out and go to Welcome.
        UserActivity activity = open(Robolectric.buildActivity(UserActivity.class));
        StandIns.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(SpManager.getUser());
        // MQTT teardown runs on MqttHelper's own thread, so the field is polled rather than
        // checked once.
        StandIns.waitFor(() -> MqttHelper.userMqtt == null); // logout also ends the MQTT session
    }

    @Test
    public void robotBindsFromQrCodeAndAnswersOrdersOverMqtt() throws Exception {
        BasicUserLoginResponseVO user = signIn();
        QrCodeDTO wifi = new QrCodeDTO();
        wifi.setWifiUsername("home-wifi");
        wifi.setWifiPassword("wifi-pass");
        // The screen builds its QR code from this stored Wi-Fi entry, as the text asserted below
        // shows.
        SpManager.set(wifi);
        // Seen is registered before the screen opens, so the topic of the retained login message
        // is caught when the screen connects.
        EventBus.getDefault().register(seen);
        QrCodeActivity qr = open(Robolectric.buildActivity(QrCodeActivity.class));

        // The person holds the QR code the screen shows to the robot.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_logo)).getDrawable()).getBitmap();
        // Holds one ARGB int per pixel; getPixels fills it row by row with a stride equal to the
        // bitmap width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Decoding needs the class's NATIVE graphics mode, which gives the bitmap the pixels that
        // were actually drawn.
        String qrText = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The QR text is the user code, the Wi-Fi name and the Wi-Fi password, separated by
        // newlines.
        assertEquals(user.getUserCode() + "\nhome-wifi\nwifi-pass", qrText);
        // The screen's MQTT connect (onResume) has subscribed user/<code>/# once the backend's
        // retained login message arrives.
        StandIns.waitFor(() -> seen.topics.contains("user/" + user.getUserCode() + "/ctrl/login"));
        // Binding waits until the subscription above is in place, so the screen is already
        // listening when the robot's bind message arrives.
        String robotCode = robot.Main.bind(qrText, null);

        // The bind message reaches onBindSuccess, which loads the robot list and opens Main.
        StandIns.waitFor(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent main = shadowOf(qr).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(robotCode, SpManager.getCurrentRobot().getRobotCode());

        // Main subscribes the robot's topics; an order goes out through publishRobotMessage and
        // the robot's info reply reaches onMessageEvent and ShowCurrentRobotEvent.
        MainActivity activity = open(Robolectric.buildActivity(MainActivity.class, main));
        StandIns.waitFor(() -> SpManager.getCurrentRobot().isConnected());
        assertEquals(50, SpManager.getCurrentRobot().getVolume());
        activity.sendVolumeMsgToServer(73);
        // seen.volumes holds SpManager's volume at each ShowCurrentRobotEvent, so 73 appears only
        // after the robot's reply has updated the stored robot.
        StandIns.waitFor(() -> seen.volumes.contains(73));
        assertEquals(Integer.valueOf(73), robot.Main.robot(robotCode).state.volume);
    }

    /** MQTT topics that arrived, and the current robot's volume at each ShowCurrentRobotEvent. */
    public static final class Seen {
        final List<String> topics = new CopyOnWriteArrayList<>();
        final List<Integer> volumes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMqtt(EventBusManager.MqttCallbackMessageArrivedEvent e) {
            topics.add(e.getTopic());
        }

        @Subscribe
        public void onShow(EventBusManager.ShowCurrentRobotEvent e) {
            // The volume comes from SpManager at the moment of the event, not from the event
            // itself.
            volumes.add(SpManager.getCurrentRobot().getVolume());
        }
    }
}
