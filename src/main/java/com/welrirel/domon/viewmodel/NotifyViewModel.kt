/*
 * Sends a robot modification request through CommonRepo and reports its progress on the modify
 * stream, not on the state typed by BaseViewModel, which this class never writes.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class NotifyViewModel : BaseViewModel<HttpResp<PointPrizeResponseVO>>() {

    private val _modify = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val modify: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _modify

    fun modify(requestVO: BasicRobotModifyRequestVO) {
        launch({ ViewModelHelper.postError(it, _modify) }) {
            // Replaces any earlier result, so observers of modify see Loading, then the posted
            // success or, if the call throws, the error posted by the handler.
            _modify.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.modify(requestVO), _modify)
        }
    }
}
