/*
 * Holds two separate streams: a user detail fetch published through the base state, and a
 * receiving-pattern update posted to its own LiveData. Each call sets Loading before awaiting the
 * repository, then posts Success, and its error lambda posts Error to the same stream. The
 * companion repeats those error routes as static functions that take the view model.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.user.BasicUserResponseVO
import com.welrirel.domon.network.api.TestRepo
import com.welrirel.domon.network.model.HttpResp
import java.util.HashMap

class TestViewModel : BaseViewModel<HttpResp<BasicUserResponseVO>>() {

    fun getUserDetail(hashMap: HashMap<String, Any>) {
        launch(errorHandler = { updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            // The base state is typed for BasicUserResponseVO, so the result of
            // TestRepo.getDriverDetail fills it directly; the caller's map is passed straight
            // through as the request.
            updateValue(LiveDataStateModel.Success(TestRepo.getDriverDetail(hashMap)))
        }
    }



    /**
     * Kept apart from the base state, which is typed for the user detail; it carries Loading and results
     * alike, so observers check types.
     */
    private val _patternSuccess = MutableLiveData<LiveDataStateModel<HttpResp<Boolean>>>()
    val patternSuccess: LiveData<LiveDataStateModel<HttpResp<Boolean>>> = _patternSuccess

    fun updateQueryReceivingPattern(map: HashMap<String, Any>) {
        launch(errorHandler = { ViewModelHelper.postError(it, _patternSuccess) }) {
            _patternSuccess.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(TestRepo.updateReceivingPattern(map), _patternSuccess)
        }
    }


    /** Error handlers by name, for the kinds of TestErrorHandler. */
    companion object {
        @JvmStatic fun handleUpdateQueryReceivingPatternError(model: TestViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._patternSuccess)
        @JvmStatic fun handleGetUserDetailError(model: TestViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
    }
}
