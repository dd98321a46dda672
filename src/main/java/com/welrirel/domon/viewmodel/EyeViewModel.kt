/*
 * Loads theme and resource lists and toggles a favorite through CommonRepo, exposing each
 * request's progress to observers as a LiveDataStateModel stream. The theme list uses the state
 * held by BaseViewModel through updateValue. The other four calls each have a private
 * MutableLiveData published as read-only LiveData. Every request method runs inside launch, marks
 * its stream Loading, then hands the repository result to ViewModelHelper.postSuccess, while the
 * error lambda routes a failure to the same stream. The companion object exposes those error
 * routes as static functions taking the model and the throwable.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.request.res.BasicRobotOwnedRequestVO
import com.welrirel.domon.model.request.res.BasicUserFavorRequestVO
import com.welrirel.domon.model.response.res.BasicThemeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp
import retrofit2.http.Body

class EyeViewModel : BaseViewModel<HttpResp<List<BasicThemeResponseVO>>>() {

    /**
     * Written only by postThemeResList and its companion error handler; observers read it through
     * resList.
     */
    private val _resList = MutableLiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>>()
    val resList: LiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>> = _resList

    fun postThemeResList(@Body requestVO: BasicResRequestVO) {
        launch({ ViewModelHelper.postError(it, _resList) }) {
            // Set before the request, so observers see Loading, then Success or the error from the
            // handler. Direct assignment uses LiveData's setValue, which must run on the main
            // thread.
            _resList.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.postThemeResList(requestVO), _resList)
        }
    }

    fun postEyeThemeList() {
        // Unlike the other requests, this one reports through the base state via updateValue, so
        // its result reaches observers of that state rather than any of the streams declared here.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.postEyeThemeList()))
        }
    }

    /**
     * Fed by robotOwnedResList, whose name does not match this field's.
     */
    private val _myResList = MutableLiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>>()
    val myResList: LiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>> = _myResList

    fun robotOwnedResList(@Body requestVO: BasicRobotOwnedRequestVO) {
        launch({ ViewModelHelper.postError(it, _myResList) }) {
            _myResList.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.robotOwnedResList(requestVO), _myResList)
        }
    }

    private val _userFavorResList = MutableLiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>>()
    val userFavorResList: LiveData<LiveDataStateModel<HttpResp<List<BasicResResponseVO>>>> = _userFavorResList

    fun userFavorResList(@Body requestVO: BasicResRequestVO) {
        launch({ ViewModelHelper.postError(it, _userFavorResList) }) {
            _userFavorResList.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.userFavorResList(requestVO), _userFavorResList)
        }
    }

    private val _operateFavor = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val operateFavor: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _operateFavor

    fun operateFavor(@Body requestVO: BasicUserFavorRequestVO) {
        launch({ ViewModelHelper.postError(it, _operateFavor) }) {
            _operateFavor.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.operateFavor(requestVO), _operateFavor)
        }
    }

    /** Error handlers by name, for the kinds of EyeErrorHandler. */
    companion object {
        @JvmStatic fun onPostThemeResListError(model: EyeViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._resList)
        @JvmStatic fun onOperateFavorError(model: EyeViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._operateFavor)
        @JvmStatic fun onRobotOwnedResListError(model: EyeViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._myResList)
        /**
         * Writes the base state through updateValue, matching postEyeThemeList, while the other
         * four handlers post to private streams.
         */
        @JvmStatic fun onPostEyeThemeListError(model: EyeViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun onUserFavorResListError(model: EyeViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._userFavorResList)
    }
}
