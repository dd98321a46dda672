/*
 * Runs a feedback screen where the user picks one of four categories, types text, optionally
 * attaches one image and submits it as "brain_innovate" feedback for the current robot. onCreate
 * raises a global upload flag, sets up the views and listeners, then subscribes to two view model
 * streams. A picked or cropped image is turned into a multipart part and uploaded; the upload
 * observer keeps the returned server path and shows a preview. The release button reads the shared
 * type and filePath fields and sends the request. The feedback observer closes the screen when the
 * server answers with code "0".
 */
package com.welrirel.domon.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welrirel.domon.R
import com.welrirel.domon.common.AppConstants
import com.welrirel.domon.component.BaseActivity
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.databinding.ActivityQuestionnaireBinding
import com.welrirel.domon.helper.NetworkHelper
import com.welrirel.domon.helper.ToastHelper
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.model.request.user.BasicFeedbackRequestVO
import com.welrirel.domon.model.request.user.FeedbackContentBrainInnovatePO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.CommonUtils
import com.welrirel.domon.utils.GlideEngine
import com.welrirel.domon.utils.PermissionChecker
import com.welrirel.domon.view.MYTitleBar
import com.welrirel.domon.view.dialog.MYDialog
import com.welrirel.domon.viewmodel.QuestionnaireViewModel
import com.yalantis.ucrop.UCrop
import java.util.ArrayList
import java.util.HashMap

class QuestionnaireActivity :
    BaseActivity<ActivityQuestionnaireBinding, QuestionnaireViewModel>() {

    /**
     * Server path from the last successful upload, sent as fileUrl; null means no image is
     * attached, and the close button resets it to null.
     */
    private var filePath: String? = null
    /**
     * Selected category: 0 means none chosen yet, and the four type buttons set 1 to 4; while it
     * is 0 the text watcher keeps the release button disabled.
     */
    private var type = 0

    @SuppressLint("SetTextI18n")
    private fun initData() {
        binding.tvUsername.text = String.format(
            getString(R.string.cocreation_interface_tip1),
            SpManager.getUser().nickname
        )
        // This plain text is replaced at the end of the method by the two-colour version built
        // below.
        binding.tvContent.text =
            getString(R.string.cocreation_interface_tip2) + "${getString(R.string.cocreation_interface_tip3)}"
        val part2 = getString(R.string.cocreation_interface_tip2)
        val part3 = getString(R.string.cocreation_interface_tip3)
        // The joining space falls inside the second span, so if part2 has 10 characters, indices 0
        // to 9 are grey and index 10 to the end is purple.
        val full = "$part2 $part3"
        val spannable = SpannableString(full)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.black_757479)
            ),
            0,
            part2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                getColor(R.color.purple_common)
            ),
            part2.length,
            full.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannable

        // The observers are registered here, after setListener in onCreate, and are tied to this
        // activity's lifecycle.
        viewModel.feedback.observe(this) { onFeedbackResult(it) }
        viewModel.uploadRobotIcon.observe(this) { onUploadResult(it) }
    }

    /**
     * Loading shows the shared loading dialog, Error only asks the user to retry, and Success
     * finishes the screen only for code "0". Any other code shows the server message, which may be
     * null.
     */
    fun onFeedbackResult(it: LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>) {
            when (it) {
                is LiveDataStateModel.Loading -> {
                    loading?.show()
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    loading?.dismiss()
                    println("ShowError $it")
                    ToastHelper.showShort(getString(R.string.please_try_again))
                }

                is LiveDataStateModel.Success -> {
                    loading?.dismiss()
                    val it1 = it.data
                    println("Success: $it1  ")
                    if (it1 != null && it1.code == "0") {
                        ToastHelper.showShort(getString(R.string.submit_success))
                        finish()
                    } else {
                        ToastHelper.showShort(it1?.msg)
                    }
                }
            }
        }

    /**
     * An upload counts as successful only when the nested data object is present; otherwise the
     * outer response's message is shown as a long toast.
     */
    fun onUploadResult(it: LiveDataStateModel<HttpResp<BasicFileUploadResponseVO>>) {
            when (it) {
                is LiveDataStateModel.Loading -> {
                    loading?.show()
                    println("ShowLoading")
                }

                is LiveDataStateModel.Error -> {
                    loading?.dismiss()
                    println("ShowError $it")
                    ToastHelper.showShort(getString(R.string.please_try_again))
                }

                is LiveDataStateModel.Success -> {
                    loading?.dismiss()
                    val data = it.data?.data
                    println("Success: $data  ")
                    if (data != null) {
                        binding.ivPhotoClose.visibility = View.VISIBLE
                        // 计算12dp对应的像素数
                        val radius = (12 * resources.displayMetrics.density).toInt()
                        // The path is stored before the preview loads, so a failed image load does
                        // not stop it from being submitted.
                        filePath = data.filePath
                        // The request is wrapped in a GlideUrl so the AppConstants.REFERER header
                        // goes with the image request.
                        Glide.with(this)
                            .load(GlideUrl(data.filePath, AppConstants.REFERER))
                            .transform(CenterCrop(), RoundedCorners(radius)).into(binding.ivPhoto)
                        binding.tvPhotoNumber.text = "1/1"
                    } else {
                        val data1 = it.data
                        ToastHelper.showLong(data1?.msg)
                    }
                }
            }
        }


    private fun initView() {
        // The button stays disabled until both a category and some text exist; afterTextChanged
        // and showSelectBtn re-enable it.
        binding.tvRelease.isEnabled = false
        binding.titleBar.showCenterTitle(
            getString(R.string.cocreation_interface_title),
            getColor(R.color.black_common)
        )
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        // The shared touch handler lets the multi-line input scroll its own text inside a
        // scrolling parent.
        binding.etContent.setOnTouchListener { v, event -> onEditTouch(v, event) }


        binding.tvRelease.setOnClickListener {
            // With no connection the request is never built, so nothing is sent and the loading
            // dialog is not shown.
            if (!NetworkHelper.isNetworkConnected()) {
                ToastHelper.showShort(getString(R.string.network_not_connected))
                return@setOnClickListener
            }
            val request = BasicFeedbackRequestVO()
            request.robotCode = SpManager.getCurrentRobot().robotCode
            request.feedbackType = "brain_innovate"
            val feedbackContentBrainInnovatePO = FeedbackContentBrainInnovatePO()
            feedbackContentBrainInnovatePO.text = binding.etContent.text.toString()
            feedbackContentBrainInnovatePO.type = type
            // If no image was uploaded or it was removed, filePath is null and the request carries
            // no file URL.
            feedbackContentBrainInnovatePO.fileUrl = filePath
            request.brainInnovateContent = feedbackContentBrainInnovatePO
            viewModel.feedback(request)
        }

        // Removing the image only clears the local path and restores the placeholder and "0/1"
        // counter; the uploaded file itself is left as it is.
        binding.ivPhotoClose.setOnClickListener {
            filePath = null
            binding.ivPhoto.setImageResource(R.drawable.questionnaire_add_photo)
            binding.ivPhotoClose.visibility = View.GONE
            binding.tvPhotoNumber.text = "0/1"
        }


        binding.ivPhoto.setOnClickListener {
            // Without permission a hint dialog is shown, and confirming it opens the picker
            // directly.
            if (PermissionChecker.hasCameraAndPhotoPermission(this)) {
                startPicSelect()
            } else {
                showPhotoPermissionHintDialog()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // When a category is set, the button follows whether the text is empty. With type
                // 0 it stays disabled whatever is typed. The counter shows the raw length, e.g. 25
                // characters gives "25/1000".
                binding.tvRelease.isEnabled = if (type != 0) s!!.isNotEmpty() else false
                binding.tvNumber.text =  "${s?.length}/1000"
            }

        })


        binding.titleBar.setOnTitleClickListener(object : MYTitleBar.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })


        // Each category button stores its number in the shared field and then restyles all four
        // buttons.
        binding.tvType1.setOnClickListener {
            type = 1
            showSelectBtn(type)
        }

        binding.tvType2.setOnClickListener {
            type = 2
            showSelectBtn(type)
        }


        binding.tvType3.setOnClickListener {
            type = 3
            showSelectBtn(type)
        }

        binding.tvType4.setOnClickListener {
            type = 4
            showSelectBtn(type)
        }

    }


    /**
     * Only a confirm button is shown, because cancel is hidden and the body text is empty.
     */
    private fun showPhotoPermissionHintDialog() {
        val dialog = MYDialog(this)
        dialog.setConformListener {
            dialog.dismiss()
            startPicSelect()
        }
        dialog.setTitleText(
            getString(R.string.photo_camera_pernussions)
        )
        dialog.setContentText("")
        dialog.setCancelShow(false)
        dialog.show()
    }


    /**
     * Because a category is now chosen, enabling the button depends only on the text. The chosen
     * button gets white text on the purple gradient, and the other three go back to the bordered
     * default.
     */
    private fun showSelectBtn(type: Int) {
        binding.tvRelease.isEnabled = binding.etContent.text.toString().isNotEmpty()
        binding.tvType1.setTextColor(getColor(if (type == 1) R.color.white else R.color.black_common))
        binding.tvType1.setBackgroundResource(if (type == 1) R.drawable.gradient_purple20_btn else R.drawable.solid_with_border)
        binding.tvType2.setTextColor(getColor(if (type == 2) R.color.white else R.color.black_common))
        binding.tvType2.setBackgroundResource(if (type == 2) R.drawable.gradient_purple20_btn else R.drawable.solid_with_border)
        binding.tvType3.setTextColor(getColor(if (type == 3) R.color.white else R.color.black_common))
        binding.tvType3.setBackgroundResource(if (type == 3) R.drawable.gradient_purple20_btn else R.drawable.solid_with_border)
        binding.tvType4.setTextColor(getColor(if (type == 4) R.color.white else R.color.black_common))
        binding.tvType4.setBackgroundResource(if (type == 4) R.drawable.gradient_purple20_btn else R.drawable.solid_with_border)
    }


    /**
     * Only images can be picked, and only the first result is used. If conversion gives no part,
     * nothing is uploaded and no message is shown.
     */
    private fun startPicSelect() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val localMedia = result[0]
                        // 使用工具类将 LocalMedia 转换为 MultipartBody.Part
                        val part = CommonUtils.convertLocalMediaToMultipartBodyPart(localMedia)
                        if (part != null) {
                            // 上传参数 bizType=brain_innovate
                            val params = HashMap<String, Any>()
                            // bizType tags the upload with the same "brain_innovate" category used
                            // by the feedback request.
                            params["bizType"] = "brain_innovate"
                            viewModel.updateRobotIcon(part, params)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }


    // 注册 UCrop 结果回调
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onCropResult(result) }

    /**
     * On RESULT_OK the cropped image URI is read from the intent extra and uploaded through the
     * same view model call and observer as a gallery pick. A crop error is only logged.
     */
    fun onCropResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK && result.data != null) {
                result.data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")?.let { resultUri ->
                    // 从裁剪后的 URI 生成 MultipartBody.Part并上传
                    val part = CommonUtils.convertUriToMultipartBodyPart(this, resultUri)
                    part?.let {
                        val params = HashMap<String, Any>()
                        params["bizType"] = "brain_innovate"
                        viewModel.updateRobotIcon(it, params)
                    }
                }
            } else if (result.resultCode == UCrop.RESULT_ERROR) {
                // The error branch expects UCrop to have put a Throwable under EXTRA_ERROR; it
                // uses both the intent and the error with non-null assertions.
                val cropError = result.data!!.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                Log.e("UCrop", "Crop error: ${cropError!!.message}")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The global flag stays true for as long as this screen exists and is cleared in
        // onDestroy.
        AppConstants.uploadImg = true
        initView()
        // Listeners are attached before initData registers the observers, so the views are wired
        // before any result can arrive.
        setListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConstants.uploadImg = false
    }


    companion object {
        /**
         * On down and move the parent is told not to intercept, so vertical drags scroll the edit
         * text instead of the surrounding layout; on up, interception is allowed again. The view's
         * own onTouchEvent still handles every event, and its result is returned.
         */
        @JvmStatic
        fun onEditTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return v.onTouchEvent(event)
        }
    }
}
