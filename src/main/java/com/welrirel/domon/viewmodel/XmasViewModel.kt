/*
 * Runs four repository calls and reports each as a Loading, Success or Error state. The power list
 * call writes to the base class's state, while config, track and reward claim each have their own
 * private MutableLiveData exposed read-only. Each method sets Loading before awaiting the
 * repository, then publishes the response. The launch error lambda writes Error to that same
 * holder, and only the reward claim adds a timeout.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.xmas.BasicRobotChallengePowerRequestVO
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO
import com.welrirel.domon.model.response.xmas.BasicRobotPowerResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class XmasViewModel : BaseViewModel<HttpResp<List<BasicRobotPowerResponseVO>>>() {

    /**
     * Each private holder is written only inside this class, and observers get the LiveData view
     * below, so they cannot push states themselves.
     */
    private val _config = MutableLiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>>()
    val config: LiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>> = _config
    private val _challengeClaimReward = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val challengeClaimReward: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _challengeClaimReward
    private val _track = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val track: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _track

    fun config() {
        // Errors go to _config rather than the base state, so a config failure leaves the power
        // list state untouched.
        launch({ ViewModelHelper.postError(it, _config) }) {
            _config.value = LiveDataStateModel.Loading
            val resp = CommonRepo.config()
            ViewModelHelper.postSuccess(resp, _config)
        }
    }

    fun track(basicRobotTrackRequestVO: BasicRobotTrackRequestVO) {
        launch({ ViewModelHelper.postError(it, _track) }) {
            _track.value = LiveDataStateModel.Loading
            val resp = CommonRepo.track(basicRobotTrackRequestVO)
            ViewModelHelper.postSuccess(resp, _track)
        }
    }

    fun challengePowerList(basicRobotChallengePowerRequestVO: BasicRobotChallengePowerRequestVO) {
        // The power list is the type the base class is parameterised with, so it uses updateValue
        // instead of a separate holder.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.challengePowerList(basicRobotChallengePowerRequestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

    fun challengeClaimReward(basicRobotChallengePowerRequestVO: BasicRobotChallengePowerRequestVO) {
        launch({ ViewModelHelper.postError(it, _challengeClaimReward) }) {
            try {
                // Runs the request inside a timeout coroutine (the limit of the HTTP clients' calls)
                withTimeout(30_000L) {
                        _challengeClaimReward.value = LiveDataStateModel.Loading
                        val resp = CommonRepo.challengeClaimReward(basicRobotChallengePowerRequestVO)
                        ViewModelHelper.postSuccess(resp, _challengeClaimReward)
                }
            } catch (e: TimeoutCancellationException) {
                _challengeClaimReward.value = LiveDataStateModel.Error(Exception("Request timeout"))
            }
        }
    }

    /** Error handlers by name, for the kinds of XmasErrorHandler. */
    companion object {
        /**
         * Each handler does what the matching method's launch error lambda does, taking the model
         * explicitly; the companion sits inside the class, so it can reach the private holders.
         */
        @JvmStatic fun handleTrackError(model: XmasViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._track)
        @JvmStatic fun handleConfigError(model: XmasViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._config)
        /**
         * Power list errors go to the base state, matching challengePowerList.
         */
        @JvmStatic fun handleChallengePowerListError(model: XmasViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun handleChallengeClaimRewardError(model: XmasViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._challengeClaimReward)
    }
}
