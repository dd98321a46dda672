package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/**
 * config, track and challengeClaimReward each publish to their own LiveData; only
 * challengePowerList uses the base class's updateValue stream.
 */
class XmasViewModel : BaseViewModel<HttpResp<List<BasicRobotPowerResponseVO>>>() {

    /**
     * Kept private and mutable, and exposed read-only as config, so only this class can set
     * states.
     */
    private val _config = MutableLiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>>()
    val config: LiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>> = _config
    private val _challengeClaimReward = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val challengeClaimReward: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _challengeClaimReward
    private val _track = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val track: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _track

    fun config() {
        launch({ _config.value = LiveDataStateModel.Error(it) }) {
            // Assigning value rather than using postValue means this block must run on the main
            // thread.
            _config.value = LiveDataStateModel.Loading
            val resp = CommonRepo.config()
            _config.value = LiveDataStateModel.Success(resp)
        }
    }

    fun track(basicRobotTrackRequestVO: BasicRobotTrackRequestVO) {
        launch({ _track.value = LiveDataStateModel.Error(it) }) {
            _track.value = LiveDataStateModel.Loading
            val resp = CommonRepo.track(basicRobotTrackRequestVO)
            _track.value = LiveDataStateModel.Success(resp)
        }
    }

    /**
     * Shares the request type with challengeClaimReward, but its results go to the base stream
     * rather than challengeClaimReward.
     */
    fun challengePowerList(basicRobotChallengePowerRequestVO: BasicRobotChallengePowerRequestVO) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.challengePowerList(basicRobotChallengePowerRequestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

    fun challengeClaimReward(basicRobotChallengePowerRequestVO: BasicRobotChallengePowerRequestVO) {
        launch({ _challengeClaimReward.value = LiveDataStateModel.Error(it) }) {
            // Only a timeout is turned into an Error here; any other exception is not caught by
            // this block.
            try {
                // Runs the request inside a timeout coroutine (the limit of the HTTP clients' calls)
                withTimeout(30_000L) {
                    _challengeClaimReward.value = LiveDataStateModel.Loading
                    val resp = CommonRepo.challengeClaimReward(basicRobotChallengePowerRequestVO)
                    _challengeClaimReward.value = LiveDataStateModel.Success(resp)
                }
            } catch (e: TimeoutCancellationException) {
                // No response exists on timeout, so a fixed message is used instead.
                _challengeClaimReward.value = LiveDataStateModel.Error(Exception("Request timeout"))
            }
        }
    }

}
