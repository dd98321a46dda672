/*
 * Shows the details of the robot cached by SpManager as the current robot and lets the user change
 * its avatar. onCreate looks up views, fills them from that cached object and attaches listeners.
 * Long-pressing a row copies its text to the clipboard, and one row opens VideoStreamActivity. A
 * picked image is uploaded through RobotViewModel, and the upload state comes back through
 * LiveData to onAvatarUploaded. That method then sends a modify request with the returned file
 * path and, once the server accepts it, updates both the avatar view and the cached robot.
 * Nickname edits follow the same accept-then-update-cache pattern through AsyncTaskHttp.
 */
package com.welrirel.domon.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.welrirel.domon.APP;
import com.welrirel.domon.R;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityRobotBinding;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.GlideEngine;
import com.welrirel.domon.viewmodel.RobotViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import okhttp3.MultipartBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Some views are reached through the ActivityRobotBinding from getBinding() and others through
 * fields looked up by id in initView. RobotViewModel supplies the LiveData that carries avatar
 * upload states.
 */
public class RobotActivity extends BaseActivity<ActivityRobotBinding, RobotViewModel> {

    private String tag = "RobotActivity";
    /**
     * These view fields stay null until initView runs, so every method that writes to them depends
     * on that call happening first.
     */
    private ImageView ivAvatar;
    private LinearLayout llNickname;
    private TextView tvNickname;
    private LinearLayout llSn;
    private TextView tvSn;
    private LinearLayout llMacAddress;
    private TextView tvMacAddress;
    private LinearLayout llDate;
    private TextView tvDate;
    private LinearLayout llBattery;
    private TextView tvBattery;
    private LinearLayout llWifiState;
    private TextView tvWifiState;
    private View v_wifi;
    private View v_battery;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before initData because initData writes into the fields it sets.
        // setListener runs last, once the views are populated.
        initView();
        initData();

        setListener();
    }

    private void initData() {
        // The robot-code row's visibility is set before the null-robot check, so developer mode
        // controls it even when no robot is cached.
        Boolean isDeveloper = SpManager.getIsDeveloper();
        getBinding().llRobotcode.setVisibility(isDeveloper ? View.VISIBLE : View.GONE);

        BasicRobotResponseVO robotResponseVO = SpManager.getCurrentRobot();
        // With no cached robot the screen keeps its layout defaults. The LiveData observer at the
        // end of this method is also never registered, so upload states would not reach
        // onAvatarUploaded.
        if (robotResponseVO == null) {
            return;
        }
        getBinding().tvRobotcode.setText(robotResponseVO.getRobotCode());
        tvNickname.setText(robotResponseVO.getNickname());
        tvSn.setText(robotResponseVO.getSerialNo());
        tvMacAddress.setText(robotResponseVO.getMacAddress());
        getBinding().tvIpAddress.setText(robotResponseVO.getIp());
        // For non-developers the whole profile row is hidden instead of being left empty.
        if (SpManager.getIsDeveloper()) {
            getBinding().tvProfile.setText(robotResponseVO.getProfile());
        } else {
            getBinding().llProfile.setVisibility(View.GONE);
        }

        // The timestamp is multiplied by 1000 to turn seconds into the milliseconds showDate
        // receives, for example 60 becomes 60000. The L suffix makes the product a long.
        MainActivity.showDate(tvDate, robotResponseVO.getCreateTimestamp()*1000L);
        Date createTime = robotResponseVO.getCreateTime();
        if (createTime != null) {
            // Both time values are only logged so they can be compared. The date shown on screen
            // always comes from createTimestamp.
            LogHelper.e("Retrofit这两个时间戳不一样：%s,%s",robotResponseVO.getCreateTimestamp()*1000L, createTime.getTime());
        }
        // showBattery also reads the charging flag from SpManager's current robot, the same object
        // used here.
        showBattery(v_battery, tvBattery, robotResponseVO.getBattery());

        // One connected flag picks both the status text and the wifi icon, so the two cannot
        // disagree.
        tvWifiState.setText(robotResponseVO.isConnected() ? R.string.wifi_connected : R.string.wifi_disconnect);
        v_wifi.setBackgroundResource(robotResponseVO.isConnected() ? R.drawable.wifi_connected : R.drawable.wifi_disconnect);

        // The avatar loads only for a non-empty URL, otherwise the layout's default image stays.
        // GlideUrl attaches the referer header from AppConstants, and the circle option crops the
        // image round.
        if (robotResponseVO.getAvatar() != null && StringUtils.isNotEmpty(robotResponseVO.getAvatar())) {
            Glide.with(this).load(new GlideUrl(robotResponseVO.getAvatar(), AppConstants.INSTANCE.getREFERER())).apply(APP.getCircleOption()).into(ivAvatar);
        }

        getBinding().tvRobotVersion.setText(robotResponseVO.currentVersion);
        getBinding().tvRobotEyeLight.setText(String.valueOf(robotResponseVO.brightness));
        getBinding().tvRobotVoice.setText(String.valueOf(robotResponseVO.volume));

        // The observer is bound to this activity's lifecycle. Each state the view model posts,
        // whether Loading, Error or Success, is delivered to onAvatarUploaded.
        getViewModel().getData().observe(this, this::onAvatarUploaded);
    }

    private void initView() {
        ivAvatar = findViewById(R.id.iv_avatar);
        llNickname = findViewById(R.id.ll_nickname);
        tvNickname = findViewById(R.id.tv_nickname);
        llSn = findViewById(R.id.ll_sn);
        tvSn = findViewById(R.id.tv_sn);
        llMacAddress = findViewById(R.id.ll_mac_address);
        tvMacAddress = findViewById(R.id.tv_mac_address);
        llDate = findViewById(R.id.ll_date);
        tvDate = findViewById(R.id.tv_date);
        llBattery = findViewById(R.id.ll_battery);
        tvBattery = findViewById(R.id.tv_battery);

        llWifiState = findViewById(R.id.ll_wifi_state);
        tvWifiState = findViewById(R.id.tv_wifi_state);
        v_wifi = findViewById(R.id.v_wifi);
        v_battery = findViewById(R.id.v_battery);
    }



    /**
     * This handler assumes a Success state carries an HttpResp whose payload is a
     * BasicFileUploadResponseVO, and it casts both. Loading and Error states are only printed or
     * logged, and the avatar shown stays unchanged.
     */
    void onAvatarUploaded(LiveDataStateModel model) {
        if (model instanceof LiveDataStateModel.Loading) {
            // 显示加载状态
            System.out.println("ShowLoading");
        } else if (model instanceof LiveDataStateModel.Error) {
            // 显示错误信息
            Throwable exception = ((LiveDataStateModel.Error) model).getException();
            LogHelper.i("ShowError " + exception.getMessage());
        } else if (model instanceof LiveDataStateModel.Success) {
            // 显示成功信息
            HttpResp httpResp = (HttpResp) ((LiveDataStateModel.Success) model).getData();
            if (httpResp != null) {
                BasicFileUploadResponseVO data = ((BasicFileUploadResponseVO) httpResp.getData());
                LogHelper.i("Success: " + httpResp);
                if (data != null) {
                    BasicRobotModifyRequestVO robotModifyRequestVO;
                    robotModifyRequestVO = new BasicRobotModifyRequestVO();
                    // The request names the robot by the code of the cached current robot, so the
                    // cached robot is the one modified.
                    robotModifyRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
                    String filePath = data.getFilePath();
                    robotModifyRequestVO.setAvatar(filePath);
                    // 添加回调函数
                    Call<ApiBaseResponse<Void>> call = ApiManager.getInstance().modify(robotModifyRequestVO);
                    // enqueue runs the request asynchronously. Retrofit on Android delivers
                    // callbacks on the main thread by default, so the Glide and view updates
                    // inside onResponse touch views from that thread.
                    call.enqueue(new retrofit2.Callback<ApiBaseResponse<Void>>() {
                        @Override
                        public void onResponse(Call<ApiBaseResponse<Void>> call, Response<ApiBaseResponse<Void>> response) {
                            // Two checks must both pass: an HTTP 2xx status, then the API-level
                            // success flag in the body. A 2xx reply whose body reports failure
                            // lands in the inner else branch.
                            if (response.isSuccessful()) {
                                ApiBaseResponse<Void> apiBaseResponse = response.body();
                                if (apiBaseResponse != null && apiBaseResponse.isSuccess()) {
                                    // 请求成功，处理响应数据
                                    Glide.with(RobotActivity.this).load(new GlideUrl(filePath, AppConstants.INSTANCE.getREFERER())).apply(APP.getCircleOption()).into(ivAvatar);
                                    // The cached robot is updated only after the server accepts
                                    // the change. initData and other readers of SpManager then see
                                    // the new avatar, and the view never shows a path the server
                                    // rejected.
                                    SpManager.getCurrentRobot().setAvatar(filePath);
                                    LogHelper.i("Robot modified successfully.");
                                } else {
                                    // 请求失败，处理错误信息
                                    LogHelper.i("Robot modification failed: ");
                                }
                            } else {
                                // 请求失败，处理错误信息
                                LogHelper.i("Request failed with code: " + response.code());
                            }
                        }

                        // Transport failures such as a network error are only printed. Neither the
                        // view nor the cache changes.
                        @Override
                        public void onFailure(Call<ApiBaseResponse<Void>> call, Throwable t) {
                            // 请求失败，处理错误信息
                            System.out.println("Request failed: " + t.getMessage());
                        }
                    });
                }
            }
        }
    }

    /**
     * Each clip handler copies the text of its row's view. It returns false, so Android treats the
     * long click as not consumed.
     */
    private boolean clipNickname(View view) {
        String content = getBinding().tvNickname.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipSn(View view) {
        String content = getBinding().tvSn.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipRobotEyeLight(View view) {
        String content = getBinding().tvRobotEyeLight.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipRobotVoice(View view) {
        String content = getBinding().tvRobotVoice.getText().toString();
        clipString(content);
        return false;
    }

    /**
     * The only row with a plain click action. It starts VideoStreamActivity without extras.
     */
    private void openVideoStreamPage(View view) {
        Intent intent = new Intent(this, VideoStreamActivity.class);
        startActivity(intent);
    }

    private boolean clipMacAddress(View view) {
        String content = getBinding().tvMacAddress.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipDate(View view) {
        String content = getBinding().tvDate.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipBattery(View view) {
        String content = getBinding().tvBattery.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipWifiState(View view) {
        String content = getBinding().tvWifiState.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipIpAddress(View view) {
        String content = getBinding().tvIpAddress.getText().toString();
        clipString(content);
        return false;
    }

    /**
     * This row is hidden for non-developers, so a long press can only reach this handler in
     * developer mode.
     */
    private boolean clipProfile(View view) {
        String content = getBinding().tvProfile.getText().toString();
        clipString(content);
        return false;
    }

    /**
     * Like the profile row, the robot-code row is visible only in developer mode.
     */
    private boolean clipRobotCode(View view) {
        String content = getBinding().tvRobotcode.getText().toString();
        clipString(content);
        return false;
    }

    private boolean clipRobotVersion(View view) {
        String content = getBinding().tvRobotVersion.getText().toString();
        clipString(content);
        return false;
    }

    /**
     * Empty text is skipped, so a long press on an unfilled row does not overwrite the clipboard.
     * Every copy uses the same fixed clip label.
     */
    private void clipString(String content) {
        if (content == null || StringUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", content));
    }

    /**
     * Fills in a width or height of zero by reading the size from the file at the media's path.
     * Images and videos are measured with separate helpers. Other MIME types keep zero, and the
     * items are changed in place.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }
    }

    /**
     * Blank names and names equal to the cached nickname are dropped before any request is made.
     * For example, re-submitting the current name sends nothing.
     */
    private void modifyRobotNickname(String nickname) {
        if (StringHelper.isBlank(nickname)) {
            return;
        }

        if (nickname.equals(SpManager.getCurrentRobot().getNickname())) {
            return;
        }

        // requestInBackground builds the call and onApiSuccessUI handles the result. The cache and
        // the nickname view change only in onApiSuccessUI, so a failed request leaves both
        // untouched.
        new AsyncTaskHttp<Void>(this, true) {
            @Override
            public void onApiSuccessUI(Void data) {
                super.onApiSuccessUI(data);
                SpManager.getCurrentRobot().setNickname(nickname);
                tvNickname.setText(nickname);
            }

            @Override
            public Call<ApiBaseResponse<Void>> requestInBackground() {
                BasicRobotModifyRequestVO robotModifyRequestVO = new BasicRobotModifyRequestVO();
                robotModifyRequestVO.setRobotCode(SpManager.getCurrentRobot().getRobotCode());
                // Only the robot code and nickname are set, so the request carries no avatar
                // value.
                robotModifyRequestVO.setNickname(nickname);

                return ApiManager.getInstance().modify(robotModifyRequestVO);
            }
        }.execute();
    }

    /**
     * Opens an image-only gallery with a camera option and exactly one selection allowed. Only the
     * first result is used.
     */
    private void startPicSelect() {
        PictureSelector pictureSelector = PictureSelector.create(this);
        PictureSelectionModel pictureSelectionModel = pictureSelector.openGallery(SelectMimeType.ofImage());
        pictureSelectionModel.isDisplayCamera(true);
        pictureSelectionModel.setSelectionMode(SelectModeConfig.SINGLE);
        pictureSelectionModel.setMaxSelectNum(1);
        pictureSelectionModel.setMinSelectNum(1);
        pictureSelectionModel.setImageEngine(GlideEngine.createGlideEngine());
        pictureSelectionModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                // A null part means the picked media could not be turned into a multipart upload,
                // and the flow stops silently.
                MultipartBody.Part part = CommonUtils.convertLocalMediaToMultipartBodyPart(result.get(0));
                if (part == null) {
                    return;
                }

                HashMap<String, Object> parameters = new HashMap<>();
                // Tags the upload as a robot avatar. The view model's resulting states reach
                // onAvatarUploaded through the observer set in initData.
                parameters.put("bizType", "robot_avatar");
                getViewModel().updateRobotIcon(part, parameters);
            }

            // Cancelling the picker needs no cleanup, because nothing has been sent yet.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Long-click listeners copy row text, and only the video-stream row gets a normal click
     * listener.
     */
    private void setListener() {
        getBinding().llNickname.setOnLongClickListener(this::clipNickname);
        getBinding().llSn.setOnLongClickListener(this::clipSn);
        getBinding().llMacAddress.setOnLongClickListener(this::clipMacAddress);
        getBinding().llDate.setOnLongClickListener(this::clipDate);
        getBinding().llBattery.setOnLongClickListener(this::clipBattery);
        getBinding().llWifiState.setOnLongClickListener(this::clipWifiState);
        getBinding().llIpAddress.setOnLongClickListener(this::clipIpAddress);
        getBinding().llProfile.setOnLongClickListener(this::clipProfile);
        getBinding().llRobotcode.setOnLongClickListener(this::clipRobotCode);
        getBinding().llRobotVersion.setOnLongClickListener(this::clipRobotVersion);
        getBinding().llRobotEye.setOnLongClickListener(this::clipRobotEyeLight);
        getBinding().llRobotVoice.setOnLongClickListener(this::clipRobotVoice);
        getBinding().llVideoStream.setOnClickListener(this::openVideoStreamPage);
    }

    /**
     * Static so other screens can reuse it. It reads the charging flag from SpManager's current
     * robot, which must be cached. A null battery leaves both views unchanged. Readings of 100 or
     * more always use battery_100, whatever the charging flag. Below that, the highest threshold
     * reached picks the icon, with charging equal to 0 meaning not charging. For example, 85 not
     * charging gives battery_80 and 45 charging gives charging_40.
     */
    public static void showBattery(View batteryView, TextView textView, Integer battery) {
        if (battery == null) {
            return;
        }
        int charging = SpManager.getCurrentRobot().getCharging();
        if (battery >= 100) {
            batteryView.setBackgroundResource(R.drawable.battery_100);
        } else if (battery >= 80) {
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_80 : R.drawable.charging_80);
        } else if (battery >= 60) {
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_60 : R.drawable.charging_60);
        } else if (battery >= 40) {
            // In the 40 to 59 band the non-charging icon is battery_50 while the charging icon is
            // charging_40.
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_50 : R.drawable.charging_40);
        } else if (battery >= 20) {
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_20 :R.drawable.charging_20);
        } else if (battery >= 5) {
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_05 : R.drawable.charging_05);
        } else {
            batteryView.setBackgroundResource(charging == 0 ? R.drawable.battery_00 : R.drawable.charging_00);
        }
        // The text shows the raw number, so a reading of 120 displays 120 beside the full icon.
        textView.setText(String.valueOf(battery));
    }
}
