/*
 * End-to-end tests of the draw-dream feed, its photo list, delete, detail and tutorial screens,
 * the Christmas power-on calendar and the questionnaire, all reached from MainActivity. Each test
 * goes through openMain, which creates an account, binds a robot, keeps its code in robotCode and
 * logs in through LoginActivity's own fields and button. Data is then seeded on backend.Backend or
 * through ApiManager and CommonRepo calls. Later screens are built from the intents the app
 * starts, via follow. StandIns.until waits for a condition, pass advances the main looper's clock,
 * and tap clears ClickUtils' double-tap guard so consecutive taps all register.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrirel.domon.activity.DrawDreamActivity;
import com.welrirel.domon.activity.DrawDreamPlayActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.adapter.DrawDreamAdapter;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.dream.BasicPointExchangeRequestVO;
import com.welrirel.domon.model.request.robot.PointChargeRequestVO;
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.network.api.CommonRepo;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO;
import com.welrirel.domon.view.dialog.DrawDreamDialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.ConcatAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welrirel.domon.activity.DrawDreamDeleteActivity;
import com.welrirel.domon.activity.DrawDreamDetailActivity;
import com.welrirel.domon.activity.DrawDreamImgActivity;
import com.welrirel.domon.activity.DrawDreamListActivity;
import com.welrirel.domon.adapter.DrawDreamWelrirelAdapter;
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO;
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVOFrom;
import com.welrirel.domon.model.response.dream.BasicRobotDreamWelrirelResponse;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.view.dialog.DrawDreamConvertPhotoPagerDialog;
import com.welrirel.domon.view.dialog.DrawDreamPhotoPagerDialog;
import com.welrirel.domon.view.dialog.MYDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import android.view.ViewGroup;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrirel.domon.activity.ChristmasMonthActivity;
import com.welrirel.domon.activity.QuestionnaireActivity;
import com.welrirel.domon.view.dialog.QuestionnaireDialog;
import com.welrirel.domon.view.dialog.XmasRuleDialog;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Draw dream, the Christmas power-on challenge and the questionnaire, from Main against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DreamXmasJobsTest {
    /**
     * Code of the robot bound in openMain; dreams, backendDreams and the point charges all address
     * it, so openMain must run before them in each test.
     */
    private String robotCode;

    @Before
    public void setUp() throws Exception {
        StandIns.start(); // a fresh install: no user saved by an earlier test of this JVM
    }

    @After
    public void tearDown() throws Exception {
        StandIns.closeScreens(); // as a log-out does: the next test's user gets its own MQTT session
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the returned screen is live
     * and its views are attached.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A new account (captcha from the backend's log), a robot bound to it, and the app's own login to Main. */
    private MainActivity openMain() throws Exception {
        StandIns.start();
        // System.nanoTime makes each address unique, so accounts from earlier tests in the same
        // JVM never collide.
        String email = "t10." + System.nanoTime() + "@mail.example", pwd = "Secret123";
        String userCode = StandIns.newAccount(email, pwd);
        // The bind input is newline-separated: the user code, a Wi-Fi name, its password and one
        // more field. The returned robot code is kept for later requests.
        robotCode = robot.Main.bind(userCode + "\nHomeWifi\nwifipass\nP", null);

        LoginActivity loginActivity = open(LoginActivity.class, null);
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(pwd);
        // tap, not performClick, so a recent click elsewhere does not make ClickUtils drop this
        // one as a double tap.
        tap(loginActivity.findViewById(R.id.btn_login));
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        StandIns.until(() -> shadowOf(loginActivity).peekNextStartedActivity() != null);
        // Main is built from the exact intent login started, so the extras login passed reach it.
        MainActivity main = open(MainActivity.class, shadowOf(loginActivity).getNextStartedActivity());
        // Main is ready for the tests only once a current robot is saved and the user MQTT client
        // exists.
        StandIns.until(() -> SpManager.getCurrentRobot() != null && MqttHelper.userMqtt != null);
        return main;
    }

    /** The robot dreams n times, on photo paper bought with developer-charged points (the free paper stays spare). */
    private void dreams(int n) throws Exception {
        PointChargeRequestVO charge = new PointChargeRequestVO();
        charge.robotCode = robotCode;
        // Integer division: for n = 41, 41 * 600 = 24600, 24600 / 1000 = 24, plus one gives 25
        // charges. The count is sized for 600 points a draw, the price exchangePointsForDreamDraws
        // shows, and 1000 points a charge.
        for (int i = 0; i < n * 600 / 1000 + 1; i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CommonRepo.INSTANCE.chargePrizePoint(charge, c));
        }
        BasicPointExchangeRequestVO exchange = new BasicPointExchangeRequestVO();
        exchange.robotCode = robotCode;
        exchange.exchangeCount = n;
        // The code goes through String.valueOf, so the check does not depend on its Java type; 0
        // is the success code.
        assertEquals("0", String.valueOf(ApiManager.getInstance().exchangeDreamTotalCount(exchange).execute().body().getCode()));
        // Dreams are added 1 to n, so the newest, "Dream n", leads the feed and the list.
        for (int i = 1; i <= n; i++) backend.Backend.addDream(robotCode, "Dream " + i);
    }

    private BasicRobotResponseVO backendRobot() throws Exception {
        // Reads the user's first robot straight from the backend; openMain binds one robot to a
        // new account.
        return ApiManager.getInstance().getRobotListByUserCode().execute().body().getData().get(0);
    }

    private <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent intent;
        // Takes started intents until one names a component; the permission-request intents before
        // it carry none and are dropped.
        do { // permission requests come first
            StandIns.until(() -> shadowOf(from).peekNextStartedActivity() != null);
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Runs every main-looper task due within the given seconds without real sleeping, so
     * countdowns and delayed posts fire.
     */
    private static void pass(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The feed's dreams in order, the photo-paper slot first. */
    private static List<BasicRobotDreamResponseVOData> feed(DrawDreamActivity a) {
        // The list's adapter is a ConcatAdapter whose first child is the DrawDreamAdapter; its
        // items are rows of dreams, flattened here in display order. The paper slot is the first
        // entry, so an empty feed still gives size 1.
        List<BasicRobotDreamResponseVOData> all = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        DrawDreamAdapter adapter = (DrawDreamAdapter) ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        for (ArrayList<BasicRobotDreamResponseVOData> row : adapter.getItems()) all.addAll(row);
        return all;
    }

    /** Main's draw-dream entry: the first time, the agreement dialog turns dreaming on; then the feed (and its tutorial). */
    private DrawDreamActivity openFeed(MainActivity main) throws Exception {
        main.findViewById(R.id.fl_draw_dream).performClick();
        DrawDreamDialog agree = StandIns.dialog(DrawDreamDialog.class);
        // Confirm stays disabled until the read check is tapped.
        assertFalse(agree.getBinding().tvConfirm.isEnabled());
        agree.getBinding().ivRead.performClick();
        agree.getBinding().tvConfirm.performClick();
        // The intent is taken without waiting, so the confirm tap starts the feed within the
        // click.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawDreamActivity.class.getName(), intent.getComponent().getClassName());
        DrawDreamActivity feed = open(DrawDreamActivity.class, intent);
        return feed;
    }

    /** The feed pages 40 dreams at a time and a pull refreshes it; the robot's own top photos open their detail. */
    @Test
    public void dreamFeedPagesAndRefreshes() throws Exception {
        MainActivity main = openMain();
        dreams(41);
        DrawDreamActivity feed = openFeed(main);
        // Dreaming reads as on (1) at the backend once the agreement is confirmed.
        StandIns.until(() -> Integer.valueOf(1).equals(backendRobotQuiet().getDream()));
        // 41 dreams need two 40-dream pages: 40 + 1 dreams plus the paper slot make 42 entries.
        StandIns.until(() -> feed(feed).size() == 42);
        // Entry 0 is the paper slot, which has dreamType 3; the dreams follow newest first, so
        // "Dream 41" sits at 1 and "Dream 1" at 41.
        assertEquals(3, (int) feed(feed).get(0).dreamType);
        assertEquals("Dream 41", feed(feed).get(1).targetText);
        assertEquals("Dream 1", feed(feed).get(41).targetText);

        backend.Backend.addDream(robotCode, "Fresh dream");
        SwipeRefreshLayout refresh = feed.findViewById(R.id.swipeRefreshLayout);
        pull(refresh);
        StandIns.until(() -> "Fresh dream".equals(feed(feed).get(1).targetText) && feed(feed).size() == 43); // both pages reloaded
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Turns backendRobot's checked exceptions into unchecked ones, so the call fits in the
     * conditions given to StandIns.until.
     */
    private BasicRobotResponseVO backendRobotQuiet() {
        try {
            return backendRobot();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A pull on the list: what the layout's gesture ends in, its refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, read by reflection; if the library
        // renames it, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The layout is put in the refreshing state first, as after a real gesture, so the test
        // can check that loading ends it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The on/off switch is saved to the backend; turning it off asks first. */
    @Test
    public void dreamSwitchSavedToBackend() throws Exception {
        DrawDreamActivity feed = openFeed(openMain());
        View onOff = feed.findViewById(R.id.tv_switch);
        // The agreement in openFeed has switched dreaming on, so the switch starts selected.
        StandIns.until(() -> backendRobotQuiet().getDream() == 1);
        assertTrue(onOff.isSelected());
        onOff.performClick();
        // Turning off asks for confirmation; the backend then holds 2 and the switch is
        // deselected.
        StandIns.dialog(MYDialog.class).getBinding().tvConfirm.performClick();
        StandIns.until(() -> backendRobotQuiet().getDream() == 2 && !onOff.isSelected());
        onOff.performClick();
        StandIns.until(() -> backendRobotQuiet().getDream() == 1 && onOff.isSelected());
    }

    /** The photos of the list screen, all month groups together. */
    private static List<BasicRobotDreamResponseVOData> photos(DrawDreamListActivity a) {
        // The list adapter's items are month groups, each with its own photo list; they are
        // flattened here in display order.
        List<BasicRobotDreamResponseVOData> all = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        DrawDreamWelrirelAdapter adapter = (DrawDreamWelrirelAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        for (BasicRobotDreamWelrirelResponse group : adapter.getItems()) all.addAll(group.list);
        // photos is polled inside until, and each call's scroll to the last row imitates a person
        // reaching the end, so the list can ask for its next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // as a person scrolls to the end
        return all;
    }

    /** "See all" lists the photos by date, page by page; several are deleted and the list keeps every other page. */
    @Test
    public void photosByDateThenDeleteSeveral() throws Exception {
        MainActivity main = openMain();
        dreams(41);
        DrawDreamActivity feed = openFeed(main);
        // Drops the tutorial's intent, so the next getNextStartedActivity returns the one from
        // "see all".
        shadowOf(feed).getNextStartedActivity(); // the tutorial
        feed.findViewById(R.id.ll_see_all).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        // The controller is kept so the list can be paused while the delete screen is in front and
        // resumed after it, as in the real back stack.
        ActivityController<DrawDreamListActivity> controller = Robolectric.buildActivity(DrawDreamListActivity.class, intent).setup();
        DrawDreamListActivity list = controller.get();
        // 41 photos means both the first 40-photo page and the next one have loaded.
        StandIns.until(() -> photos(list).size() == 41);

        list.findViewById(R.id.tv_manage).performClick();
        controller.pause();
        DrawDreamDeleteActivity delete = follow(list, DrawDreamDeleteActivity.class);
        RecyclerView grid = delete.findViewById(R.id.recyclerView);
        StandIns.until(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // The two newest photos, "Dream 41" and "Dream 40", sit at positions 0 and 1 and are the
        // ones selected.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        delete.findViewById(R.id.tv_delete).performClick();
        StandIns.dialog(MYDialog.class).getBinding().tvConfirm.performClick();
        StandIns.until(delete::isFinishing);
        // The assertions run right after resume without waiting, so the list must already show the
        // deletion by then: 41 - 2 = 39 photos, "Dream 39" first.
        controller.resume();
        assertEquals(39, photos(list).size());
        assertEquals("Dream 39", photos(list).get(0).targetText);
        // The backend's total for type 1 agrees with the list: 39.
        assertEquals(39, backendDreams(1));
    }

    /** A page the backend can't send leaves a retry row at the list's end; a tap on it loads the page once the backend answers. */
    @Test
    public void photoListRetriesAFailedPage() throws Exception {
        MainActivity main = openMain();
        dreams(41);
        DrawDreamActivity feed = openFeed(main);
        shadowOf(feed).getNextStartedActivity(); // the tutorial
        feed.findViewById(R.id.ll_see_all).performClick();
        // The backend's address is saved so it can be restored after the failed page.
        String backendUrl = System.getProperty("app.base.url");
        // A ServerSocket on port 0 gets a free port; closing it at the end of the try leaves an
        // address where nothing listens, so requests fail to connect.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("app.base.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // Retrofit is rebuilt to use the new base URL; the list screen is built after this, so its
        // first page request fails.
        MYRetrofit.INSTANCE.reset();
        DrawDreamListActivity list = follow(feed, DrawDreamListActivity.class);
        StandIns.until(() -> list.findViewById(R.id.tv_load_more) != null
                && list.getString(R.string.retry).equals(text(list.findViewById(R.id.tv_load_more))));
        // The real address is restored and Retrofit rebuilt again before the retry, so the retry
        // reaches the backend.
        System.setProperty("app.base.url", backendUrl);
        MYRetrofit.INSTANCE.reset();
        View row = list.findViewById(R.id.tv_load_more);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        StandIns.until(() -> photos(list).size() == 41); // the first page, then the next one
    }

    private int backendDreams(int type) throws Exception {
        BasicRobotDreamRequestVO vo = new BasicRobotDreamRequestVO();
        vo.form = new BasicRobotDreamRequestVOFrom();
        vo.form.robotCode = robotCode;
        vo.form.dreamType = type;
        // Blocks on the suspend call and returns the page's total rather than the size of its
        // list, so the count covers every page.
        HttpResp<BasicRobotDreamResponseVO> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CommonRepo.INSTANCE.dreamPageList(vo, c));
        return page.getData().total;
    }

    /** The text of the QR code a view shows, read back from its picture laid on white; null while it shows none. */
    private static String qrText(ImageView view) {
        // Returns null when the drawable is not a BitmapDrawable, such as while nothing is shown
        // yet.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first matters: RGBLuminanceSource reads only RGB, so transparent pixels
        // would count as black and wipe out the code's contrast.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(shown, 0, 0, null);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    /** One of the robot's own top photos opens its detail: shop QR code, share, and the full image saved to the gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code and the share card are real pictures
    public void dreamDetailQrShareAndSave() throws Exception {
        DrawDreamActivity feed = openFeed(openMain());
        shadowOf(feed).getNextStartedActivity(); // the tutorial
        // Taps the first top photo on every poll: before the robot's top photos load the tap
        // starts nothing, and the loop ends once a start is queued.
        StandIns.until(() -> { // the robot's top photos are loaded
            feed.findViewById(R.id.iv_welrirel_photo1).performClick();
            return shadowOf(feed).peekNextStartedActivity() != null;
        });
        DrawDreamDetailActivity detail = follow(feed, DrawDreamDetailActivity.class);
        assertEquals("Counting stars on a sleeping whale", text(detail.findViewById(R.id.tv_draw_detail_content)));
        ImageView qr = detail.findViewById(R.id.iv_qrcode);
        // Waits until the QR code shown decodes to the product link.
        StandIns.until(() -> "https://shop.example/products/plush-robot".equals(qrText(qr)));

        detail.findViewById(R.id.tv_share).performClick();
        // Sharing opens a chooser whose inner intent sends a PNG with a stream extra.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        detail.findViewById(R.id.iv_photo).performClick();
        DrawDreamImgActivity image = follow(detail, DrawDreamImgActivity.class);
        ImageView full = image.findViewById(R.id.iv_img);
        // Drawables loaded from one resource share a ConstantState, so an unchanged layout picture
        // compares equal by reference and the wait keeps going.
        android.graphics.drawable.Drawable.ConstantState placeholder = image.getDrawable(R.drawable.img).getConstantState();
        StandIns.until(() -> full.getDrawable() != null && full.getDrawable().getConstantState() != placeholder); // the dream's picture in place of the layout's
        image.findViewById(R.id.ll_img_save).performClick();
        assertEquals(image.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // Saving to the gallery makes exactly one content-resolver insert.
        assertEquals(1, shadowOf(image.getContentResolver()).getInsertStatements().size());
    }

    /** The first visit opens the tutorial, whose button counts down 8 s before it closes the page. */
    @Test
    public void tutorialCountdown() throws Exception {
        DrawDreamActivity feed = openFeed(openMain());
        DrawDreamPlayActivity play = follow(feed, DrawDreamPlayActivity.class);
        TextView confirm = play.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled());
        assertTrue(text(confirm), text(confirm).endsWith("(8s)"));
        // After 6 of the 8 seconds the label no longer ends in "(8s)" and the button stays
        // disabled.
        pass(6);
        assertFalse(text(confirm), text(confirm).endsWith("(8s)") || confirm.isEnabled());
        // 6 + 3 = 9 seconds passes the 8-second countdown, so the button is enabled with its final
        // text.
        pass(3);
        assertTrue(confirm.isEnabled());
        assertEquals(play.getString(R.string.dream_introduction_button), text(confirm));
        confirm.performClick();
        assertTrue(play.isFinishing());
        feed.findViewById(R.id.iv_question_mark).performClick(); // the rules again, without the countdown
        // Reopened from the question mark, the tutorial gets no true "video" extra.
        assertFalse(follow(feed, DrawDreamPlayActivity.class).getIntent().getBooleanExtra("video", false));
    }

    /** Points are exchanged for dream draws (photo paper) from the feed's paper slot. */
    @Test
    public void exchangePointsForDreamDraws() throws Exception {
        DrawDreamActivity feed = openFeed(openMain());
        PointChargeRequestVO charge = new PointChargeRequestVO();
        charge.robotCode = robotCode;
        // A single charge brings the total to 1050 points.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CommonRepo.INSTANCE.chargePrizePoint(charge, c));
        StandIns.until(() -> "1050".equals(feed.getTotalPrizePoint()));
        RecyclerView rows = feed.findViewById(R.id.recyclerView);
        StandIns.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The paper slot is the first row; it shows 3 sheets before the exchange.
        assertEquals("3", text(row.findViewById(R.id.tv_photo_paper_number)));
        row.findViewById(R.id.ll_card1).performClick();
        StandIns.dialog(DrawDreamPhotoPagerDialog.class).getBinding().llUseScore.performClick();
        DrawDreamConvertPhotoPagerDialog exchange = StandIns.dialog(DrawDreamConvertPhotoPagerDialog.class);
        exchange.getBinding().etNumber.setText("2");
        // 2 draws at 600 points each need 1200, more than the 1050 held, so confirm stays
        // disabled; 1 draw needs 600.
        assertFalse(exchange.getBinding().tvConfirm.isEnabled()); // 1200 points needed
        exchange.getBinding().etNumber.setText("1");
        assertEquals("600", text(exchange.getBinding().tvNeedScore));
        tap(exchange.getBinding().tvConfirm);
        // 3 sheets plus the 1 exchanged draw give 4, and the backend's count agrees.
        StandIns.until(() -> "4".equals(text(row.findViewById(R.id.tv_photo_paper_number))));
        assertEquals(4, (int) backendRobot().getDreamTotalCount());
    }

    /** A tap after a person's pause (ClickUtils takes quick taps as double taps). */
    private static void tap(View view) throws Exception {
        // lastClickTime is a private static field of ClickUtils, so the field is read with null as
        // its owner; zeroing it and passing a second makes the next tap count as a new one.
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        pass(1);
        view.performClick();
    }

    /** Rules the dream jobs rest on: an empty feed and list, and a delete of nothing. */
    @Test
    public void emptyPagesAndDeleteOfNothing() throws Exception {
        DrawDreamActivity feed = openFeed(openMain());
        shadowOf(feed).getNextStartedActivity(); // the tutorial
        // An empty feed holds only the paper slot, and its bottom "see all" stays hidden.
        StandIns.until(() -> feed(feed).size() == 1); // only the paper slot
        assertEquals(View.GONE, feed.findViewById(R.id.ll_bottom_see_all).getVisibility());
        feed.findViewById(R.id.ll_see_all).performClick();
        DrawDreamListActivity list = follow(feed, DrawDreamListActivity.class);
        StandIns.until(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // An empty list hides the manage entry, so deleting can't be started from it.
        assertEquals(View.GONE, list.findViewById(R.id.tv_manage).getVisibility());

        backend.Backend.addDream(robotCode, "Only dream");
        Intent intent = new Intent(feed, DrawDreamDeleteActivity.class);
        ArrayList<BasicRobotDreamResponseVOData> one = new ArrayList<>();
        BasicRobotDreamResponseVOData only = new BasicRobotDreamResponseVOData();
        only.dreamCode = "none";
        one.add(only);
        // The delete screen is opened straight from an intent carrying one item under "list"; its
        // dreamCode matches no backend dream, while the backend's "Only dream" is what the final
        // count checks.
        DrawDreamDeleteActivity delete = open(DrawDreamDeleteActivity.class, intent.putParcelableArrayListExtra("list", one));
        View button = delete.findViewById(R.id.tv_delete);
        // Delete stays disabled until an item is selected.
        assertFalse(button.isEnabled());
        RecyclerView grid = delete.findViewById(R.id.recyclerView);
        StandIns.until(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(button.isEnabled());
        button.performClick();
        // Cancelling the confirmation clears the selection and keeps the screen open; no delete
        // reaches the backend, so its count stays 1.
        StandIns.dialog(MYDialog.class).getBinding().tvCancel.performClick();
        assertFalse(button.isEnabled());
        assertFalse(delete.isFinishing());
        assertEquals(1, backendDreams(1));
    }

    private static View day(ChristmasMonthActivity xmas, int n, int id) {
        // The month view is the first child of fl_month_main; each day is an include whose id
        // "include_day" + n is resolved by name at run time, and the wanted view is looked up
        // inside it.
        return ((ViewGroup) ((ViewGroup) xmas.findViewById(R.id.fl_month_main)).getChildAt(0)).findViewById(
                xmas.getResources().getIdentifier("include_day" + n, "id", xmas.getPackageName())).findViewById(id);
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private ChristmasMonthActivity openChristmas(MainActivity main) throws Exception {
        View entry = main.findViewById(R.id.fl_xmas_enter);
        // The entry is shown only while the challenge window from the config is open, so the test
        // waits for it before tapping.
        StandIns.until(() -> shown(entry)); // the challenge's switch window from the config
        entry.performClick();
        return follow(main, ChristmasMonthActivity.class);
    }

    /** The Christmas calendar from the challenge config and the robot's power-on hours; today's reward is claimed. */
    @Test
    public void christmasCalendarAndClaim() throws Exception {
        MainActivity main = openMain();
        backend.Backend.addPower(robotCode, 7);
        ChristmasMonthActivity xmas = openChristmas(main);
        // The rules dialog shows on the first visit; confirming it plus one second of looper time
        // closes it.
        XmasRuleDialog rules = StandIns.dialog(XmasRuleDialog.class); // first visit
        assertTrue(rules.isShowing());
        assertTrue(text(rules.binding.tvTimeBottom), text(rules.binding.tvTimeBottom).contains("Snowflakes"));
        rules.binding.tvConfirm.performClick();
        pass(1);
        assertFalse(rules.isShowing());

        TextView claim = xmas.findViewById(R.id.tv_one_key_get_award);
        StandIns.until(claim::isEnabled);
        // With 7 hours recorded the 4th day has reached the 6-hour goal, so its reached state
        // shows in place of its number.
        assertTrue(shown(day(xmas, 4, R.id.fl_state3))); // today (the 4th day) reached 6 h
        assertFalse(shown(day(xmas, 4, R.id.tv_state1)));
        // replaceAll turns any line holding "Snowflakes" into just that word, so this only checks
        // that the reward name appears.
        assertEquals("Snowflakes", text(xmas.findViewById(R.id.tv_eye_name)).replaceAll(".*Snowflakes.*", "Snowflakes"));
        claim.performClick();
        // Claiming hides the reached state and plays the claim animation; the button is then
        // disabled.
        StandIns.until(() -> shown(day(xmas, 4, R.id.giv)) && !shown(day(xmas, 4, R.id.fl_state3))); // the claim animation
        assertFalse(claim.isEnabled());
        // The claim adds 100 prize points at the backend.
        StandIns.until(() -> "100".equals(backendRobotQuiet().getTotalPrizePoint()));
    }

    /** Rules of the challenge: a day counts once its hours reach the goal, past days without power stay empty, and a claimed day is not claimed twice. */
    @Test
    public void christmasWindowAndAlreadyClaimed() throws Exception {
        MainActivity main = openMain();
        backend.Backend.addPower(robotCode, 5); // below the 6 h goal
        ChristmasMonthActivity xmas = openChristmas(main);
        StandIns.dialog(XmasRuleDialog.class).dismiss();
        // 5 hours is below the 6-hour goal, so the claim button stays disabled.
        StandIns.until(() -> xmas.getString(R.string.xmas_activity_today_time_sub, "5").equals(text(xmas.findViewById(R.id.tv_current_day_time)))); // today: 5 of 6 h
        assertTrue(shown(day(xmas, 4, R.id.fl_state2))); // its progress ring
        java.lang.reflect.Field ring = com.welrirel.domon.view.CircleProgressBar.class.getDeclaredField("progress");
        ring.setAccessible(true);
        // 5 of 6 hours is 83.3 %, so the ring's progress field holds 83.
        assertEquals(83, ring.getInt(day(xmas, 4, R.id.cpb))); // 5 of the config's 6 h
        assertTrue(shown(day(xmas, 1, R.id.fl_state2))); // a past day, no power
        assertTrue(shown(day(xmas, 5, R.id.tv_state1))); // tomorrow: its number
        assertEquals("5", text(day(xmas, 5, R.id.tv_state1)));
        assertFalse(xmas.findViewById(R.id.tv_one_key_get_award).isEnabled());

        backend.Backend.addPower(robotCode, 6);
        // More power is recorded, and a freshly opened calendar reloads it, so the goal is met and
        // today can be claimed.
        ChristmasMonthActivity again = openChristmas(main);
        StandIns.until(() -> again.findViewById(R.id.tv_one_key_get_award).isEnabled());
        again.findViewById(R.id.tv_one_key_get_award).performClick();
        StandIns.until(() -> shown(day(again, 4, R.id.giv)) && !shown(day(again, 4, R.id.fl_state3)));

        // A third visit shows today as claimed (fl_state4), and the button stays disabled.
        ChristmasMonthActivity claimed = openChristmas(main);
        StandIns.until(() -> shown(day(claimed, 4, R.id.fl_state4)));
        assertFalse(claimed.findViewById(R.id.tv_one_key_get_award).isEnabled());
    }

    /** Main offers the questionnaire while its window is open; text, a type and a photo are sent. */
    @Test
    public void questionnaireWithTextTypeAndPhoto() throws Exception {
        MainActivity main = openMain();
        // Other prompts Main shows are closed until the questionnaire offer appears.
        QuestionnaireDialog offer = StandIns.closePromptsUntil(QuestionnaireDialog.class);
        assertTrue(shown(main.findViewById(R.id.fl_questionnaire)));
        offer.binding.tvConfirm.performClick();
        QuestionnaireActivity form = follow(main, QuestionnaireActivity.class);
        View release = form.findViewById(R.id.tv_release);
        ((EditText) form.findViewById(R.id.et_content)).setText("A robot that waters the plants");
        // Release needs a type as well as text; choosing type 2 enables it.
        assertFalse(release.isEnabled()); // no type yet
        form.findViewById(R.id.tv_type2).performClick();
        assertTrue(release.isEnabled());

        // Granting camera and media permissions lets the photo tap go on to the picker.
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is the picker library's own double-click guard; setting it to -1000 makes
        // the next tap count.
        last.setLong(null, -1000);
        form.findViewById(R.id.iv_photo).performClick();
        // An 8 × 8 PNG written to the cache dir gives the picker result a real file to upload.
        File png = new File(form.getCacheDir(), "idea.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        media.setRealPath(png.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked); // the gallery's pick
        // "1/1" means one photo is attached out of a limit of one.
        StandIns.until(() -> "1/1".equals(text(form.findViewById(R.id.tv_photo_number))));

        release.performClick();
        StandIns.until(form::isFinishing);
        assertEquals(form.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        // The last feedback the backend received is the one just sent.
        com.alibaba.fastjson.JSONObject sent = backend.Backend.feedbacks().get(backend.Backend.feedbacks().size() - 1);
        assertEquals("brain_innovate", sent.getString("feedbackType"));
        com.alibaba.fastjson.JSONObject content = sent.getJSONObject("brainInnovateContent");
        assertEquals("A robot that waters the plants", content.getString("text"));
        assertEquals(2, content.getIntValue("type"));
        // The photo's URL points at the local backend, so the file was uploaded before the
        // feedback was sent.
        assertTrue(content.getString("fileUrl"), content.getString("fileUrl").startsWith("http://127.0.0.1"));
    }
}
