package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
 * Base state carries the dreamType 1 page list; every other request has its own LiveData below,
 * exposed read-only.
 */
class DrawDreamViewModel : BaseViewModel<HttpResp<BasicRobotDreamResponseVO>>() {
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
        launch({ _config.value = LiveDataStateModel.Error(it) }) {
            // LiveData.value may only be set on the main thread; Loading is posted before the
            // request so observers see it first.
            _config.value = LiveDataStateModel.Loading

            val result = CommonRepo.config()
            _config.value = LiveDataStateModel.Success(result)
        }
    }

    fun getDrawDreamList(basicRobotDreamRequestVO: BasicRobotDreamRequestVO) {
        // The caller's request object is changed in place, so reusing one object for both lists
        // leaves dreamType set by the last call.
        basicRobotDreamRequestVO.form.dreamType = 1
        // Failures reach the base state as Error, replacing any earlier Success.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)

            val result = CommonRepo.dreamPageList(basicRobotDreamRequestVO)
            updateValue(LiveDataStateModel.Success(result))
        }
    }

    fun getWelrirelDrawDreamList(basicRobotDreamRequestVO: BasicRobotDreamRequestVO){
        // Same endpoint as getDrawDreamList; only dreamType 2 separates the two lists.
        basicRobotDreamRequestVO.form.dreamType = 2

        // Each overlapping call re-emits Loading on the same LiveData, and whichever response
        // arrives last is the one observers keep.
        launch({ _welrirelDrawDreamList.value = LiveDataStateModel.Error(it) }) {
            _welrirelDrawDreamList.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamPageList(basicRobotDreamRequestVO)
            _welrirelDrawDreamList.value = LiveDataStateModel.Success(result)
        }
    }

    fun existNewDream(requestVO: BasicRobotDreamExistRequestVO){
        launch({ _existNewDream.value = LiveDataStateModel.Error(it) }) {
            _existNewDream.value = LiveDataStateModel.Loading

            val result = CommonRepo.existNewDream(requestVO)
            _existNewDream.value = LiveDataStateModel.Success(result)
        }
    }

    fun modify(requestVO: BasicRobotModifyRequestVO){
        launch({ _modify.value = LiveDataStateModel.Error(it) }) {
            _modify.value = LiveDataStateModel.Loading

            val result = CommonRepo.modify(requestVO)
            _modify.value = LiveDataStateModel.Success(result)
        }
    }

    fun dreamBatchDelete(strList : MutableList<String>){
        launch({ _dreamBatchDelete.value = LiveDataStateModel.Error(it) }) {
            _dreamBatchDelete.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamBatchDelete(strList)
            _dreamBatchDelete.value = LiveDataStateModel.Success(result)
        }
    }

    fun dreamBatchVisit(strList : MutableList<String>){
        launch({ _dreamBatchVisit.value = LiveDataStateModel.Error(it) }) {
            _dreamBatchVisit.value = LiveDataStateModel.Loading

            val result = CommonRepo.dreamBatchVisit(strList)
            _dreamBatchVisit.value = LiveDataStateModel.Success(result)
        }
    }
}
