/*
 * Uploads a robot icon together with the extra form fields in the map through CommonRepo. The
 * outcome goes to the base view model's value: Loading, then Success wrapping the response, or
 * Error if the launched block throws.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp
import okhttp3.MultipartBody
import retrofit2.http.Part

class RobotViewModel: BaseViewModel<HttpResp<BasicFileUploadResponseVO>>() {

    /**
     * Update Robot Icon
     * @param [file] File
     * @param [hashMap] HashMap<String, Any>
     */
    fun updateRobotIcon(@Part file: MultipartBody.Part, hashMap:HashMap<String, Any>) {
        launch({ error ->
            updateValue(LiveDataStateModel.Error(error))
        }) {
            updateValue(LiveDataStateModel.Loading)
            // Success is only posted after the upload call returns.
            updateValue(LiveDataStateModel.Success(CommonRepo.uploadRobotIcon(file,hashMap)))
        }
    }
}
