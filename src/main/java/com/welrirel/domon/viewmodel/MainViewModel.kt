/*
 * Drives the main screen's network requests. Most public methods mark one state holder as Loading,
 * call the matching CommonRepo function inside the base class's launch, and pass either the result
 * or the failure to ViewModelHelper for that same holder. Each request kind has a private
 * MutableLiveData paired with a public read-only LiveData view, so screens can observe results
 * while only this class writes them. The prize list is the one kind that publishes through the
 * base class's updateValue rather than through a field of its own. The companion object repeats
 * each method's failure step as a static function that takes the view model, so code outside the
 * class can post an error into the right holder.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.jpush.android.ad.ViewModelHelper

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
 * The type argument fixes what updateValue carries. Only postPrizeList and postPrizeListError use
 * it, and they publish HttpResp<PointPrizeResponseVO> states; every other result has its own field
 * below.
 */
class MainViewModel : BaseViewModel<HttpResp<PointPrizeResponseVO>>() {
    /**
     * Every field pair follows one pattern: the private MutableLiveData is written only inside
     * this class, and the public property is the same object typed as LiveData. Observers
     * therefore see each write but cannot post states themselves. This pair holds the interaction
     * list from postInteractionList.
     */
    private val _interactionList = MutableLiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>>()
    val interactionList: LiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>> = _interactionList

    /**
     * Filled by probability, not by a method named after the field.
     */
    private val _prizePercent = MutableLiveData<LiveDataStateModel<HttpResp<BasicProbabilityResponseVO>>>()
    val prizePercent: LiveData<LiveDataStateModel<HttpResp<BasicProbabilityResponseVO>>> = _prizePercent

    /**
     * Written by both preview and modify and read through modify. When one of each is in flight,
     * each writes Loading and then its own outcome into this one holder, so whichever finishes
     * last decides the state observers end on.
     */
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

    /**
     * Filled by latestVersion through CommonRepo.latestVersion with a BasicAppUpgradeRequestVO.
     */
    private val _latestVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicUpgradeResponseVO>>>()
    val latestVersion: LiveData<LiveDataStateModel<HttpResp<BasicUpgradeResponseVO>>> = _latestVersion

    /**
     * Filled by deviceLatestVersion, which calls CommonRepo.appLatestVersion. The repo name
     * matches neither this field nor the method, so check all three when renaming.
     */
    private val _deviceLatestVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicAppUpgradeVersionResponseVO>>>()
    val deviceLatestVersion: LiveData<LiveDataStateModel<HttpResp<BasicAppUpgradeVersionResponseVO>>> = _deviceLatestVersion

    /**
     * Filled by appLatestVersion through CommonRepo.appLatestAppVersion. The public method name
     * lacks the second "App" that the field and the repo call carry.
     */
    private val _appLatestAppVersion = MutableLiveData<LiveDataStateModel<HttpResp<BasicAppVersionResponseVO>>>()
    val appLatestAppVersion: LiveData<LiveDataStateModel<HttpResp<BasicAppVersionResponseVO>>> = _appLatestAppVersion

    /**
     * Filled by updateRobotIcon. The field and the repo call say upload, while the method says
     * update.
     */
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
        // launch takes the failure handler first and the work second. The handler receives the
        // Throwable as it and sends it to the same holder the work writes, so a failure lands
        // where observers were already shown Loading.
        launch({ ViewModelHelper.postError(it, _interactionList) }) {
            // Assigning value is LiveData's setValue, which must run on the main thread, so this
            // relies on launch starting the block there. Loading is set before the request starts,
            // so observers see it before the outcome that postSuccess or postError delivers next.
            _interactionList.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.postInteractionList(pointRequestVO), _interactionList)
        }
    }

    /**
     * Takes no arguments, so the caller supplies nothing to this request.
     */
    fun config() {
        launch({ ViewModelHelper.postError(it, _config) }) {
            _config.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.config(), _config)
        }
    }

    fun appLatestVersion(requestVO: BasicAppVersionRequestVO) {
        launch({ ViewModelHelper.postError(it, _appLatestAppVersion) }) {
            _appLatestAppVersion.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(
                CommonRepo.appLatestAppVersion(
                    requestVO
                ),
                _appLatestAppVersion
            )
        }
    }

    fun deviceLatestVersion(requestVO: BasicAppUpgradeVersionRequestVO) {
        launch({ ViewModelHelper.postError(it, _deviceLatestVersion) }) {
            _deviceLatestVersion.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(
                CommonRepo.appLatestVersion(
                    requestVO
                ),
                _deviceLatestVersion
            )
        }
    }

    // Preview results are published through the same state as modify.
    fun preview(requestVO: BasicRobotModifyRequestVO) {
        // The body matches modify step for step: both send a BasicRobotModifyRequestVO to
        // CommonRepo.modify and report into _modify.
        launch({ ViewModelHelper.postError(it, _modify) }) {
            _modify.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.modify(requestVO), _modify)
        }
    }

    fun modify(requestVO: BasicRobotModifyRequestVO) {
        launch({ ViewModelHelper.postError(it, _modify) }) {
            _modify.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.modify(requestVO), _modify)
        }
    }

    fun robotStatistic(requestVO: BasicResRobotStatisticRequestVO) {
        launch({ ViewModelHelper.postError(it, _robotStatistic) }) {
            _robotStatistic.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.robotStatistic(requestVO), _robotStatistic)
        }
    }

    fun syncPointData(requestVO: BaseRobotRequestVO) {
        // When isFastClick returns true, the method returns before launch. Nothing is posted, not
        // even Loading, and observers keep whatever state they last saw. No other method here has
        // such a guard.
        if (ClickUtils.isFastClick()) {
            return
        }
        launch({ ViewModelHelper.postError(it, _syncPointData) }) {
            _syncPointData.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.syncPointData(requestVO), _syncPointData)
        }
    }

    fun modifyVersion(requestVO: BasicRobotModifyVersionRequestVO) {
        launch({ ViewModelHelper.postError(it, _modifyVersion) }) {
            _modifyVersion.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.modifyVersion(requestVO), _modifyVersion)
        }
    }

    fun latestVersion(requestVO: BasicAppUpgradeRequestVO) {
        launch({ ViewModelHelper.postError(it, _latestVersion) }) {
            _latestVersion.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.latestVersion(requestVO), _latestVersion)
        }
    }

    fun probability(requestVO: PointPrizeRequestVO) {
        launch({ ViewModelHelper.postError(it, _prizePercent) }) {
            _prizePercent.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.probability(requestVO), _prizePercent)
        }

    }

    /**
     * file and hashMap go to CommonRepo.uploadRobotIcon unchanged. The String keys and Any values
     * of the map are whatever the caller puts there.
     */
    fun updateRobotIcon(@Part file: MultipartBody.Part, hashMap: HashMap<String, Any>) {
        launch({ ViewModelHelper.postError(it, _uploadRobotIcon) }) {
            _uploadRobotIcon.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.uploadRobotIcon(file, hashMap), _uploadRobotIcon)
        }
    }

    fun postPrizeList(prizeRequestVO: PointPrizeRequestVO) {
        // Unlike the other methods, this one writes through the base class's updateValue rather
        // than through ViewModelHelper or a local field, so observers must watch the base class's
        // state to see the prize list.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            // The repo call runs before Success is built. A thrown error therefore skips this
            // updateValue, and the handler above posts Error in its place.
            updateValue(LiveDataStateModel.Success(CommonRepo.postPrize(prizeRequestVO)))
        }
    }

    fun existNewDream(requestVO: BasicRobotDreamExistRequestVO) {
        launch({ ViewModelHelper.postError(it, _existNewDream) }) {
            _existNewDream.value = LiveDataStateModel.Loading
            // The holder's payload is HttpResp<Boolean>, so observers read a yes or no answer from
            // the response rather than a record.
            ViewModelHelper.postSuccess(CommonRepo.existNewDream(requestVO), _existNewDream)
        }
    }

    fun chargePrizePoint(requestVO: PointChargeRequestVO) {
        launch({ ViewModelHelper.postError(it, _chargePrizePoint) }) {
            _chargePrizePoint.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.chargePrizePoint(requestVO), _chargePrizePoint)
        }
    }

    fun robotReset(requestVO: BasicRobotResetRequestVO) {
        // Loading is posted to _robotReset before the reset request goes out, so a screen can show
        // progress for the whole round trip.
        launch({ ViewModelHelper.postError(it, _robotReset) }) {
            _robotReset.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.robotReset(requestVO), _robotReset)
        }
    }

    fun track(basicRobotTrackRequestVO: BasicRobotTrackRequestVO) {
        launch({ ViewModelHelper.postError(it, _track) }) {
            _track.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.track(basicRobotTrackRequestVO), _track)
        }
    }

    fun registerDeviceToken() {
        // Sends no request object; the content of the registration is decided entirely inside
        // CommonRepo.registerDeviceToken.
        launch({ ViewModelHelper.postError(it, _registerDeviceToken) }) {
            _registerDeviceToken.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.registerDeviceToken(), _registerDeviceToken)
        }
    }

    /** Error handlers by name, for the kinds of MainErrorHandler. */
    companion object {
        @JvmStatic fun chargePrizePointError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._chargePrizePoint)
        @JvmStatic fun appLatestVersionError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._appLatestAppVersion)
        @JvmStatic fun robotStatisticError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._robotStatistic)
        /**
         * previewError and modifyError both post into _modify, just as preview and modify do.
         */
        @JvmStatic fun previewError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._modify)
        @JvmStatic fun syncPointDataError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._syncPointData)
        @JvmStatic fun modifyError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._modify)
        @JvmStatic fun postInteractionListError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._interactionList)
        @JvmStatic fun updateRobotIconError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._uploadRobotIcon)
        @JvmStatic fun latestVersionError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._latestVersion)
        /**
         * The prize list error goes through updateValue wrapped in Error, as postPrizeList's own
         * handler does, because prize states have no field in this class.
         */
        @JvmStatic fun postPrizeListError(model: MainViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun existNewDreamError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._existNewDream)
        @JvmStatic fun trackError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._track)
        @JvmStatic fun probabilityError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._prizePercent)
        @JvmStatic fun robotResetError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._robotReset)
        @JvmStatic fun modifyVersionError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._modifyVersion)
        /**
         * Posts into _deviceLatestVersion, the holder that deviceLatestVersion fills from
         * CommonRepo.appLatestVersion. Do not confuse it with appLatestVersionError, which targets
         * _appLatestAppVersion.
         */
        @JvmStatic fun deviceLatestVersionError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._deviceLatestVersion)
        @JvmStatic fun configError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._config)
        /**
         * Shares _registerDeviceToken with registerDeviceToken, so an error posted here replaces
         * any Loading state that the method set.
         */
        @JvmStatic fun registerDeviceTokenError(model: MainViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._registerDeviceToken)
    }
}
