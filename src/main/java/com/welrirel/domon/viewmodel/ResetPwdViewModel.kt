/*
 * Holds one observable state stream per account request (email or mobile change, logoff, password
 * reset and check, captcha check, robot reset), and each request method follows the same pattern.
 * It starts work through the inherited launch, marks its stream Loading, calls the matching
 * CommonRepo function and passes the response to ViewModelHelper.postSuccess for that stream.
 * Failures go to ViewModelHelper.postError for the same stream. Captcha fetching instead publishes
 * through the base class state via updateValue. The companion exposes each failure route as a
 * static function taking the instance.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.jpush.android.ad.ViewModelHelper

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
 * The type argument gives the base state the same response type the streams carry, which is what
 * getCaptcha writes through updateValue.
 */
class ResetPwdViewModel : BaseViewModel<HttpResp<ApiBaseResponse<Void>>>() {

    /**
     * Each private mutable stream is written only inside this class, while screens observe the
     * read-only view of the same object.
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
        // The first lambda passed to launch receives the failure, so an error from the request
        // lands on the stream that was showing Loading.
        launch({
            ViewModelHelper.postError(it, _changeEmailOrMobile)
        }) {
            // Loading is set before the request so observers can show progress; assigning value
            // directly is synchronous and LiveData allows it only on the main thread.
            _changeEmailOrMobile.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.changeEmailOrMobile(requestVO), _changeEmailOrMobile)
        }
    }

    /**
     * Unlike every other request here, loading, success and error all go through the inherited
     * updateValue rather than a dedicated stream.
     */
    fun getCaptcha(requestVO: CaptchaGetRequestVO) {
        launch({
            updateValue(LiveDataStateModel.Error(it))
        }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(
                LiveDataStateModel.Success(CommonRepo.getCaptcha(requestVO))
            )
        }
    }

    /**
     * Observers of logoff see Loading and then the postSuccess or postError result.
     */
    fun logoff(requestVO: BizUserLogoffRequestVO) {
        launch({
            ViewModelHelper.postError(it, _logoff)
        }) {
            _logoff.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.logoff(requestVO), _logoff)
        }
    }

    /**
     * Same sequence as logoff, on the resetPassword stream.
     */
    fun resetPassword(requestVO: BizUserResetRequestVO) {
        launch({
            ViewModelHelper.postError(it, _resetPassword)
        }) {
            _resetPassword.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.resetPassword(requestVO), _resetPassword)
        }
    }

    /**
     * Same sequence, on the robotReset stream.
     */
    fun robotReset(requestVO: BasicRobotResetRequestVO) {
        launch({
            ViewModelHelper.postError(it, _robotReset)
        }) {
            _robotReset.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.robotReset(requestVO), _robotReset)
        }
    }

    /**
     * Same sequence, on the verifyCaptcha stream.
     */
    fun verifyCaptcha(requestVO: CaptchaVerifyRequestVO) {
        launch({
            ViewModelHelper.postError(it, _verifyCaptcha)
        }) {
            _verifyCaptcha.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.verifyCaptcha(requestVO), _verifyCaptcha)
        }
    }

    /**
     * Same sequence, on the verifyPassword stream.
     */
    fun verifyPassword(requestVO: BasicUserVerifyPasswordRequestVO) {
        launch({
            ViewModelHelper.postError(it, _verifyPassword)
        }) {
            _verifyPassword.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.verifyPassword(requestVO), _verifyPassword)
        }
    }

    /** Error handlers by name, for the kinds of ResetPwdErrorHandler. */
    companion object {
        /**
         * Sends the error to the same stream as the instance method's failure lambda and returns
         * whatever postError returns.
         */
        @JvmStatic fun handleChangeEmailOrMobileError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._changeEmailOrMobile)
        @JvmStatic fun handleResetPasswordError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._resetPassword)
        @JvmStatic fun handleVerifyPasswordError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._verifyPassword)
        @JvmStatic fun handleVerifyCaptchaError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._verifyCaptcha)
        @JvmStatic fun handleRobotResetError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._robotReset)
        @JvmStatic fun handleLogoffError(model: ResetPwdViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._logoff)
        /**
         * Matches getCaptcha's failure path by writing to the base state instead of a dedicated
         * stream.
         */
        @JvmStatic fun handleCaptchaError(model: ResetPwdViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
    }
}
