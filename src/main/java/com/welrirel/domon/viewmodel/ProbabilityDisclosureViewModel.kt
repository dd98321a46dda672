/*
 * Fetches one page of pool resources and publishes it on the inherited state stream: Loading
 * first, then Success with the full HttpResp, or Error with whatever launch caught.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.common.PageRequest
import com.welrirel.domon.model.common.PageResponse
import com.welrirel.domon.model.request.res.BasicPoolResRequestVO
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class ProbabilityDisclosureViewModel : BaseViewModel<HttpResp<PageResponse<BasicPoolResResponseVO>>>() {

    fun pageResList(pageRequest: PageRequest<BasicPoolResRequestVO>) {
        // An exception from the repository call lands in the first lambda, so observers see Error
        // in place of Success.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.pageResList(pageRequest)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

}
