/*
 * Fetches the robot's gesture list, a call that takes no arguments, and pushes Loading, then
 * Success with the response, into the state inherited from BaseViewModel; the error lambda sends
 * Error to that same state.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.res.BasicResGestureResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class SkillGrowthViewModel :BaseViewModel<HttpResp<List<BasicResGestureResponseVO>>>(){
    fun robotGestureList() {
        launch(errorHandler = { updateValue(LiveDataStateModel.Error(it)) }){
            updateValue(LiveDataStateModel.Loading)
            updateValue(LiveDataStateModel.Success(CommonRepo.robotGestureList()))
        }
    }
}
