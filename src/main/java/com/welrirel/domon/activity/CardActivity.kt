/*
 * Shows the current robot's profile card as a dimmed, dialog-like screen, lets the user pick, crop
 * and upload a new avatar, and saves part of the card as a PNG in the shared pictures collection.
 * The avatar flow runs from an avatar tap, through the permission hint, the PictureSelector
 * single-image pick and a UCrop square crop into the cache, to cropLauncher and onCropResult.
 * onCropResult hands a multipart part to viewModel.updateRobotIcon, whose LiveData is observed in
 * initData and handled by onUploadStateChanged. On upload success it sends a modify request with
 * the returned file path, then shows the image and writes the path into SpManager's current robot.
 * AppConstants.uploadImg is true from onCreate until onDestroy.
 */
package com.welrirel.domon.activity

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.DialogCardBinding
import com.welrirel.domon.helper.LogHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.ApiManager
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.GlideEngine
import com.welrirel.domon.utils.PermissionChecker
import com.welrirel.domon.utils.SpreadFunUtil
import com.welrirel.domon.utils.TimeUtils
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.MainViewModel
import com.yalantis.ucrop.UCrop
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardActivity : BaseActivity<DialogCardBinding, MainViewModel>() {

    /**
     * Wired to the outer container llContainer in initView, so tapping outside the card content
     * closes the screen.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Only the llSaveView region is captured, not the whole window.
     */
    private fun onSaveClick(view: View) {
        saveViewToGallery(binding.llSaveView)
    }
    /**
     * Both branches end in startPicSelect: the hint dialog's confirm button dismisses itself and
     * then opens the picker.
     */
    private fun onAvatarClick(view: View) {
        if (PermissionChecker.hasCameraAndPhotoPermission(this)) {
            startPicSelect()
        } else {
            showPhotoPermissionHintDialog()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; every crop result is routed to onCropResult.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCropResult(it) }

    /**
     * Uploads only when the crop returned RESULT_OK with an Intent carrying UCrop's output URI and
     * that URI converts to a multipart part; the extra param bizType "robot_avatar" goes along
     * with it. A null conversion, a cancel or any other result code ends here with no message to
     * the user.
     */
    fun onCropResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        if (resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
            if (resultUri != null) {
                var avatar = CommonUtils.convertUriToMultipartBodyPart(this@CardActivity, resultUri)
                if(avatar != null){
                    val params = HashMap<String, Any>()
                    params["bizType"] = "robot_avatar"
                    viewModel.updateRobotIcon(avatar,params)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop reports the failure as a Throwable extra on the returned Intent; it is only
            // logged under the "UCrop" tag.
            val cropError = data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable
            Log.e("UCrop", "Crop error: ${cropError.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays true for this activity's whole lifetime and is reset in onDestroy.
        AppConstants.uploadImg= true
        // FLAG_DIM_BEHIND together with a dim amount of 0.7 darkens the window behind this one to
        // 70%, giving the card a dialog look.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        window.setDimAmount(0.7f)
        // initView fills the UI from the cached robot before initData starts observing upload
        // states.
        initView()
        initData()
    }

    private fun showPhotoPermissionHintDialog() {
        val dialog = MYDialog(this)
        dialog.setConformListener { v: View? ->
            dialog.dismiss()
            startPicSelect()
        }
        dialog.setTitleText(this.getString(R.string.photo_camera_pernussions))
        dialog.setContentText("")
        dialog.setCancelShow(false)
        dialog.show()
    }

    /**
     * Single-image gallery selection using the Glide image engine; cancelling does nothing. Only
     * the first result's availablePath is used, and each crop writes to a new cache file named
     * with the current milliseconds, for example avatar_1700000000000.jpg.
     */
    private fun startPicSelect() {
        val selector = PictureSelector.create(this)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
        selectionModel.setImageEngine(GlideEngine.createGlideEngine())
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
            }

            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    val sourceUri = Uri.parse(result[0].availablePath)
                    val destinationFile = File(cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
                    val uCropOutputUri = Uri.fromFile(destinationFile)

                    // Square crop, at most 500 x 500
                    val intent = UCrop.of(sourceUri, uCropOutputUri)
                        .withAspectRatio(1.0f, 1.0f)
                        .withMaxResultSize(500, 500)
                        .getIntent(this@CardActivity)

                    // Launch cropping activity
                    cropLauncher.launch(intent)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConstants.uploadImg = false
    }

    private fun initView() {
        binding.llSavePhoto.setOnClickListener {
            onSaveClick(it)
        }

        binding.flTakePhoto.setOnClickListener {
            onAvatarClick(it)
        }

        binding.llContainer.setOnClickListener {
            onBackClick(it)
        }

        setupUI();
    }

    private fun initData() {
        val uploadRobotIcon = viewModel.uploadRobotIcon
        uploadRobotIcon.observe(this){
            onUploadStateChanged(it);
        }
    }

    /**
     * Loading and Error states are only printed. On Success the payload is treated as
     * HttpResp<BasicFileUploadResponseVO>. A non-null data field starts a second request that
     * stores the uploaded file path on the robot. A null one shows the response's msg as a long
     * toast.
     */
    fun onUploadStateChanged(state: LiveDataStateModel<*>) {
        when (state) {
            is LiveDataStateModel.Loading -> {
                println("ShowLoading")
            }

            is LiveDataStateModel.Error -> {
                println("ShowError ${state.exception.message}")
            }

            is LiveDataStateModel.Success<*> -> {
                // Unchecked cast; a null state.data leaves httpResp and result null, which leads
                // to the toast branch.
                val httpResp = state.data as HttpResp<BasicFileUploadResponseVO>?
                val result = httpResp?.data

                println("Success: ${state.data}")
                if (result != null) {
                    val request = BasicRobotModifyRequestVO().apply {
                        robotCode = SpManager.getCurrentRobot().robotCode
                        avatar = result.filePath
                    }

                    // The avatar is displayed only after the server accepts the modify call: the
                    // HTTP status must be successful and the body must report isSuccess. Other
                    // outcomes are only logged.
                    ApiManager.getInstance().modify(request).enqueue(object : Callback<ApiBaseResponse<Void>> {
                        override fun onResponse(
                            call: Call<ApiBaseResponse<Void>>,
                            response: Response<ApiBaseResponse<Void>>
                        ) {
                            if (response.isSuccessful) {
                                val apiResponse = response.body()
                                if (apiResponse != null && apiResponse.isSuccess) {
                                    // The callback can arrive after the user has closed the card,
                                    // and Glide.with must not be given a destroyed activity, so
                                    // the image load is skipped then.
                                    if (!isDestroyed) {
                                    Glide.with(this@CardActivity)
                                        .load(GlideUrl(result.filePath, AppConstants.REFERER))
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                                binding.ivWelrirelPhoto.setImageDrawable(resource)
                                                // Hides the shade and camera overlays once a photo
                                                // is shown, matching what setupUI does when an
                                                // avatar already exists.
                                                binding.ivShade.visibility = View.GONE
                                                binding.ivCamera.visibility = View.GONE
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                    }
                                    // Runs whether or not the activity is destroyed, so the
                                    // current robot's avatar path is updated even when the image
                                    // is not displayed.
                                    SpManager.getCurrentRobot().avatar = result.filePath
                                    LogHelper.i("Robot modified successfully.")
                                } else {
                                    LogHelper.i("Robot modification failed: ")
                                }
                            } else {
                                LogHelper.i("Request failed with code: ${response.code()}")
                            }
                        }

                        override fun onFailure(call: Call<ApiBaseResponse<Void>>, t: Throwable) {
                            println("Request failed: ${t.message}")
                        }
                    })
                } else {
                    // Here the Success payload is read directly for its msg; if it is null the
                    // toast receives null.
                    val httpResp = state.data
                    ToastHelper.showLong(httpResp?.msg)
                }
            }
        }
    }

    /**
     * Everything here comes from SpManager.getCurrentRobot(). The birthday text is built from the
     * raw createTimestamp, while calculateAge receives it multiplied by 1000. For example, 1000
     * becomes 1000000.
     */
    private fun setupUI() {
        val robot = SpManager.getCurrentRobot()

        setCharacterUI(robot.chr)
        val createTimestamp = robot.createTimestamp
        val dayTimeString = TimeUtils.timestampToDayTimeString(createTimestamp)
        binding.tvBirthday.text = dayTimeString
        binding.tvAge.text = TimeUtils.calculateAge(createTimestamp * 1000)

        binding.tvTakePhoto.text = getString(R.string.take_photo_with_welrirel,robot.nickname)
        binding.tvGender.text= getGender()



        // With a non-empty avatar the shade and camera hint are hidden and the image is loaded
        // through a GlideUrl built with AppConstants.REFERER. With a null or empty avatar both
        // overlays are shown and the photo view is left unchanged.
        if(!TextUtils.isEmpty(robot.avatar)){
            SpreadFunUtil.isShow(false, binding.ivShade, binding.ivCamera)
            Glide.with(this)
                .load(GlideUrl(robot.avatar, AppConstants.REFERER))
                .into(binding.ivWelrirelPhoto)
        }else{
            SpreadFunUtil.isShow(true, binding.ivShade, binding.ivCamera)
        }


    }

    /**
     * Each known character code, "Q", "O", "H" or "E", picks a QR border colour and a top
     * background, and prefixes the nickname with its character string plus "·". For "Q" and
     * nickname "Bolt" the name reads chr_q's text followed by "·Bolt". Any other value, including
     * null, uses the purple border, the normal top and the bare nickname.
     */
    private fun setCharacterUI(chr: String?) {
        when (chr) {
            "Q" -> {
                //quiet
                binding.flQrcode.setBackgroundResource(R.drawable.bg_qrcode_green_border)
                binding.tvWelrirelName.text= getString(R.string.chr_q) + "·" +SpManager.getCurrentRobot().nickname
                binding.flCardTop.setBackgroundResource(R.drawable.card_quiet_top)
            }
            "O" -> {
                //optimist
                binding.flQrcode.setBackgroundResource(R.drawable.bg_qrcode_yellow_border)
                binding.tvWelrirelName.text= getString(R.string.chr_o) + "·" +SpManager.getCurrentRobot().nickname
                binding.flCardTop.setBackgroundResource(R.drawable.card_optimist_top)
            }
            "H" -> {
                //hot head
                binding.flQrcode.setBackgroundResource(R.drawable.bg_qrcode_red_border)
                binding.tvWelrirelName.text= getString(R.string.chr_h) + "·" +SpManager.getCurrentRobot().nickname
                binding.flCardTop.setBackgroundResource(R.drawable.card_hothead_top)
            }
            "E" -> {
                //chremo
                binding.flQrcode.setBackgroundResource(R.drawable.bg_qrcode_blue_border)
                binding.tvWelrirelName.text= getString(R.string.chr_e) + "·" +SpManager.getCurrentRobot().nickname
                binding.flCardTop.setBackgroundResource(R.drawable.card_chremo_top)
            }
            else -> {
                //normal
                binding.flQrcode.setBackgroundResource(R.drawable.bg_qrcode_purple_border)
                binding.tvWelrirelName.text= SpManager.getCurrentRobot().nickname
                binding.flCardTop.setBackgroundResource(R.drawable.card_normal_top)
            }
        }
    }

    /**
     * Sets ivGender's icon as a side effect while choosing the text. Code 1 gives boy, 2 gives
     * girl, and 3 returns robot.customGender as stored, which may be null. Any other value, such
     * as 0, shows the secret label.
     */
    private fun getGender(): CharSequence? {
        val robot = SpManager.getCurrentRobot();
        if (robot.gender == 1){
            binding.ivGender.setImageResource(R.drawable.card_gender_boy)
            return getString(R.string.gender_boy)
        }else if(robot.gender == 2){
            binding.ivGender.setImageResource(R.drawable.card_gender_girl)
            return getString(R.string.gender_girl)
        }else if(robot.gender == 3){
            binding.ivGender.setImageResource(R.drawable.card_gender_custom)
            return robot.customGender
        }else{
            binding.ivGender.setImageResource(R.drawable.card_gender_unknown)
            return getString(R.string.gender_secret)
        }
    }

    /**
     * The bitmap is created while the drawing cache is still enabled, because turning the cache
     * off afterwards discards it.
     */
    private fun saveViewToGallery(view: View) {
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name follows the pattern Capture_yyyyMMdd_HHmmss.png in the default locale, so two
        // saves in the same second produce the same display name.
        val imageFileName = "Capture_$timeStamp.png"

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // On Android Q and later the file goes under Pictures and is marked pending, which
            // keeps other apps from seeing it while it is written. Older versions set neither
            // column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val contentResolver = contentResolver
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        try {
            // Only IOException is caught below; the file is written as lossless PNG, where the
            // quality value 100 has no effect.
            contentResolver.openOutputStream(uri!!).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
                Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show()

                // Clearing IS_PENDING after the write makes the finished image visible in the
                // gallery on Q and later. The toast above is shown before this update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    contentResolver.update(uri, values, null, null)
                }
            }
        } catch (e: IOException) {
            // A failed write is only printed; the user sees no message and the inserted MediaStore
            // row is left in place.
            e.printStackTrace()
        }
    }

}
