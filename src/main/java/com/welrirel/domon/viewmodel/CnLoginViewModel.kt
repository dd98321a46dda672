/*
 * Logs a user in with a captcha verification request through CommonRepo and reports the outcome as
 * base-class state: Loading first, then Success carrying the HTTP response, or Error with the
 * thrown failure.
 */
package com.welrirel.domon.viewmodel

import com.welrirel.domon.component.viewmodel.BaseViewModel
import com.welrirel.domon.component.viewmodel.LiveDataStateModel
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.model.response.BasicUserLoginResponseVO
import com.welrirel.domon.network.api.CommonRepo
import com.welrirel.domon.network.model.HttpResp

class CnLoginViewModel : BaseViewModel<HttpResp<BasicUserLoginResponseVO>>() {

    fun captchaLogin(captchaVerifyRequestVO: CaptchaVerifyRequestVO) {
        launch({ updateValue(LiveDataStateModel.Error(it)) }) {
            updateValue(LiveDataStateModel.Loading)
            val resp = CommonRepo.captchaLogin(captchaVerifyRequestVO)
            updateValue(LiveDataStateModel.Success(resp))
        }
    }

}
