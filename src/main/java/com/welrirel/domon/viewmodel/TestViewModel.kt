package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.UserInfo
import com.welrirel.domon.network.api.TestRepo
import com.welrirel.domon.network.model.HttpResp
import java.util.HashMap

class TestViewModel : BaseViewModel<HttpResp<UserInfo>>() {

    fun getUserDetail(hashMap: HashMap<String, Any>) {
        // Failures are routed by the error handler to the base state as Error, after Loading.
        launch(onError = { updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(TestRepo.getDriverDetail(hashMap)))
        }
    }



    /**
     * Kept apart from the base state, which is typed for UserInfo; it carries Loading and results
     * alike, so observers check types.
     */
    private val _patternSuccess = MutableLiveData<LiveDataStateModel<HttpResp<Boolean>>>()
    val patternSuccess: LiveData<LiveDataStateModel<HttpResp<Boolean>>> = _patternSuccess

    fun updateQueryReceivingPattern(map: HashMap<String, Any>) {
        launch(onError = { _patternSuccess.value = LiveDataStateModel.Error(it) }) {
            // Set before the request so Loading reaches observers first.
            _patternSuccess.value = LiveDataStateModel.Loading
            _patternSuccess.value = LiveDataStateModel.Success(TestRepo.updateReceivingPattern(map))
        }
    }


}
