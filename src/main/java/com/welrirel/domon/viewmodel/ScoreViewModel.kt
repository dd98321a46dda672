/*
 * Syncs point data, posts an interaction list and loads points for a day through CommonRepo, each
 * inside the base view model's launch with an error lambda. Interaction-list results use the base
 * view model's value via updateValue. Sync and by-day results each use their own LiveData, filled
 * through ViewModelHelper. Every flow posts Loading, then Success with the repository's response,
 * or Error when the call throws. The companion functions give the same three error paths as static
 * calls.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.point.PointRequestVO
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO
import com.welrirel.domon.model.response.point.BasicPointResponseVO
import com.welrirel.domon.model.response.point.PointResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class ScoreViewModel : BaseViewModel<HttpResp<List<PointResponseVO>>>() {
    private val _syncPointData = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val syncPointData: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _syncPointData

    /**
     * This has the same payload type as the base value but is a separate stream, so a by-day load
     * and an interaction-list load do not overwrite each other's state.
     */
    private val _listByDay = MutableLiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>>()
    val listByDay: LiveData<LiveDataStateModel<HttpResp<List<PointResponseVO>>>> = _listByDay

    /**
     * Sync Point Data
     * @param [requestVO] BaseRobotRequestVO
     */
    fun syncPointData(requestVO: BaseRobotRequestVO) {
        launch({ error ->
            ViewModelHelper.postError(error, _syncPointData)
        }) {
            // Set directly with setValue before the request, and LiveData only allows this on the
            // main thread.
            _syncPointData.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.syncPointData(requestVO), _syncPointData)
        }
    }

    /**
     * @param [pointRequestVO] PointRequestVO
     */
    fun postInteractionList(pointRequestVO: PointRequestVO) {
        launch({ error ->
            updateValue(LiveDataStateModel.Error(error))
        }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.postInteractionList(pointRequestVO)))
        }
    }

    /**
     * Get Point List By Day
     * @param [pointRequestVO] BasicPointResponseVO
     */
    fun listByDay(pointRequestVO: BasicPointResponseVO) {
        launch({ error ->
            ViewModelHelper.postError(error, _listByDay)
        }) {
            _listByDay.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(CommonRepo.listByDay(pointRequestVO), _listByDay)
        }
    }

    /** Error handlers by name, for the kinds of ScoreErrorHandler. */
    companion object {
        /**
         * Each handler matches the error lambda of the method with the same stem and writes to the
         * same stream.
         */
        @JvmStatic fun onSyncPointDataError(model: ScoreViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._syncPointData)
        @JvmStatic fun onPostInteractionListError(model: ScoreViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun onListByDayError(model: ScoreViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._listByDay)
    }
}
