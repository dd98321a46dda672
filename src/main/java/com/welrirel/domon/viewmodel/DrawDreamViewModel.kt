/*
 * Runs the dream-drawing screen's network calls through CommonRepo and publishes each outcome on
 * its own LiveData stream. Every public request method follows the same pattern: it launches
 * through the base class, marks its stream Loading, awaits the repository call, and hands the
 * result to ViewModelHelper on success or the failure on error. Type-1 dream lists go to the base
 * class's own stream through updateValue, and every other call has a private mutable stream
 * exposed as a read-only one. The companion's static handlers send errors to the same streams as
 * the in-method error lambdas.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.dream.BasicRobotDreamExistRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

/**
 * The base type parameter is the payload of the stream that updateValue feeds, which only the
 * type-1 dream list uses here.
 */
class DrawDreamViewModel : BaseViewModel<HttpResp<BasicRobotDreamResponseVO>>() {
    /**
     * Each private MutableLiveData is written only inside this class, and observers get the
     * LiveData view of the same object.
     */
    private val _config = MutableLiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>>()
    val config: LiveData<LiveDataStateModel<HttpResp<ConfigResponseVO>>> = _config

    private val _welrirelDrawDreamList = MutableLiveData<LiveDataStateModel<HttpResp<BasicRobotDreamResponseVO>>>()
    val welrirelDrawDreamList: LiveData<LiveDataStateModel<HttpResp<BasicRobotDreamResponseVO>>> = _welrirelDrawDreamList

    private val _existNewDream = MutableLiveData<LiveDataStateModel<HttpResp<Boolean>>>()
    val existNewDream: LiveData<LiveDataStateModel<HttpResp<Boolean>>> = _existNewDream

    private val _modify = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val modify: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _modify

    private val _dreamBatchDelete = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val dreamBatchDelete: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _dreamBatchDelete

    private val _dreamBatchVisit = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val dreamBatchVisit: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _dreamBatchVisit

    fun config() {
        // The first lambda passed to launch is the error path and receives the failure, so a
        // failed config call ends on the same stream that showed Loading.
        launch({ ViewModelHelper.postError(it, _config) }) {
            // Assigning value rather than posting makes Loading visible at once, and LiveData only
            // allows that assignment on the main thread.
            _config.value = LiveDataStateModel.Loading

            val result = CommonRepo.config()
            ViewModelHelper.postSuccess(result, _config)
        }
    }

    fun getDrawDreamList(basicRobotDreamRequestVO: BasicRobotDreamRequestVO) {
        // This changes the caller's own request object, so reusing one request for both list calls
        // leaves whichever dream type was set last.
        basicRobotDreamRequestVO.form.dreamType = 1
        // Unlike the other calls, loading, success and error all go through the base class's
        // updateValue, so observers of the base stream see this list.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)

            val result = CommonRepo.dreamPageList(basicRobotDreamRequestVO)
            updateValue(LiveDataStateModel.Success(result))
        }
    }

    fun getWelrirelDrawDreamList(basicRobotDreamRequestVO: BasicRobotDreamRequestVO){
        // Type 2 hits the same dreamPageList endpoint but reports on a separate stream, so both
        // lists can be observed at once.
        basicRobotDreamRequestVO.form.dreamType = 2

        launch({ ViewModelHelper.postError(it, _welrirelDrawDreamList) }) {
            _welrirelDrawDreamList.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamPageList(basicRobotDreamRequestVO)
            ViewModelHelper.postSuccess(result, _welrirelDrawDreamList)
        }
    }

    fun existNewDream(requestVO: BasicRobotDreamExistRequestVO){
        launch({ ViewModelHelper.postError(it, _existNewDream) }) {
            _existNewDream.value = LiveDataStateModel.Loading

            val result = CommonRepo.existNewDream(requestVO)
            ViewModelHelper.postSuccess(result, _existNewDream)
        }
    }

    fun modify(requestVO: BasicRobotModifyRequestVO){
        launch({ ViewModelHelper.postError(it, _modify) }) {
            _modify.value = LiveDataStateModel.Loading

            val result = CommonRepo.modify(requestVO)
            ViewModelHelper.postSuccess(result, _modify)
        }
    }

    /**
     * The string list goes to the repository unchanged, and one result covers the whole batch.
     */
    fun dreamBatchDelete(strList : MutableList<String>){
        launch({ ViewModelHelper.postError(it, _dreamBatchDelete) }) {
            _dreamBatchDelete.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamBatchDelete(strList)
            ViewModelHelper.postSuccess(result, _dreamBatchDelete)
        }
    }

    fun dreamBatchVisit(strList : MutableList<String>){
        launch({ ViewModelHelper.postError(it, _dreamBatchVisit) }) {
            _dreamBatchVisit.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamBatchVisit(strList)
            ViewModelHelper.postSuccess(result, _dreamBatchVisit)
        }
    }

    /** Error handlers by name, for the kinds of DrawDreamErrorHandler. */
    companion object {
        /**
         * Each static handler takes the view model explicitly and can reach its private streams
         * because a companion belongs to the class.
         */
        @JvmStatic fun onDreamBatchVisitError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._dreamBatchVisit)
        /**
         * This handler alone writes to the base stream, matching the error path of
         * getDrawDreamList.
         */
        @JvmStatic fun onDrawDreamListError(model: DrawDreamViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun onModifyError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._modify)
        @JvmStatic fun onDreamBatchDeleteError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._dreamBatchDelete)
        @JvmStatic fun onExistNewDreamError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._existNewDream)
        @JvmStatic fun onRobotDrawDreamListError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._welrirelDrawDreamList)
        @JvmStatic fun onConfigError(model: DrawDreamViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._config)
    }
}
