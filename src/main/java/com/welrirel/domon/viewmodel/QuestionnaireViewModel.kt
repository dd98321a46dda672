package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.jpush.android.ad.p_2

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.user.BasicFeedbackRequestVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Part

class QuestionnaireViewModel : BaseViewModel<HttpResp<PointPrizeResponseVO>>() {

    /**
     * Upload and feedback each have their own holder, so one request's Loading or failure never
     * overwrites the other's state.
     */
    private val _uploadRobotIcon: MutableLiveData<LiveDataStateModel<HttpResp<PointPrizeResponseVO>>> = MutableLiveData()
    val uploadRobotIcon: LiveData<LiveDataStateModel<HttpResp<PointPrizeResponseVO>>> = _uploadRobotIcon

    private val _feedback: MutableLiveData<LiveDataStateModel<HttpResp<PointPrizeResponseVO>>> = MutableLiveData()
    val feedback: LiveData<LiveDataStateModel<HttpResp<PointPrizeResponseVO>>> = _feedback

    fun feedback(basicFeedbackRequestVO: BasicFeedbackRequestVO) {
        // Failures go to _feedback rather than the base state, so only feedback observers see
        // them.
        launch({ p_2.x(it, _feedback) }) {
            _feedback.j(LiveDataStateModel.Loading)
            val resp = CommonRepo.feedback(basicFeedbackRequestVO)
            p_2.t(resp, _feedback)
        }
    }

    /**
     * hashMap is passed along with the file part to the upload request.
     */
    fun updateRobotIcon(@Part file: MultipartBody.Part, hashMap: HashMap<String, Any>) {
        launch({ p_2.x(it, _uploadRobotIcon) }) {
            _uploadRobotIcon.j(LiveDataStateModel.Loading)
            val resp = CommonRepo.uploadRobotIcon(file, hashMap)
            p_2.t(resp, _uploadRobotIcon)
        }
    }

}
