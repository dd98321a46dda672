/*
 * Runs two independent requests, feedback and a robot icon upload, each reporting Loading then
 * success or error on its own private MutableLiveData, exposed read-only. Failures caught by
 * launch go through ViewModelHelper to the matching stream; the companion does the same for
 * callers outside the class.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.jpush.android.ad.ViewModelHelper

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.user.BasicFeedbackRequestVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Part

class QuestionnaireViewModel : BaseViewModel<HttpResp<PointPrizeResponseVO>>() {

    /**
     * Private mutable holder; observers get only the read-only uploadRobotIcon view, so only this
     * class and its companion can post to it.
     */
    private val _uploadRobotIcon = MutableLiveData<LiveDataStateModel<HttpResp<BasicFileUploadResponseVO>>>()
    val uploadRobotIcon: LiveData<LiveDataStateModel<HttpResp<BasicFileUploadResponseVO>>> = _uploadRobotIcon

    private val _feedback = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val feedback: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _feedback

    fun feedback(basicFeedbackRequestVO: BasicFeedbackRequestVO) {
        launch({ ViewModelHelper.postError(it, _feedback) }) {
            // Loading is assigned straight to value, which LiveData permits only on the main
            // thread, while the result goes through ViewModelHelper.postSuccess.
            _feedback.value = LiveDataStateModel.Loading
            val resp = CommonRepo.feedback(basicFeedbackRequestVO)
            ViewModelHelper.postSuccess(resp, _feedback)
        }
    }

    fun updateRobotIcon(@Part file: MultipartBody.Part, hashMap: HashMap<String, Any>) {
        launch({ ViewModelHelper.postError(it, _uploadRobotIcon) }) {
            _uploadRobotIcon.value = LiveDataStateModel.Loading
            val resp = CommonRepo.uploadRobotIcon(file, hashMap)
            ViewModelHelper.postSuccess(resp, _uploadRobotIcon)
        }
    }

    /** Error handlers by name, for the kinds of QuestionnaireErrorHandler. */
    companion object {
        /**
         * Each handler returns whatever ViewModelHelper.postError returns, typed as Any, and posts
         * to the model's private stream, which companion code may reach.
         */
        @JvmStatic fun handleUpdateRobotIconError(model: QuestionnaireViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._uploadRobotIcon)
        @JvmStatic fun handleFeedbackError(model: QuestionnaireViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._feedback)
    }
}
