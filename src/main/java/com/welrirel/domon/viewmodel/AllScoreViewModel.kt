/*
 * Loads point records from CommonRepo for a day or a month request and reports each call as
 * Loading, then Success or Error. Day results go through the base class's shared state and month
 * results through listByMonth, so screens can observe them separately; the companion repeats each
 * error path for callers holding an instance.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO
import com.welrirel.domon.model.response.point.BasicPointResponseVO
import com.welrirel.domon.model.response.point.PointResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class AllScoreViewModel: BaseViewModel<HttpResp<List<PointResponseVO>>>(){

    /**
     * Backing state for month results; only this class writes it, and observers get the read-only
     * listByMonth view.
     */
    private val _listByMonth = MutableLiveData<LiveDataStateModel<HttpResp<List<BasicPointMonthResponseVO>>>>()

    val listByMonth: LiveData<LiveDataStateModel<HttpResp<List<BasicPointMonthResponseVO>>>> = _listByMonth

    fun listByDay(pointRequestVO: BasicPointResponseVO) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }){
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.listByDay(pointRequestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

    fun listByMonth(pointRequestVO : BasicPointResponseVO) {
        // Month results go to their own LiveData instead of the shared state
        launch({ ViewModelHelper.postError(it, _listByMonth) }){
            // Assigned directly rather than posted, so this block must run on the main thread, as
            // the LiveData value setter requires.
            _listByMonth.value = LiveDataStateModel.Loading
            val resp = CommonRepo.listByMonth(pointRequestVO)
            ViewModelHelper.postSuccess(resp, _listByMonth)
        }
    }

    /** Error handlers by name, for the kinds of AllScoreErrorHandler. */
    companion object {
        @JvmStatic fun onListByDayError(model: AllScoreViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        /**
         * The companion sits inside the class, so it may write the private month state.
         */
        @JvmStatic fun onListByMonthError(model: AllScoreViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._listByMonth)
    }
}
