/*
 * Base activity whose subclasses name a view binding class and a view model class as generic
 * arguments, which reflection turns into an inflated layout and a scoped view model. onCreate
 * builds both, registers for EventBus and network broadcasts, and starts a background
 * HandlerThread; onDestroy undoes the registrations and quits the thread. onMessageEvent is the
 * central dispatcher on the main thread: it handles token expiry, app upgrade prompts, robot
 * unbinding, and MQTT messages. For MQTT messages it matches the topic against per-user and
 * per-robot topics and merges the payload into the robot objects that SpManager returns, then
 * reposts refresh events. Subclasses react through the empty hooks onRobotSwitch, onBindSuccess
 * and onShowCurrentRobot.
 */
package com.welrirel.domon.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;


import com.alibaba.fastjson.JSON;
import com.welrirel.domon.APP;
import com.welrirel.domon.R;
import com.welrirel.domon.activity.LoginActivity;
import com.welrirel.domon.activity.MainActivity;
import com.welrirel.domon.activity.RegisterActivity;
import com.welrirel.domon.activity.WelcomeActivity;
import com.welrirel.domon.activity.WifiActivity;
import com.welrirel.domon.enums.YesOrNoEnum;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.CollectionHelper;
import com.welrirel.domon.helper.FileHelper;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.MqttHelper;
import com.welrirel.domon.helper.NetworkHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.helper.Version;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.common.DownloadApk;
import com.welrirel.domon.model.common.Mqtt;
import com.welrirel.domon.model.common.MqttOrder;
import com.welrirel.domon.model.common.MqttPoint;
import com.welrirel.domon.model.common.MqttRobot;
import com.welrirel.domon.model.common.MqttTag;
import com.welrirel.domon.model.common.MqttUser;
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyUpgradeStateRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotUnBindRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.utils.MqttTopicManager;
import com.welrirel.domon.view.dialog.NormalDialog;
import com.welrirel.domon.view.dialog.RotateDialog;
import com.welrirel.domon.viewmodel.MainViewModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;


/**
 * VB is the generated binding class whose static inflate(LayoutInflater) is called reflectively,
 * and VM is fetched from a ViewModelProvider scoped to this activity. A concrete activity must
 * extend this class directly with concrete type arguments, or the reflection in initBinding,
 * initViewModel and onCreate finds no classes.
 */
public class BaseActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {

    /**
     * Bound to the looper of mHandlerThread. onResume uses it for MqttConnectTask, and the
     * robot-info branch of onMessageEvent uses it to write robot data to SpManager off the main
     * thread.
     */
    public Handler mBackgroundHandler;
    private HandlerThread mHandlerThread;
    /**
     * Created and registered only on the normal branch of onCreate, which also registers EventBus;
     * onDestroy checks it for null because the restart branch never creates it.
     */
    private BaseActivity<VB, VM>.NetworkChangeReceiver networkChangeReceiver;
    /**
     * Stays null when the reflective inflate fails or the superclass is not parameterized;
     * getBinding and onResume both retry.
     */
    private VB viewBinding;
    private VM viewModel;
    /**
     * Each upgrade check looks at both dialogs, so at most one of the app and robot prompts is
     * shown at a time from this activity.
     */
    private NormalDialog appUpgradeDialog;
    private NormalDialog robotUpgradeDialog;
    /**
     * One-shot flag per activity instance. The first complete info message for the current robot,
     * received in MainActivity, posts DeviceUpdateNotifyEvent and clears it.
     */
    private boolean isUpdate = true;
    /**
     * Last msgId passed to checkCurrentRobotUpgrade; a second call with the same non-null id
     * returns at once.
     */
    private String oldMsgId = null;
    /**
     * Created at the end of onCreate on both branches, for subclasses to show during work.
     */
    public RotateDialog loading = null;

    /**
     * Reads the runtime class's generic superclass. For a class declared as FooActivity extends
     * BaseActivity<ActivityFooBinding, MainViewModel>, types[0] is ActivityFooBinding.class and
     * its static inflate is invoked. If the superclass is not a ParameterizedType, nothing happens
     * and viewBinding stays null.
     */
    private void initBinding() {
        try {
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
                Class<VB> vbClass = (Class<VB>) types[0];
                @SuppressLint("DiscouragedPrivateApi") Method inflate = vbClass.getMethod("inflate", LayoutInflater.class);
                inflate.setAccessible(true);
                // The receiver is null because the generated inflate method is static.
                viewBinding = (VB) inflate.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            LogHelper.e("Failed to reinitialize view binding: " + e.getMessage());
            // Any failure, including an exception thrown inside inflate or a type argument that is
            // not a Class, relaunches WelcomeActivity as the only activity in a new task.
            restartActivity(new Intent(this, WelcomeActivity.class));
        }
    }

    /**
     * Uses the second type argument. ViewModelProvider(this) returns the same instance for this
     * activity across configuration changes, so calling this again does not create a second view
     * model.
     */
    private void initViewModel() {
        try {
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
                Class<VM> vmClass = (Class<VM>) types[1];
                viewModel = new ViewModelProvider(this).get(vmClass);
            }
        } catch (Exception e) {
            LogHelper.e("Failed to reinitialize view model: " + e.getMessage());
            restartActivity(new Intent(this, WelcomeActivity.class));
        }
    }

    /**
     * Expects the package to have been downloaded already to domon.apk in the app download
     * directory. FileProvider.getUriForFile throws IllegalArgumentException when no provider with
     * the authority packageName + ".fileprovider" covers that directory.
     */
    private void installApk() {
        String savePath = FileHelper.getAppDownloadDirectory() + File.separator + "domon.apk";
        File file = new File(savePath);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant is what lets the installer open the content URI built below.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri apkUri = FileProvider.getUriForFile(BaseActivity.this, getPackageName() + ".fileprovider", file);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Takes a View so it fits the click-listener shape expected by NormalDialog.setButtonLeft in
     * checkAppUpgrade.
     */
    void dismissAppUpgrade(View view) {
        appUpgradeDialog.cancel();
    }

    /**
     * The dialog is left open; the installer starts on top of it.
     */
    void confirmAppUpgrade(View view) {
        installApk();
    }

    /**
     * Runs on mBackgroundHandler. Data is saved only when the connected flag equals 1, under a key
     * made of the robot code plus "info"; for code "R1" that key is "R1info".
     */
    private static void storeConnectedRobot(@NonNull MqttRobot mqttRobot, @NonNull String robotCode) {
        if (mqttRobot.getConnected() == 1) {
            SpManager.set(robotCode + "info", mqttRobot);
        }
    }

    /**
     * Posting ShowCurrentRobotEvent makes onMessageEvent call onShowCurrentRobot in every
     * registered BaseActivity.
     */
    static void fireCurrentRobotEvent() {
        EventBus.getDefault().post(new EventBusManager.ShowCurrentRobotEvent());
    }

    void dismissRobotUpgrade(View view) {
        robotUpgradeDialog.cancel();
    }

    /**
     * Runs as the callback after the robot list reloads. The version comparison uses the robot
     * captured when the dialog was built, while the publish topic uses the current robot read
     * here. When no upgrade is newer, it only shows a toast and sends nothing to the robot or the
     * server.
     */
    private void upgradeRobot(BasicRobotResponseVO robot) {
        BasicRobotResponseVO currentRobot = SpManager.getCurrentRobot();
        if (currentRobot != null) {
            Version currVersion = Version.fromVersionName(robot.getCurrentVersion());
            Version latestVersion = Version.fromVersionName(robot.getUpgradeVersion());
            if (latestVersion.isNewerThan(currVersion)) {
                MqttMessage mqttMessage = new MqttMessage();
                // QoS 1 is MQTT at-least-once delivery, so the robot may receive this order more
                // than once.
                mqttMessage.setQos(1);

                MqttOrder mqttOrder = new MqttOrder();
                mqttOrder.setTag("upgrade");
                mqttOrder.setOrder(Mqtt.UPGRADE_CONFIRM);

                // fastjson serializes the order with tag "upgrade" and the UPGRADE_CONFIRM order,
                // encoded as UTF-8 bytes.
                mqttMessage.setPayload(JSON.toJSONString(mqttOrder).getBytes(StandardCharsets.UTF_8));
                // 发送升级指令
                MqttHelper.publishRobotMessage(MqttTopicManager.getRobotCtrlUpgradeTagTopic(currentRobot.getRobotCode()), mqttMessage);

                // 告诉服务端已经发送升级指令
                updateRobotUpgradeState(robot.getRobotCode(), robot.getUpgradeVersion());
            } else {
                LogHelper.i("当前是最新版本，无需升级");
                ToastHelper.showShort(R.string.upgrade_toast);
            }
        } else {
            ToastHelper.showShort(getString(R.string.empty_welrirel_list));
            LogHelper.e("主机信息为空...");
        }
    }

    /**
     * Closes the dialog first. It then refreshes the robot list from the server and only
     * afterwards runs upgradeRobot with the robot captured by the dialog, not the refreshed copy.
     */
    void reloadRobotListAndDismiss(BasicRobotResponseVO robot, View view) {
        robotUpgradeDialog.cancel();

        ActivityHelper.getRobotList(this, () -> upgradeRobot(robot));
    }

    /**
     * Tears down global state in order: the MQTT client, cached preferences, activity-level flags,
     * then the API and Retrofit singletons. The dialog references are dropped without being
     * dismissed.
     */
    private void logoutDestroy() {
        // 清理mqtt 连接参数信息
        MqttHelper.destroy();
        // 清理全局缓存
        SpManager.destroy();
        ActivityHelper.destroy();
        // 重置Api
        ApiManager.reset();
        MYRetrofit.INSTANCE.reset();
        // 删除对象
        if (this.appUpgradeDialog != null) {
            this.appUpgradeDialog = null;
        }
        if (this.robotUpgradeDialog != null) {
            this.robotUpgradeDialog = null;
        }
    }

    /**
     * A null intent is ignored. CLEAR_TASK together with NEW_TASK removes every activity in the
     * task, so the target becomes the only one; unlike toLogin, finish() is not called.
     */
    private void restartActivity(Intent intent) {
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Retries the reflective inflate lazily. If it still fails, the restart is started but null is
     * still returned, so callers can receive null.
     */
    public VB getBinding() {
       if (viewBinding == null) {
           initBinding();
       }
       if (viewBinding == null) {
           restartActivity(new Intent(this, WelcomeActivity.class));
       }
       return viewBinding;
    }

    /**
     * Same lazy retry as getBinding. A null result is still returned after the restart to
     * WelcomeActivity is requested.
     */
    public VM getViewModel() {
        if (viewModel == null) {
            initViewModel();
        }
        if (viewModel == null) {
            restartActivity(new Intent(this, WelcomeActivity.class));
        }
        return viewModel;
    }

    /**
     * Works only from the DownloadApk cached in SpManager; a missing record or a state other than
     * 1 counts as no update. The showLatestTip flag decides whether the "already latest" toast
     * appears: UpgradeEvent passes false, so automatic checks stay silent.
     */
    public void checkAppUpgrade(boolean showLatestTip) {
        DownloadApk downloadApk = SpManager.getDownloadApk();
        if (downloadApk == null || downloadApk.getState() != 1) {
            if (showLatestTip) ToastHelper.showLong(R.string.upgrade_toast);
            return;
        }

        // The cached version is compared with APP.getVersion() through Version.isNewerThan; an
        // equal or older cached version ends the check.
        Version latestVersion = Version.fromVersionName(downloadApk.getVersion());
        Version currVersion = APP.getVersion();
        if (!latestVersion.isNewerThan(currVersion)) {
            if (showLatestTip) ToastHelper.showLong(R.string.upgrade_toast);
            return;
        }

        // 如果主机升级对话框存在或者展示，则App升级对话框不展示
        if (this.robotUpgradeDialog != null && this.robotUpgradeDialog.isShowing()) return;
        // 如果App升级对话框已经展示，则不再重复展示
        if (this.appUpgradeDialog != null && this.appUpgradeDialog.isShowing()) return;

        // When isForceUpdate is 1, the dialog has no cancel button and cannot be dismissed, so
        // only the confirm button, which launches the installer, remains.
        boolean isForce = downloadApk.getIsForceUpdate() == 1;
        this.appUpgradeDialog = new NormalDialog(BaseActivity.this);
        this.appUpgradeDialog.setTitleText(getString(R.string.app_found_new_version));
        this.appUpgradeDialog.setContentText(downloadApk.getContent());
        if (!isForce) {
            this.appUpgradeDialog.setButtonLeft(getString(R.string.cancel), this::dismissAppUpgrade);
        }
        this.appUpgradeDialog.setButtonRight(getString(R.string.confirm), this::confirmAppUpgrade);
        this.appUpgradeDialog.setCanBeCanceled(!isForce);
        this.appUpgradeDialog.show();
    }

    /**
     * The msgId is stored before the dialog and robot checks. A message skipped because a dialog
     * was open is therefore not re-evaluated when it arrives again with the same id.
     */
    public void checkCurrentRobotUpgrade(String msgId) {
        if (this.oldMsgId != null && this.oldMsgId.equals(msgId)) return;

        this.oldMsgId = msgId;
        // 已有升级对话框在展示时不再检测
        if (this.robotUpgradeDialog != null && this.robotUpgradeDialog.isShowing()) return;
        if (this.appUpgradeDialog != null && this.appUpgradeDialog.isShowing()) return;

        BasicRobotResponseVO currRobot = SpManager.getCurrentRobot();
        // Returns when there is no current robot or it is not connected.
        if (currRobot == null || !currRobot.isConnected()) return;
        // 检测当前宠物机是否已检测升级
        if (ActivityHelper.getIsAlreadyCheckedCurrentRobotUpgrade()) return;
        // The checked flag lives in ActivityHelper, so it is shared by all activities. The MQTT
        // upgrade-topic branch clears it before calling this method, and this line sets it again.
        ActivityHelper.setIsAlreadyCheckedCurrentRobotUpgrade(true);
    }

    /**
     * Shows the prompt only when the server's upgrade version equals the robot's target version
     * and is newer than its current version. Either mismatch returns with no dialog.
     */
    private void showRobotUpgradeDialog(BasicUpgradeResponseVO upgrade) {
        if (upgrade == null) return;

        BasicRobotResponseVO currRobot = SpManager.getCurrentRobot();
        Version robotCurrVersion = Version.fromVersionName(currRobot.getCurrentVersion());
        Version robotTargetVersion = Version.fromVersionName(currRobot.getUpgradeVersion());
        Version upgradeVersion = Version.fromVersionName(upgrade.getVersion());
        if (!upgradeVersion.eq(robotTargetVersion)) return;
        if (!upgradeVersion.isNewerThan(robotCurrVersion)) return;

        boolean isForce = upgrade.getIsForceUpdate() == 1;
        this.robotUpgradeDialog = new NormalDialog(this);
        // The title appends the robot's nickname in parentheses, for example "... (Kitty)".
        this.robotUpgradeDialog.setTitleText(getString(R.string.robot_found_new_version) + "(" + currRobot.getNickname() + ")");
        this.robotUpgradeDialog.setContentText(upgrade.getContent());

        if (!isForce) {
            this.robotUpgradeDialog.setButtonLeft(getString(R.string.cancel), this::dismissRobotUpgrade);
        }

        // The confirm button passes the robot read at the top of this method, which later decides
        // the versions that upgradeRobot compares.
        this.robotUpgradeDialog.setButtonRight(getString(R.string.confirm), view -> reloadRobotListAndDismiss(currRobot, view));
        this.robotUpgradeDialog.setCanBeCanceled(!isForce);
        this.robotUpgradeDialog.show();
    }

    /**
     * Goes to WelcomeActivity rather than LoginActivity, clears the task and finishes this
     * instance as well.
     */
    private void toLogin() {
        Intent intent = new Intent(BaseActivity.this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Cleanup runs before navigation, so the new task starts with the MQTT client, caches and API
     * clients already reset.
     */
    public void logout() {
        // 清理全局相关信息
        logoutDestroy();
        // 返回登录界面
        toLogin();
    }

    /**
     * Reports upgradeState 0 together with the target version for the robot. No success or failure
     * handler is overridden, so the outcome is left to AsyncTaskHttp's defaults.
     */
    private void updateRobotUpgradeState(String robotCode, String upgradeVersion) {
        new AsyncTaskHttp<Void>(this, false) {

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                BasicRobotModifyUpgradeStateRequestVO requestVO = new BasicRobotModifyUpgradeStateRequestVO();
                requestVO.setRobotCode(robotCode);
                requestVO.setUpgradeState(0);
                requestVO.setUpgradeVersion(upgradeVersion);

                return ApiManager.getInstance().modifyUpgradeState(requestVO);
            }
        }.execute();
    }

    /**
     * Performs the same cleanup as logout but opens RegisterActivity. The ActivityHelper flag is
     * reset before startActivity, and the old task is removed by CLEAR_TASK rather than by
     * finish().
     */
    public void resetPassword() {
        // 清理全局相关信息
        logoutDestroy();
        // 跳转注册界面
        Intent intent = new Intent(BaseActivity.this, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityHelper.isRegisterOrResetPasswordActivity = false;
        startActivity(intent);
    }

    /**
     * Runs on the main thread for every event. Each registered BaseActivity instance gets its own
     * copy, so a token-expiry event triggers logout in each live activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusManager busEvent) {
        if (busEvent instanceof EventBusManager.TokenExpiredEvent) {
            ToastHelper.showLong(R.string.token_expired);
            // 重跳转登录界面
            logout();
        } else if (busEvent instanceof EventBusManager.UpgradeEvent) {
            checkAppUpgrade(false);

        } else if (busEvent instanceof EventBusManager.MqttCallbackMessageArrivedEvent) {
            MqttMessage message = ((EventBusManager.MqttCallbackMessageArrivedEvent) busEvent).getMessage();
            String topic = ((EventBusManager.MqttCallbackMessageArrivedEvent) busEvent).getTopic();
            // The raw bytes are decoded as UTF-8 and logged with the topic before any parsing.
            String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
            LogHelper.i("MQTT 收到消息 <== topic: %s, message: %s", topic, payload);

            // Blank payloads are dropped. Any exception from here to the end of the block is
            // caught below and only printed, which ends handling of that message alone.
            if (StringHelper.isBlank(payload)) return;
            try {
                // Parsing into MqttTag acts as a gate: a payload that is not a JSON object throws
                // and is caught, and a null result returns.
                MqttTag tag = JSON.parseObject(payload, MqttTag.class);
                if (tag == null) return;

                String userCode = SpManager.getUser().getUserCode();
                List<BasicRobotResponseVO> robotList = SpManager.getAllRobotList();

                // The point totals of every cached robot whose point topic equals the incoming
                // topic are overwritten from the same payload.
                if (CollectionHelper.isNotEmpty(robotList)) {
                    for (BasicRobotResponseVO item : robotList) {
                        if (topic.equals(MqttTopicManager.getRobotPointTopic(item.robotCode))) {
                            MqttPoint mqttPoint = JSON.parseObject(payload, MqttPoint.class);
                            item.setTotalPrizePoint(mqttPoint.getTotalPrizePoint());
                            item.setTotalGrowPoint(mqttPoint.getTotalGrowPoint());
                            item.setTodayGrowPoint(mqttPoint.getTodayGrowPoint());
                        }
                    }
                }

                // When the topic is the current robot's point topic, the three totals are also
                // broadcast as a RobotPointEvent for screens to display.
                if (topic.equals(MqttTopicManager.getRobotPointTopic(SpManager.getCurrentRobot().getRobotCode()))) {
                    MqttPoint mqttPoint = JSON.parseObject(payload, MqttPoint.class);
                    EventBus.getDefault().post(new EventBusManager.RobotPointEvent(mqttPoint.getTotalPrizePoint(), mqttPoint.getTotalGrowPoint(), mqttPoint.getTodayGrowPoint()));
                }

                // A token on the user's login topic that differs from the stored token means
                // another session took over. Logout runs and the rest of the message is ignored.
                if (topic.equals(MqttTopicManager.getUserCtrlLoginTagTopic(userCode))) {
                    MqttUser mqttUser = JSON.parseObject(payload, MqttUser.class);
                    if (!SpManager.getUser().getToken().equals(mqttUser.getToken())) {
                        // 通知用户被踢下线
                        ToastHelper.showShort(R.string.other_device_login);
                        // 重跳转登录界面
                        logout();
                        return;
                    }
                }

                // Messages on the user's bind topic go to the onBindSuccess hook with both the
                // parsed tag and the raw payload.
                if (topic.equals(MqttTopicManager.getUserCtrlBindTagTopic(userCode))) {
                    // 执行后续逻辑
                    onBindSuccess(tag, payload);
                }

                // The list is read again here, after onBindSuccess may have run, and each robot's
                // topics are tested in turn.
                List<BasicRobotResponseVO> latestRobotList = SpManager.getAllRobotList();
                if (CollectionHelper.isNotEmpty(latestRobotList)) {
                    for (BasicRobotResponseVO item : latestRobotList) {
                        String robotCode = item.getRobotCode();
                        // The same payload is parsed into a new MqttRobot for every list entry,
                        // before any topic test.
                        MqttRobot mqttRobot = JSON.parseObject(payload, MqttRobot.class);

                        // A bind message for one of this user's robots that carries another user's
                        // code means the robot was taken over. An overwrite-mode unbind event is
                        // posted, and because of the return, later robots are not examined.
                        if (topic.equals(MqttTopicManager.getRobotCtrlBindTagTopic(robotCode)) && !SpManager.getUser().getUserCode().equals(mqttRobot.getUserCode())) {
                            // 通知宠物机已被其他用户绑定
                            ToastHelper.showShort(R.string.other_user_bind);
                            // 发送覆盖模式的解绑事件
                            EventBus.getDefault().post(new EventBusManager.RobotUnbindEvent(robotCode, true));
                            return;
                        }

                        // An upgrade message for the current robot clears the shared checked flag
                        // so checkCurrentRobotUpgrade can run. Repeats of the same msgId are still
                        // filtered there.
                        if (topic.equals(MqttTopicManager.getRobotCtrlUpgradeTagTopic(robotCode)) && robotCode.equals(SpManager.getCurrentRobot().getRobotCode())) {
                            // 接收到升级指令后，检测主机升级
                            ActivityHelper.setIsAlreadyCheckedCurrentRobotUpgrade(false);
                            checkCurrentRobotUpgrade(mqttRobot.getMsgId());
                        }

                        // The info topic carries the robot's full state and is merged field by
                        // field into this list entry.
                        if (topic.equals(MqttTopicManager.getRobotInfoTopic(robotCode))) {

                            String currentVersion = mqttRobot.getCurrentVersion();
                            String language = mqttRobot.getLanguage();
                            // Both version and language must be present for the cache write and
                            // the current-robot update. A partial message skips this and still
                            // reaches the version bookkeeping and the field merge below.
                            if (currentVersion != null && language != null) {
                                mBackgroundHandler.post(() -> storeConnectedRobot(mqttRobot, robotCode));
                                // For a robot that is not current, only the version of the
                                // matching list entry is updated. For the current robot, version
                                // and language are set on the object returned by getCurrentRobot.
                                if (!robotCode.equals(SpManager.getCurrentRobot().robotCode)) {
                                    for (int i = 0; i < latestRobotList.size(); i++) {
                                        if (latestRobotList.get(i).getRobotCode().equals(robotCode)) {
                                            latestRobotList.get(i).setCurrentVersion(mqttRobot.getCurrentVersion());
                                            break;
                                        }
                                    }
                                } else {
                                    SpManager.getCurrentRobot().setCurrentVersion(mqttRobot.getCurrentVersion());
                                    SpManager.getCurrentRobot().setLanguage(mqttRobot.getLanguage());

                                    // Fires at most once per activity instance, and only in
                                    // MainActivity.
                                    if (isUpdate && this instanceof MainActivity) {
                                        isUpdate = false;
                                        EventBus.getDefault().post(new EventBusManager.DeviceUpdateNotifyEvent());
                                    }
                                }
                            }

                            // The last seen version is kept under the robot code plus
                            // "currentVersion", for example "R1currentVersion". A success toast
                            // and DeviceUpdateSuccessEvent require a stored version, a different
                            // and newer incoming one, MainActivity, and the current robot.
                            String oldVersion = SpManager.get(robotCode + "currentVersion", String.class);
                            if (mqttRobot.getCurrentVersion() != null && oldVersion != null) {
                                if (!oldVersion.equals(mqttRobot.getCurrentVersion())) {
                                    if (this instanceof MainActivity) {
                                        Version oldRobotVersion = Version.fromVersionName(oldVersion);
                                        Version newRobotVersion = Version.fromVersionName(mqttRobot.getCurrentVersion());
                                        if (SpManager.getCurrentRobot().robotCode.equals(robotCode) && newRobotVersion.isNewerThan(oldRobotVersion)) {
                                            ToastHelper.showShort(getString(R.string.update_successful));
                                            SpManager.getCurrentRobot().setCurrentVersion(mqttRobot.getCurrentVersion());
                                            SpManager.set(robotCode + "currentVersion", mqttRobot.getCurrentVersion());
                                            EventBus.getDefault().post(new EventBusManager.DeviceUpdateSuccessEvent());
                                        }
                                    }
                                }
                            }
                            // Always records the incoming version afterwards. The very first info
                            // message only seeds the key, because oldVersion was null and no toast
                            // fires.
                            if (mqttRobot.getCurrentVersion() != null) {
                                SpManager.set(robotCode + "currentVersion", mqttRobot.getCurrentVersion());
                            }
                            // Each flag is true only when the payload value equals the YES key; a
                            // missing value compares unequal and becomes false.
                            item.setConnected(YesOrNoEnum.YES.getKey().equals(mqttRobot.getConnected()));

                            //判断有没有上电
                            item.setOnline(YesOrNoEnum.YES.getKey().equals(mqttRobot.getPower()));
                            item.setGpt(YesOrNoEnum.YES.getKey().equals(mqttRobot.getGpt()));

                            if (mqttRobot.getIp() != null) {
                                item.setIp(mqttRobot.getIp());
                            }
                            if (mqttRobot.getLanguage() != null) {
                                item.setLanguage(mqttRobot.getLanguage());
                            }
                            // These fields, along with outgoing, emotionormal and updateStatus,
                            // are copied even when absent. The null-guarded fields keep their
                            // previous value instead.
                            item.setValence(mqttRobot.getValence());
                            item.setArousal(mqttRobot.getArousal());
                            item.setHungry(mqttRobot.getHungry());
                            if (mqttRobot.getEmo() != null) {
                                item.setEmo(mqttRobot.getEmo());
                            }
                            item.setOutgoing(mqttRobot.getOutgoing());
                            item.setEmotionormal(mqttRobot.getEmotionormal());
                            if (mqttRobot.getChr() != null) {
                                item.setChr(mqttRobot.getChr());
                            }
                            if (mqttRobot.getProfile() != null) {
                                item.setProfile(mqttRobot.getProfile());
                            }
                            if (mqttRobot.getEyeId() != null) {
                                item.setEyeId(mqttRobot.getEyeId());
                            }
                            if (mqttRobot.getVoiceId() != null) {
                                item.setVoiceId(mqttRobot.getVoiceId());
                            }
                            if (mqttRobot.getBrightness() != null) {
                                item.setBrightness(mqttRobot.getBrightness());
                            }
                            if (mqttRobot.getSleeping() != null) {
                                item.setSleeping(mqttRobot.getSleeping());
                            }
                            if (mqttRobot.getDream() != null) {
                                item.setDream(mqttRobot.getDream());
                            }
                            if (mqttRobot.getMtyRat() != null) {
                                item.setMtyRat(mqttRobot.getMtyRat());
                            }
                            if (mqttRobot.getMtyLv() != null) {
                                item.setMtyLv(mqttRobot.getMtyLv());
                            }
                            if (mqttRobot.getMute() != null) {
                                item.setMute(mqttRobot.getMute());
                            }
                            if (mqttRobot.getSdp() != null) {
                                item.setSdp(mqttRobot.getSdp());
                            }
                            if (mqttRobot.getType() != null) {
                                item.setType(mqttRobot.getType());
                            }
                            if (mqttRobot.getVolume() != null) {
                                item.setVolume(mqttRobot.getVolume());
                            }
                            if (mqttRobot.getCharging() != null) {
                                item.setCharging(mqttRobot.getCharging());
                            }
                            if (mqttRobot.getBattery() != null) {
                                item.setBattery(mqttRobot.getBattery());
                            }
                            if (mqttRobot.getLanguage() != null) {
                                item.setLanguage(mqttRobot.getLanguage());
                            }
                            item.setUpdateStatus(mqttRobot.getUpdateStatus());
                            if (mqttRobot.getStartupTime() != null) {
                                item.setStartupTime(mqttRobot.getStartupTime());
                            }
                            // 刷新当前宠物机信息展示
                            EventBus.getDefault().post(new EventBusManager.ShowCurrentRobotEvent());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (busEvent instanceof EventBusManager.RobotUnbindEvent) {
            // In overwrite mode only the robot list is reloaded. Otherwise the unbind API is
            // called first, and the list reload and the ShowCurrentRobotEvent happen only in the
            // success callback.
            EventBusManager.RobotUnbindEvent unbindEvent = (EventBusManager.RobotUnbindEvent) busEvent;
            if (unbindEvent.isOverwrite()) {
                // 从服务端拉取宠物机列表
                ActivityHelper.getRobotList(this, () -> fireCurrentRobotEvent());
            } else {
                new AsyncTaskHttp<Void>(this, false) {
                    @Override
                    public void onApiSuccessUI(Void aVoid) {
                        super.onApiSuccessUI(aVoid);
                        // 从服务端拉取宠物机列表
                        ActivityHelper.getRobotList(BaseActivity.this, () -> postShowCurrentRobotEventAfterUnbind());
                    }

                    @Override
                    public Call<ApiBaseResponse<Void>> requestInBackground() {
                        BasicRobotUnBindRequestVO requestVO = new BasicRobotUnBindRequestVO();
                        requestVO.setRobotCode(unbindEvent.getRobotCode());
                        return ApiManager.getInstance().unbind(requestVO);
                    }

                    private void postShowCurrentRobotEventAfterUnbind() {
                        // 刷新当前宠物机
                        EventBus.getDefault().post(new EventBusManager.ShowCurrentRobotEvent());
                    }
                }.execute();
            }
        } else if (busEvent instanceof EventBusManager.RobotSwitchEvent) {
            // Hands the robot code to the onRobotSwitch hook, which subclasses override.
            String robotCode = ((EventBusManager.RobotSwitchEvent) busEvent).getRobotCode();
            onRobotSwitch(robotCode);
        } else if (busEvent instanceof EventBusManager.ShowCurrentRobotEvent) {
            onShowCurrentRobot();
        }
    }

    /**
     * 当前宠物界面想要展示哪一个宠物机时使用此方法来切换
     *
     * @param robotCode 机器号
     */
    public void onRobotSwitch(String robotCode) {
    }

    /**
     * 已经绑定成功后回调
     *
     * @param mqttTag tag
     */
    public void onBindSuccess(MqttTag mqttTag, String payload) {

    }

    /**
     * 展示当前机器的相关信息
     */
    public void onShowCurrentRobot() {

    }

    /**
     * The caller keeps the state in an AtomicBoolean so a listener lambda can change it. True
     * means the text is currently shown, so this call hides it and shows the "off" icon. The flag
     * is flipped last, after the cursor is moved.
     */
    public void togglePasswordVisibility(AtomicBoolean isPasswordVisible, EditText editText, ImageView iconView) {
        if (isPasswordVisible.get()) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iconView.setImageResource(R.drawable.ic_visibility_off); // 切换到隐藏图标
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iconView.setImageResource(R.drawable.ic_visibility_on); // 切换到显示图标
        }
        // 保持光标在文本末尾
        editText.setSelection(editText.getText().length());
        isPasswordVisible.set(!isPasswordVisible.get());
    }

    /**
     * Makes the given activity's status bar transparent and lays the content out underneath it.
     * The second setSystemUiVisibility call sets the final flags, keeping LAYOUT_STABLE alongside
     * LAYOUT_FULLSCREEN.
     */
    public void setStatusBarTransparent(@NonNull Activity activity) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Full setup runs on a fresh start, or in the four entry activities even when state is
     * restored. Any other activity being restored goes to the else branch, skipping binding,
     * EventBus and the receiver. The handler thread and loading dialog are created on both paths.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null || this instanceof WelcomeActivity
                || this instanceof LoginActivity || this instanceof RegisterActivity || this instanceof WifiActivity) {
            // 更新默认模式值，并重新应用到所有存活的 delegate
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Night mode is forced off before super.onCreate, so the delegate creates this
            // activity with that mode.
            super.onCreate(savedInstanceState);
            try {
                Type genericSuperClass = getClass().getGenericSuperclass();
                if (genericSuperClass instanceof ParameterizedType) {
                    ParameterizedType type = (ParameterizedType) genericSuperClass;

                    Type[] actualTypeArguments = type.getActualTypeArguments();
                    Class<VB> vbClass = (Class<VB>) actualTypeArguments[0];
                    Method inflateMethod = vbClass.getMethod("inflate", LayoutInflater.class);
                    inflateMethod.setAccessible(true);
                    // Only the three reflective exceptions are caught here. When one occurs, the
                    // binding and view model stay null and no content view is set; getBinding and
                    // onResume retry later.
                    viewBinding = (VB) inflateMethod.invoke(null, getLayoutInflater());

                    Class<VM> vmClass = (Class<VM>) actualTypeArguments[1];
                    viewModel = new ViewModelProvider(this).get(vmClass);

                    // Runs only after both the binding and the view model exist, so a failure in
                    // either leaves the window without this layout.
                    setContentView(viewBinding.getRoot());
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                LogHelper.e(e.getMessage());
            }
            setStatusBarTransparent(this);

            LogHelper.i("Activity----------->onCreate");
            // 注册EventBus事件订阅
            EventBus.getDefault().register(this);

            // 注册网络状态改变的广播接收器
            networkChangeReceiver = new NetworkChangeReceiver();
            IntentFilter networkFilter = new IntentFilter();
            networkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION); // WiFi 状态改变
            networkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION); // 网络状态改变
            networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 连接状态改变
            // The three actions cover Wi-Fi state, Wi-Fi network state and general connectivity
            // changes, all of which go to the same receiver.
            registerReceiver(networkChangeReceiver, networkFilter);

        } else {
            // Passing null discards the saved state before the restart to WelcomeActivity.
            super.onCreate(null);
            restartActivity(new Intent(this, WelcomeActivity.class));
        }
        // The named thread gives mBackgroundHandler its own looper, keeping MQTT work and
        // preference writes off the main thread.
        mHandlerThread = new HandlerThread("MqttWorkThread");
        mHandlerThread.start(); // 启动后台线程

        mBackgroundHandler = new Handler(mHandlerThread.getLooper());
        loading = new RotateDialog(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates a thread only when the field is null; the handler is created only together with
        // a new thread.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("MqttWorkThread");
            mHandlerThread.start(); // 启动后台线程
            if (mBackgroundHandler == null) {
                mBackgroundHandler = new Handler(mHandlerThread.getLooper());
            }
        }
        LogHelper.i("Activity----------->onStart");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Same guard as onStart, for an activity returning from the stopped state.
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread("MqttWorkThread");
            mHandlerThread.start(); // 启动后台线程
            if (mBackgroundHandler == null) {
                mBackgroundHandler = new Handler(mHandlerThread.getLooper());
            }
        }
        LogHelper.i("Activity----------->onRestart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.i("Activity----------->onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.i("Activity----------->onResume");

        // Every resume outside WelcomeActivity and LoginActivity queues a new MqttConnectTask on
        // the background thread.
        if (!(this instanceof WelcomeActivity || this instanceof LoginActivity)) {
            mBackgroundHandler.post(new MqttConnectTask());
        }

        // If onCreate could not build the binding, it is retried here and installed as the content
        // view on success.
        if (viewBinding == null) {
            initBinding();
            if (viewBinding != null) {
                setContentView(viewBinding.getRoot());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.i("Activity----------->onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.i("Activity----------->onDestroy");
        // Unregisters from EventBus and the network receiver, mirroring the registrations made in
        // onCreate.
        EventBus.getDefault().unregister(this);
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (mHandlerThread != null) {
            // 安全地停止 HandlerThread
            mHandlerThread.quitSafely();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.i("Activity----------->onActivityResult");
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes one entry into the bundle. On recreation outside the four entry activities,
        // onCreate sees a non-null bundle and restarts at WelcomeActivity.
        outState.putString("key", "value"); // 存储数据到 Bundle
        LogHelper.i("Activity----------->onSaveInstanceState");
    }

    @Override
    public void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogHelper.i("Activity----------->onRestoreInstanceState");
    }

    @Override
    public void recreate() {
        super.recreate();
        LogHelper.i("Activity----------->recreate");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.i("Activity----------->onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.i("Activity----------->onDetachedFromWindow");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.i("Activity----------->onNewIntent");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogHelper.i("Activity----------->onTrimMemory");
    }

    @Override
    @Deprecated
    public void onLowMemory() {
        super.onLowMemory();
        LogHelper.i("Activity----------->onLowMemory");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.i("Activity----------->onConfigurationChanged");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @RequiresApi(33)
    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return super.getOnBackInvokedDispatcher();
    }

    /**
     * Inner receiver, so it can reach the enclosing activity's state. Its private constructor
     * means only this class creates it, in onCreate.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        private NetworkChangeReceiver() {
        }

        /**
         * Runs on the main thread for each Wi-Fi or connectivity broadcast registered in onCreate.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // 检测是否有网络连接
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // && binds tighter than ||, so the test passes when either the active network reports
            // connected or NetworkHelper says the device is connected.
            if (networkInfo != null && networkInfo.isConnected() || NetworkHelper.isNetworkConnected()) {
                // 网络已连接且当前宠物机未连接时，同步积分数据
                if (context instanceof MainActivity) {
                    BasicRobotResponseVO currentRobot = SpManager.getCurrentRobot();
                    if (currentRobot != null && currentRobot.robotCode != null && !currentRobot.isConnected()) {
                        MainActivity mainActivity = (MainActivity) context;

                        BaseRobotRequestVO requestVO = new BaseRobotRequestVO();
                        requestVO.setRobotCode(currentRobot.robotCode);
                        // Builds a request carrying only the robot code and passes it to the view
                        // model's syncPointData.
                        mainActivity.getViewModel().syncPointData(requestVO);
                    }
                }
            }
        }
    }
}
