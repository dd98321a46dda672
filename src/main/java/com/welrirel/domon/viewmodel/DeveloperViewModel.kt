/*
 * Sends a point charge request through CommonRepo and publishes the state of that one call:
 * Loading, then Success with the HTTP response, whose body has type Void and so carries no data,
 * or Error if the call throws.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.robot.PointChargeRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class DeveloperViewModel : BaseViewModel<HttpResp<ApiBaseResponse<Void>>>() {

    fun chargePrizePoint(requestVO: PointChargeRequestVO) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.chargePrizePoint(requestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

}
