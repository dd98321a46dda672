/*
 * Runs a three-step pairing screen. Step 1 takes the Wi-Fi name and password, step 2 shows them as
 * a QR code for the device to scan, and step 3 shows either a success countdown or failure tips.
 * Confirming the countdown dialog stores the credentials and calls showStep(2), which builds the
 * code and starts a 3-second robot-list poll and a 60-second fail timer. Step 3 comes from the
 * poll seeing more robots, from an MQTT bind-success message, or from the timer running out, and
 * matchSuccess keeps the first two from both firing. A separate loop retries the MQTT connect
 * every 3 seconds until the activity is destroyed.
 */
package com.welrirel.domon.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.welrirel.domon.R;
import com.welrirel.domon.adapter.CardAdapter;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.databinding.ActivityWifiBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.helper.NetworkHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.AppEnv;
import com.welrirel.domon.model.common.Mqtt;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.model.common.MqttTag;
import com.welrirel.domon.model.common.QrCodeDTO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.view.dialog.CountdownDialog;
import com.welrirel.domon.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import retrofit2.Call;

/**
 * Holds the current step plus the flags and timers shared by the main-thread handler, the polling
 * threads and the MQTT loop; showStep switches the visible step and records it in step.
 */
public class WifiActivity extends BaseActivity<ActivityWifiBinding, TestViewModel> {
    /**
     * Request code sent with the permission request and checked again in
     * onRequestPermissionsResult; the Integer is unboxed when compared with the int code.
     */
    private static final Integer LOCATION_CODE = 100;
    private EditText etWifiUsername;
    private EditText etWifiPassword;
    private TextView btnConnect;
    private List<CardAdapter.CardItem> cardItems;
    private CardAdapter cardAdapter;
    private Runnable runnable;
    private Runnable matchRunnable;
    /**
     * Seconds left on the success countdown; reset to 3 by each startCountdown.
     */
    private int countdownTime = 3;
    /**
     * Seconds left before a failed pairing is shown; reset to 60 by each startFailCountdown.
     */
    private int failCountdownTime = 60;
    /**
     * Created with no looper argument during construction on the main thread, so both countdown
     * runnables run on the main thread, where they may update views.
     */
    private Handler handler = new Handler();
    private Dialog qrcodeDialog;
    private CountdownDialog countdownDialog;
    /**
     * Set once binding is detected, by polling or by MQTT; it stops step 3 from being entered
     * twice and decides whether step 3 shows success or failure content.
     */
    private boolean matchSuccess = false;
    /**
     * Current step, 1 to 3; the back handlers read it to decide where to go.
     */
    private int step = 1;
    /**
     * Set true by every showStep call and by onDestroy, and cleared only in generatorQrCode, so
     * polling continues only while step 2 is shown. Volatile because the polling threads read it.
     */
    private volatile boolean isInterrupted = false;
    /**
     * The most recently started polling thread; an older thread that wakes and finds it is no
     * longer this one stops, so only one poll chain continues.
     */
    private volatile Thread pollThread;
    /**
     * Cleared in onDestroy to end the MQTT reconnect loop at its next wake-up.
     */
    private boolean threadRunning = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // The permission result re-reads the SSID through onRequestPermissionsResult; the MQTT
        // loop started below runs until onDestroy.
        requestMyPermission();
        setListener();
        startAsyncConnectAndSubscribe();
    }

    private void initView() {
        if (VersionManager.isCnVersion())
            getBinding().tvVersionHint.setText(getString(R.string.compatible_with_china));
        getBinding().titleBar.showCenterTitle(getString(R.string.add_your_welrirel), getColor(R.color.white));
        getBinding().titleBar.showRightImg();
        getBinding().titleBar.setWhiteBackType();
        etWifiUsername = findViewById(R.id.et_wifi_username);
        etWifiPassword = findViewById(R.id.et_wifi_password);
        btnConnect = findViewById(R.id.btn_connect);
        // Prefills the Wi-Fi name if the phone is already on Wi-Fi.
        setConnectWifi();
    }

    /**
     * URL opened by the title bar's right image; which address is used depends on
     * VersionManager.isCnVersion.
     */
    private String getVideo() {
        return VersionManager.isCnVersion()
                ? "https://www.bilibili.com/video/BV15mpiziE3U"
                : "https://video.example";
    }

    private void initData() {
        // Language codes 1 and 4 get the alternate hint image; any other code gets the default
        // one.
        getBinding().ivBottom.setImageResource((CommonUtils.getLanguageCode() == 1 || CommonUtils.getLanguageCode() == 4 ?
                R.drawable.bind_eye_hint_china : R.drawable.bind_eye_hint));
        // Load card data
        cardItems = new ArrayList<>();
        // These seven cards are the failure tips shown when step 3 has no match; setupIndicator
        // makes one dot per card, so adding a card here adds a dot too.
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail_app, getString(R.string.pair_fail_content_wrong_app)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail1, getString(R.string.pair_fail_content_no_radar)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail2, getString(R.string.pair_fail_content_wifi_incorrect)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail3, getString(R.string.pair_fail_content_light_source)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail4, getString(R.string.pair_fail_content_not_parallel)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail5, getString(R.string.pair_fail_content_wifi_poor)));
        cardItems.add(new CardAdapter.CardItem(R.drawable.bind_fail6, getString(R.string.pair_fail_content_support_email)));
        // Setup adapter and ViewPager2
        cardAdapter = new CardAdapter(cardItems);
        getBinding().viewPager.setAdapter(cardAdapter);
        setupViewPager();
        setupIndicator();
    }

    private void setupViewPager() {
        // With clipping off and 30dp side padding, neighbouring cards stay visible at both edges;
        // the margin transformer adds a 20dp gap between pages, and an offscreen limit of 3 keeps
        // those neighbours laid out.
        getBinding().viewPager.setClipToPadding(false);
        getBinding().viewPager.setClipChildren(false);
        getBinding().viewPager.setOffscreenPageLimit(3);

        // For example, 20dp at density 3.0 gives 60.5, truncated to 60 px.
        int pageMarginPx = convertDpToPixel(20);
        int offsetPx = convertDpToPixel(30);
        getBinding().viewPager.setPadding(offsetPx, 0, offsetPx, 0);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        MarginPageTransformer marginPageTransformer = new MarginPageTransformer(pageMarginPx);
        compositePageTransformer.addTransformer(marginPageTransformer);

        getBinding().viewPager.setPageTransformer(compositePageTransformer);
    }

    private void setupIndicator() {
        // Cleared first so a repeated call does not append a second row of dots.
        getBinding().indicatorContainer.removeAllViews();
        for (int i = 0; i < cardItems.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_inactive));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not converted from dp.
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);

            getBinding().indicatorContainer.addView(dot);
            // The first dot starts active to match page 0 before any page-change callback fires.
            if (i == 0) {
                dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.indicator_active));
            }
        }

        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private boolean canSwipe = true;

            @Override
            public void onPageSelected(int position) {
                // Relies on the container holding exactly one child per card, in order, as built
                // above; each selection repaints every dot.
                for (int i = 0; i < cardItems.size(); i++) {
                    ImageView dot = (ImageView) getBinding().indicatorContainer.getChildAt(i);
                    if (i == position) {
                        dot.setImageDrawable(ContextCompat.getDrawable(WifiActivity.this, R.drawable.indicator_active));
                    } else {
                        dot.setImageDrawable(ContextCompat.getDrawable(WifiActivity.this, R.drawable.indicator_inactive));
                    }
                }
            }
        });
    }

    /**
     * Adds 0.5 before the int cast to round to nearest: 30dp at density 2.75 gives 82.5 + 0.5 = 83
     * px.
     */
    private int convertDpToPixel(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setListener() {
        getBinding().ivClearWifi.setOnClickListener(v -> onClearUsernameClick(v));
        getBinding().ivClearPwd.setOnClickListener(v -> onClearPasswordClick(v));
        btnConnect.setOnClickListener(v -> onQrCodeClick(v));
        getBinding().etWifiUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The connect button is enabled only while the Wi-Fi name field has text; the
                // password may stay empty.
                btnConnect.setEnabled(!etWifiUsername.getText().toString().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().ivQrcode.setOnClickListener(v -> onShowQrCodeClick(v));
        getBinding().titleBar.setOnTitleClickListener(v -> onTitleBarClick(v));
    }

    private void onClearUsernameClick(View v) {
        getBinding().etWifiUsername.setText("");
    }

    private void onClearPasswordClick(View v) {
        getBinding().etWifiPassword.setText("");
    }

    /**
     * Closes the countdown dialog before moving on, so it does not stay above step 2.
     */
    void onConfirmConnectClick(View v) {
    	countdownDialog.cancel();
        connectToRobot();
    }

    private void onQrCodeClick(View v) {
        // Only the Wi-Fi name is required; a blank name shows a toast and no dialog opens.
        String wifiUsername = etWifiUsername.getText().toString();
        String wifiPassword = etWifiPassword.getText().toString();
        if (StringHelper.isBlank(wifiUsername)) {
            ToastHelper.showLong(R.string.wifi_username);
            return;
        }
        // 开启倒计时
        countdownDialog = new CountdownDialog(this);
        // A new dialog is built on each click, and its confirm button leads to
        // onConfirmConnectClick.
        countdownDialog.setOnConfirmClickListener(v1 -> onConfirmConnectClick(v1));
        countdownDialog.startCountdown();
        countdownDialog.show();
    }

    private void onShowQrCodeClick(View v) {
        showQrCodeDialog();
    }

    /**
     * The right image opens the help video; any other title bar click acts as back, stopping the
     * timers that belong to the step being left.
     */
    void onTitleBarClick(View v) {
        if (v.getId() == R.id.iv_right) {
            CommonUtils.startUrl(this, getVideo());
        } else {
            if (step == 1) {
                finish();
            } else if (step == 2) {
                // Stops the 60-second fail timer so it cannot jump to step 3 after returning to
                // step 1.
                handler.removeCallbacks(matchRunnable);
                showStep(1);
            } else if (step == 3) {
                // Leaving step 3 stops both the success countdown and the fail timer; showStep(2)
                // then regenerates the QR code and restarts polling and the fail timer.
                handler.removeCallbacks(runnable);
                handler.removeCallbacks(matchRunnable);
                showStep(2);
            }
        }
    }

    void onQrCodeDialogBackgroundClick(View v) {
        if (qrcodeDialog != null && qrcodeDialog.isShowing())
            qrcodeDialog.dismiss();
    }

    /**
     * Checks the name again, stores both fields with SpManager so generatorQrCode can read them
     * back, then moves to step 2; a blank name keeps step 1.
     */
    private void connectToRobot() {
        String wifiUsername = etWifiUsername.getText().toString();
        String wifiPassword = etWifiPassword.getText().toString();
        if (StringHelper.isBlank(wifiUsername)) {
            ToastHelper.showLong(R.string.enter_your_wifi_account);
            return;
        }
        QrCodeDTO qrCodeDTO = new QrCodeDTO();
        qrCodeDTO.setWifiUsername(wifiUsername);
        qrCodeDTO.setWifiPassword(wifiPassword);
        SpManager.set(qrCodeDTO);
        showStep(2);
    }

    private void setConnectWifi() {
        // Removes every double quote from the SSID, so a name reported with surrounding quotes,
        // such as "HomeNet" in quotes, becomes HomeNet.
        if (NetworkHelper.isWifiConnected())
            etWifiUsername.setText(NetworkHelper.getWifiSSID().replaceAll("\"", ""));
    }

    // 每隔3秒轮询1次机器人列表，列表变多时保存到sp并进入第3步
    private void getRobotListPolling() {
        // Each call fetches the list once and then starts a thread that sleeps 3 seconds and calls
        // this method again, giving roughly one request every 3 seconds while step 2 is shown.
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {

            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> basicRobotResponseVOList) {
                super.onApiSuccessUI(basicRobotResponseVOList);
                // Binding is detected by count only: with 2 stored robots and 3 returned, the new
                // list is saved and step 3 is shown once.
                List<BasicRobotResponseVO> allRobotList = SpManager.getAllRobotList();
                if (isBSizeGreaterThanA(allRobotList, basicRobotResponseVOList)) {
                    SpManager.setRobotList(basicRobotResponseVOList);
                    // Skips the transition if the MQTT bind message already moved to step 3.
                    if (!matchSuccess) {
                        matchSuccess = true;
                        showStep(3);
                    }
                }
            }
        }.execute();
        // The new thread replaces pollThread, which ends any older chain at its next check.
        pollThread = new Thread(() -> pollRobotListAfterDelay());
        pollThread.start();
    }

    /**
     * A null collection counts as size 0, so a null stored list and a one-element response gives
     * true; equal sizes give false.
     */
    public boolean isBSizeGreaterThanA(Collection<?> collectionA, Collection<?> collectionB) {
        int aSize = Optional.ofNullable(collectionA).map(Collection::size).orElse(0);
        int bSize = Optional.ofNullable(collectionB).map(Collection::size).orElse(0);
        return bSize > aSize;
    }

    void pollRobotListAfterDelay() {
        try {
            // The wait runs on this worker thread, not the main thread; an interrupt or any other
            // exception is only logged and ends the chain.
            Thread.sleep(3000);
            // Stops when a step other than 2 was shown, the activity was destroyed, or a newer
            // polling thread has taken over.
            if (!isInterrupted && Thread.currentThread() == pollThread) {
                getRobotListPolling();
            }
        } catch (Exception e) {
            LogHelper.d(e.getMessage());
        }
    }

    private void showStep(int step) {
        // if return, don't execute getRobotListPolling
        isInterrupted = true;
        // The flag is set before anything else, and for step 2 generatorQrCode clears it again
        // below; this order keeps polling alive in step 2 and stops it for steps 1 and 3.
        this.step = step;
        getBinding().ivArrow1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        getBinding().ivArrow2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        getBinding().ivArrow3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        getBinding().ivHollowCircle1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        getBinding().ivHollowCircle2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        getBinding().ivHollowCircle3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        getBinding().llTitle1.setAlpha(step == 1 ? 1 : 0.4f);
        getBinding().llTitle2.setAlpha(step == 2 ? 1 : 0.4f);
        getBinding().llTitle3.setAlpha(step == 3 ? 1 : 0.4f);
        getBinding().llContent1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        getBinding().llContent2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        // Step 2 hides both step-3 panels and regenerates the QR code, which also restarts polling
        // and the fail timer.
        if (step == 2) {
            getBinding().llContent3.setVisibility(View.GONE);
            getBinding().llContent3Fail.setVisibility(View.GONE);
            generatorQrCode();
        } else if (step == 3) {
            // Start countdown only after a successful match
            if (matchSuccess)
                startCountdown();
            // In step 3, matchSuccess picks the success panel plus the 3-second countdown;
            // otherwise the failure panel with the tip cards is shown.
            getBinding().llContent3.setVisibility(matchSuccess ? View.VISIBLE : View.GONE);
            getBinding().llContent3Fail.setVisibility(matchSuccess ? View.GONE : View.VISIBLE);
        } else {
            getBinding().llContent3.setVisibility(View.GONE);
            getBinding().llContent3Fail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the fail countdown, the robot list polling and the MQTT reconnect loop
        if (handler != null && matchRunnable != null)
            handler.removeCallbacks(matchRunnable);
        // matchRunnable may still be null if step 2 was never shown. The polling threads and the
        // MQTT loop check these flags after each sleep, so they stop within about 3 seconds, not
        // at once.
        isInterrupted = true;
        threadRunning = false;
    }

    private void requestMyPermission() {
        // Storage and location permissions are asked for in one dialog under LOCATION_CODE.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        }, LOCATION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 返回结果：-1，请求被拒绝；0，请求通过
        if (requestCode == LOCATION_CODE) {
            // Any outcome, granted or denied, re-reads the SSID for this request code.
            setConnectWifi();
        }
    }

    /**
     * Paints one pixel per matrix cell, black for set cells and white for clear ones; the
     * 1200x1200 code takes 1,440,000 setPixel calls on the calling thread.
     */
    public static Bitmap bitMatrixToBitmap(BitMatrix bitMatrix) {
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private void generatorQrCode() {
        // Cleared before polling starts because showStep has just set it; otherwise the first
        // poll's follow-up thread would stop at its first check.
        isInterrupted = false;
        getRobotListPolling();
        // 开启计时，60秒
        startFailCountdown();
        /*
        二维码内容：
        1、userCode
        2、wifi用户名、密码
        3、连接那个环境的 T/P/C
         */
        QrCodeDTO qrCodeDTO = SpManager.get(QrCodeDTO.class);
        // Four newline-separated fields: user code, Wi-Fi name, Wi-Fi password and the one-letter
        // environment from getEnv.
        String content = SpManager.getUser().getUserCode()
                + "\n" + qrCodeDTO.getWifiUsername()
                + "\n" + qrCodeDTO.getWifiPassword()
                + "\n" + getEnv();
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII names and passwords be encoded; error correction level L gives the
        // most data capacity, and margin 1 keeps a one-module quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        hints.put(EncodeHintType.MARGIN, 1);

        try {
            // Any encoding failure, such as content too long for a QR code, shows a short toast
            // and leaves the previous image in place.
            BitMatrix encodedBitMatrix = new MultiFormatWriter()
                    .encode(content, BarcodeFormat.QR_CODE, 1200, 1200, hints);
            Bitmap finalBitmap = bitMatrixToBitmap(encodedBitMatrix);
            getBinding().ivQrcode.setImageBitmap(finalBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showShort("generate qr code failure");
        }
    }

    private String getEnv() {
        // Maps the stored environment to a letter: CN_RPOD gives C, RPOD gives P, and every other
        // environment gives T.
        AppEnv appEnv = SpManager.getAppEnv();
        if (appEnv.getEnv().equals(AppEnv.CN_RPOD.getEnv()))
            return "C";
        else if (appEnv.getEnv().equals(AppEnv.RPOD.getEnv()))
            return "P";
        else
            return "T";
    }

    private void showQrCodeDialog() {
        // The dialog is built only once and reused; tapping its background dismisses it.
        if (qrcodeDialog == null) {
            qrcodeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            qrcodeDialog.setContentView(R.layout.dialog_image);
            Window window = qrcodeDialog.getWindow();
            if (window != null)
                window.setBackgroundDrawable(new ColorDrawable(getColor(R.color.black_common_cc)));
            FrameLayout flBg = qrcodeDialog.findViewById(R.id.fl_bg);
            flBg.setOnClickListener(v -> onQrCodeDialogBackgroundClick(v));
        }
        ImageView ivQrCode = qrcodeDialog.findViewById(R.id.photo_view);
        // Copies whatever drawable the step-2 image holds at this moment, so the dialog shows the
        // latest generated code.
        ivQrCode.setImageDrawable(getBinding().ivQrcode.getDrawable());
        qrcodeDialog.show();
    }

    public void startCountdown() {
        // The runnable is created once and reused; resetting the counter here lets a later call
        // start again from 3.
        countdownTime = 3;
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // Shows 3, 2, 1 and 0 one second apart; the run that sees 0 calls
                    // ActivityHelper to leave, about 3 seconds after the first post.
                    getBinding().tvSeconds.setText(" " + countdownTime + " ");
                    if (countdownTime > 0) {
                        countdownTime--;
                        handler.postDelayed(this, 1000); // Update every 1 second
                        LogHelper.i("倒计时" + countdownTime);
                    } else {
                        // Switch activity
                        ActivityHelper.getRobotListForMainActivity(WifiActivity.this, true);
                    }
                }
            };
        }
        handler.post(runnable);
    }

    public void startFailCountdown() {
        // The first run happens at once; each run decrements and reposts after 1 second, so 60
        // reaches 0 after 60 runs, and the next run, about 60 seconds after start, shows step 3
        // with whatever matchSuccess holds.
        failCountdownTime = 60;
        if (matchRunnable == null) {
            matchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (failCountdownTime > 0) {
                        failCountdownTime--;
                        handler.postDelayed(this, 1000); // Update every 1 second
                    } else {
                        // Countdown finished, show the result step
                        showStep(3);
                        // Closes the full-screen QR dialog if it is still open, so the result step
                        // is visible.
                        if (!isFinishing() && !isDestroyed() && qrcodeDialog != null && qrcodeDialog.isShowing())
                            qrcodeDialog.dismiss();
                    }
                }
            };
        }
        handler.post(matchRunnable);
    }

    @Override
    public void onBindSuccess(MqttTag mqttTag, String message) {
        super.onBindSuccess(mqttTag, message);
        try {
            // Only messages tagged "bind" with a non-blank body are parsed; the body must
            // deserialize to an MqttOrder whose order equals Mqtt.BIND_SUCCESS.
            if ("bind".equals(mqttTag.getTag()) && StringHelper.isNotBlank(message)) {
                MqttOrder post = JSON.parseObject(message, MqttOrder.class);
                if (post != null && Mqtt.BIND_SUCCESS.equals(post.getOrder())) {
                    // Same matchSuccess guard as in polling: whichever source arrives first moves
                    // to step 3, and the other then does nothing.
                    if (!matchSuccess) {
                        matchSuccess = true;
                        if (!isFinishing() && !isDestroyed() && qrcodeDialog != null && qrcodeDialog.isShowing())
                            qrcodeDialog.dismiss();
                        showStep(3);
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON lands here and is only printed; the screen stays on its current step.
            e.printStackTrace();
        }
    }

    private void startAsyncConnectAndSubscribe() {
        // Each round sleeps on mBackgroundHandler's thread, which keeps that thread busy for 3
        // seconds per round.
        mBackgroundHandler.post(() -> asyncConnectAndSubscribeLater());
    }

    void asyncConnectAndSubscribeLater() {
        try {
            // Waits 3 seconds, connects and subscribes while threadRunning is set, then posts
            // itself again; after onDestroy clears the flag, the chain ends when the current sleep
            // finishes.
            Thread.sleep(3000);
            if (threadRunning) {
                MqttHelper.asyncConnectAndSubscribe();
                startAsyncConnectAndSubscribe();
            }
        } catch (Exception e) {
            LogHelper.e(e.getMessage());
        }
    }


    @Override
    public void onBackPressed() {
        // 如果返回键是在第一步
        if (step == 1) {
            // Only step 1 leaves the screen; steps 2 and 3 go back one step and stop the
            // countdowns, as the title bar back does.
            super.onBackPressed();
        } else {
            // Stop running countdowns, as the title bar back does
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(matchRunnable);
            // From step 3 this returns to 2 and regenerates the QR code; from 2 it returns to 1,
            // where showStep sets isInterrupted and polling stops.
            step--;
            showStep(step);
        }
    }

    private static final int WRITE_SETTINGS_PERMISSION_REQUEST_CODE = 0;

    private boolean checkWriteSettingsPermission() {
        // Returns true only if the app may write system settings; otherwise it opens the system
        // settings screen for this package and returns false, so the caller must check again
        // later.
        if (!Settings.System.canWrite(this)) {
            // 如果没有权限，引导用户至设置页面开启权限
            requestWriteSettingsPermission();
            return false;
        } else {
            // 已经有权限了，不需要申请
            return true;
        }
    }

    private void requestWriteSettingsPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        // The settings screen's result is delivered to onActivityResult with request code 0.
        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQUEST_CODE);
    }

    private void setScreenBrightness(int brightness) {
        // Clamps to 0..255 before writing, e.g. 300 becomes 255 and -5 becomes 0.
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 255) {
            brightness = 255;
        }
        // Without write-settings access nothing is written, and a toast asks for that access.
        if (Settings.System.canWrite(this)) {
            try {
                Settings.System.putInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "设置亮度失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请授予修改系统设置权限", Toast.LENGTH_SHORT).show();
        }
    }
}
