/*
 * Sends the theme resource list request and reports it through the base class's single state:
 * Loading first, then Success with the repository response, or Error on failure.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp
import retrofit2.http.Body

class VoiceViewModel : BaseViewModel<HttpResp<List<BasicResResponseVO>>>() {

    fun postThemeResList(@Body requestVO: BasicResRequestVO) {
        // The first lambda handles failures of the second, so Loading is followed by Error instead
        // of Success.
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.postThemeResList(requestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }
}
