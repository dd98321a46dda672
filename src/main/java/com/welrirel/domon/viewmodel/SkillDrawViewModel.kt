/*
 * Loads the theme resource list for a given request and publishes it through the base state as
 * Loading followed by Success, or Error through the handler passed to launch, so one observer sees
 * the whole sequence.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class SkillDrawViewModel : BaseViewModel<HttpResp<List<BasicResResponseVO>>>() {

    fun postThemeResList(requestVO:BasicResRequestVO) {
        launch(errorHandler = { updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.postThemeResList(requestVO)))
        }
    }


}
