/*
 * Runs three network calls for the name-selection screen and publishes each one as Loading, then
 * Success or Error. The receiving-pattern update and the robot modify each post to their own
 * LiveData pair. The sensitive-word check reports through the state inherited from BaseViewModel.
 * The companion repeats the error routes as static functions that take the view model.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.request.user.BasicSensitiveVerifyRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.api.TestRepo
import com.welrirel.domon.network.model.HttpResp
import java.util.HashMap

class SelectNameViewModel : BaseViewModel<HttpResp<ApiBaseResponse<Void>>>() {
    /**
     * Private mutable holder; observers get only the read-only patternSuccess view below, so only
     * this class can post to it.
     */
    private val _patternSuccess = MutableLiveData<LiveDataStateModel<HttpResp<Boolean>>>()
    val patternSuccess: LiveData<LiveDataStateModel<HttpResp<Boolean>>> = _patternSuccess
    fun updateQueryReceivingPattern(map: HashMap<String, Any>) {
        launch(errorHandler = { ViewModelHelper.postError(it, _patternSuccess) }) {
            // Loading is set before the repository call so observers see it first; it is assigned
            // through value, which LiveData allows only on the main thread.
            _patternSuccess.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(TestRepo.updateReceivingPattern(map), _patternSuccess)
        }
    }

    private val _modify = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val modify: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _modify

    fun modify(requestVO: BasicRobotModifyRequestVO) {
        launch(errorHandler = { ViewModelHelper.postError(it, _modify) }) {
            _modify.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.modify(requestVO), _modify)
        }
    }


    fun verifySensitive(basicSensitiveVerifyRequestVO: BasicSensitiveVerifyRequestVO) {
        // The base state's type matches this response, so Loading, Success and Error all share
        // that one stream.
        launch(errorHandler = { updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.verifySensitive(basicSensitiveVerifyRequestVO)))
        }
    }


    /** Error handlers by name, for the kinds of SelectNameErrorHandler. */
    companion object {
        /**
         * Each function posts to the same target as the matching inline errorHandler, so an error
         * reaches the same observers whichever route is used.
         */
        @JvmStatic fun handleModifyError(model: SelectNameViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._modify)
        @JvmStatic fun handleUpdateQueryReceivingPatternError(model: SelectNameViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._patternSuccess)
        @JvmStatic fun handleVerifySensitiveError(model: SelectNameViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
    }
}
