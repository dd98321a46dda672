/*
 * Drives the app's robot content screens end to end under Robolectric against the backend and
 * robot objects that StandIns starts. Each test calls openMain, which creates a fresh account,
 * binds a robot to it, logs in through the login screen and waits until Main sees the robot
 * connected. From there the test clicks through the screens, using follow to open each activity
 * from the intent recorded on the previous one. Because results arrive asynchronously, it polls
 * with StandIns.waitFor and idles the main looper, and closeApp tears everything down after each
 * test. Static click guards are reset by reflection, because they keep their values between tests
 * in the same sandbox.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welrirel.domon.activity.BaseSetActivity;
import com.welrirel.domon.activity.CardActivity;
import com.welrirel.domon.activity.CharacterActivity;
import com.welrirel.domon.activity.EyeActivity;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.AllScoreActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.RedeemCodeActivity;
import com.welrirel.domon.activity.ScanQrCodeActivity;
import com.welrirel.domon.activity.ScanResultActivity;
import com.welrirel.domon.activity.ScoreActivity;
import com.welrirel.domon.activity.SkillActivity;
import com.welrirel.domon.activity.VoiceActivity;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.view.dialog.LuckyDrawDialog;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Eyes, voices, skills, points, ID card, character and prize tickets, from Main against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RobotContentJobsTest {
    /**
     * Set by openMain from the bind call; tests use it to get the robot device object and to
     * address backend calls.
     */
    private String robotCode;

    /** The app's process ends after each test: its screens close and its MQTT connection with them. */
    @After
    public void closeApp() throws Exception {
        StandIns.closeScreens();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Robolectric does not launch started activities itself, so each screen is built and taken
        // through setup with the intent the app recorded.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A new account (captcha from the backend's log), a robot bound to it, and the app's own login to Main. */
    private MainActivity openMain() throws Exception {
        StandIns.start();
        // nanoTime makes each run's email differ, so account creation does not clash with accounts
        // created by earlier tests.
        String email = "t8." + System.nanoTime() + "@mail.example", pwd = "Secret123";
        String userCode = StandIns.newAccount(email, pwd);
        // The bind input is a newline-separated string that starts with the new account's user
        // code.
        robotCode = robot.Main.bind(userCode + "\nHomeWifi\nwifipass\nP", null);
        backend.Backend.nameRobot(robotCode, "Domon", 1); // named in the wizard earlier

        // Clears ClickUtils' last click time, so the login click is not dropped as a repeat of a
        // click made in an earlier test.
        resetClickGuard(com.welrirel.domon.utils.ClickUtils.class, 0);
        LoginActivity loginActivity = open(LoginActivity.class, null);
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText(email);
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(pwd);
        loginActivity.findViewById(R.id.btn_login).performClick();
        // peek leaves the recorded intent in place; the get call on the next line consumes it to
        // open Main.
        StandIns.waitFor(() -> shadowOf(loginActivity).peekNextStartedActivity() != null);
        MainActivity main = open(MainActivity.class, shadowOf(loginActivity).getNextStartedActivity());
        // Later steps read robot data from SpManager, so Main is returned only once the current
        // robot is known and connected.
        StandIns.waitFor(() -> SpManager.getCurrentRobot() != null && SpManager.getCurrentRobot().isConnected());
        return main;
    }

    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        // This consumes the next recorded start, and the class check makes a wrong screen fail
        // here rather than later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static int itemCount(View page, int id) {
        RecyclerView list = page.findViewById(id);
        // Returns -1 while the list or its adapter is missing, so a wait for 0 items cannot pass
        // before the list exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View eyePage(EyeActivity eye, int i) {
        androidx.viewpager2.widget.ViewPager2 pager = eye.findViewById(R.id.viewPager2);
        // A page fragment has no view until it is created, so callers check for null before using
        // the result.
        return ((com.welrirel.domon.adapter.EyePagerAdapter) pager.getAdapter()).getFragments().get(i).getView();
    }

    /** The item's view once laid out (frames run as the clock moves on). */
    private static View item(View page, int listId, int position) throws InterruptedException {
        RecyclerView list = page.findViewById(listId);
        StandIns.waitFor(() -> {
            // Each poll advances the main looper by 20 ms, letting RecyclerView layout passes run;
            // the view holder stays null until the item is laid out.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickItem(View page, int listId, int position) throws InterruptedException {
        item(page, listId, position).performClick();
        StandIns.waitFor(() -> true);
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eyesBrowseFavouriteAndApply() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        // Changing the robot's reported eye means that applying the owned eye later is an actual
        // change the robot must report back.
        device.state.eyeId = "10013"; // the robot shows another eye than the free one the account owns
        device.publishInfo();
        StandIns.waitFor(() -> "10013".equals(SpManager.getCurrentRobot().getEyeId()));
        main.findViewById(R.id.fl_eyes).performClick();
        EyeActivity eye = follow(main, EyeActivity.class);
        TabLayout tabs = eye.findViewById(R.id.tabLayout);
        // The wait ends only when all three tabs exist and page 0 lists its one owned eye.
        StandIns.waitFor(() -> tabs.getTabCount() == 3 && eyePage(eye, 0) != null && itemCount(eyePage(eye, 0), R.id.recyclerView) == 1);

        // favourites of page 0: none yet
        eyePage(eye, 0).findViewById(R.id.iv_my_collect).performClick();
        // This relies on itemCount giving -1, not 0, before the favourites list is set up.
        StandIns.waitFor(() -> itemCount(eyePage(eye, 0), R.id.recyclerView_collect) == 0);
        // a theme tab: its eyes; favourite one
        tabs.getTabAt(1).select();
        StandIns.waitFor(() -> eyePage(eye, 1) != null && itemCount(eyePage(eye, 1), R.id.recyclerView) == 4);
        clickItem(eyePage(eye, 1), R.id.recyclerView, 1);
        assertEquals("Star eyes", text(eye, R.id.tv_eye_name));
        eye.findViewById(R.id.iv_collect).performClick();
        // The favourite button becomes selected once the favourite is recorded.
        StandIns.waitFor(() -> eye.findViewById(R.id.iv_collect).isSelected());
        tabs.getTabAt(0).select();
        StandIns.waitFor(() -> itemCount(eyePage(eye, 0), R.id.recyclerView_collect) == 1);

        // apply the owned eye: the robot reports it
        eyePage(eye, 0).findViewById(R.id.iv_my_pack).performClick();
        clickItem(eyePage(eye, 0), R.id.recyclerView, 0);
        assertEquals("Classic eyes", text(eye, R.id.tv_eye_name));
        // The use button is enabled because the robot is showing a different eye.
        assertTrue(eye.findViewById(R.id.tv_use_it).isEnabled());
        eye.findViewById(R.id.tv_use_it).performClick();
        // Applying succeeds once the robot's state holds the owned eye and the button turns off,
        // since that eye is now current.
        StandIns.waitFor(() -> "10001".equals(device.state.eyeId) && !eye.findViewById(R.id.tv_use_it).isEnabled());
    }

    @Test
    public void voicesListPreviewAndApply() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        device.state.voiceId = "300004"; // the robot speaks with another voice than the free one the account owns
        device.publishInfo();
        StandIns.waitFor(() -> "300004".equals(SpManager.getCurrentRobot().getVoiceId()));
        main.findViewById(R.id.fl_voice).performClick();
        VoiceActivity voice = follow(main, VoiceActivity.class);
        View root = voice.getWindow().getDecorView();
        StandIns.waitFor(() -> itemCount(root, R.id.rv_voice) == 5);

        // preview: the stand-in's sound file is downloaded and played
        String file = new File(voice.getCacheDir(), "audio.mp3").getAbsolutePath();
        // ShadowMediaPlayer needs media info registered for a data source before it will play it:
        // 1000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(1000, 0));
        item(root, R.id.rv_voice, 1).findViewById(R.id.fl_start).performClick();
        StandIns.waitFor(() -> voice.getMediaPlayer() != null && voice.getMediaPlayer().isPlaying());
        // The file has bytes only if the app downloaded the sound to that cache path.
        assertTrue(new File(file).length() > 0);

        // apply the owned voice: the robot reports it
        clickItem(root, R.id.rv_voice, 0);
        voice.findViewById(R.id.tv_use_it).performClick();
        // Applying works like eyes: the robot's voice becomes the owned one, and the button turns
        // off.
        StandIns.waitFor(() -> "300001".equals(device.state.voiceId) && !voice.findViewById(R.id.tv_use_it).isEnabled());
    }

    private static View page(androidx.fragment.app.FragmentActivity a, int i) {
        // ViewPager2 tags its fragments "f" plus the item id, which by default is the page
        // position.
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + i);
        return f == null ? null : f.getView();
    }

    private static String firstSkillName(View page) {
        // Lays out pending frames first; returns null until the first row exists, so waits keep
        // polling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        RecyclerView.ViewHolder h = ((RecyclerView) page.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        return h == null ? null : ((android.widget.TextView) h.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void skillGrowthAndDrawnSkills() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fl_skill).performClick();
        SkillActivity skill = follow(main, SkillActivity.class);
        // growth stages: fetched on open, stage 1 shown, stage 2 picked
        StandIns.waitFor(() -> page(skill, 0) != null && itemCount(page(skill, 0), R.id.recyclerView) == 1);
        StandIns.waitFor(() -> "Wave".equals(firstSkillName(page(skill, 0))));
        page(skill, 0).findViewById(R.id.fl_second_stage_bg).performClick();
        StandIns.waitFor(() -> "Dance".equals(firstSkillName(page(skill, 0))));
        // Picking stage 2 both swaps the list to that stage's skills and shows its stage view.
        assertEquals(View.VISIBLE, page(skill, 0).findViewById(R.id.sv_stage2).getVisibility());
        // drawn skills tab
        ((TabLayout) skill.findViewById(R.id.tabLayout)).getTabAt(1).select();
        StandIns.waitFor(() -> page(skill, 1) != null && itemCount(page(skill, 1), R.id.recyclerView) == 3);
    }

    @Test
    public void pointsTodayAndMonthlyHistory() throws Exception {
        MainActivity main = openMain();
        backend.Backend.addPoint(robotCode, 1, 1000, "play"); // a busy day, past the daily limit
        StandIns.waitFor(() -> "850".equals(SpManager.getCurrentRobot().getTodayGrowPoint()));
        main.findViewById(R.id.ll_score_detail).performClick();
        ScoreActivity score = follow(main, ScoreActivity.class);
        // The limit label ends with a colon followed by today's score, so both views must agree.
        StandIns.waitFor(() -> text(score, R.id.tv_today_score_limit).endsWith(":" + text(score, R.id.tv_today_score)));
        // today's list loads on open: the first pairing's points and the day's play
        StandIns.waitFor(() -> itemCount(score.getWindow().getDecorView(), R.id.recyclerView) == 2);
        score.findViewById(R.id.ll_total_score).performClick();
        AllScoreActivity all = follow(score, AllScoreActivity.class);
        // this month, day by day up to today
        int today = java.time.LocalDate.now().getDayOfMonth();
        StandIns.waitFor(() -> itemCount(all.getWindow().getDecorView(), R.id.recyclerView) == today);
        // the month picker: this month again, picked and confirmed
        all.findViewById(R.id.ll_date_pick).performClick();
        android.app.Dialog picker = StandIns.dialog(com.welrirel.domon.view.dialog.MonthDateDialog.class);
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.btnOK).performClick();
        // Confirming the picker closes it immediately, then the same month reloads.
        assertTrue(!picker.isShowing());
        StandIns.waitFor(() -> itemCount(all.getWindow().getDecorView(), R.id.recyclerView) == today);
    }

    /** A picture in the gallery, as a person would pick it. */
    private static File galleryImage(Activity a, android.graphics.Bitmap bitmap) throws Exception {
        File file = new File(a.getCacheDir(), "gallery_" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect; the image is written as a
            // real file for the picker to return.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A fresh process's click guards: static state that outlives a test in the shared sandbox. */
    private static void resetClickGuard(Class<?> guard, long value) throws Exception {
        java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        last.setLong(null, value);
    }

    /** PictureSelector drops a call within 600 ms of its last one; Robolectric's clock restarts at 100 ms each test. */
    private static void gallerySelectorReady() throws Exception {
        // With the clock at 100 ms and the last call at -1000 ms, the gap is 1100 ms, more than
        // 600, so the first call goes through.
        resetClickGuard(com.luck.picture.lib.utils.DoubleUtils.class, -1000);
    }

    private static void pickFromGallery(Activity from, File file) {
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // Instead of running the picker screen, the test hands one picked item straight to the
        // selector's result listener, as a pick would.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is drawn into a bitmap
    public void idCardNewPhotoAndSave() throws Exception {
        MainActivity main = openMain();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.iv_card).performClick();
        CardActivity card = follow(main, CardActivity.class);
        // Removes everything up to the "·" separator, leaving the robot name set by nameRobot.
        assertEquals("Domon", text(card, R.id.tv_welrirel_name).replaceAll(".*·", ""));

        // new photo: gallery pick, 1:1 crop (its output written as uCrop would), upload, robot modified
        gallerySelectorReady();
        card.findViewById(R.id.fl_take_photo).performClick();
        pickFromGallery(card, galleryImage(card, android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)));
        Intent crop = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        android.net.Uri out = crop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        // The 50 by 50 image is written to the crop's output path, standing in for the cropped
        // result that the app reads back.
        java.nio.file.Files.copy(galleryImage(card, android.graphics.Bitmap.createBitmap(50, 50, android.graphics.Bitmap.Config.ARGB_8888)).toPath(), new File(out.getPath()).toPath());
        // Delivers RESULT_OK with the output URI to the card screen, as a finished crop would.
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out));
        // String.valueOf turns a null avatar into "null", so the wait keeps polling instead of
        // throwing.
        StandIns.waitFor(() -> String.valueOf(SpManager.getCurrentRobot().getAvatar()).contains("/files/"));

        // save the card to the gallery
        card.findViewById(R.id.ll_save_photo).performClick();
        // The toast is checked right after the click, so saving must show it synchronously.
        assertEquals(card.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void characterChartFromRobotInfo() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fl_character).performClick();
        CharacterActivity character = follow(main, CharacterActivity.class);
        StandIns.waitFor(() -> "(X=30,Y=40)".equals(text(character, R.id.tv_character_number)));
        assertEquals(character.getString(R.string.chr_o), text(character, R.id.tv_character_name));
        assertEquals("(X=0.2,\nY=0.1)", text(character, R.id.tv_mood_number));
    }

    private static final String STAR_EYES_TICKET = "f9e8d7c6b5a4938271605f4e3d2c1b0a"; // stand-in data.json: STARS777, eye E_100013

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ZXing reads the gallery image's pixels
    public void prizeTicketQrFromGalleryRedeemedAndDrawn() throws Exception {
        MainActivity main = openMain();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.iv_qrcode_enter).performClick();
        ScanQrCodeActivity scan = follow(main, ScanQrCodeActivity.class);
        gallerySelectorReady();
        scan.findViewById(R.id.ll_select_photo).performClick();
        // The ticket is encoded as a 300 by 300 QR image and returned through the gallery pick
        // path.
        pickFromGallery(scan, galleryImage(scan, new BarcodeEncoder().encodeBitmap(STAR_EYES_TICKET, BarcodeFormat.QR_CODE, 300, 300)));
        // ticket detail, then redeemed: the draw shows the prize
        StandIns.waitFor(() -> StandIns.dialog(LuckyDrawDialog.class) != null);
        // Choosing to use the prize leads from the scan screen straight to the eye screen.
        StandIns.dialog(LuckyDrawDialog.class).findViewById(R.id.tv_to_use).performClick();
        EyeActivity eye = follow(scan, EyeActivity.class);
        // the prize eye is the robot's now, preselected and ready to apply
        StandIns.waitFor(() -> "Star eyes".equals(text(eye, R.id.tv_eye_name)) && eye.findViewById(R.id.tv_use_it).isEnabled());
    }

    /**
     * The redeem screen is reached through Main's base settings screen.
     */
    private RedeemCodeActivity openRedeemCode(MainActivity main) {
        main.findViewById(R.id.fl_welrirel_base_settings).performClick();
        BaseSetActivity settings = follow(main, BaseSetActivity.class);
        settings.findViewById(R.id.fl_redeem_code).performClick();
        return follow(settings, RedeemCodeActivity.class);
    }

    @Test
    public void redeemCodeTypedIn() throws Exception {
        MainActivity main = openMain();
        RedeemCodeActivity redeem = openRedeemCode(main);
        ((EditText) redeem.findViewById(R.id.et_redeem_code)).setText("POINTS50"); // stand-in data.json: 50 prize points
        redeem.findViewById(R.id.tv_confirm).performClick();
        // A successful redeem finishes the screen, then shows a toast.
        StandIns.waitFor(redeem::isFinishing);
        assertEquals("Code redeemed", ShadowToast.getTextOfLatestToast());
        StandIns.waitFor(() -> "100".equals(SpManager.getCurrentRobot().getTotalPrizePoint()));
    }

    @Test
    public void eyeUseRules() throws Exception {
        MainActivity main = openMain();
        robot.Robot device = robot.Main.robot(robotCode);
        main.findViewById(R.id.fl_eyes).performClick();
        EyeActivity eye = follow(main, EyeActivity.class);
        TabLayout tabs = eye.findViewById(R.id.tabLayout);
        StandIns.waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        StandIns.waitFor(() -> eyePage(eye, 1) != null && itemCount(eyePage(eye, 1), R.id.recyclerView) == 4);

        // a locked eye: the dialog sends the user to the draw (result 100)
        clickItem(eyePage(eye, 1), R.id.recyclerView, 1);
        eye.findViewById(R.id.tv_use_it).performClick();
        // The locked-eye dialog stays open and is confirmed at the end of the test.
        android.app.Dialog locked = StandIns.dialog(com.welrirel.domon.view.dialog.MYDialog.class);
        assertTrue(locked.isShowing());

        // an owned eye the robot doesn't show, while the robot is asleep, offline, then not answering
        device.state.eyeId = "10013";
        device.state.sleeping = 1;
        device.publishInfo();
        // The wait makes sure the app has seen the robot asleep before the use button is pressed.
        StandIns.waitFor(() -> Integer.valueOf(1).equals(SpManager.getCurrentRobot().getSleeping()));
        clickItem(eyePage(eye, 1), R.id.recyclerView, 0);
        eye.findViewById(R.id.tv_use_it).performClick();
        StandIns.waitFor(() -> eye.getString(R.string.sleep_unable_change).equals(ShadowToast.getTextOfLatestToast()));
        device.state.sleeping = 0;
        device.state.connected = 0;
        device.publishInfo();
        // Waking the robot but marking it disconnected checks the next rule: the offline message.
        StandIns.waitFor(() -> !SpManager.getCurrentRobot().isConnected());
        eye.findViewById(R.id.tv_use_it).performClick();
        StandIns.waitFor(() -> eye.getString(R.string.welrirel_disconnected).equals(ShadowToast.getTextOfLatestToast()));
        device.state.connected = 1;
        // Connected but unresponsive: the robot reports itself online but does not answer the
        // apply request.
        device.unresponsive = true;
        device.publishInfo();
        StandIns.waitFor(() -> SpManager.getCurrentRobot().isConnected());
        eye.findViewById(R.id.tv_use_it).performClick();
        assertTrue(eye.loading.isShowing());
        // A real-time sleep, not a Robolectric clock advance, so the wait runs on wall-clock time.
        Thread.sleep(10_500); // the apply timeout
        StandIns.waitFor(() -> eye.getString(R.string.please_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!eye.loading.isShowing());
        // Because the robot never answered, its eye is unchanged.
        assertEquals("10013", device.state.eyeId);

        locked.findViewById(R.id.tv_confirm).performClick();
        // Confirming the locked dialog finishes the eye screen with result 100.
        assertEquals(100, shadowOf(eye).getResultCode());
        assertTrue(eye.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // ZXing reads the gallery image's pixels
    public void ticketAndCodeRules() throws Exception {
        MainActivity main = openMain();
        RedeemCodeActivity redeem = openRedeemCode(main);
        EditText code = redeem.findViewById(R.id.et_redeem_code);
        // a short code can't be sent
        code.setText("WELC1");
        // A five-character code leaves confirm disabled, so it cannot be sent.
        assertTrue(!redeem.findViewById(R.id.tv_confirm).isEnabled());
        // an expired code, then a good one twice: the second time it is used
        code.setText("OLDCODE1");
        redeem.findViewById(R.id.tv_confirm).performClick();
        StandIns.waitFor(() -> "This code has expired".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("WELCOME1");
        redeem.findViewById(R.id.tv_confirm).performClick();
        StandIns.waitFor(redeem::isFinishing);
        // The first redeem screen finished after its success, so a new one is opened for the
        // second try.
        redeem = openRedeemCode(main);
        ((EditText) redeem.findViewById(R.id.et_redeem_code)).setText("WELCOME1");
        redeem.findViewById(R.id.tv_confirm).performClick();
        StandIns.waitFor(() -> "This code has already been used".equals(ShadowToast.getTextOfLatestToast()));

        // the used ticket's QR scanned from the gallery: the result page says so
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.iv_qrcode_enter).performClick();
        ScanQrCodeActivity scan = follow(main, ScanQrCodeActivity.class);
        gallerySelectorReady();
        scan.findViewById(R.id.ll_select_photo).performClick();
        pickFromGallery(scan, galleryImage(scan, new BarcodeEncoder().encodeBitmap("0a1b2c3d4e5f60718293a4b5c6d7e8f9", BarcodeFormat.QR_CODE, 300, 300)));
        StandIns.waitFor(() -> {
            // Each poll idles the looper 500 ms so decoding and the result screen's start can run;
            // peek leaves the intent for follow.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return shadowOf(scan).peekNextStartedActivity() != null;
        });
        ScanResultActivity result = follow(scan, ScanResultActivity.class);
        // Scanning a ticket that has already been used shows the redeem tip text on the result
        // screen.
        assertEquals(result.getString(R.string.redeem_code_tip1), text(result, R.id.tv_content));
    }
}
