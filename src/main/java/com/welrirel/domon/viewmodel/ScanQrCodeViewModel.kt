/*
 * Loads a ticket's detail and verifies a ticket through CommonRepo, each call inside the base view
 * model's launch with its own error lambda. Detail results go to the base view model's value
 * through updateValue. Verification results go to the separate _verifyTicket stream through
 * ViewModelHelper, so both can be observed without overwriting each other. Each flow posts Loading
 * before the repository call and Success after it, or Error from the lambda. The companion
 * functions repeat the two error paths for callers that hold the view model and a Throwable.
 */
package com.welrirel.domon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.ad.ViewModelHelper
import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.request.user.BasicTicketDetailRequestVO
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO
import com.welrirel.domon.model.response.point.BasicTicketDetailResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class ScanQrCodeViewModel : BaseViewModel<HttpResp<BasicTicketDetailResponseVO>>() {

    /**
     * Holds only verification states, while ticket-detail states live in the base value.
     */
    private val _verifyTicket = MutableLiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>>()
    val verifyTicket: LiveData<LiveDataStateModel<HttpResp<ApiBaseResponse<Void>>>> = _verifyTicket

    /**
     * Get Ticket Detail
     * @param [basicTicketVerifyRequestVO] BasicTicketDetailRequestVO
     */
    fun ticketDetail(basicTicketVerifyRequestVO: BasicTicketDetailRequestVO) {
        launch({ error ->
            updateValue(LiveDataStateModel.Error(error))
        }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(
                LiveDataStateModel.Success(
                    CommonRepo.ticketDetail(
                        basicTicketVerifyRequestVO
                    )
                )
            )
        }
    }

    /**
     * Verify Ticket
     * @param [basicTicketVerifyRequestVO] BasicTicketVerifyRequestVO
     */
    fun verifyTicket(basicTicketVerifyRequestVO: BasicTicketVerifyRequestVO) {
        launch({ error ->
            ViewModelHelper.postError(error, _verifyTicket)
        }) {
            // Loading is written with setValue, which LiveData accepts only on the main thread.
            _verifyTicket.value = LiveDataStateModel.Loading
            ViewModelHelper.postSuccess(
                CommonRepo.verifyTicket(
                    basicTicketVerifyRequestVO
                ), _verifyTicket
            )
        }
    }

    /** Error handlers by name, for the kinds of ScanQrCodeErrorHandler. */
    companion object {
        @JvmStatic fun onTicketDetailError(model: ScanQrCodeViewModel, e: Throwable): Any = model.updateValue(LiveDataStateModel.Error(e))
        @JvmStatic fun onVerifyTicketError(model: ScanQrCodeViewModel, e: Throwable): Any = ViewModelHelper.postError(e, model._verifyTicket)
    }
}
