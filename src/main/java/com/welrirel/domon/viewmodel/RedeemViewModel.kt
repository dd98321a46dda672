/*
 * Verifies a ticket and publishes the outcome on the inherited state stream: Loading, then Success
 * carrying the HttpResp with a Void-bodied ApiBaseResponse, or Error with the failure launch
 * caught.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class RedeemViewModel : BaseViewModel<HttpResp<ApiBaseResponse<Void>>>() {

    fun verifyTicket(basicTicketVerifyRequestVO: BasicTicketVerifyRequestVO) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.verifyTicket(basicTicketVerifyRequestVO)
            // Success is emitted only if verifyTicket returns without throwing.
            updateValue(LiveDataStateModel.Success(resp))
        }
    }
}
