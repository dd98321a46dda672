/*
 * Fetches one page of pool prizes from CommonRepo, reporting Loading, then Success with the page
 * response or Error with the thrown exception, through BaseViewModel's single state via
 * updateValue.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.common.PageRequest
import com.welrirel.domon.model.common.PageResponse
import com.welrirel.domon.model.request.res.BasicPoolPrizeRequestVO
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class LotteryRulesViewModel : BaseViewModel<HttpResp<PageResponse<BasicPoolPrizeResponseVO>>>() {

    fun poolPrizePageResList(pageRequest: PageRequest<BasicPoolPrizeRequestVO>) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            // The state is shared, so each call, including one for a later page, replaces the
            // previous page's result with Loading until the new page arrives.
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.poolPrizePageResList(pageRequest)))
        }
    }
}
