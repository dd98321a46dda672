/*
 * Shows and edits the signed-in user's profile: nickname, user code, email or mobile, and avatar.
 * Values come from the user object SpManager holds, and a nickname edit is sent through
 * ApiManager.modify and written back into that object on success. An avatar change runs as a
 * chain: a permission check, a single-image gallery pick, a square crop in UCropActivity started
 * through cropLauncher, a multipart upload through the view model, then a second modify call that
 * stores the uploaded path. AppConstants' upload-image flag stays true from onCreate until
 * onDestroy.
 */
package com.welrirel.domon.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welrirel.domon.APP;
import com.welrirel.domon.R;
import com.welrirel.domon.common.AppConstants;
import com.welrirel.domon.component.BaseActivity;
import com.welrirel.domon.component.viewmodel.LiveDataStateModel;
import com.welrirel.domon.databinding.ActivityUserBinding;
import com.welrirel.domon.helper.ActivityHelper;
import com.welrirel.domon.helper.AsyncTaskHttp;
import com.welrirel.domon.helper.LogHelper;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.helper.ToastHelper;
import com.welrirel.domon.manager.ApiManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.request.user.BasicUserModifyRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;
import com.welrirel.domon.network.model.HttpResp;
import com.welrirel.domon.utils.CommonUtils;
import com.welrirel.domon.utils.GlideEngine;
import com.welrirel.domon.utils.PermissionChecker;
import com.welrirel.domon.utils.SpreadFunUtil;
import com.welrirel.domon.utils.VersionManager;
import com.welrirel.domon.view.dialog.EditTextDialog;
import com.welrirel.domon.view.dialog.MYDialog;
import com.welrirel.domon.view.dialog.NormalDialog;
import com.welrirel.domon.viewmodel.RobotViewModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UserActivity extends BaseActivity<ActivityUserBinding, RobotViewModel> {

  private ImageView ivAvatar;
  private LinearLayout llNickname;
  private LinearLayout llUsername;
  private LinearLayout llEmail;
  private LinearLayout llMobile;
  private LinearLayout llForgetPassword;
  private TextView tvNickname;
  private TextView tvUsername;
  private TextView tvEmail;
  private TextView tvMobile;
  /**
   * Registered while the activity is being constructed, because the activity result API requires
   * registration before the activity reaches STARTED. startPicSelect launches it with the crop
   * intent.
   */
  private final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new UserActivityListener(this));

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set here and cleared in onDestroy, so the flag is true exactly while this screen exists.
    AppConstants.INSTANCE.setUploadImg(true);
    // initView must run before setListener and initUserData, because both use ivAvatar, llEmail
    // and the other fields that initView fills; swapping the order would throw a
    // NullPointerException.
    initView();
    setListener();
    initUserData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AppConstants.INSTANCE.setUploadImg(false);
  }

  private void initUserData() {
    SpManager.getIsDeveloper();
    // The observer is attached before the null check below, so it is registered even when no user
    // is stored.
    getViewModel().getData().observe(this, new ActivityStateObserver(this, 3));
    BasicUserResponseVO user = SpManager.getUser();
    // With no stored user, the name, id and avatar views keep their layout defaults.
    if (user == null) {
      return;
    }
    getBinding().tvName.setText(user.getNickname());
    getBinding().tvId.setText(user.getUserCode());
    // In the CN version the mobile number fills this slot, matching the tvAccount label that
    // initView swaps to the mobile string.
    getBinding()
        .tvEmail.setText(VersionManager.isCnVersion() ? user.getMobile() : user.getEmail());
    // A null or empty avatar skips the load, so the layout's default image stays. The GlideUrl
    // carries the REFERER headers with the image request.
    if (user.getAvatar() != null && StringUtils.isNotEmpty(user.getAvatar())) {
      Glide.with(this)
          .load(new GlideUrl(user.getAvatar(), AppConstants.INSTANCE.getREFERER()))
          .apply(APP.getCircleOption())
          .into(ivAvatar);
    }
  }

  private void initView() {
    if (VersionManager.isCnVersion()) {
      getBinding().tvAccount.setText(getString(R.string.zh_user_mobile));
    }
    getBinding().titleBar
        .showCenterTitle(
            getString(R.string.personal_information),
            getColor(R.color.black_common));
    ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
    llNickname = (LinearLayout) findViewById(R.id.ll_nickname);
    tvNickname = (TextView) findViewById(R.id.tv_nickname);
    llUsername = (LinearLayout) findViewById(R.id.ll_username);
    tvUsername = (TextView) findViewById(R.id.tv_username);
    llEmail = (LinearLayout) findViewById(R.id.ll_email);
    tvEmail = (TextView) findViewById(R.id.tvEnding);
    llMobile = (LinearLayout) findViewById(R.id.ll_mobile);
    tvMobile = (TextView) findViewById(R.id.tv_mobile);
    llForgetPassword = (LinearLayout) findViewById(R.id.ll_forget_password);
  }

  /**
   * Handles the avatar upload's states. Loading and Error are only logged. On Success, the
   * uploaded file path is sent in a modify request that sets only the avatar. When that request
   * succeeds, the path is loaded into ivAvatar and stored on the cached user.
   */
  void onUploadStateChanged(LiveDataStateModel model) {
    if (model instanceof LiveDataStateModel.Loading) {
      System.out.println("ShowLoading");
    } else if (model instanceof LiveDataStateModel.Error) {
      LiveDataStateModel.Error error = (LiveDataStateModel.Error) model;
      LogHelper.i("ShowError " + error.getException().getMessage());
    } else if (model instanceof LiveDataStateModel.Success) {
      LiveDataStateModel.Success success = (LiveDataStateModel.Success) model;
      // The Success payload is cast to HttpResp and its data to BasicFileUploadResponseVO, so any
      // other payload type throws ClassCastException.
      HttpResp result = (HttpResp) success.getData();
      if (result != null) {
        BasicFileUploadResponseVO info = (BasicFileUploadResponseVO) result.getData();
        LogHelper.i("Success: " + result);

        if (info != null) {

          BasicUserModifyRequestVO vo = new BasicUserModifyRequestVO();
          vo.setAvatar(info.getFilePath());

          // enqueue runs the request asynchronously, and Retrofit delivers the callbacks on the
          // Android main thread, which makes the Glide and view calls in them legal.
          ApiManager.getInstance().modify(vo).enqueue(new retrofit2.Callback<ApiBaseResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiBaseResponse<Void>> call, Response<ApiBaseResponse<Void>> response) {
              if (response.isSuccessful()) {
                ApiBaseResponse<Void> apiResponse = response.body();
                if (apiResponse != null && apiResponse.isSuccess()) {
                  // 请求成功，可以处理成功响应的逻辑
                  Glide.with(APP.getContext())
                      .load(new GlideUrl(info.getFilePath(), AppConstants.INSTANCE.getREFERER()))
                      .apply(APP.getCircleOption())
                      .into(ivAvatar);
                  // This updates the object SpManager.getUser returns and assumes a stored user
                  // exists; a null user would throw here.
                  SpManager.getUser().setAvatar(info.getFilePath());
                  LogHelper.i("Robot modified successfully.");
                } else {
                  // API返回失败，处理失败响应的逻辑
                  LogHelper.i("Robot modification failed: ");
                }
              } else {
                // 请求失败，处理错误响应的逻辑
                LogHelper.i("Request failed with code: " + response.code());
              }
            }

            @Override
            public void onFailure(Call<ApiBaseResponse<Void>> call, Throwable t) {
              // 请求失败，处理错误的逻辑
              System.out.println("Request failed: " + t.getMessage());
              // onCropResult has already shown the cropped image, so a failed save switches the
              // view back to the stored avatar, or to the default drawable when none is stored.
              BasicUserResponseVO user = SpManager.getUser();
              if (user != null && StringUtils.isNotEmpty(user.getAvatar())) {
                Glide.with(APP.getContext())
                    .load(new GlideUrl(user.getAvatar(), AppConstants.INSTANCE.getREFERER()))
                    .apply(APP.getCircleOption())
                    .into(ivAvatar);
              } else {
                // The clear cancels any pending Glide load into ivAvatar first, so that load
                // cannot later overwrite the default drawable.
                Glide.with(APP.getContext()).clear(ivAvatar);
                ivAvatar.setImageResource(R.drawable.person_photo);
              }
              ToastHelper.showShort(R.string.request_failure);
            }
          });

        } else {
          // The upload reported success but returned no file info, so the server's message is
          // shown to the user.
          ToastHelper.showShort(result.getMsg());
        }
      }
    }
  }

  private UCrop.Options getCropOptions() {
    UCrop.Options options = new UCrop.Options();
    options.getOptionBundle().putString("com.yalantis.ucrop.UcropToolbarTitleText", "裁剪头像");
    options.getOptionBundle().putBoolean("com.yalantis.ucrop.ShowCropGrid", false); // 隐藏网格线
    return options;
  }

  /**
   * On RESULT_OK with an output Uri, the cropped image is shown at once, then converted to a
   * multipart part and uploaded with bizType user_avatar. A cancelled crop matches neither branch
   * and changes nothing.
   */
  private void onCropResult(ActivityResult result) {
    int resultCode = result.getResultCode();
    Intent data = result.getData();
    if (resultCode == RESULT_OK && data != null) {
      Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
      if (resultUri != null) {
        // 显示裁剪后的图片
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
            .as(Drawable.class);
        RequestBuilder<Drawable> loadedBuilder = requestBuilder.load(resultUri);

        // 如果是资源文件URI，使用特殊处理
        if ("android.resource".equals(resultUri.getScheme())) {
          loadedBuilder = requestBuilder.load(resultUri);
        }

        loadedBuilder.apply(APP.getCircleOption())
            .into(ivAvatar);

        // 将 Uri 转换为 MultipartBody.Part
        MultipartBody.Part filePart = CommonUtils.convertUriToMultipartBodyPart(this, resultUri);
        if (filePart != null) {
          // 创建请求体参数
          HashMap<String, Object> requestParams = new HashMap<>();
          requestParams.put("bizType", "user_avatar");

          // 调用 ViewModel 上传文件
          getViewModel().updateRobotIcon(filePart, requestParams);
        }
      }
    } else if (resultCode == UCrop.RESULT_ERROR) {
      // UCrop reports a failed crop with its own result code and puts the cause in the intent as a
      // serialized Throwable.
      Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
      Log.e("UCrop", "Crop error: " + cropError.getMessage());
    }
  }

  private void onClearNameClick(View v) {
    getBinding().etNickname.setText("");
  }

  /**
   * Only builds the confirmation dialog; the reset itself runs from onResetPasswordConfirmed.
   */
  private void onResetPasswordClick(View v) {
    NormalDialog dialog = new NormalDialog(this);
    dialog.setCanBeCanceled(true);
    dialog.setTitleText(getString(R.string.reset_password));
    dialog.setContentText(getString(R.string.reset_password_hint));
    dialog.setButtonLeft(getString(R.string.cancel), new MultiActivityClickListener(dialog, 7));
    dialog.setButtonRight(getString(R.string.confirm), new DialogClickListener(6, this, dialog));
    dialog.show();
  }

  private void onConfirmNicknameClick(View v) {
    // The check below also guards against an all-empty input, and modifyUserInfo separately skips
    // blank names and names that match the stored one.
    if (StringUtils.isEmpty(getBinding().etNickname.getText().toString())) {
      ToastHelper.showShort(getString(R.string.edit_empty));
      return;
    }
    modifyUserInfo(getBinding().etNickname.getText().toString(), true);
  }

  private void onTitleBackClick(View v) {
    // The confirm button is only visible in nickname edit mode, so its visibility serves as the
    // mode flag. Back leaves edit mode rather than closing the screen, and onBackPressed applies
    // the same rule.
    if (getBinding().tvUsernameConfirm.getVisibility() == View.VISIBLE) {
      showEditNameLayout(false);
    } else {
      finish();
    }
  }

  private void onAvatarClick(View v) {
    // Without the permissions, a hint dialog is shown instead; its confirm path,
    // onPhotoPermissionHintConfirm, also calls startPicSelect.
    if (PermissionChecker.INSTANCE.hasCameraAndPhotoPermission(UserActivity.this)) {
      startPicSelect();
    } else {
      showPhotoPermissionHintDialog();
    }
  }

  private void onEditNicknameClick(View v) {
    showEditNameLayout(true);
  }

  static void onEmptyClickLeft(View v) {
  }

  static void onEmptyClickRight(View v) {
  }

  private static void onDialogCancel(NormalDialog dialog, View v) {
    dialog.cancel();
  }

  void onResetPasswordConfirmed(NormalDialog dialog, View v) {
    dialog.cancel();
    resetPassword();
  }

  private static void onEditDialogCancel(EditTextDialog dialog, View v) {
    dialog.cancel();
  }

  void onPhotoPermissionHintConfirm(MYDialog dialog, View v) {
    dialog.dismiss();
    startPicSelect();
  }

  // Static entry points used by the listener classes of this package.
  public static void invokePhotoPermissionHintConfirm(UserActivity activity, MYDialog dialog, View view) {
    activity.onPhotoPermissionHintConfirm(dialog, view);
  }

  public static void invokeResetPasswordConfirmed(UserActivity activity, NormalDialog dialog, View view) {
    activity.onResetPasswordConfirmed(dialog, view);
  }

  public static void invokeDialogCancel(NormalDialog dialog, View view) {
    onDialogCancel(dialog, view);
  }

  public static void invokeCropResult(UserActivity activity, ActivityResult result) {
    activity.onCropResult(result);
  }

  public static void invokeAvatarClick(UserActivity activity, View view) {
    activity.onAvatarClick(view);
  }

  public static void invokeEditNicknameClick(UserActivity activity, View view) {
    activity.onEditNicknameClick(view);
  }

  public static void invokeEditDialogCancel(EditTextDialog dialog, View view) {
    onEditDialogCancel(dialog, view);
  }

  public static void invokeClearNameClick(UserActivity activity, View view) {
    activity.onClearNameClick(view);
  }

  public static void invokeEmptyClickLeft(View view) {
    onEmptyClickLeft(view);
  }

  public static void invokeTitleBackClick(UserActivity activity, View view) {
    activity.onTitleBackClick(view);
  }

  public static void invokeEmptyClickRight(View view) {
    onEmptyClickRight(view);
  }

  public static void invokeResetPasswordClick(UserActivity activity, View view) {
    activity.onResetPasswordClick(view);
  }

  public static void invokeUploadStateChanged(UserActivity activity, LiveDataStateModel model) {
    activity.onUploadStateChanged(model);
  }

  public static void invokeConfirmNicknameClick(UserActivity activity, View view) {
    activity.onConfirmNicknameClick(view);
  }

  public static void invokeInitUserData(UserActivity activity) {
    activity.initUserData();
  }

  /**
   * The flag selects the field: true edits the nickname and false edits the username. The method
   * returns without a request when the name is blank or equals the stored value; for example, a
   * stored nickname "Ann" with input "Ann" sends nothing. It also assumes SpManager holds a user.
   */
  private void modifyUserInfo(final String name, final boolean isNicknameOrUsername) {
    if (StringHelper.isBlank(name)) {
      return;
    }
    if (isNicknameOrUsername && name.equals(SpManager.getUser().getNickname())) {
      return;
    }
    if (!isNicknameOrUsername && name.equals(SpManager.getUser().getUsername())) {
      return;
    }

    new AsyncTaskHttp<Void>(this, true) {
      @Override
      public void onApiSuccessUI(Void r) {
        super.onApiSuccessUI(r);
        if (isNicknameOrUsername) {
          showEditNameLayout(false);
          // Writing the new name into the stored user makes the next equality check above compare
          // against it.
          SpManager.getUser().setNickname(name);
          getBinding().tvName.setText(name);
        } else {
          SpManager.getUser().setUsername(name);
          getBinding().tvName.setText(name);
        }
      }

      @Override
      public void onApiFailedUI(int errorCode, String msg) {
        super.onApiFailedUI(errorCode, msg);
      }

      @Override
      public Call<ApiBaseResponse<Void>> requestInBackground() {
        // Only the edited field is set on the request object.
        BasicUserModifyRequestVO vo = new BasicUserModifyRequestVO();
        if (isNicknameOrUsername) {
          vo.setNickname(name);
        } else {
          vo.setUsername(name);
        }
        return ApiManager.getInstance().modify(vo);
      }
    }.execute();
  }

  private void setListener() {
    getBinding().etNickname
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count,
                  int after) {
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before,
                  int count) {
                // The confirm button stays disabled while the field is empty, which the check in
                // onConfirmNicknameClick backs up.
                getBinding().tvUsernameConfirm.setEnabled(s.length() > 0);
              }

              @Override
              public void afterTextChanged(Editable s) {
              }
            });

    getBinding().ivClearName.setOnClickListener(
        new UserClickListener(this, 3));

    getBinding().tvUsernameConfirm
        .setOnClickListener(
            new UserClickListener(this, 4));

    getBinding().titleBar
        .setOnTitleClickListener(
            new UserActivityListener(this));
    ivAvatar.setOnClickListener(new UserClickListener(this, 0));
    getBinding().llUserNameText.setOnClickListener(
        new UserClickListener(this, 1));
    llEmail.setOnClickListener(new GlobalClickListener(3));
    llMobile.setOnClickListener(new GlobalClickListener(4));
    llForgetPassword.setOnClickListener(new UserClickListener(this, 2));
  }

  /**
   * Switches between the profile list and the nickname editor by toggling three views' visibility
   * together. Entering edit mode prefills the field with the displayed name and focuses it.
   */
  private void showEditNameLayout(boolean isEdit) {
    if (isEdit) {
      getBinding().etNickname
          .setText(getBinding().tvName.getText().toString());
      SpreadFunUtil.INSTANCE.isFocus(getBinding().etNickname);
      getBinding().titleBar
          .showCenterTitle(
              getString(R.string.nickname),
              getColor(R.color.black_common));
    } else {
      getBinding().titleBar
          .showCenterTitle(
              getString(R.string.personal_information),
              getColor(R.color.black_common));
    }
    // This visibility is the edit-mode flag read by onTitleBackClick and onBackPressed, so it has
    // to move together with the two views below.
    getBinding().tvUsernameConfirm.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    getBinding().flNickname.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    getBinding().llUserinfo.setVisibility(!isEdit ? View.VISIBLE : View.GONE);
  }

  private void showEditTextDialog(final boolean nickname) {
    final EditTextDialog dialog = new EditTextDialog(this);
    EditTextDialog editTextDialog = dialog
        .setTitleText(getString(nickname ? R.string.set_nickname : R.string.set_username));
    BasicUserResponseVO user = SpManager.getUser();
    String username = nickname ? user.getNickname() : user.getUsername();
    editTextDialog
        .setContentText(username)
        .setButtonLeft(getString(R.string.cancel), new MultiActivityClickListener(dialog, 8))
        .setButtonRight(getString(R.string.confirm),
            l -> {
              dialog.cancel();
              modifyUserInfo(dialog.getContentView().getText().toString(), nickname);
            });
    dialog.show();
  }

  private void showPhotoPermissionHintDialog() {
    final MYDialog dialog = new MYDialog(this);
    dialog.setConformListener(new DialogClickListener(this, dialog, 5));
    dialog.setTitleText(getString(R.string.photo_camera_pernussions));
    dialog.setContentText("");
    dialog.setCancelShow(false);
    dialog.show();
  }

  /**
   * Opens the gallery for a single image. The first result is sent to UCropActivity through
   * cropLauncher with a square aspect ratio and a fresh cache-file destination. A cancelled pick
   * does nothing.
   */
  private void startPicSelect() {
    PictureSelector pictureSelector = PictureSelector.create(this);
    final PictureSelectionModel selectionModel = pictureSelector.openGallery(SelectMimeType.ofImage());
    selectionModel.setSelectionMode(SelectModeConfig.SINGLE);
    GlideEngine glideEngine = GlideEngine.createGlideEngine();
    selectionModel.setImageEngine(glideEngine);
    selectionModel.forResult(
        new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> results) {
            if (results != null && !results.isEmpty()) {
              LocalMedia firstResult = results.get(0);
              // The picked media's path is parsed as the crop source Uri.
              Uri sourceUri = Uri.parse(firstResult.getPath());

              // 创建输出文件URI
              Uri destinationUri = Uri.fromFile(new File(getCacheDir(),
                  "avatar_" + System.currentTimeMillis() + ".jpg"));

              android.util.Pair<Intent, Bundle> cropArgs = createCropArgs(sourceUri,
                  destinationUri);
              // An aspect of 1 by 1 keeps the crop square, and the max sizes cap the output at 500
              // by 500 pixels.
              cropArgs.second.putFloat("com.yalantis.ucrop.AspectRatioX", 1);
              cropArgs.second.putFloat("com.yalantis.ucrop.AspectRatioY", 1);
              cropArgs.second.putInt("com.yalantis.ucrop.MaxSizeX", 500);
              cropArgs.second.putInt("com.yalantis.ucrop.MaxSizeY", 500);

              // 启动UCropActivity
              Intent uCropIntent = cropArgs.first;
              // An explicit class targets UCropActivity directly, and the bundle's source Uri,
              // destination Uri and options are added as extras.
              uCropIntent.setClass(UserActivity.this, UCropActivity.class);
              uCropIntent.putExtras(cropArgs.second);
              cropLauncher.launch(uCropIntent);
            }
          }

          @Override
          public void onCancel() {
            // 用户取消选择
          }
        });
  }

  /**
   * uCrop's request for source and destination: an empty intent and the options bundle holding
   * both Uris, as UCrop.of(source, destination) builds them.
   */
  private static android.util.Pair<Intent, Bundle> createCropArgs(Uri source, Uri destination) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, source);
    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    return new android.util.Pair<>(new Intent(), bundle);
  }

  @Override
  public void onBackPressed() {
    // As in onTitleBackClick, Back in edit mode returns to the profile list instead of leaving the
    // screen.
    if (getBinding().tvUsernameConfirm.getVisibility() == View.VISIBLE) {
      showEditNameLayout(false);
    } else {
      finish();
      super.onBackPressed();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreate, so the user-detail request
    // repeats each time the screen returns to the foreground.
    ActivityHelper.getUserDetail(this, new UserActivityListener(this));
  }

}
