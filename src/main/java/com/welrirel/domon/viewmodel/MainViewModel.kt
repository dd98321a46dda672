package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData


import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.dream.BasicRobotDreamExistRequestVO
import com.welrirel.domon.model.request.point.PointPrizeRequestVO
import com.welrirel.domon.model.request.point.PointRequestVO
import com.welrirel.domon.model.request.res.BasicResRobotStatisticRequestVO
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO
import com.welrirel.domon.model.request.robot.BasicAppUpgradeRequestVO
import com.welrirel.domon.model.request.robot.BasicAppUpgradeVersionRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotModifyVersionRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO
import com.welrirel.domon.model.request.robot.PointChargeRequestVO
import com.welrirel.domon.model.request.upgrade.BasicAppVersionRequestVO
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.model.response.point.BasicProbabilityResponseVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.model.response.point.PointResponseVO
import com.welrirel.domon.model.response.res.BasicResRobotStatisticResponseVO
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO
import com.welrirel.domon.model.response.upgrade.BasicAppVersionResponseVO
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp
import com.welrirel.domon.utils.ClickUtils

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Part

/**
 * Only postPrizeList publishes through the base class state, as HttpResp<PointPrizeResponseVO>.
 * Every other request has its own LiveData pair below.
 */
class MainViewModel : BaseViewModel<HttpResp<PointPrizeResponseVO>>() {
    private val _interactionList = MutableLiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>>()
    val interactionList: LiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>> = _interactionList

    private val _prizePercent = MutableLiveData<LiveDataStateModel<HttpResp<BasicProbabilityResponseVO>>>()
    val prizePercent: LiveData<LiveDataStateModel<HttpResp<BasicProbabilityResponseVO>>> = _prizePercent

    private val _modify = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val modify: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _modify

    private val _robotStatistic = MutableLiveData<LiveDataStateModel<HttpResp<BasicResRobotStatisticResponseVO>>>()
    val robotStatistic: LiveData<LiveDataStateModel<HttpResp<BasicResRobotStatisticResponseVO>>> = _robotStatistic

    private val _robotReset = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val robotReset: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _robotReset

    private val _chargePrizePoint = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val chargePrizePoint: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _chargePrizePoint

    private val _syncPointData = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val syncPointData: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _syncPointData

    private val _modifyVersion = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val modifyVersion: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _modifyVersion

    private val _latestVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicUpgradeResponseVO>>>()
    val latestVersion: LiveData<LiveDataStateModel<HttpResp<BasicUpgradeResponseVO>>> = _latestVersion

    private val _deviceLatestVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicAppUpgradeVersionResponseVO>>>()
    val deviceLatestVersion: LiveData<LiveDataStateModel<HttpResp<BasicAppUpgradeVersionResponseVO>>> = _deviceLatestVersion

    private val _appLatestAppVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicAppVersionResponseVO>>>()
    val appLatestAppVersion: LiveData<LiveDataStateModel<HttpResp<BasicAppVersionResponseVO>>> = _appLatestAppVersion

    private val _uploadRobotIcon = MutableLiveData<LiveDataStateModel<HttpResp<BasicFileUploadResponseVO>>>()
    val uploadRobotIcon: LiveData<LiveDataStateModel<HttpResp<BasicFileUploadResponseVO>>> = _uploadRobotIcon

    private val _config = MutableLiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>>()
    val config: LiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>> = _config

    private val _existNewDream = MutableLiveData<LiveDataStateModel<HttpResp<Boolean>>>()
    val existNewDream: LiveData<LiveDataStateModel<HttpResp<Boolean>>> = _existNewDream

    private val _track = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val track: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _track

    private val _registerDeviceToken = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val registerDeviceToken: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _registerDeviceToken

    fun postInteractionList(pointRequestVO: PointRequestVO) {
        launch({ _interactionList.value = LiveDataStateModel.Error(it) }) {
            // Loading is written before the request starts, so observers see it first. Setting
            // value on MutableLiveData must happen on the main thread, so the launch block must
            // run there.
            _interactionList.value = LiveDataStateModel.Loading
            _interactionList.value = LiveDataStateModel.Success(CommonRepo.postInteractionList(pointRequestVO))
        }
    }

    fun config() {
        launch({ _config.value = LiveDataStateModel.Error(it) }) {
            _config.value = LiveDataStateModel.Loading
            _config.value = LiveDataStateModel.Success(CommonRepo.config())
        }
    }

    fun appLatestVersion(requestVO: BasicAppVersionRequestVO) {
        launch({ _appLatestAppVersion.value = LiveDataStateModel.Error(it) }) {
            _appLatestAppVersion.value = LiveDataStateModel.Loading
            _appLatestAppVersion.value = LiveDataStateModel.Success(CommonRepo.appLatestAppVersion(requestVO))
        }
    }

    fun deviceLatestVersion(requestVO: BasicAppUpgradeVersionRequestVO) {
        // Device version checks call CommonRepo.appLatestVersion, while appLatestVersion() calls
        // CommonRepo.appLatestAppVersion. The names cross over, so keep this mapping when editing.
        launch({ _deviceLatestVersion.value = LiveDataStateModel.Error(it) }) {
            _deviceLatestVersion.value = LiveDataStateModel.Loading
            _deviceLatestVersion.value = LiveDataStateModel.Success(CommonRepo.appLatestVersion(requestVO))
        }
    }

    // Preview results are published through the same state as modify.
    fun preview(requestVO: BasicRobotModifyRequestVO) {
        launch({ _modify.value = LiveDataStateModel.Error(it) }) {
            _modify.value = LiveDataStateModel.Loading
            _modify.value = LiveDataStateModel.Success(CommonRepo.modify(requestVO))
        }
    }

    /**
     * Because preview shares this state, a preview and a modify in flight together overwrite each
     * other. The field keeps only the last value written.
     */
    fun modify(requestVO: BasicRobotModifyRequestVO) {
        launch({ _modify.value = LiveDataStateModel.Error(it) }) {
            _modify.value = LiveDataStateModel.Loading
            _modify.value = LiveDataStateModel.Success(CommonRepo.modify(requestVO))
        }
    }

    fun robotStatistic(requestVO: BasicResRobotStatisticRequestVO) {
        launch({ _robotStatistic.value = LiveDataStateModel.Error(it) }) {
            _robotStatistic.value = LiveDataStateModel.Loading
            _robotStatistic.value = LiveDataStateModel.Success(CommonRepo.robotStatistic(requestVO))
        }
    }

    fun syncPointData(requestVO: BaseRobotRequestVO) {
        // A call that ClickUtils treats as a fast repeat returns at once. No Loading state is set
        // and no request is sent.
        if (ClickUtils.isFastClick()) {
            return
        }
        launch({ _syncPointData.value = LiveDataStateModel.Error(it) }) {
            _syncPointData.value = LiveDataStateModel.Loading
            _syncPointData.value = LiveDataStateModel.Success(CommonRepo.syncPointData(requestVO))
        }
    }

    fun modifyVersion(requestVO: BasicRobotModifyVersionRequestVO) {
        // Each request runs in its own launch. A second call before the first finishes sets
        // Loading again, and both results write to the same field.
        launch({ _modifyVersion.value = LiveDataStateModel.Error(it) }) {
            _modifyVersion.value = LiveDataStateModel.Loading
            _modifyVersion.value = LiveDataStateModel.Success(CommonRepo.modifyVersion(requestVO))
        }
    }

    fun latestVersion(requestVO: BasicAppUpgradeRequestVO) {
        launch({ _latestVersion.value = LiveDataStateModel.Error(it) }) {
            _latestVersion.value = LiveDataStateModel.Loading
            _latestVersion.value = LiveDataStateModel.Success(CommonRepo.latestVersion(requestVO))
        }
    }

    fun probability(requestVO: PointPrizeRequestVO) {
        // The result of probability() is published in prizePercent, not in a field of the same
        // name.
        launch({ _prizePercent.value = LiveDataStateModel.Error(it) }) {
            _prizePercent.value = LiveDataStateModel.Loading
            _prizePercent.value = LiveDataStateModel.Success(CommonRepo.probability(requestVO))
        }

    }

    fun updateRobotIcon(@Part file: MultipartBody.Part, hashMap: HashMap<String, Any>) {
        // The result appears in uploadRobotIcon even though this method is named updateRobotIcon.
        // The file part and map go to CommonRepo unchanged.
        launch({ _uploadRobotIcon.value = LiveDataStateModel.Error(it) }) {
            _uploadRobotIcon.value = LiveDataStateModel.Loading
            _uploadRobotIcon.value = LiveDataStateModel.Success(CommonRepo.uploadRobotIcon(file, hashMap))
        }
    }

    fun postPrizeList(prizeRequestVO: PointPrizeRequestVO) {
        // Errors are wrapped as LiveDataStateModel.Error in the base state.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.postPrize(prizeRequestVO)))
        }
    }

    fun existNewDream(requestVO: BasicRobotDreamExistRequestVO) {
        launch({ _existNewDream.value = LiveDataStateModel.Error(it) }) {
            _existNewDream.value = LiveDataStateModel.Loading
            _existNewDream.value = LiveDataStateModel.Success(CommonRepo.existNewDream(requestVO))
        }
    }

    fun chargePrizePoint(requestVO: PointChargeRequestVO) {
        launch({ _chargePrizePoint.value = LiveDataStateModel.Error(it) }) {
            _chargePrizePoint.value = LiveDataStateModel.Loading
            _chargePrizePoint.value = LiveDataStateModel.Success(CommonRepo.chargePrizePoint(requestVO))
        }
    }

    fun robotReset(requestVO: BasicRobotResetRequestVO) {
        launch({ _robotReset.value = LiveDataStateModel.Error(it) }) {
            _robotReset.value = LiveDataStateModel.Loading
            _robotReset.value = LiveDataStateModel.Success(CommonRepo.robotReset(requestVO))
        }
    }

    fun track(basicRobotTrackRequestVO: BasicRobotTrackRequestVO) {
        launch({ _track.value = LiveDataStateModel.Error(it) }) {
            _track.value = LiveDataStateModel.Loading
            _track.value = LiveDataStateModel.Success(CommonRepo.track(basicRobotTrackRequestVO))
        }
    }

    fun registerDeviceToken() {
        launch({ _registerDeviceToken.value = LiveDataStateModel.Error(it) }) {
            _registerDeviceToken.value = LiveDataStateModel.Loading
            _registerDeviceToken.value = LiveDataStateModel.Success(CommonRepo.registerDeviceToken())
        }
    }

}
