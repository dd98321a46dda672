package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData


import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO
import com.welrirel.domon.model.request.captcha.BizUserChangeEmailOrMobileRequestVO
import com.welrirel.domon.model.request.captcha.BizUserLogoffRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO
import com.welrirel.domon.model.request.user.BizUserResetRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

/**
 * Captcha requests report through the base class's own state via updateValue. Each other request
 * has its own LiveData pair below, so a screen observing one call never sees another call's
 * Loading or result.
 */
class ResetPwdViewModel : BaseViewModel<HttpResp<ApiBaseResponse<Void>>>() {

    /**
     * Only this class writes the private mutable fields; views get the read-only LiveData next to
     * each.
     */
    private val _verifyCaptcha = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val verifyCaptcha: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _verifyCaptcha

    private val _resetPassword = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val resetPassword: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _resetPassword

    private val _verifyPassword = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val verifyPassword: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _verifyPassword

    private val _logoff = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val logoff: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _logoff

    private val _robotReset = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val robotReset: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _robotReset

    private val _changeEmailOrMobile = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val changeEmailOrMobile: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> =
        _changeEmailOrMobile

    fun changeEmailOrMobile(requestVO: BizUserChangeEmailOrMobileRequestVO) {
        // The first lambda receives the thrown value (getCaptcha wraps it in
        // LiveDataStateModel.Error). Each call passes the same LiveData to both lambdas, so
        // failure and result reach one stream.
        launch({
            _changeEmailOrMobile.value = LiveDataStateModel.Error(it)
        }) {
            // Loading is posted before the suspending repo call, so observers see it before any
            // result or error.
            _changeEmailOrMobile.value = LiveDataStateModel.Loading
            _changeEmailOrMobile.value = LiveDataStateModel.Success(CommonRepo.changeEmailOrMobile(requestVO))
        }
    }

    fun getCaptcha(requestVO: CaptchaGetRequestVO) {
        launch({
            updateValue(LiveDataStateModel.Error(it))
        }) {
            // If getCaptcha throws, the Error from the first lambda replaces this Loading.
            updateValue(LiveDataStateModel.Loading)
            updateValue(
                LiveDataStateModel.Success(CommonRepo.getCaptcha(requestVO))
            )
        }
    }

    fun logoff(requestVO: BizUserLogoffRequestVO) {
        launch({
            _logoff.value = LiveDataStateModel.Error(it)
        }) {
            _logoff.value = LiveDataStateModel.Loading
            _logoff.value = LiveDataStateModel.Success(CommonRepo.logoff(requestVO))
        }
    }

    fun resetPassword(requestVO: BizUserResetRequestVO) {
        launch({
            _resetPassword.value = LiveDataStateModel.Error(it)
        }) {
            _resetPassword.value = LiveDataStateModel.Loading
            _resetPassword.value = LiveDataStateModel.Success(CommonRepo.resetPassword(requestVO))
        }
    }

    fun robotReset(requestVO: BasicRobotResetRequestVO) {
        launch({
            _robotReset.value = LiveDataStateModel.Error(it)
        }) {
            _robotReset.value = LiveDataStateModel.Loading
            _robotReset.value = LiveDataStateModel.Success(CommonRepo.robotReset(requestVO))
        }
    }

    fun verifyCaptcha(requestVO: CaptchaVerifyRequestVO) {
        launch({
            _verifyCaptcha.value = LiveDataStateModel.Error(it)
        }) {
            _verifyCaptcha.value = LiveDataStateModel.Loading
            _verifyCaptcha.value = LiveDataStateModel.Success(CommonRepo.verifyCaptcha(requestVO))
        }
    }

    fun verifyPassword(requestVO: BasicUserVerifyPasswordRequestVO) {
        launch({
            _verifyPassword.value = LiveDataStateModel.Error(it)
        }) {
            _verifyPassword.value = LiveDataStateModel.Loading
            _verifyPassword.value = LiveDataStateModel.Success(CommonRepo.verifyPassword(requestVO))
        }
    }
}
