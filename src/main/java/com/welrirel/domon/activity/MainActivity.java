/*
 * Main screen of the app for the user's paired robot, with three tabs (home status, lucky draw,
 * settings). It shows the current robot's battery, mood, points and age, and sends robot commands
 * as JSON over MQTT. onCreate must call findView before initView, initData and setListener,
 * because they use the views it looks up and the DialogSequencer that initView creates. initData
 * subscribes to MainViewModel LiveData, and each handle*Result method reacts to one server call.
 * Robot state lives in SpManager and is refreshed through EventBus events. Startup dialogs go into
 * a shared queue that postConfig starts two seconds after the app-version check. The drawing flag
 * blocks tab switches and detail pages while a draw animation runs.
 */
package com.welrirel.domon.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.welrirel.domon.APP;
import com.welrirel.domon.R;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityMainBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.CollectionHelper;
import com.welrirel.domon.helper.DateHelper;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.helper.NetworkHelper;
import com.welrirel.domon.helper.NotificationPermissionHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.helper.Version;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.Mqtt;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.model.common.PushContentExtraVO;
import com.welrirel.domon.model.request.dream.BasicRobotDreamExistRequestVO;
import com.welrirel.domon.model.request.point.PointPrizeRequestVO;
import com.welrirel.domon.model.request.point.PointRequestVO;
import com.welrirel.domon.model.request.res.BasicResRobotStatisticRequestVO;
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO;
import com.welrirel.domon.model.request.robot.BasicAppUpgradeVersionRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO;
import com.welrirel.domon.model.request.upgrade.BasicAppVersionRequestVO;
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.model.response.config.ChallengeConfigResponseVO;
import com.welrirel.domon.model.response.config.ConfigResponseVO;
import com.welrirel.domon.model.response.config.FeedbackConfigResponseVO;
import com.welrirel.domon.model.response.point.BasicProbabilityResponseVO;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;
import com.welrirel.domon.model.response.res.BasicResResponseVO;
import com.welrirel.domon.model.response.res.BasicResRobotStatisticResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotAsrNameItemResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicAppVersionResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.AudioPlayer;
import com.welrirel.domon.utils.ClickUtils;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.DailyExecutor;
import com.welrirel.domon.utils.DialogSequencer;
import com.welrirel.domon.utils.DrawDreamTodayExecutor;
import com.welrirel.domon.utils.MqttTopicManager;
import com.welrirel.domon.utils.NetworkMonitor;
import com.welrirel.domon.utils.NotifyTodayExecutor;
import com.welrirel.domon.utils.PermissionChecker;
import com.welrirel.domon.utils.TimeUtils;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.view.dialog.AppUpdateDialog;
import com.welrirel.domon.view.dialog.BindSuccessDialog;
import com.welrirel.domon.view.dialog.DrawDreamDialog;
import com.welrirel.domon.view.dialog.LuckyDrawDialog;
import com.welrirel.domon.view.dialog.LuckyTabBottomSheetDialog;
import com.welrirel.domon.view.dialog.MYDeviceUpdateDialog;
import com.welrirel.domon.view.dialog.MYDeviceUpdateRebootDialog;
import com.welrirel.domon.view.dialog.MYDialog;
import com.welrirel.domon.view.dialog.MYPointDialog;
import com.welrirel.domon.view.dialog.MenuDialog;
import com.welrirel.domon.view.dialog.NewDrawDreamDialog;
import com.welrirel.domon.view.dialog.OpenNotifyDialog;
import com.welrirel.domon.view.dialog.QuestionnaireDialog;
import com.welrirel.domon.view.dialog.SelectNameDialog;
import com.welrirel.domon.viewmodel.MainViewModel;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import retrofit2.Call;

/**
 * getBinding, getViewModel, loading, mBackgroundHandler, logout, checkCurrentRobotUpgrade and the
 * super calls of onMessageEvent, onShowCurrentRobot and onRobotSwitch are not declared here, so
 * they come from BaseActivity or its ancestors.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Pattern with a four-digit year and two-digit month and day, joined by hyphens. It is shared
     * by showDate and by the date label that initData fills before any robot data arrives.
     */
    private static       DateTimeFormatter   formatter           = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Set true by postDrawPrize. It is cleared on a failed or empty draw response, or when the
     * user taps the result dialog. While it is true, setSelect, startScoreActivity and the point
     * dialogs return at once, and RobotPointEvent does not overwrite the points label.
     */
    private              boolean             drawing             = false;
    /**
     * The last successful draw response, kept from handleDrawResult.
     */
    private              PointPrizeResponseVO pointPrizeResponseVO;
    /**
     * Latest total prize points from RobotPointEvent. showDraw writes it to the label after the
     * animation, because the event skips the label while a draw is running.
     */
    private              String              totalPrizePoint;
    private              Integer             mockPoints          = 2000;
    private              LinearLayout        ll_robot;
    /**
     * Turned on and off by onDrawMusicToggle. It gates the drawing, draw-over and click sounds in
     * the draw flow, and it is passed to LuckyDrawDialog.
     */
    private              boolean             playDrawMusic       = true;
    /**
     * Comes from the server list in partialRefreshRobotList, or from the robot's mtyLv in
     * showBattery (1 when that is absent). It is shown by showSkill and passed to SkillActivity.
     */
    private              int                 skillPeriod         = 0;
    private              ImageView           iv_robot_avatar;
    private              Vibrator            vibrator;
    private              TextView            tv_logout;
    private              TextView            tvUsername;
    private              LinearLayout        ll_version;
    private              TextView            tv_version;
    private              TextView            tv_robot_name_right;
    private              TextView            tv_robot_sn;
    private              View                v_battery;
    private              View                v_setting;
    private              View                v_wifi;
    private              float               speed;
    private              ImageView           iv_gpt;
    private              LinearLayout        ll_robot_name_left;
    private              AppUpdateDialog     appUpdateDialog;
    private              LuckyDrawDialog     luckyDrawDialog;
    private              TextView            tv_connect;
    private              SelectNameDialog    selectNameDialog;
    private              DrawDreamDialog     drawDreamDialog;
    private              MYDeviceUpdateDialog myDeviceUpdateDialog;
    private              MYDeviceUpdateRebootDialog myDeviceUpdateRebootDialog;
    /**
     * Null until handleDeviceUpgradeResult stores a successful response. It is passed as is to
     * CheckDeviceUpdateActivity, so that page can receive null.
     */
    private              BasicAppUpgradeVersionResponseVO basicUpgradeResponseVO;   //设备升级Response
    /**
     * Computed during construction from the stored robot list, so SpManager must already be
     * readable when the activity is created. It is recomputed only after initData's list request.
     * Most features (probability, app version check, notify dialog, QR entry) are skipped while it
     * is false.
     */
    private              boolean             isPairDevice        = getBindDeviceState();

    /**
     * Posted 500 ms after the card-roll animation starts, so the loop sound begins during the
     * roll.
     */
    void playDrawSound() {
        if (playDrawMusic) {
            AudioPlayer.play(R.raw.drawing);
        }
    }

    /**
     * Posted 2000 ms after the animation starts. It shows the result dialog and then asks the
     * server again for the probability hint under the draw button.
     */
    void showDrawResult(PointPrizeResponseVO pointPrizeResponseVO) {
        if (pointPrizeResponseVO != null) {
            showDraw(pointPrizeResponseVO);
            postProbability();
        }
    }

    /**
     * Loads every clip used on this screen in initData, before anything plays. AudioPlayer.release
     * in onDestroy frees them.
     */
    private static void loadAudio() {
        AudioPlayer.load(R.raw.click_to_draw);
        AudioPlayer.load(R.raw.drawing);
        AudioPlayer.load(R.raw.draw_over);
        AudioPlayer.load(R.raw.click);
        AudioPlayer.load(R.raw.card_n);
        AudioPlayer.load(R.raw.card_r);
        AudioPlayer.load(R.raw.card_sr);
        AudioPlayer.load(R.raw.point_80_160_300);
        AudioPlayer.load(R.raw.point_800_voice);
        AudioPlayer.load(R.raw.empty_prize);
        AudioPlayer.load(R.raw.card_guinea_pig);
        AudioPlayer.load(R.raw.card_cat);
        AudioPlayer.load(R.raw.card_dog);
        AudioPlayer.load(R.raw.card_sheep);
    }

    /**
     * Written by setSelect: true only while the draw tab is the one selected.
     */
    private boolean inDrawPage;
    /**
     * One-shot flag. getLastDeviceUpdate(true) sets it on a robot switch, and
     * handleDeviceUpgradeResult reads and clears it. A switch therefore shows the update dialog
     * even when DailyExecutor has already fired today.
     */
    private boolean switchRobot     = false;
    /**
     * True when onCreate received a saved state bundle, i.e. the activity is being recreated.
     */
    private boolean savedInstanceState = false;

    /**
     * Fetches the robot list without storing it and copies the server's skillPeriod for the
     * current robot into the skill label. Robots are matched by robotCode. If the current robot is
     * not in the response, nothing changes. RobotPointEvent calls this while a paired robot shows
     * as disconnected.
     */
    private void partialRefreshRobotList() {
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                super.onApiSuccessUI(data);
                // equals is called on the stored code, so a current robot with a code must exist
                // when the response arrives.
                String robotCode = SpManager.getCurrentRobot().robotCode;
                for (int i = 0; i < data.size(); i++){
                    BasicRobotResponseVO robot = data.get(i);
                    if (robotCode.equals(robot.robotCode)){
                        skillPeriod = robot.skillPeriod;
                        showSkill(skillPeriod);
                        break;
                    }
                }
            }
        }.execute();
    }

    /**
     * Must run after findView: v_wifi, ll_people, ll_version, tv_connect, v_setting, iv_gpt,
     * ll_robot and the tab and radio views are fields that findView fills. Before that they are
     * null. Each handler is a named method, so one listener can be changed without touching the
     * others.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        getBinding().llRight.ivQrcodeEnter.setOnClickListener(this::onScanQrClick);
        getBinding().llLeft.flXmasEnter.setOnClickListener(this::openChristmasPage);
        getBinding().llRight.flWelrirelBaseSettings.setOnClickListener(this::openBaseSetPage);
        getBinding().llLeft.flCharacter.setOnClickListener(this::openCharacterPage);
        getBinding().llLeft.ivCard.setOnClickListener(this::openCardPage);
        getBinding().llRight.flOfficialServices.setOnClickListener(this::openOfficialServicesPage);
        getBinding().llRight.flDeveloper.setOnClickListener(this::openDeveloperPage);
        getBinding().llRight.flCheckDeviceUpdate.setOnClickListener(this::onDeviceUpdateClick);
        getBinding().llLeft.ivWifiPop.setOnClickListener(this::openWifiSetupPage);
        getBinding().includeNoNetwork.flBg.setOnClickListener(this::onRobotListRefreshClick);
        getBinding().llRight.flLogout.setOnClickListener(this::onLogoutClick);
        v_wifi.setOnClickListener(this::onNoConnectWifiClick);
        getBinding().llCenter.flDrawMusic.setOnClickListener(this::onDrawMusicToggle);
        getBinding().llRight.flVersion.setOnClickListener(this::openControlPage);
        getBinding().llLeft.llRobotNameLeft.setOnClickListener(this::onMenuClick);
        // Touch listeners, not click listeners: the brightness and volume bars need ACTION_DOWN
        // for vibration and ACTION_UP to send the final value.
        getBinding().llLeft.bcvLight.setOnTouchListener(this::onLightTouch);
        getBinding().llLeft.bcvVoice.setOnTouchListener(this::onVoiceTouch);
        getBinding().llRight.flSet.setOnClickListener(this::openSetPage);
        getBinding().llRight.flHelpCenter.setOnClickListener(this::openHelpCenterPage);
        getBinding().llRight.flAboutUs.setOnClickListener(this::openAboutUsPage);
        getBinding().llLeft.flDrawDream.setOnClickListener(this::onDrawDreamClick);
        getBinding().llLeft.flGrowthDiary.setOnClickListener(this::showComingSoon);
        ivLeft.setOnClickListener(this::onHomeTabClick);
        ivCenter.setOnClickListener(this::selectDrawTab);
        ivRight.setOnClickListener(this::selectSkillTab);
        llRadioEye.setOnClickListener(this::onCenterRadioClick);
        llRadioVoice.setOnClickListener(this::onBottomRadioClick);
        getBinding().llCenter.vItemDraw.setOnClickListener(this::onDrawPrizeClick);
        getBinding().llRight.flFactoryReset.setOnClickListener(this::onFactoryResetClick);
        getBinding().llCenter.flPoint.setOnClickListener(this::showPointHintClick);
        getBinding().llCenter.flPointHint.setOnClickListener(this::onPointBottomDialogClick);
        // A click listener makes the view clickable, so taps on this detail area are consumed and
        // do nothing.
        getBinding().llLeft.llAllScoreDetail.setOnClickListener(MainActivity::onIgnoreClick);
        getBinding().llLeft.llScoreDetail.setOnClickListener(this::onScoreDetailClick);
        ll_people.setOnClickListener(this::openPeoplePage);
        getBinding().llLeft.flEyes.setOnClickListener(this::onEyeEnterClick);
        getBinding().llLeft.flVoice.setOnClickListener(this::onVoiceEnterClick);
        getBinding().llLeft.flSkill.setOnClickListener(this::onSkillEnterClick);
        // Same as the detail area above: the version row takes taps without doing anything.
        ll_version.setOnClickListener(MainActivity::onEmptyClick);
        tv_connect.setOnClickListener(this::openAddRobotPage);
        v_setting.setOnClickListener(this::openRobotControlPage);
        iv_gpt.setOnClickListener(this::onGptToggleClick);
        getBinding().llRight.tvGoToQuestionnaire.setOnClickListener(this::openQuestionnairePage);
        getBinding().llRight.ivAvatar.setOnClickListener(this::openUserPage);
        getBinding().llRight.llUsername.setOnClickListener(this::openUserPageFromName);
        getBinding().llRight.flBind.setOnClickListener(this::onRobotEntryClick);
        getBinding().llBind.setOnClickListener(this::onUnbindClick);
        ll_robot.setOnClickListener(this::onRobotEntry);
    }
    private ImageView         ivLeft;
    private ImageView         ivCenter;
    private ImageView         ivRight;
    private ImageView         ivAward;
    private TextView          tvPoints;
    private LinearLayout      llLeft;
    private LinearLayout      llRight;
    private FrameLayout       flCenter;
    private LinearLayout      llRadioEye;
    private TextView          tv_age_day;
    private TextView          tv_age_hour;
    private TextView          tvDate;
    private LinearLayout      llRadioVoice;
    private LinearLayout      llScore;
    private LinearLayout      ll_people;
    private OpenNotifyDialog  openNotifyDialog;
    /**
     * Cleared in onPause and set again in onResume. runMqttSubscribeLoop checks it after its sleep
     * to decide whether to reconnect and post itself again.
     */
    private boolean           threadRunning = true;
    private TextView          tvPeopleNum;
    private ImageView         ivAvatar;
    /**
     * Prize section of the config response. Its resName goes to the Christmas page only when the
     * challenge section is present too.
     */
    private BasicResResponseVO prize;
    private BasicRobotAsrNameItemResponseVO basicRobotAsrNameItemResponseVO;
    private final Integer                   DEDUCT_POINTS = 160;
    /**
     * Sets up views that do not depend on server data. Language codes 1, 2 and 4 each get their
     * own Christmas entry icon; any other code keeps the layout's image. The DialogSequencer is
     * created here, so initData and later handlers can queue dialogs. The no-network overlay or
     * the main content is chosen once, from the connection state at creation.
     */
    private void initView() {
        switch (CommonUtils.getLanguageCode()){
            case 1:
                getBinding().llLeft.ivXmasMonth.setImageResource(R.drawable.enter_xmas_cn_icon);
                break;
            case 2:
                getBinding().llLeft.ivXmasMonth.setImageResource(R.drawable.enter_xmas_jp_icon);
                break;
            case 4:
                getBinding().llLeft.ivXmasMonth.setImageResource(R.drawable.enter_xmas_zh_hant_icon);
                break;
        }
        sequencer = new DialogSequencer();
        if (SpManager.getIsDeveloper()){
            getBinding().llRight.flDeveloper.setVisibility(View.VISIBLE);
        } else {
            getBinding().llRight.flDeveloper.setVisibility(View.GONE);
        }
        if (NetworkHelper.isNetworkConnected()){
            getBinding().includeNoNetwork.flBg.setVisibility(View.GONE);
            getBinding().flAllContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().includeNoNetwork.flBg.setVisibility(View.VISIBLE);
            getBinding().flAllContent.setVisibility(View.GONE);
        }
        // Code 1 gets its own plush image; every other code uses the shared one.
        getBinding().llCenter.ivDrawPlush.setImageResource(CommonUtils.getLanguageCode() == 1 ? R.drawable.luck_draw_plush_china :R.drawable.luck_draw_plush);
        try {
            // The hunger GIF loops from the start. The card-roll GIF plays one pass and is stopped
            // at once, so it moves only when startLuckyDraw resets and starts it. A resource read
            // failure is logged and the GIFs are left unset.
            popGifDrawable = new GifDrawable(getResources(), R.drawable.hunger);
            getBinding().llLeft.givHunger.setImageDrawable(popGifDrawable);
            popGifDrawable.start();
            gifDrawable = new GifDrawable(getResources(), R.drawable.card_roll);
            gifDrawable.setLoopCount(1);
            getBinding().llCenter.givCardRoll.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
            LogHelper.e(e.getMessage());
        }
    }
    /**
     * Cached by onShowCurrentRobot. setVoiceProgress, onNoConnectWifiClick and onRobotResetClick
     * read this copy instead of calling SpManager again.
     */
    private BasicRobotResponseVO currentRobot;
    /**
     * Takes epoch milliseconds and formats the local date in the device's default zone. Callers
     * holding seconds multiply by 1000 first, as onShowCurrentRobot does with createTimestamp.
     */
    public static void showDate(TextView textView, Long timestamp) {
        Date date = new Date(timestamp);
        LocalDateTime localDateTime = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
        textView.setText(formatter.format(localDateTime));
    }
    /**
     * Runs once from onCreate after initView. It starts push, the network monitor and audio,
     * subscribes every ViewModel handler, and restores the user and robot list. It then starts the
     * app-version check that leads to the dialog queue, and queues the startup dialogs and delayed
     * checks for a paired robot.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        // Grants the push library's collection consent before JPushInterface.init.
        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(this);
        String registrationID = JPushInterface.getRegistrationID(this);
        Log.d("JPush", "Registration ID: " + registrationID);
        // The HMS availability call returns 0 (ConnectionResult.SUCCESS) when the services are
        // present. Here the result is only logged.
        int isHuaweiAvailable = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this);
        if (isHuaweiAvailable == 0) {
            Log.d("JPush", "华为推送通道可用");
        }
        // The null check keeps a repeated call from starting a second monitor. onDestroy stops the
        // one started here.
        if (networkMonitor == null){
            networkMonitor = new NetworkMonitor();
            networkMonitor.startMonitoring(this);
        }
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        loadAudio();
        // Each observer is bound to this activity's lifecycle and gets Loading, Error and Success
        // states. The two static handlers touch no activity state.
        getViewModel().getExistNewDream().observe(this, this::handleNewDreamResult);
        getViewModel().getConfig().observe(this, this::handleConfigResult);
        getViewModel().getAppLatestAppVersion().observe(this, this::handleAppVersionResult);
        getViewModel().getDeviceLatestVersion().observe(this, this::handleDeviceUpgradeResult);
        getViewModel().getRobotReset().observe(this, this::handleResetResult);
        getViewModel().getSyncPointData().observe(this, MainActivity::handleSyncPointResult);
        getViewModel().getChargePrizePoint().observe(this, MainActivity::handlePointAddResult);
        getViewModel().getRobotStatistic().observe(this, this::handleRobotStatisticResult);
        getViewModel().getModify().observe(this, this::handleModifyResult);
        getViewModel().getPrizePercent().observe(this, this::handlePrizePercentResult);
        getViewModel().getData().observe(this, this::handleDrawResult);
        // A missing user profile is restored from the stored login response, when there is one.
        if (SpManager.getUser() == null) {
            BasicUserLoginResponseVO userLogin = SpManager.get(BasicUserLoginResponseVO.class);
            if (userLogin != null) {
                SpManager.setUserLogin(userLogin);
            }
        }
        // Shows the home tab at once. With no robot known, setSelect shows the unbind placeholder
        // until the request below finishes.
        setSelect(true, false, false);
        // Same condition as setSelect's placeholder branch: fetch the list only when nothing is
        // stored. A non-empty result is stored. An empty one clears both the list and the current
        // robot. Success and failure both recompute isPairDevice and redraw the home tab, so the
        // layout changes from the placeholder to the robot views.
        if (!isPairDevice && SpManager.getAllRobotList().isEmpty()){
            new AsyncTaskHttp<List<BasicRobotResponseVO>>(MainActivity.this, false) {
                @Override
                public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                    return ApiManager.getInstance().getRobotListByUserCode();
                }

                @Override
                public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                    super.onApiSuccessUI(data);
                    if (CollectionHelper.isNotEmpty(data)) {
                        SpManager.setRobotList(data);
                        // With two or more robots, the first robot's code goes out as a
                        // RobotRefreshEvent, and onRobotSwitch handles it. It returns at once if
                        // that robot is already current. A single robot posts nothing.
                        if (data.size() > 1){
                            BasicRobotResponseVO currentRobot = data.get(0);
                            EventBus.getDefault().post(new EventBusManager.RobotRefreshEvent(currentRobot.getRobotCode()));
                        }
                    } else {
                        SpManager.setRobotList(null);
                        SpManager.switchCurrentRobot(null);
                    }
                    isPairDevice = getBindDeviceState();
                    setSelect(true, false, false);
                }

                @Override
                public void onApiFailedUI(int errCode, String errMsg) {
                    super.onApiFailedUI(errCode, errMsg);
                    isPairDevice = getBindDeviceState();
                    setSelect(true, false, false);
                }
            }.execute();
        }
        // The eye option starts selected; the voice option is selected only when tapped.
        setRadioSelect(true, false);
        LocalDateTime currentDate = LocalDateTime.now();
        tvDate.setText(currentDate.format(formatter));

        // Runs before the current-robot check. Its response decides when postConfig runs, and
        // postConfig is what starts the queued dialogs.
        postAppLastVersion();
        BasicRobotResponseVO current = SpManager.getCurrentRobot();
        // Without a current robot, none of the dialogs, delayed checks or push handling below are
        // set up.
        if(current == null ){
            return;
        }
        if (isPairDevice && current.getNickname() != null && StringUtils.isNotEmpty(current.getNickname())){
            getBinding().llLeft.tvRobotNameLeft.setText(SpManager.getCurrentRobot().getNickname());
        }
        // && binds tighter than ||. The bind dialog is queued when the intent asks for name
        // selection, or when the robot is both disconnected and unnamed. Passing true only queues
        // it, it does not show it.
        if (isPairDevice && (getIntent().getBooleanExtra("showSelectName", false) || !current.isConnected() && current.nickname == null)){
            showBindSuccessDialog(true);
        }
        // 判断是否开启过画梦
        boolean startDrawDream = UserSpManager.getBoolean("start_draw_dream", false);
        // For dream value 2, when drawing has not been started and DrawDreamTodayExecutor allows
        // it today, the intro dialog is queued. dream_show_number starts at 3 and drops by one
        // each time, so it goes 3, 2, 1, 0. After three days with a display it stops.
        if (isPairDevice && current.dream != null && current.dream == 2 && !startDrawDream && DrawDreamTodayExecutor.shouldExecuteToday(this)){
            int showNumber = UserSpManager.getInt("dream_show_number", 3);
            if( showNumber > 0){
                showDrawDreamDialog(true);
                UserSpManager.putInt("dream_show_number", showNumber - 1);
            }
        }
        // For dream value 1, the server is asked whether a dream newer than the stored timestamp
        // exists (0 when nothing is stored). handleNewDreamResult shows the popup and dialog.
        if (isPairDevice && current.dream != null && current.dream == 1){
            BasicRobotDreamExistRequestVO param = new BasicRobotDreamExistRequestVO();
            param.robotCode = SpManager.getCurrentRobot().robotCode;
            param.latestDreamTimestamp = UserSpManager.getInt("draw_dream_new_time", 0);
            getViewModel().existNewDream(param);
        }
        // Both tasks are fields, so onDestroy can remove these exact instances from the shared
        // handler. The notify check waits 10 s and the QR entry 1 s.
        ActivityHelper.getHandler().postDelayed(notifyCheckTask, 10000);
        ActivityHelper.getHandler().postDelayed(qrCodeEnterTask, 1000);
        if (isPairDevice){
            getViewModel().registerDeviceToken();
        }
        pushJump(1000);
    }
    /**
     * Maps a push template to a tab: new dream to home, point limit to draw, robot upgrade to the
     * right tab. Unknown and missing types are ignored.
     */
    void handlePushJump() {
        // onNewIntent calls setIntent before posting this, so the extra read here is always from
        // the most recent launch.
        PushContentExtraVO pushContentExtraVO = (PushContentExtraVO) getIntent().getSerializableExtra("pushContentExtraVO");
        if (pushContentExtraVO == null || pushContentExtraVO.templateType == null){
            return;
        }
        switch (pushContentExtraVO.templateType){
            case "new_dream":
                setSelect(true,false, false);
                break;
            case "point_limit":
                setSelect(false,true, false);
                break;
            case "robot_upgrade":
                setSelect(false,false, true);
                break;
        }
    }
    /**
     * Posting with a delay runs handlePushJump after onCreate or onNewIntent has returned. Its tab
     * choice then replaces the home tab set during setup. The runnable is a new lambda each time
     * and is not removed in onDestroy.
     */
    private void pushJump(long delay){
        ActivityHelper.getHandler().postDelayed(this::handlePushJump, delay);
    }
    /**
     * Callers pass exactly one true flag. While drawing, the call is ignored, so the tab cannot
     * change during an animation. With no robot stored, the home and draw content stay hidden
     * whatever tab is asked for. The unbind placeholder covers them unless the settings tab is
     * chosen, and that tab then shows the unbind image and the add prompt.
     */
    private void setSelect(boolean left,
                           boolean center,
                           boolean right) {
        if (drawing){
            return;
        }
        if (center){
            inDrawPage  = true;
        } else {
            inDrawPage  = false;
        }
        // Matches the guard in initData: no pairing flag and an empty stored list mean there is no
        // robot to show.
        if (!isPairDevice && SpManager.getAllRobotList().isEmpty()){
            getBinding().llLeft.getRoot().setVisibility(View.GONE);
            getBinding().llCenter.getRoot().setVisibility(View.GONE);
            if (right){
                getBinding().llRight.ivPersonMainBind.setImageResource(R.drawable.person_main_unbind);
                getBinding().llRight.llBindAdd.setVisibility(View.VISIBLE);
            }
            getBinding().llUnbind.setVisibility(right?View.GONE:View.VISIBLE);
        } else {
            getBinding().llUnbind.setVisibility(View.GONE);
            getBinding().llLeft.getRoot().setVisibility(left?View.VISIBLE:View.GONE);
            getBinding().llCenter.getRoot().setVisibility(center?View.VISIBLE:View.GONE);
            if (right){
                getBinding().llRight.ivPersonMainBind.setImageResource(R.drawable.welrirel);
                getBinding().llRight.llBindAdd.setVisibility(View.GONE);
            }
        }
        getBinding().llRight.getRoot().setVisibility(right?View.VISIBLE:View.GONE);
        getBinding().ivLeft.setSelected(left);
        getBinding().ivCenter.setSelected(center);
        getBinding().ivRight.setSelected(right);
    }
    /**
     * True only when the stored robot list is non-null and has at least one entry. The field
     * initializer calls this during construction.
     */
    private boolean getBindDeviceState() {
        List<BasicRobotResponseVO> allRobots = SpManager.getAllRobotList();
        if (allRobots != null && !allRobots.isEmpty()) {
            return true;
        }
        return false;
    }

    private void setRadioSelect(boolean eye, boolean voice) {
        llRadioEye.setSelected(eye);
        llRadioVoice.setSelected(voice);
    }
    private QuestionnaireDialog   questionnaireDialog;
    private GifDrawable         gifDrawable;
    private GifDrawable         popGifDrawable;
    private ChallengeConfigResponseVO      challenge;
    private MYDialog            growUpDialog;

    /**
     * Runs on mBackgroundHandler and blocks that thread for 5 s per pass. If the activity is still
     * resumed, it reconnects and subscribes and then posts itself again. This gives a roughly
     * five-second retry loop while the screen is in front. After onPause the next pass finds
     * threadRunning false and stops. Any exception, including an interrupt during the sleep, is
     * logged and also stops the loop until the next onResume.
     */
    void runMqttSubscribeLoop() {
        try {
            Thread.sleep(5000);
            if(threadRunning){
                MqttHelper.asyncConnectAndSubscribe();
                startAsyncConnectAndSubscribe();
            }
        } catch(Exception e) {
            LogHelper.e(e.getMessage());
        }
    }
    /**
     * Runs on every return to the screen. It refreshes the user header, asks for the current robot
     * to be redrawn, tops up the robot list and red-dot statistics, syncs points over HTTP for a
     * disconnected robot, restarts the MQTT loop and reloads the draw probability hint.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
        EventBus.getDefault().post(new EventBusManager.ShowCurrentRobotEvent());
        getRobotList();
        postHomeRobotStatistic();
        if (SpManager.getCurrentRobot() != null && SpManager.getCurrentRobot().robotCode != null && !SpManager.getCurrentRobot().isConnected()) {
            //断开连接用同步积分接口
            BaseRobotRequestVO param = new BaseRobotRequestVO();
            param.setRobotCode(SpManager.getCurrentRobot().robotCode);
            getViewModel().syncPointData(param);
        }
        // Must be set before the loop is posted, or its first pass would see the value onPause
        // left and stop.
        threadRunning = true;
        startAsyncConnectAndSubscribe();
        postProbability();
    }

    /**
     * Skipped until a robot is paired. It uses the same pool code as postDrawPrize, so the hint
     * matches the pool being drawn. handlePrizePercentResult shows the result.
     */
    public void postProbability() {
        if (isPairDevice){
            PointPrizeRequestVO param = new PointPrizeRequestVO();
            param.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
            param.setPoolCode("P_default");
            getViewModel().probability(param);
        }
    }

    /**
     * The server expects seconds, so the millisecond day bounds are divided by 1000: 1700000000000
     * ms becomes 1700000000 s.
     */
    private void postTodayScore() {
        PointRequestVO param = new PointRequestVO();
        param.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
        param.setTimestampStart(TimeUtils.INSTANCE.getStartOfTodayTimestamp() / 1000);
        param.setTimestampEnd(TimeUtils.INSTANCE.getEndOfTodayTimestamp() / 1000);
        getViewModel().postInteractionList(param);
    }

    /**
     * The sequencer start is scheduled 2 s after the config request whatever the request returns.
     * This starts the dialogs queued during startup, together with the questionnaire queued by
     * handleConfigResult if its response came first.
     */
    private void postConfig() {
        getViewModel().config();
        ActivityHelper.getHandler().postDelayed(startShowingTask, 2000);
    }

    /**
     * Runs only for a paired robot. The robot's current firmware version is sent when known,
     * otherwise an empty request. handleAppVersionResult decides whether postConfig follows.
     */
    private void postAppLastVersion() {
        if (isPairDevice){
            if (SpManager.getCurrentRobot() != null && SpManager.getCurrentRobot().currentVersion != null){
                BasicAppVersionRequestVO basicAppVersionRequestVO = new BasicAppVersionRequestVO();
                basicAppVersionRequestVO.setCurrentRobotVersion(SpManager.getCurrentRobot().currentVersion);
                getViewModel().appLatestVersion(basicAppVersionRequestVO);
            } else {
                BasicAppVersionRequestVO basicAppVersionRequestVO = new BasicAppVersionRequestVO();
                getViewModel().appLatestVersion(basicAppVersionRequestVO);
            }
        }
    }
    private boolean       firstShowDialog = true;
    DialogSequencer sequencer;
    /**
     * Held in a field so onDestroy can remove the pending instance from the shared handler.
     */
    private final Runnable startShowingTask = () -> sequencer.startShowing();
    private LuckyTabBottomSheetDialog bottomDialog;
    private MYPointDialog myPointDialog;
    /**
     * Created once. Dismissing it starts the dialog queue. When isForce is not 2,
     * handleAppVersionResult skips postConfig, so this dismissal is what lets the queued dialogs
     * appear. When isForce is 2, the dialog is not shown here.
     */
    private void showAppUpdateDialog(BasicAppVersionResponseVO data) {
        if (appUpdateDialog == null) {
            appUpdateDialog = new AppUpdateDialog(this);
            appUpdateDialog.setOnListener(this::onAppUpdateClick);
            appUpdateDialog.setOnDismissListener(dialog -> {
                sequencer.startShowing();
            });
        }
        if (data.getIsForce() != 2 && !appUpdateDialog.isShowing()) {
            appUpdateDialog.show();
        }
    }
    private BindSuccessDialog bindSuccessDialog;
    /**
     * Sends the volume from onVoiceTouch (0 to 100) as a JSON order tagged volume, as UTF-8 bytes,
     * at QoS 1 (at-least-once delivery). The topic is built from the current robot's code. Any
     * exception, including one from a missing current robot, is printed and the message is
     * dropped.
     */
    public void sendVolumeMsgToServer(int progress) {
        try{
            MqttOrder d       = new MqttOrder();
            d.setTag("volume");
            d.setOrder(progress);
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getVolumeTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * On first creation the dialog goes into the startup queue and gets the handler that opens the
     * name page. The parameter hides the field of the same name. True only leaves the dialog
     * queued; false also shows it at once unless it is already visible.
     */
    private void showBindSuccessDialog(boolean firstShowDialog) {
        if (bindSuccessDialog == null) {
            bindSuccessDialog = new BindSuccessDialog(this);
            sequencer.addDialog(true, bindSuccessDialog);
            bindSuccessDialog.setOnListener(this::openSelectNamePage);
        }
         if (!firstShowDialog && !bindSuccessDialog.isShowing()) {
            bindSuccessDialog.show();
        }
    }
    /**
     * Same publish pattern as the volume message: an order tagged checkUpdate with value 1, on the
     * robot's check-update topic.
     */
    public void sendCheckDeviceUpdateMsgToServer() {
        try{
            MqttOrder d       = new MqttOrder();
            d.setTag("checkUpdate");
            d.setOrder(1);
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getCheckDeviceUpdateTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Order tagged grown with value 1, on the robot's grown topic. Failures are printed and the
     * message is dropped.
     */
    public void sendGrownMsgToServer() {
        try{
            MqttOrder d       = new MqttOrder();
            d.setTag("grown");
            d.setOrder(1);
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getGrownTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Order tagged reset with value 1, on the factory-reset topic. onRobotResetClick sends it
     * right after the HTTP reset request.
     */
    public void sendResetMsgToServer() {
        try{
            MqttOrder d       = new MqttOrder();
            d.setTag("reset");
            d.setOrder(1);
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getFactoryResetTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Brightness from onLightTouch (0 to 100), tagged brightness, published like the volume order
     * on the robot's brightness topic.
     */
    public void sendBrightnessMsgToServer(int progress) {
        try{
            MqttOrder d       = new MqttOrder();
            d.setTag("brightness");
            d.setOrder(progress);
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getBrightnessTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    private MYDialog            myDialog;

    private PopupWindow popupWindow;

    /**
     * Builds one menu row per stored robot, with connection state, code and serial number.
     * StringUtils.isEmpty treats null as empty, so both null and empty nicknames fall back to the
     * default robot name. With no robots stored, no menu opens.
     */
    private void showMenuDialogWindow() {
        List<BasicRobotResponseVO> robotList = SpManager.getAllRobotList();
        if (CollectionHelper.isEmpty(robotList)) {
            return;
        }
        MenuDialog menuDialog = new MenuDialog(this);
        ArrayList<MenuDialog.Menu> menuList = new ArrayList<>();
        for (BasicRobotResponseVO robot : robotList) {
            MenuDialog.Menu device = new MenuDialog.Menu();
            device.connected = robot.isConnected();
            device.robotCode = robot.getRobotCode();
            List<BasicRobotAsrNameItemResponseVO> asrNameList = robot.getAsrNameList();
            if (asrNameList != null) {
                for (int i = 0; i < asrNameList.size(); i++) {
                    if (asrNameList.get(i).selected == 1) {
                        break;
                    }
                }
            }
            if (!StringUtils.isEmpty(robot.nickname)){
                device.name = robot.nickname;
            } else {
                device.name = this.getString(R.string.welrirel_name);
            }
            device.sn = robot.getSerialNo();
            menuList.add(device);
        }
        menuDialog.setMenu(menuList);
        menuDialog.setTitleText(this.getString(R.string.welrirel_list));
        menuDialog.show();
    }

    /**
     * Passes the today-score text exactly as shown on the home tab, so the detail page starts with
     * the same value.
     */
    private void startScoreActivity() {
        if (drawing) {
            return;
        }
        Intent intent = new Intent(this, ScoreActivity.class);
        intent.putExtra("score", getBinding().llLeft.tvMainTodayScore.getText().toString());
        startActivity(intent);
    }

    /**
     * Created on first use and reused. It cannot open during a draw.
     */
    private void showPointBottomDialog() {
        if (drawing) {
            return;
        }
        if (bottomDialog == null) {
            bottomDialog = new LuckyTabBottomSheetDialog(this);
        }
        bottomDialog.show();
    }

    /**
     * Same lazy reuse and draw guard as the bottom sheet.
     */
    private void showPointHintDialog() {
        if (drawing) {
            return;
        }
        if (myPointDialog == null) {
            myPointDialog = new MYPointDialog(this);
        }
        myPointDialog.show();
    }

    /**
     * Calls the server logout with a loading indicator. The local logout runs from onPostExecute,
     * not from the success callback.
     */
    private void goToLogout() {
        new AsyncTaskHttp<Void>(this, true) {
            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                return ApiManager.getInstance().logout();
            }

            @Override
            public void onPostExecute(Void data) {
                super.onPostExecute(data);
                logout();
            }
        }.execute();
    }

    /**
     * Maps 0 to 100 onto the bar's 0 to 1 range: 50 gives 0.5 and the white icon, 10 gives 0.1 and
     * the gray icon. Values above 10 use white.
     */
    private void setLightProgress(int progress) {
        if (progress > 10) {
            getBinding().llLeft.ivBcvLight.setImageResource(R.drawable.icon_light_white);
        } else {
            getBinding().llLeft.ivBcvLight.setImageResource(R.drawable.icon_light_gray);
        }
        getBinding().llLeft.bcvLight.setProgress(progress/100f);
    }

    /**
     * Reads mute from the cached currentRobot, so onShowCurrentRobot must have set it first (it
     * calls this right after). Mute value 1 gives the gray bar and closed icon whatever the level.
     * Otherwise the 10 threshold picks the icon, as for brightness.
     */
    private void setVoiceProgress(int progress) {
        if (currentRobot.getMute() == 1) {
            getBinding().llLeft.bcvVoice.setDefaultBarColor(R.color.gray_common);
            getBinding().llLeft.ivBcvVoice.setImageResource(R.drawable.icon_voice_gray_close);
        } else {
            getBinding().llLeft.bcvVoice.setDefaultBarColor(R.color.purple_common);
            if (progress > 10) {
                getBinding().llLeft.ivBcvVoice.setImageResource(R.drawable.icon_voice_white);
            } else {
                getBinding().llLeft.ivBcvVoice.setImageResource(R.drawable.icon_voice_gray);
            }
        }
        getBinding().llLeft.bcvVoice.setProgress(progress/100f);
    }

    /**
     * Timeline of one draw: the one-pass card roll restarts at once, the loop sound starts at 500
     * ms, and the result dialog appears at 2000 ms. The response is captured by the lambda, so a
     * later draw cannot change which result is shown.
     */
    private void startLuckyDraw(PointPrizeResponseVO pointPrizeResponseVO) {
        gifDrawable.reset();
        gifDrawable.start();
        ActivityHelper.getHandler().postDelayed(this::playDrawSound, 500);
        ActivityHelper.getHandler().postDelayed(() -> showDrawResult(pointPrizeResponseVO), 2000);
    }

    /**
     * Writes the points label that RobotPointEvent skipped during the draw. A new dialog is built
     * for each draw, and its listener goes to onDrawResultClick, which clears the drawing flag.
     */
    private void showDraw(PointPrizeResponseVO pointPrizeResponseVO) {
        if (totalPrizePoint != null) {
            tvPoints.setText(totalPrizePoint);
        }
        if (playDrawMusic) {
            AudioPlayer.play(R.raw.draw_over);
        }
        luckyDrawDialog = new LuckyDrawDialog(this, playDrawMusic, false);
        luckyDrawDialog.setOnListener(view -> onDrawResultClick(pointPrizeResponseVO, view));
        luckyDrawDialog.setPrizeType(pointPrizeResponseVO);
        luckyDrawDialog.show();
    }

    /**
     * 初始化用户信息
     */
    void showUserInfo() {
        // Called from onResume and as the callback of getUserDetail in onCreate. With no stored
        // user, the header keeps its current contents.
        BasicUserResponseVO userInfo = SpManager.getUser();
        if(userInfo == null) {
            return;
        }
        tvUsername.setText(userInfo.getNickname());
        getBinding().llRight.tvEnding.setText(userInfo.getEmail());
        if(StringHelper.isNotBlank(userInfo.getAvatar())) {
            // The avatar request carries the header set from AppConstants and uses the shared
            // circle option from APP. A blank avatar URL leaves the placeholder.
            Glide.with(this)
                    .load(new GlideUrl(userInfo.getAvatar(), AppConstants.INSTANCE.getREFERER()))
                    .apply(APP.getCircleOption())
                    .into(ivAvatar);
        }
    }

    void onNoConnectWifiClick(View view){
        // MainActivity中的断开wifi提示View的点击事件处理
        if(!currentRobot.isConnected()) {
            // Uses the cached currentRobot; for a connected robot the tap does nothing.
            cn.jpush.android.ad.ViewModelHelper.startActivity(this, WifiActivity.class);
        }
    }

    /**
     * Result of postPrizeList. A failure or an empty response clears drawing and hides the loader
     * with a message. A success hides the loader and starts the animation, but drawing stays true
     * until the result dialog is tapped.
     */
    void handleDrawResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            drawing = false;
            loading.dismiss();
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
            ToastHelper.showLong(getString(R.string.network_not_connected));
        } else if (model instanceof LiveDataStateModel.Success) {
            loading.dismiss();
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && response.getData() != null) {
                pointPrizeResponseVO = (PointPrizeResponseVO) response.getData();
                startLuckyDraw(pointPrizeResponseVO);
                Integer prizeType = pointPrizeResponseVO.getPrizeType();
                // Prize types 1, 2 and 3 set the eye, skill and voice new-item flags. showRedDot
                // reads these flags, and the matching page entry clears them.
                switch (prizeType) {
                    case 1:
                        SpManager.setBoolean("drawEye", true);
                        break;
                    case 2:
                        SpManager.setBoolean("drawSkill", true);
                        break;
                    case 3:
                        SpManager.setBoolean("drawVoice", true);
                        break;
                }
                // Marks the won theme as not selected, keyed by its theme code.
                SpManager.setBoolean("selectedTheme" + pointPrizeResponseVO.getPrize().getThemeCode(), false);
            } else {
                drawing = false;
                if (response != null) {
                    ToastHelper.showLong(response.getMsg());
                }
            }
        }
    }

    /**
     * Runs 10 s after initData. It needs a paired robot with all three notice settings present.
     * The notify prompt is offered when all three are 2, or when system notifications are off. For
     * example 2, 2, 2 offers it, while 1, 2, 2 with permission granted does not.
     */
    void handleNotifyCheck() {
        BasicRobotResponseVO currentRobot = SpManager.getCurrentRobot();
        if (currentRobot == null) {
            return;
        }
        Integer noticeNewDream = currentRobot.getNoticeNewDream();
        Integer noticePointLimit = currentRobot.getNoticePointLimit();
        Integer noticeUpgrade = currentRobot.getNoticeUpgrade();
        if (!isPairDevice) {
            return;
        }
        if (noticeNewDream == null || noticePointLimit == null || noticeUpgrade == null) {
            return;
        }
        if ((noticeNewDream == 2 && noticePointLimit == 2 && noticeUpgrade == 2) || !NotificationPermissionHelper.INSTANCE.checkNotificationStatus(this)) {
            showOpenNotifyDialog(false);
        }
    }

    /**
     * Runs 1 s after initData, so the QR entry appears only once a paired robot is known.
     */
    void showQrCodeEnter() {
        if (isPairDevice){
            getBinding().llRight.ivQrcodeEnter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result of existNewDream. Only a true Boolean payload shows the popup over the dream entry
     * and queues the new-dream dialog. Errors are only printed.
     */
    void handleNewDreamResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && response.getData() != null && (Boolean) response.getData()) {
                showNewDrawingPopup();
                showNewDrawDreamDialog();
            }
        }
    }

    /**
     * showAsDropDown places the popup below the anchor. The y offset of minus its height, then
     * another 150 px, lifts it above the entry. The x offset is width minus 200: a 300 px wide
     * entry shifts it 100 px right. The popup takes no focus and ignores outside taps, so it stays
     * until dismissNewDrawingPopup runs.
     */
    private void showNewDrawingPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.draw_dream_main_pop_bg, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(getBinding().llLeft.flDrawDream, getBinding().llLeft.flDrawDream.getWidth() - 200, -getBinding().llLeft.flDrawDream.getHeight() - 150);
    }

    /**
     * Setting the reference to null makes later calls no-ops until the popup is shown again.
     */
    private void dismissNewDrawingPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private NewDrawDreamDialog newDrawDreamDialog;

    /**
     * Created once with its confirm handler. True queues it behind other startup dialogs; false,
     * from a tap on the dream entry, shows it at once.
     */
    private void showDrawDreamDialog(boolean addToSequence) {
        if (drawDreamDialog == null) {
            drawDreamDialog = new DrawDreamDialog(this);
            drawDreamDialog.setOnListener(this::onDrawDreamConfirm);
        }
        if (addToSequence) {
            sequencer.addDialog(true, drawDreamDialog);
        } else {
            drawDreamDialog.show();
        }

    }

    /**
     * The dialog is queued only when it is first created. Later calls neither queue it nor show
     * it.
     */
    private void showNewDrawDreamDialog() {
        if (newDrawDreamDialog == null) {
            newDrawDreamDialog = new NewDrawDreamDialog(this);
            sequencer.addDialog(true, newDrawDreamDialog);
            newDrawDreamDialog.setOnListener(this::onNewDrawDreamConfirm);
        }
    }

    /**
     * The questionnaire and the Christmas entry each appear only while the current epoch-second
     * time is inside their server window, ends included. A missing feedback or challenge section
     * is treated as having no window.
     */
    void handleConfigResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            // Only the string "0" counts as success. Any other code, or a null response, leaves
            // both entries as they are.
            if (response != null && Objects.equals(response.getCode(), "0")) {
                ConfigResponseVO configResponseVO = (ConfigResponseVO) response.getData();
                if (configResponseVO != null) {
                    FeedbackConfigResponseVO feedback = configResponseVO.getFeedback();
                    Integer brainInnovateEndTimestamp = feedback != null ? feedback.brainInnovateEndTimestamp : null;
                    Integer brainInnovateStartTimestamp = feedback != null ? feedback.brainInnovateStartTimestamp : null;
                    long currentTimeSeconds = System.currentTimeMillis() / 1000;

                    // Both bounds are inclusive seconds. With start 1000 and end 2000, a current
                    // time of 1500 or 2000 queues the questionnaire dialog and shows its entry,
                    // and 2001 does not. Outside the window the entry is not hidden here.
                    if (brainInnovateEndTimestamp != null && brainInnovateStartTimestamp != null &&
                            currentTimeSeconds >= brainInnovateStartTimestamp &&
                            currentTimeSeconds <= brainInnovateEndTimestamp) {
                        showQuestionnaireDialog();
                        getBinding().llRight.flQuestionnaire.setVisibility(View.VISIBLE);
                    }

                    // Both sections are stored even when their window is closed, because
                    // openChristmasPage reads them later.
                    challenge = configResponseVO.getChallenge();
                    prize = configResponseVO.getPrize();
                    Integer powerOnSwitchStartTimestamp = challenge != null ? challenge.getPowerOnSwitchStartTimestamp() : null;
                    Integer powerOnSwitchEndTimestamp = challenge != null ? challenge.getPowerOnSwitchEndTimestamp() : null;
                    if (powerOnSwitchStartTimestamp != null && powerOnSwitchEndTimestamp != null &&
                            currentTimeSeconds >= powerOnSwitchStartTimestamp &&
                            currentTimeSeconds <= powerOnSwitchEndTimestamp){
                        getBinding().llLeft.flXmasEnter.setVisibility(View.VISIBLE);
                    }
                } else {
                    getBinding().llRight.flQuestionnaire.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This decides when the config request and the dialog queue start. A network error, a non-zero
     * code or an empty payload call postConfig at once. With an update payload, isForce 2 also
     * calls postConfig at once, while any other value shows the update dialog and leaves the queue
     * to its dismissal. An unpaired user never sends this request, so postConfig does not run from
     * here.
     */
    void handleAppVersionResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
            postConfig();
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && Objects.equals(response.getCode(), "0")) {
                BasicAppVersionResponseVO data = (BasicAppVersionResponseVO) response.getData();
                if (data != null) {
                    showAppUpdateDialog(data);
                    if (data.getIsForce() == 2) {
                        postConfig();
                    }
                } else {
                    postConfig();
                }
            } else {
                postConfig();
            }
        }
    }

    /**
     * Result of deviceLatestVersion. The switch flag is read and cleared before the comparison, so
     * it affects only this response. A newer server version shows the red dot on the update entry
     * and on the settings tab icon. It opens the dialog once per DailyExecutor period, or right
     * after a robot switch. An equal or older version hides both dots.
     */
    void handleDeviceUpgradeResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && Objects.equals(response.getCode(), "0")) {
                basicUpgradeResponseVO = (BasicAppUpgradeVersionResponseVO) response.getData();
                if (basicUpgradeResponseVO != null) {
                    boolean switched = switchRobot;
                    switchRobot = false;
                    Version upgradeVersion = Version.fromVersionName(basicUpgradeResponseVO.getVersion());
                    // The current robot must be stored and have a version string here.
                    // getLastDeviceUpdate sends the request only when that version is non-null.
                    Version currentVersion = Version.fromVersionName(SpManager.getCurrentRobot().getCurrentVersion());
                    if (upgradeVersion.isNewerThan(currentVersion)) {
                        getBinding().llRight.vDeviceUpdateRedDot.setVisibility(View.VISIBLE);
                        getBinding().vRedDot.setVisibility(View.VISIBLE);
                        if (DailyExecutor.shouldExecuteToday(this) || switched) {
                            showDeviceUpdateDialog();
                        }
                    } else {
                        getBinding().llRight.vDeviceUpdateRedDot.setVisibility(View.GONE);
                        getBinding().vRedDot.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * First creation queues the dialog with the response held at that moment. Later calls reuse
     * the same instance and show it directly; a newer response is not passed to it, although
     * confirmDeviceUpdate forwards the field's latest value.
     */
    private void showDeviceUpdateDialog() {
        if (myDeviceUpdateDialog == null) {
            myDeviceUpdateDialog = new MYDeviceUpdateDialog(basicUpgradeResponseVO, this);
            sequencer.addDialog(true, myDeviceUpdateDialog);
            myDeviceUpdateDialog.setListener(this::confirmDeviceUpdate);
        } else if (!myDeviceUpdateDialog.isShowing()) {
            myDeviceUpdateDialog.show();
        }
    }

    /**
     * A successful reset request shows the reset toast and logs out. Errors are only printed.
     */
    void handleResetResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && Objects.equals(response.getCode(), "0")) {
                ToastHelper.showLong(R.string.dialog_start_reset);
                logout();
            }
        }
    }

    /**
     * Static because it touches no activity state. A successful point sync is only logged.
     */
    static void handleSyncPointResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && Objects.equals(response.getCode(), "0")) {
                LogHelper.i("同步积分成功");
            }
        }
    }

    /**
     * Static for the same reason. It only shows a toast on success.
     */
    static void handlePointAddResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && Objects.equals(response.getCode(), "0")) {
                ToastHelper.showLong("增加积分成功");
            }
        }
    }

    /**
     * Success with a payload feeds the on-shelf timestamps to showRedDot. Errors leave the dots as
     * they are.
     */
    void handleRobotStatisticResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && response.getData() != null) {
                showRedDot((BasicResRobotStatisticResponseVO) response.getData());
            }
        }
    }

    /**
     * Shared by every modify call: dream start, notification opt-in and name changes.
     * String.valueOf lets a code of any type match "0". Success first clears the showSelectName
     * flag. Only with a chosen name item does it update the label and the cached name list, and
     * dictKey must then be non-null.
     */
    void handleModifyResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
            ToastHelper.showLong(getString(R.string.network_not_connected));
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && String.valueOf(response.getCode()).equals("0")) {
                SpManager.setBoolean("showSelectName", false);
                if (basicRobotAsrNameItemResponseVO == null) {
                    return;
                }
                String dictValue = basicRobotAsrNameItemResponseVO.dictValue;
                String dictKey = basicRobotAsrNameItemResponseVO.dictKey;
                if (StringUtils.isNotEmpty(dictValue)) {
                    getBinding().llLeft.tvRobotNameLeft.setText(dictValue);
                }
                // mark the chosen wake-up name as selected
                List<BasicRobotAsrNameItemResponseVO> asrNameList = SpManager.getCurrentRobot().getAsrNameList();
                // Exactly one entry, the one whose key matches, ends up with selected 1; every
                // other entry gets 2. These changes are made on the object returned by
                // SpManager.getCurrentRobot.
                for (int i = 0; i < asrNameList.size(); i++) {
                    BasicRobotAsrNameItemResponseVO item = asrNameList.get(i);
                    if (dictKey.equals(item.dictKey)) {
                        item.selected = 1;
                    } else {
                        item.selected = 2;
                    }
                }
            }
        }
    }

    /**
     * Errors show the network toast. A payload goes to showDrawBottomTextHint.
     */
    void handlePrizePercentResult(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
            System.out.println("ShowError " + error.getException().getMessage());
            ToastHelper.showLong(getString(R.string.network_not_connected));
        } else if (model instanceof LiveDataStateModel.Success) {
            HttpResp response = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (response != null && response.getData() != null) {
                showDrawBottomTextHint((BasicProbabilityResponseVO) response.getData());
            }
        }
    }

    /**
     * Three states for the hint under the draw button. On a first draw it is hidden. With a
     * percentage, the distance text, the number and the ending are shown. With an empty
     * percentage, only the all-collected text remains.
     */
    private void showDrawBottomTextHint(BasicProbabilityResponseVO probability) {
        if (probability.first) {
            getBinding().llCenter.llDrawPrompt.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(probability.getPrizePercent())) {
            getBinding().llCenter.llDrawPrompt.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQuality.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQualityNumber.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQualityEnd.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQualityNumber.setText(probability.getPrizePercent());
            getBinding().llCenter.tvHighQuality.setText(getString(R.string.high_quality_items_distance));
        } else {
            getBinding().llCenter.llDrawPrompt.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQuality.setVisibility(View.VISIBLE);
            getBinding().llCenter.tvHighQualityEnd.setVisibility(View.GONE);
            getBinding().llCenter.tvHighQualityNumber.setVisibility(View.GONE);
            getBinding().llCenter.tvHighQuality.setText(R.string.sr_get_all);
        }
    }

    /**
     * Static: it reads only the prize and the stored current robot. It publishes an eye order with
     * the prize's MQTT order and its resource zip, size and MD5 at QoS 1, so the robot can load
     * the resource. Failures are printed and the message is dropped.
     */
    private static void toUse(BasicResResponseVO prize) {
        MqttOrder d = null;
        try{
            d = new MqttOrder();
            d.setTag("eye");
            d.setOrder(prize.getMqttOrder());
            d.setResZip(prize.getRobotResZip());
            d.setResSize(prize.getRobotResSize());
            d.setResMd5(prize.getRobotResMd5());
            MqttMessage msg = new MqttMessage();
            msg.setQos(1);
            msg.setPayload(JSON.toJSONString(d).getBytes(StandardCharsets.UTF_8));
            MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlEyeTagTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * setIntent replaces the intent that handlePushJump reads. Without it, a push tapped while
     * this activity is alive would use the old extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        pushJump(1000);
    }

    /**
     * Empty on purpose: the view only needs a listener so that its taps are consumed.
     */
    static void onIgnoreClick(View view) {

    }

    /**
     * Opens the scanner when the camera permission is granted. Otherwise a hint dialog appears,
     * and its confirm button also opens the scanner.
     */
    private void onScanQrClick(View view) {
        if (PermissionChecker.INSTANCE.hasCameraPermission(MainActivity.this)){
            cn.jpush.android.ad.ViewModelHelper.startActivity(MainActivity.this, ScanQrCodeActivity.class);
        } else {
            showPhotoPermissionHintDialog();
        }
    }

    /**
     * Records the click first. Challenge timing and reward extras are added only when the config
     * gave both the challenge and the prize section. Otherwise the page opens without them.
     */
    private void openChristmasPage(View v) {
        postTrack();
        Intent intent = new Intent(this, ChristmasMonthActivity.class);
        if (challenge != null && prize != null){
            intent.putExtra("powerOnStartTimestamp", challenge.getPowerOnStartTimestamp());
            intent.putExtra("powerOnEndTimestamp", challenge.getPowerOnEndTimestamp());
            intent.putExtra("dailyDurationHour", challenge.getDailyDurationHour());
            intent.putExtra("dailyRewardPoint", challenge.getDailyRewardPoint());
            intent.putExtra("resName", prize.resName);
        }
        startActivity(intent);
    }

    /**
     * The current robot must exist here, because its code is read without a null check.
     */
    private void postTrack() {
        BasicRobotTrackRequestVO param = new BasicRobotTrackRequestVO();
        param.robotCode = SpManager.getCurrentRobot().robotCode;
        param.isChristmasClick = 1;
        getViewModel().track(param);
    }

    /**
     * Periods 1, 2 and 3 have labels. Any other value leaves the previous text.
     */
    private void showSkill(int skillPeriod) {
        switch (skillPeriod) {
            case 1:
                getBinding().llLeft.tvCurrentSkill.setText(R.string.exploration_period);
                break;
            case 2:
                getBinding().llLeft.tvCurrentSkill.setText(R.string.attention_period);
                break;
            case 3:
                getBinding().llLeft.tvCurrentSkill.setText(R.string.empathy_period);
                break;
        }
    }

    private void openWifiSetupPage(View v) {
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, WifiActivity.class);
    }

    private void openControlPage(View v) {
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, ControlActivity.class);
    }

    private NetworkMonitor networkMonitor;
    /**
     * The three Runnables are kept as fields because removeCallbacks matches the exact instance.
     * onDestroy removes two of them, and startAsyncConnectAndSubscribe removes the MQTT loop.
     */
    private final Runnable notifyCheckTask = this::handleNotifyCheck;
    private final Runnable qrCodeEnterTask = this::showQrCodeEnter;
    private final Runnable mqttLoopTask = this::runMqttSubscribeLoop;

    /**
     * Lets the running MQTT loop stop at its next check instead of reconnecting in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        threadRunning = false;
    }

    /**
     * Called from onResume on the main thread and from the loop on the background thread, hence
     * synchronized. Removing before posting leaves at most one pending pass. A pass that is
     * already sleeping is not cancelled.
     */
    private synchronized void startAsyncConnectAndSubscribe() {
        mBackgroundHandler.removeCallbacks(mqttLoopTask);
        mBackgroundHandler.post(mqttLoopTask);
    }

    private void onMenuClick(View v){
        showMenuDialogWindow();
    }

    private void onLogoutClick(View v) {
        goToLogout();
    }

    private void openUserPage(View v) {
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, UserActivity.class);
    }

    private void openUserPageFromName(View v) {
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, UserActivity.class);
    }

    /**
     * Retry from the no-network overlay. Whether or not robots come back, a successful response
     * restarts this activity in a new task, clearing the old one, so every view is rebuilt with
     * the new state. A failed request changes nothing.
     */
    private void onRobotListRefreshClick(View anchor) {
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(MainActivity.this, false) {
            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                super.onApiSuccessUI(data);
                if (CollectionHelper.isNotEmpty(data)) {
                    SpManager.setRobotList(data);
                    if (data.size() > 1){
                        BasicRobotResponseVO currentRobot = data.get(0);
                        EventBus.getDefault().post(new EventBusManager.RobotRefreshEvent(currentRobot.getRobotCode()));
                    }
                    if (!data.isEmpty()){
                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    SpManager.setRobotList(null);
                    SpManager.switchCurrentRobot(null);
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }.execute();
    }

    void openPeoplePage(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, PeopleActivity.class);
    }

    /**
     * Needs a stored current robot. A disconnected one gets a toast instead of the settings page.
     */
    private void openBaseSetPage(View v){
        if (!SpManager.getCurrentRobot().connected){
            ToastHelper.showShort(R.string.welrirel_disconnected);
            return;
        }
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, BaseSetActivity.class);
    }

    private void openCardPage(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, CardActivity.class);
    }

    private void openCharacterPage(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, CharacterActivity.class);
    }

    private void openOfficialServicesPage(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, OfficialServicesActivity.class);
    }

    private void openDeveloperPage(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, DeveloperActivity.class);
    }

    /**
     * A missing or disconnected robot only gets a toast. Otherwise both red dots are cleared
     * before the page opens with the last upgrade response, which can still be null.
     */
    private void onDeviceUpdateClick(View v){
        if (SpManager.getCurrentRobot() == null || !SpManager.getCurrentRobot().connected ){
            ToastHelper.showLong(getString(R.string.no_paired_welrirel));
            return;
        }
        getBinding().llRight.vDeviceUpdateRedDot.setVisibility(View.GONE);
        getBinding().vRedDot.setVisibility(View.GONE);
        Intent intent = new Intent(this, CheckDeviceUpdateActivity.class);
        intent.putExtra("updateData", basicUpgradeResponseVO);
        startActivity(intent);
    }

    static void onEmptyClick(View view){

    }

    private void showComingSoon(View view){
        ToastHelper.showShort(getString(R.string.coming_soon));
    }

    private void onPointBottomDialogClick(View view) {
        showPointBottomDialog();
    }

    private void showPointHintClick(View view) {
        showPointHintDialog();
    }

    /**
     * The confirm dialog is built once; its confirm button goes to onRobotResetClick.
     */
    private void onFactoryResetClick(View view) {
        if (myDialog == null) {
            myDialog = new MYDialog(this);
            myDialog.setTitleText(getString(R.string.dialog_reset_fatory_title));
            myDialog.setContentText("");
            myDialog.setConformListener(this::onRobotResetClick);
        }
        myDialog.show();
    }

    /**
     * Without a paired robot the entry starts Wi-Fi setup for pairing; with one it opens the robot
     * picker.
     */
    private void onRobotEntryClick(View view) {
        if (!isPairDevice){
            cn.jpush.android.ad.ViewModelHelper.startActivity(MainActivity.this, WifiActivity.class);
        } else {
            showMenuDialogWindow();
        }
    }

    /**
     * Offline taps only get a toast, because the score page loads its data from the server.
     */
    private void onScoreDetailClick(View view) {
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
        } else {
            startScoreActivity();
        }
    }

    /**
     * Entering the page clears the skill new-item flag and records the entry time in seconds,
     * which showRedDot compares with skillOnShelfTimestamp. A result code of 100 from the page
     * switches to the draw tab in onActivityResult.
     */
    private void onSkillEnterClick(View view) {
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
        } else {
            SpManager.setBoolean("drawSkill", false);
            SpManager.set("enterSkillTime", String.valueOf(System.currentTimeMillis()/1000));
            Intent intent = new Intent(this, SkillActivity.class);
            intent.putExtra("skillPeriod", skillPeriod);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Same pattern for voice: the flag is cleared and the entry time stored in seconds for
     * showRedDot.
     */
    private void onVoiceEnterClick(View view) {
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
        } else {
            SpManager.setBoolean("drawVoice", false);
            SpManager.set("enterVoiceTime", String.valueOf(System.currentTimeMillis()/1000));
            startActivityForResult(new Intent(this, VoiceActivity.class), 0);
        }
    }

    /**
     * Same pattern for eye themes, compared with themeOnShelfTimestamp.
     */
    private void onEyeEnterClick(View view) {
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
        } else {
            SpManager.setBoolean("drawEye", false);
            SpManager.set("enterEyeTime", String.valueOf(System.currentTimeMillis()/1000));
            startActivityForResult(new Intent(this, EyeActivity.class), 0);
        }
    }

    /**
     * Runs from onResume only when no current index is stored and the device is online. A
     * non-empty result is stored without switching robots; empty or failed results change nothing.
     */
    private void getRobotList() {
        if (SpManager.getCurrentRobotIndex() == null && NetworkHelper.isNetworkConnected()) {
            new AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
                @Override
                public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                    return ApiManager.getInstance().getRobotListByUserCode();
                }

                @Override
                public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                    super.onApiSuccessUI(data);
                    if (CollectionHelper.isNotEmpty(data)) {
                        SpManager.setRobotList(data);
                    }
                }
            }.execute();
        }
    }

    /**
     * Handles DeviceListUpdateEvent. The stored index is kept when it is still in range, otherwise
     * the first robot is used. With index 2 and two robots, the first robot is chosen. An empty
     * list clears the stored state and restarts the activity.
     */
    private void refreshRobotList() {
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                super.onApiSuccessUI(data);
                if (CollectionHelper.isNotEmpty(data)) {
                    SpManager.setRobotList(data);
                    Integer index = SpManager.get("currentRobotIndex", Integer.class);
                    BasicRobotResponseVO currentRobot = data.get(0);
                    if (index != null && index < data.size()){
                        currentRobot = data.get(index);
                    }
                    EventBus.getDefault().post(new EventBusManager.RobotRefreshEvent(currentRobot.getRobotCode()));
                } else {
                    SpManager.setRobotList(null);
                    SpManager.switchCurrentRobot(null);
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }.execute();
    }

    /**
     * Handles DeviceListUpdateParamEvent by storing the fresh list when it is non-empty. An empty
     * or failed response keeps the stored list.
     */
    private void refreshRobotParamList(EventBusManager.DeviceListUpdateParamEvent event) {
        new AsyncTaskHttp<List<BasicRobotResponseVO>>(this, false) {
            @Override
            public Call<ApiBaseResponse<List<BasicRobotResponseVO>>> requestInBackground() {
                return ApiManager.getInstance().getRobotListByUserCode();
            }

            @Override
            public void onApiSuccessUI(List<BasicRobotResponseVO> data) {
                super.onApiSuccessUI(data);
                if (CollectionHelper.isNotEmpty(data)) {
                    for (int i = 0; i < data.size(); i++){
                        BasicRobotResponseVO robot = data.get(i);
                        if (robot.robotCode.equals(event.robotCode)){
                            robot.setNickname(robot.nickname);
                            robot.setGender(robot.gender);
                            robot.setClockStart(robot.clockStart);
                            robot.setClockDuration(robot.clockDuration);
                            break;
                        }
                    }
                    SpManager.setRobotList(data);
                }
            }
        }.execute();
    }

    /**
     * Fast repeated taps are ignored. The order is the opposite of the stored state: a robot with
     * GPT on gets GPT_OFF. It is sent at QoS 2 (exactly-once delivery). The icon does not change
     * here; it follows the robot state when onShowCurrentRobot runs again.
     */
    void onGptToggleClick(View view) {
        if (ClickUtils.isFastClick()){
            return;
        }
        playClickMusic();
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
        } else {
            BasicRobotResponseVO robot = SpManager.getCurrentRobot();
            if (robot != null){
                boolean gptEnabled = robot.isGpt();
                MqttMessage msg = new MqttMessage();
                msg.setQos(2);
                MqttOrder order = new MqttOrder();
                order.setTag("gpt");
                order.setOrder(gptEnabled? Mqtt.GPT_OFF: Mqtt.GPT_ON);
                msg.setPayload(JSON.toJSONString(order).getBytes(StandardCharsets.UTF_8));
                MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlGptTagTopic(SpManager.getCurrentRobot().getRobotCode()), msg);
            }
        }
    }

    private void openQuestionnairePage(View view) {
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, QuestionnaireActivity.class);
    }

    /**
     * First creation queues the dialog with the other startup dialogs. Later calls show it
     * directly unless it is already visible.
     */
    private void showQuestionnaireDialog() {
        if (questionnaireDialog == null) {
            questionnaireDialog = new QuestionnaireDialog(this);
            sequencer.addDialog(true, questionnaireDialog);
            questionnaireDialog.setOnListener(this::onQuestionnaireConfirm);
        } else if (!questionnaireDialog.isShowing()) {
            questionnaireDialog.show();
        }
    }

    private void playClickMusic() {
        AudioPlayer.play(R.raw.click);
    }

    void onCenterRadioClick(View view){
        playClickMusic();
        setRadioSelect(true, false);
    }

    void onBottomRadioClick(View view){
        playClickMusic();
        setRadioSelect(false, true);
    }

    /**
     * Opens a view intent whose download address depends on VersionManager.isCnVersion.
     */
    void onAppUpdateClick(View view){
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(VersionManager.isCnVersion()?"https://download.cn.example":"https://download.global.example/"));
        startActivity(intent);
    }

    private void openSetPage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, SetActivity.class);
    }

    private void openHelpCenterPage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, HelpCenterActivity.class);
    }

    private void openAboutUsPage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, AboutUsActivity.class);
    }

    /**
     * When drawing is enabled on the server (dream value 1) or already started locally, the tap
     * opens the dream page and removes the popup. Otherwise the intro dialog is shown at once, not
     * queued.
     */
    private void onDrawDreamClick(View view) {
        if ((SpManager.getCurrentRobot().dream != null && SpManager.getCurrentRobot().dream == 1) || UserSpManager.getBoolean("start_draw_dream", false)) {
            dismissNewDrawingPopup();
            startActivityForResult(new Intent(MainActivity.this, DrawDreamActivity.class), 0);
        } else {
            showDrawDreamDialog(false);
        }
    }

    void openSelectNamePage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, SelectNameActivity.class);
    }

    void openAddRobotPage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, WifiActivity.class);
    }

    void openRobotControlPage(View view){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, ControlActivity.class);
    }

    void onRobotEntry(View view){
        if (!NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.network_not_connected);
            return;
        }
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, RobotActivity.class);
    }

    /**
     * Sets dream to 1 on the stored robot at once, so onDrawDreamClick opens the page even before
     * handleModifyResult runs. It also sends the change to the server. The show counter is zeroed
     * so the startup dialog is not queued again.
     */
    void onDrawDreamConfirm(View view) {
        drawDreamDialog.dismiss();
        SpManager.getCurrentRobot().dream = 1;
        BasicRobotModifyRequestVO param = new BasicRobotModifyRequestVO();
        param.setRobotCode(SpManager.getCurrentRobot().robotCode);
        param.setDream("1");
        getViewModel().modify(param);
        UserSpManager.putInt("dream_show_number", 0);
        UserSpManager.putBoolean("start_draw_dream", true);
        dismissNewDrawingPopup();
        startActivityForResult(new Intent(MainActivity.this, DrawDreamActivity.class), 0);
    }

    /**
     * The dream page replaces the popup, so the popup is removed before the page opens.
     */
    void onNewDrawDreamConfirm(View view){
        newDrawDreamDialog.dismiss();
        dismissNewDrawingPopup();
        startActivityForResult(new Intent(MainActivity.this, DrawDreamActivity.class), 0);
    }

    /**
     * The order matters: findView fills the fields, initView creates the sequencer and GIFs,
     * initData uses both and queues dialogs, and setListener needs the views. The user detail
     * request refreshes the header through showUserInfo when it returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState != null;
        findView();
        initView();
        initData();
        setListener();
        ActivityHelper.getUserDetail(this, this::showUserInfo);
    }

    /**
     * Only the confirm button acts. It resets the daily notify record, asks for notification
     * permission when it is off, and turns on all three notice settings on the server with value
     * 1.
     */
    void onOpenNotifyConfirm(View v) {
        if (v.getId() == R.id.tv_confirm) {
            NotifyTodayExecutor.resetExecutionRecord(this);
            if (!NotificationPermissionHelper.INSTANCE.checkNotificationStatus(this)) {
                NotificationPermissionHelper.INSTANCE.requestNotificationPermission(this);
            }
            BasicRobotModifyRequestVO param = new BasicRobotModifyRequestVO();
            param.setRobotCode(SpManager.getCurrentRobot().robotCode);
            param.noticeUpgrade = 1;
            param.noticeNewDream = 1;
            param.noticePointLimit = 1;
            getViewModel().modify(param);
        }
    }

    /**
     * Looks up the views that are stored as fields instead of being reached through the binding.
     * It must run before every other setup step.
     */
    private void findView() {
        llLeft = findViewById(R.id.ll_left);
        flCenter = findViewById(R.id.ll_center);
        llRight = findViewById(R.id.ll_right);
        ivLeft = findViewById(R.id.iv_left);
        ivCenter = findViewById(R.id.iv_center);
        ivRight = findViewById(R.id.iv_right);
        ivAward = findViewById(R.id.iv_award);
        tvPoints = findViewById(R.id.tv_points);
        llRadioEye = findViewById(R.id.ll_radio_eye);
        llRadioVoice = findViewById(R.id.ll_radio_voice);
        llScore = findViewById(R.id.ll_score);
        ll_people = findViewById(R.id.ll_people);
        tvPeopleNum = findViewById(R.id.tv_people_num);
        tvDate = findViewById(R.id.tv_date);
        tv_age_day = findViewById(R.id.tv_age_day);
        tv_age_hour = findViewById(R.id.tv_age_hour);
        tvUsername = findViewById(R.id.tv_username);
        ivAvatar = findViewById(R.id.iv_avatar);
        tv_logout = findViewById(R.id.tv_logout);
        tv_connect = findViewById(R.id.tv_connect);
        v_setting = findViewById(R.id.v_setting);
        ll_version = findViewById(R.id.ll_version);
        tv_version = findViewById(R.id.tv_version);
        ll_robot_name_left = findViewById(R.id.ll_robot_name_left);
        tv_robot_name_right = findViewById(R.id.tv_robot_name_right);
        tv_robot_sn = findViewById(R.id.tv_robot_sn);
        v_battery = findViewById(R.id.v_battery);
        v_wifi = findViewById(R.id.v_wifi);
        iv_gpt = findViewById(R.id.iv_gpt);
        ll_robot = findViewById(R.id.ll_robot);
        iv_robot_avatar = findViewById(R.id.iv_robot_avatar);
    }

    /**
     * Removes the handler tasks kept as fields and frees the preloaded audio. The network monitor
     * stops only if initData started one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityHelper.getHandler().removeCallbacks(notifyCheckTask);
        ActivityHelper.getHandler().removeCallbacks(qrCodeEnterTask);
        ActivityHelper.getHandler().removeCallbacks(startShowingTask);
        AudioPlayer.release();
        if (networkMonitor != null) {
            networkMonitor.stopMonitoring();
        }
    }

    /**
     * A new dialog is built on each call with no cancel button. The confirm lambda passes this
     * instance so its handler can dismiss it.
     */
    private void showPhotoPermissionHintDialog() {
        MYDialog dialog = new MYDialog(this);
        dialog.setConformListener(view -> onPhotoPermissionConfirm(dialog, view));
        dialog.setTitleText(getString(R.string.camera_pernussions));
        dialog.setContentText("");
        dialog.setCancelShow(false);
        dialog.show();
    }

    void onPhotoPermissionConfirm(MYDialog myDialog, View v) {
        myDialog.dismiss();
        startActivity(new Intent(MainActivity.this, ScanQrCodeActivity.class));
    }

    /**
     * Zeroes the questionnaire show counter before opening the page and closing the dialog.
     */
    void onQuestionnaireConfirm(View view) {
        UserSpManager.putInt("questionnaire_show_number", 0);
        startActivity(new Intent(MainActivity.this, QuestionnaireActivity.class));
        questionnaireDialog.dismiss();
    }

    /**
     * drawing is cleared first, so the draw-again path passes the guard in postDrawPrize. For a
     * type 1 prize, the use button opens the eye page with the prize's order; for type 3, the
     * voice page. The matching new-item flag is cleared first. Type 2 closes the dialog only.
     */
    void onDrawResultClick(PointPrizeResponseVO pointPrizeResponseVO, View view) {
        drawing = false;
        luckyDrawDialog.dismiss();
        if (view.getId() == R.id.tv_to_use) {
            if (playDrawMusic) {
                playClickMusic();
            }
            if (luckyDrawDialog.getPointPrizeResponseVO() != null) {
                if (luckyDrawDialog.getPointPrizeResponseVO().prizeType == 1) {
                    SpManager.setBoolean("drawEye", false);
                    String mqttOrder = pointPrizeResponseVO.getPrize().getMqttOrder().toString();
                    Intent intent = new Intent(MainActivity.this, EyeActivity.class);
                    intent.putExtra("eyeCode", mqttOrder);
                    startActivityForResult(intent, 0);
                } else if (luckyDrawDialog.getPointPrizeResponseVO().prizeType == 3) {
                    SpManager.setBoolean("drawVoice", false);
                    String mqttOrder = pointPrizeResponseVO.getPrize().getMqttOrder().toString();
                    Intent intent = new Intent(MainActivity.this, VoiceActivity.class);
                    intent.putExtra("voiceCode", mqttOrder);
                    startActivityForResult(intent, 0);
                }
            }
        } else if (view.getId() == R.id.ll_draw_again) {
            if (playDrawMusic) {
                playClickMusic();
            }
            postDrawPrize();
        }
    }

    /**
     * Clears both red dots and passes the latest stored response, not the one the dialog was built
     * with.
     */
    void confirmDeviceUpdate(View view) {
        getBinding().llRight.vDeviceUpdateRedDot.setVisibility(View.GONE);
        getBinding().vRedDot.setVisibility(View.GONE);
        myDeviceUpdateDialog.dismiss();
        Intent intent = new Intent(this, CheckDeviceUpdateActivity.class);
        intent.putExtra("updateData", basicUpgradeResponseVO);
        startActivity(intent);
    }

    /**
     * Fast repeated taps are dropped before any sound or request.
     */
    private void onDrawPrizeClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (playDrawMusic) {
            playClickMusic();
        }
        postDrawPrize();
    }

    /**
     * The drawing guard allows one request at a time. handleDrawResult hides the loader and, on
     * failure, clears the flag.
     */
    private void postDrawPrize() {
        if (!drawing) {
            loading.show();
            drawing = true;
            PointPrizeRequestVO param = new PointPrizeRequestVO();
            param.setPoolCode("P_default");
            param.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
            getViewModel().postPrizeList(param);
        }
    }

    /**
     * Needs the cached robot to be connected and the phone online. The HTTP reset is sent first
     * and the MQTT reset order right after. Logout waits for handleResetResult to report success.
     */
    void onRobotResetClick(View view) {
        if (currentRobot == null || !currentRobot.isConnected() || !NetworkHelper.isNetworkConnected()) {
            ToastHelper.showLong(R.string.welrirel_disconnected);
            return;
        }
        BasicRobotResetRequestVO param = new BasicRobotResetRequestVO();
        param.setRobotCode(SpManager.getCurrentRobot().robotCode);
        getViewModel().robotReset(param);
        sendResetMsgToServer();
    }

    /**
     * Returns false, so the bar still handles the touch and moves its progress. The listener runs
     * before the bar's own handling, so each event reads the value from the previous event. On
     * release, a bar at 0.42 sends 42. The value is sent only if a connected robot is stored.
     */
    boolean onVoiceTouch(View view, MotionEvent motionEvent) {
        float progress = getBinding().llLeft.bcvVoice.getProgress() * 100;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startVibration();
                break;
            case MotionEvent.ACTION_UP:
                // 当手指松开时，取消震动
                vibrator.cancel();
                if (SpManager.getCurrentRobot() == null || !SpManager.getCurrentRobot().isConnected()) {
                    ToastHelper.showShort(getString(R.string.welrirel_disconnected));
                } else {
                    sendVolumeMsgToServer((int) progress);
                }

                break;
        }
        LogHelper.i("voice progress = " + progress);
        return false;
    }

    /**
     * Works like onVoiceTouch, but it also updates the light icon on every event with the same
     * threshold of 10 as setLightProgress.
     */
    boolean onLightTouch(View view, MotionEvent motionEvent) {
        float progress = getBinding().llLeft.bcvLight.getProgress() * 100;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startVibration();
                break;
            case MotionEvent.ACTION_UP:
                // 当手指松开时，取消震动
                vibrator.cancel();
                if (SpManager.getCurrentRobot() == null || !SpManager.getCurrentRobot().isConnected()) {
                    ToastHelper.showShort(getString(R.string.welrirel_disconnected));
                } else {
                    sendBrightnessMsgToServer((int) progress);
                }
                break;
        }
        if (progress > 10) {
            getBinding().llLeft.ivBcvLight.setImageResource(R.drawable.icon_light_white);
        } else {
            getBinding().llLeft.ivBcvLight.setImageResource(R.drawable.icon_light_gray);
        }
        LogHelper.i("light progress = " + progress);
        return false;
    }

    /**
     * Turning sound off also stops the draw loop if it is playing. Turning it on plays nothing
     * until the next draw.
     */
    private void onDrawMusicToggle(View button) {
        if (playDrawMusic) {
            getBinding().llCenter.ivDrawMusic.setImageResource(R.drawable.draw_music_close);
            AudioPlayer.stop(R.raw.drawing);
        } else {
            getBinding().llCenter.ivDrawMusic.setImageResource(R.drawable.draw_music_open);
        }
        playDrawMusic = !playDrawMusic;
    }

    /**
     * Any child page that returns result code 100 switches to the draw tab, unless a draw is
     * running.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            setSelect(false, true, false);
        }
    }

    /**
     * Vibrates for 100 ms on touch-down. Release cancels it if it is still running.
     */
    private void startVibration() {
        vibrator.vibrate(100);
    }

    /**
     * Delivered on the main thread. UserLogout logs out and then falls through to the other
     * checks. Robot refresh and point events return before the superclass handler runs.
     * Update-notify, list-update and param-list events also reach the superclass.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusManager event) {
        if (event instanceof EventBusManager.UserLogout) {
            logout();
        }
        if (event instanceof EventBusManager.RobotRefreshEvent){
            onRobotSwitch(((EventBusManager.RobotRefreshEvent)event).getRobotCode());
            return;
        }
        else if (event instanceof EventBusManager.RobotPointEvent){
            EventBusManager.RobotPointEvent robotPointEvent = (EventBusManager.RobotPointEvent) event;
            totalPrizePoint = robotPointEvent.getTotalPrizePoint();
            String totalGrowPoint = robotPointEvent.getTotalGrowPoint();
            String todayGrowPoint = robotPointEvent.getTodayGrowPoint();
            // During a draw only the cached total is updated. showDraw writes it to the label
            // after the animation.
            if (!drawing){
                tvPoints.setText(totalPrizePoint);
            }
            SpManager.getCurrentRobot().totalPrizePoint = totalPrizePoint;
            SpManager.getCurrentRobot().totalGrowPoint = totalGrowPoint;
            SpManager.getCurrentRobot().todayGrowPoint = todayGrowPoint;
            // createTimestamp is in seconds and is multiplied by 1000 before TimeUtils takes the
            // start of that day. A value of 0 hides the days label instead of counting from the
            // epoch.
            long createTimestamp = SpManager.getCurrentRobot().createTimestamp;
            if (createTimestamp != 0) {
                TimeUtils timeUtils = TimeUtils.INSTANCE;
                int days = timeUtils.daysFromTimestamp(timeUtils.getStartOfDayTimestamp(createTimestamp * 1000));
                getBinding().llLeft.tvMainDaysOfCompanionship.setText(String.valueOf(days));
                getBinding().llLeft.tvDay.setVisibility(View.VISIBLE);
            } else {
                getBinding().llLeft.tvDay.setVisibility(View.GONE);
            }
            getBinding().llLeft.tvMainTodayScore.setText(todayGrowPoint);
            // A paired robot that reports as disconnected gets its skill period from the server
            // list instead of from the live state.
            if (isPairDevice && !SpManager.getCurrentRobot().isConnected()){
                partialRefreshRobotList();
            }
            return;
        }
        else if (event instanceof EventBusManager.DeviceUpdateNotifyEvent){
            getLastDeviceUpdate(false);
        }
        else if (event instanceof EventBusManager.DeviceListUpdateEvent){
            refreshRobotList();
        } else if (event instanceof EventBusManager.DeviceListUpdateParamEvent) {
            if (bindSuccessDialog != null) {
                bindSuccessDialog.dismiss();
            }
            refreshRobotParamList((EventBusManager.DeviceListUpdateParamEvent) event);
        }
        super.onMessageEvent(event);
    }

    /**
     * Needs a paired robot with both language and firmware version stored, otherwise nothing is
     * sent. isSwitch arms the one-shot flag, so the result can show the dialog outside the daily
     * limit.
     */
    private void getLastDeviceUpdate(boolean isSwitch) {
        if (isPairDevice && SpManager.getCurrentRobot().getLanguage() != null && SpManager.getCurrentRobot().getCurrentVersion() != null){
            if (isSwitch){
                switchRobot = true;
            }
            BasicAppUpgradeVersionRequestVO param = new BasicAppUpgradeVersionRequestVO();
            param.setCurrentVersion(SpManager.getCurrentRobot().getCurrentVersion());
            param.setRobotCode(SpManager.getCurrentRobot().robotCode);
            param.setCurrentLanguage(SpManager.getCurrentRobot().language);
            getViewModel().deviceLatestVersion(param);
        }
    }

    /**
     * The current robot must be stored, because its code is compared without a null check.
     * Switching to the same robot does nothing. When the code is found, the stored index changes,
     * a redraw is requested and the upgrade check is reset and run again. A code not in the list
     * keeps the old robot, but the upgrade request and redraw below still run.
     */
    @Override
    public void onRobotSwitch(String robotCode) {
        BasicRobotResponseVO curRobot = SpManager.getCurrentRobot();
        if (robotCode.equals(curRobot.getRobotCode())) {
            return;
        }
        List<BasicRobotResponseVO> robotList = SpManager.getAllRobotList();
        if (CollectionHelper.isEmpty(robotList)) {
            return;
        }
        getBinding().llRight.vDeviceUpdateRedDot.setVisibility(View.GONE);
        getBinding().vRedDot.setVisibility(View.GONE);
        for (int i = 0; i < robotList.size(); i++) {
            BasicRobotResponseVO robot = robotList.get(i);
            if (robot.getRobotCode().equals(robotCode)) {
                SpManager.switchCurrentRobot(i);
                EventBus.getDefault().post(new EventBusManager.ShowCurrentRobotEvent());
                ActivityHelper.setIsAlreadyCheckedCurrentRobotUpgrade(Boolean.FALSE);
                checkCurrentRobotUpgrade(null);
                break;
            }
        }
        getLastDeviceUpdate(true);
        curRobot = SpManager.getCurrentRobot();
        String totalPrizePoint = curRobot.getTotalPrizePoint();
        String totalGrowPoint = curRobot.getTotalGrowPoint();
        String todayGrowPoint = curRobot.getTodayGrowPoint();
        tvPoints.setText(totalPrizePoint);
        long createTimestamp = curRobot.createTimestamp;
        if (createTimestamp != 0) {
            int days = TimeUtils.INSTANCE.daysFromTimestamp(TimeUtils.INSTANCE.getStartOfDayTimestamp(createTimestamp * 1000));
            getBinding().llLeft.tvMainDaysOfCompanionship.setText(String.valueOf(days));
            getBinding().llLeft.tvDay.setVisibility(View.VISIBLE);
        } else {
            getBinding().llLeft.tvDay.setVisibility(View.GONE);
        }
        getBinding().llLeft.tvMainTodayScore.setText(todayGrowPoint);
        getBinding().llLeft.tvRobotNameLeft.setText(curRobot.nickname);
        // A robot that already has a gender and nickname does not need naming, so any queued bind
        // dialog is removed from the queue.
        if (curRobot.gender != null && curRobot.nickname != null) {
            if (sequencer != null) {
                if (bindSuccessDialog != null) {
                    sequencer.removeDialog(bindSuccessDialog);
                }
            }
        }
        Integer newDream = curRobot.getNoticeNewDream();
        Integer newPoint = curRobot.getNoticePointLimit();
        Integer newUpgrade = curRobot.getNoticeUpgrade();
        // On a switch the notify dialog opens at once, without the daily limit, under the same
        // all-2-or-permission-off rule as handleNotifyCheck.
        if (isPairDevice && newDream != null && newPoint != null && newUpgrade != null
                && ((newDream == 2 && newPoint == 2 && newUpgrade == 2) || !NotificationPermissionHelper.INSTANCE.checkNotificationStatus(this))) {
            showOpenNotifyDialog(true);
        }
        showBattery(curRobot);
    }

    /**
     * Caches the current robot and redraws the home tab from it. A missing robot leaves the views
     * unchanged.
     */
    @Override
    public void onShowCurrentRobot() {
        super.onShowCurrentRobot();
        currentRobot = SpManager.getCurrentRobot();
        if (currentRobot == null) {
            return;
        }
        // Same daily, three-time limit as in initData, but without the start_draw_dream check, so
        // the intro can be queued again on each redraw while the counter is above zero.
        if (currentRobot.dream != null && currentRobot.dream == 2 && DrawDreamTodayExecutor.shouldExecuteToday(this)) {
            int showNumber = UserSpManager.getInt("dream_show_number", 3);
            if (showNumber > 0) {
                showDrawDreamDialog(true);
                UserSpManager.putInt("dream_show_number", showNumber - 1);
            }
        }
        Integer sleeping = currentRobot.getSleeping();
        // Sleep takes priority over hunger and mood. Battery under 20 picks the third sleep image,
        // even inside the robot's clock window. For example, sleeping at 15 percent gives sleep3.
        // Inside the window at 50 percent gives sleep2, and any other sleep gives sleep1.
        if (sleeping != null && sleeping == 1) {
            if (currentRobot.battery < 20) {
                getBinding().llLeft.givMood.setImageResource(R.drawable.main_sleep3);
            } else if (TimeUtils.INSTANCE.isInBiologicalClock(currentRobot.getClockStart(), currentRobot.getClockDuration())) {
                getBinding().llLeft.givMood.setImageResource(R.drawable.main_sleep2);
            } else {
                getBinding().llLeft.givMood.setImageResource(R.drawable.main_sleep1);
            }
            getBinding().llLeft.givMood.setVisibility(View.VISIBLE);
            getBinding().llLeft.givHunger.setVisibility(View.GONE);
        } else if (currentRobot.hungry <= -0.3) {
            getBinding().llLeft.givHunger.setVisibility(View.VISIBLE);
            getBinding().llLeft.givMood.setVisibility(View.GONE);
        } else {
            String emo = currentRobot.emo;
            if (emo != null && !emo.isEmpty()) {
                setMood(emo);
            }
        }
        List<BasicRobotAsrNameItemResponseVO> asrNameList = currentRobot.getAsrNameList();
        if (asrNameList != null) {
            for (int i = 0; i < asrNameList.size(); i++) {
                if (asrNameList.get(i).selected == 1) {
                    break;
                }
            }
        }
        // Queued (true means queue only) whenever a paired robot still lacks a gender or nickname.
        if (isPairDevice && (currentRobot.gender == null || currentRobot.nickname == null)) {
            showBindSuccessDialog(true);
        }
        if (SpManager.getCurrentRobot().nickname != null && !SpManager.getCurrentRobot().nickname.isEmpty()
                && SpManager.getCurrentRobot().gender != null) {
            getBinding().llLeft.tvRobotNameLeft.setText(SpManager.getCurrentRobot().nickname);
        }
        tv_robot_sn.setText(currentRobot.getSerialNo() + "(" + currentRobot.getCurrentVersion() + ")");
        setLightProgress(currentRobot.getBrightness());
        setVoiceProgress(currentRobot.getVolume());
        showBattery(currentRobot);
        long createTimestamp = currentRobot.getCreateTimestamp();
        if (createTimestamp != 0) {
            showDate(tvDate, createTimestamp * 1000);
            LogHelper.e("Retrofit这两个时间戳不一样：%s,%s", createTimestamp, currentRobot.getCreateTime().getTime());
            // Age is counted in whole seconds since creation. For example, 200000 s gives 200000 /
            // 86400 = 2 days, and the remaining 27200 s gives 27200 / 3600 = 7 hours.
            long ageSeconds = (DateHelper.now().getTime() - createTimestamp * 1000) / 1000;
            tv_age_day.setText(String.valueOf(ageSeconds / 86400));
            tv_age_hour.setText(String.valueOf(ageSeconds % 86400 / 3600));
        }
        iv_gpt.setImageResource(currentRobot.isGpt() ? R.drawable.gpt_on : R.drawable.gpt_off);
    }

    /**
     * Codes D, E, N, R and U each choose a face; any other code uses the normal face. Showing a
     * mood always hides the hunger GIF.
     */
    private void setMood(String emo) {
        int moodRes;
        switch (emo) {
            case "D":
                moodRes = R.drawable.mood_bad;
                break;
            case "E":
                moodRes = R.drawable.mood_happy;
                break;
            case "N":
                moodRes = R.drawable.mood_normal;
                break;
            case "R":
                moodRes = R.drawable.mood_bored;
                break;
            case "U":
                moodRes = R.drawable.mood_anger;
                break;
            default:
                moodRes = R.drawable.mood_normal;
                break;
        }
        getBinding().llLeft.givMood.setImageResource(moodRes);
        getBinding().llLeft.givMood.setVisibility(View.VISIBLE);
        getBinding().llLeft.givHunger.setVisibility(View.GONE);
    }

    /**
     * Built once with its confirm handler. isSwitch true shows it at once. Otherwise it is queued
     * only when NotifyTodayExecutor allows it today. The queue is started only when this is its
     * only entry; with others waiting, it waits its turn.
     */
    private void showOpenNotifyDialog(boolean isSwitch) {
        if (openNotifyDialog == null) {
            openNotifyDialog = new OpenNotifyDialog(this);
            openNotifyDialog.setOnListener(this::onOpenNotifyConfirm);
        }
        if (isSwitch) {
            openNotifyDialog.show();
            return;
        }
        if (NotifyTodayExecutor.shouldExecuteToday(this)) {
            sequencer.addDialog(true,openNotifyDialog);
            if (sequencer.size() == 1) {
                sequencer.startShowing();
            }
        }
    }

    void onHomeTabClick(View v){
        setSelect(true, false, false);
    }

    void selectSkillTab(View v){
        setSelect(false, false, true);
    }

    /**
     * Skipped when no robot is stored. handleRobotStatisticResult receives the on-shelf timestamps
     * for the red dots.
     */
    private void postHomeRobotStatistic() {
        List<BasicRobotResponseVO> robotList = SpManager.getAllRobotList();
        if (robotList == null || robotList.isEmpty()) {
            return;
        }
        BasicResRobotStatisticRequestVO param = new BasicResRobotStatisticRequestVO();
        String code = SpManager.getCurrentRobot().robotCode;
        param.setRobotCode(code);
        getViewModel().robotStatistic(param);
    }

    void selectDrawTab(View v){
        setSelect(false, true, false);
    }

    /**
     * Three categories share one rule. A new item won in a draw shows the dot. A category never
     * entered shows it. Otherwise the dot shows only when the stored entry time, in seconds, is
     * earlier than the server's on-shelf timestamp. For example, entry 1000 and on-shelf 1200 show
     * it, while a missing on-shelf timestamp hides it.
     */
    private void showRedDot(BasicResRobotStatisticResponseVO basicResRobotStatisticResponseVO) {
        String lastEnterEyeTime = SpManager.get("enterEyeTime", String.class);
        boolean todayNewEyeSkill = SpManager.getBoolean("drawEye");
        if (todayNewEyeSkill) {
            getBinding().llLeft.ivEyesRedDot.setVisibility(View.VISIBLE);
        } else {
            if (lastEnterEyeTime != null && !StringUtils.isEmpty(lastEnterEyeTime)) {
                if (basicResRobotStatisticResponseVO.themeOnShelfTimestamp != null){
                    if (Long.parseLong(lastEnterEyeTime) < basicResRobotStatisticResponseVO.themeOnShelfTimestamp) {
                        getBinding().llLeft.ivEyesRedDot.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().llLeft.ivEyesRedDot.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().llLeft.ivEyesRedDot.setVisibility(View.GONE);
                }
            } else {
                getBinding().llLeft.ivEyesRedDot.setVisibility(View.VISIBLE);
            }
        }
        String lastEnterVoiceTime = SpManager.get("enterVoiceTime", String.class);
        boolean todayNewVoice = SpManager.getBoolean("drawVoice");
        if (todayNewVoice) {
            getBinding().llLeft.ivVoiceRedDot.setVisibility(View.VISIBLE);
        } else {
            if (lastEnterVoiceTime != null && !StringUtils.isEmpty(lastEnterVoiceTime)) {
                if (basicResRobotStatisticResponseVO.voiceOnShelfTimestamp != null){
                    if (Long.parseLong(lastEnterVoiceTime) < basicResRobotStatisticResponseVO.voiceOnShelfTimestamp) {
                        getBinding().llLeft.ivVoiceRedDot.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().llLeft.ivVoiceRedDot.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().llLeft.ivVoiceRedDot.setVisibility(View.GONE);
                }
            } else {
                getBinding().llLeft.ivVoiceRedDot.setVisibility(View.VISIBLE);
            }
        }
        String lastEnterSkillTime = SpManager.get("enterSkillTime", String.class);
        boolean todayNewSkill = SpManager.getBoolean("drawSkill");
        if (todayNewSkill) {
            getBinding().llLeft.ivSkillRedDot.setVisibility(View.VISIBLE);
        } else {
            if (lastEnterSkillTime != null && !StringUtils.isEmpty(lastEnterSkillTime)) {
                if (basicResRobotStatisticResponseVO.skillOnShelfTimestamp != null){
                    if (Long.parseLong(lastEnterSkillTime) < basicResRobotStatisticResponseVO.skillOnShelfTimestamp) {
                        getBinding().llLeft.ivSkillRedDot.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().llLeft.ivSkillRedDot.setVisibility(View.GONE);
                    }
                } else {
                    getBinding().llLeft.ivSkillRedDot.setVisibility(View.GONE);
                }
            } else {
                getBinding().llLeft.ivSkillRedDot.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onUnbindClick(View v){
        cn.jpush.android.ad.ViewModelHelper.startActivity(this, WifiActivity.class);
    }

    /**
     * Values above 100 are clamped to 100 before drawing, and the clamped value is the one shown
     * as text. Icon bands: 100, 80 to 99, 60 to 79, 50 to 59, 21 to 49, 6 to 20, 2 to 5, and 1 or
     * less. Charging state is read from the stored current robot, not from the argument. 55 while
     * charging reuses the 60 charging image; without charging it shows battery_50. Null falls back
     * to batteryUnknown.
     */
    public void showBattery(View v, Integer battery) {
        if (battery != null) {
            if (battery > 100) {
                battery = 100;
            }
            int charging = SpManager.getCurrentRobot().getCharging();
            boolean isCharging = charging == 1;
            if (battery >= 100) {
                v.setBackgroundResource(R.drawable.battery_100);
            } else if (battery >= 80) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_80 : R.drawable.battery_80);
            } else if (battery > 59) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_60 : R.drawable.battery_60);
            } else if (battery >= 50) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_60 : R.drawable.battery_50);
            } else if (battery > 20) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_40 : R.drawable.battery_40);
            } else if (battery > 5) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_20 : R.drawable.battery_20);
            } else if (battery > 1) {
                v.setBackgroundResource(isCharging ? R.drawable.charging_05 : R.drawable.battery_05);
            } else {
                v.setBackgroundResource(isCharging ? R.drawable.charging_00 : R.drawable.battery_00);
            }
            getBinding().llLeft.tvBattery.setText(String.valueOf(battery));
            getBinding().llLeft.ivCharging.setVisibility(isCharging ? View.VISIBLE : View.GONE);
        } else {
            batteryUnknown();
        }
    }

    /**
     * A connected robot shows mood, battery and the connected Wi-Fi icon, and sets the skill
     * period from mtyLv (1 when absent). A disconnected one hides the mood, shows an unknown
     * battery and shows the Wi-Fi setup prompt.
     */
    private void showBattery(BasicRobotResponseVO b) {
        if (b.isConnected()) {
            getBinding().llLeft.flMood.setVisibility(View.VISIBLE);
            showBattery(v_battery, b.getBattery());
            v_wifi.setBackgroundResource(R.drawable.wifi_connected);
            getBinding().llLeft.ivWifiPop.setVisibility(View.GONE);
            Integer mtyLv = b.mtyLv;
            if (mtyLv != null){
                skillPeriod = mtyLv;
            } else {
                skillPeriod = 1;
            }
            showSkill(skillPeriod);
        } else {
            getBinding().llLeft.flMood.setVisibility(View.GONE);
            v_wifi.setBackgroundResource(R.drawable.wifi_disconnect);
            batteryUnknown();
            getBinding().llLeft.ivWifiPop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the percentage text, shows the unknown battery image and hides the charging bolt, so
     * no stale level stays on screen.
     */
    private void batteryUnknown(){
        getBinding().llLeft.tvBattery.setText("");
        v_battery.setBackgroundResource(R.drawable.battery_unknown);
        getBinding().llLeft.ivCharging.setVisibility(View.GONE);
    }
}
