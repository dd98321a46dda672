package com.welrirel.domon.network.api

import com.welrirel.domon.model.common.PageRequest
import com.welrirel.domon.model.common.PageResponse
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO
import com.welrirel.domon.model.request.captcha.BizUserChangeEmailOrMobileRequestVO
import com.welrirel.domon.model.request.captcha.BizUserLogoffRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamExistRequestVO
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO
import com.welrirel.domon.model.request.point.PointPrizeRequestVO
import com.welrirel.domon.model.request.point.PointRequestVO
import com.welrirel.domon.model.request.res.BasicPoolPrizeRequestVO
import com.welrirel.domon.model.request.res.BasicPoolResRequestVO
import com.welrirel.domon.model.request.res.BasicResRequestVO
import com.welrirel.domon.model.request.res.BasicResRobotStatisticRequestVO
import com.welrirel.domon.model.request.res.BasicRobotOwnedRequestVO
import com.welrirel.domon.model.request.res.BasicUserFavorRequestVO
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO
import com.welrirel.domon.model.request.robot.BasicAppUpgradeRequestVO
import com.welrirel.domon.model.request.robot.BasicAppUpgradeVersionRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotModifyVersionRequestVO
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO
import com.welrirel.domon.model.request.robot.PointChargeRequestVO
import com.welrirel.domon.model.request.upgrade.BasicAppVersionRequestVO
import com.welrirel.domon.model.request.user.BasicFeedbackRequestVO
import com.welrirel.domon.model.request.user.BasicSensitiveVerifyRequestVO
import com.welrirel.domon.model.request.user.BasicTicketDetailRequestVO
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO
import com.welrirel.domon.model.request.user.BizUserResetRequestVO
import com.welrirel.domon.model.request.xmas.BasicRobotChallengePowerRequestVO
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO
import com.welrirel.domon.model.response.ApiBaseResponse
import com.welrirel.domon.model.response.BasicUserLoginResponseVO
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO
import com.welrirel.domon.model.response.point.BasicPointResponseVO
import com.welrirel.domon.model.response.point.BasicProbabilityResponseVO
import com.welrirel.domon.model.response.point.BasicTicketDetailResponseVO
import com.welrirel.domon.model.response.point.PointPrizeResponseVO
import com.welrirel.domon.model.response.point.PointResponseVO
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO
import com.welrirel.domon.model.response.res.BasicResGestureResponseVO
import com.welrirel.domon.model.response.res.BasicResResponseVO
import com.welrirel.domon.model.response.res.BasicResRobotStatisticResponseVO
import com.welrirel.domon.model.response.res.BasicThemeResponseVO
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO
import com.welrirel.domon.model.response.upgrade.BasicAppVersionResponseVO
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO
import com.welrirel.domon.model.response.xmas.BasicRobotPowerResponseVO
import com.welrirel.domon.network.MYRetrofit
import com.welrirel.domon.network.model.HttpResp

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * Stateless singleton over the Service endpoints. Each method passes its arguments straight to the
 * Service method of the same name and returns that result unchanged. Nothing here validates input,
 * retries or maps errors, so all checking is left to callers.
 */
object CommonRepo {
    /**
     * 功能描述:验证码登录
     */
    suspend fun captchaLogin(vo: CaptchaVerifyRequestVO): HttpResp<BasicUserLoginResponseVO> {
        // Each method calls MYRetrofit.create(Service::class.java) anew; whether that reuses
        // one proxy is decided inside MYRetrofit, not here.
        return MYRetrofit.create(Service::class.java).captchaLogin(vo)
    }

    suspend fun getCaptcha(bizVo: CaptchaGetRequestVO): HttpResp<ApiBaseResponse<Void>> {
        // The payload type is Void, so the reply holds nothing beyond what ApiBaseResponse itself
        // carries. The same holds for every other Void-typed call below.
        return MYRetrofit.create(Service::class.java).getCaptcha(bizVo)
    }

    suspend fun latestVersion(bizVo: BasicAppUpgradeRequestVO): HttpResp<BasicUpgradeResponseVO> {
        return MYRetrofit.create(Service::class.java).latestVersion(bizVo)
    }

    suspend fun config(): HttpResp<ConfigResponseVO> {
        // Posts with no body parameter, so no request fields are sent from this call. The same
        // holds for registerDeviceToken, postEyeThemeList and robotGestureList.
        return MYRetrofit.create(Service::class.java).config()
    }

    suspend fun logoff(vo: BizUserLogoffRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).logoff(vo)
    }

    suspend fun robotReset(vo: BasicRobotResetRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).robotReset(vo)
    }

    suspend fun feedback(vo: BasicFeedbackRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).feedback(vo)
    }

    suspend fun operateFavor(vo: BasicUserFavorRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).operateFavor(vo)
    }


    suspend fun verifySensitive(vo: BasicSensitiveVerifyRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).verifySensitive(vo)
    }

    suspend fun modify(vo: BasicRobotModifyRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).modify(vo)
    }

    suspend fun modifyVersion(vo: BasicRobotModifyVersionRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).modifyVersion(vo)
    }

    suspend fun syncPointData(vo: BaseRobotRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).syncPointData(vo)
    }

    suspend fun verifyCaptcha(vo: CaptchaVerifyRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).verifyCaptcha(vo)
    }

    suspend fun changeEmailOrMobile(vo: BizUserChangeEmailOrMobileRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).changeEmailOrMobile(vo)
    }

    suspend fun robotStatistic(vo: BasicResRobotStatisticRequestVO): HttpResp<BasicResRobotStatisticResponseVO> {
        return MYRetrofit.create(Service::class.java).robotStatistic(vo)
    }

    // 活动资源
    suspend fun pageResList(request: PageRequest<BasicPoolResRequestVO>): HttpResp<PageResponse<BasicPoolResResponseVO>> {
        // The name and the route differ: this posts to /app/v1/res/poolPageResList, so search by
        // path, not by method name. The VO rides inside PageRequest rather than being the body
        // itself.
        return MYRetrofit.create(Service::class.java).pageResList(request)

    }
    // 活动奖品
    suspend fun poolPrizePageResList(request: PageRequest<BasicPoolPrizeRequestVO>): HttpResp<PageResponse<BasicPoolPrizeResponseVO>> {
        return MYRetrofit.create(Service::class.java).poolPrizePageResList(request)
    }

    // 主题列表
    suspend fun postEyeThemeList(): HttpResp<List<BasicThemeResponseVO>> {
        // Posts to /app/v1/res/themeList.
        return MYRetrofit.create(Service::class.java).postEyeThemeList()
    }

    // 形象动作
    suspend fun robotGestureList(): HttpResp<List<BasicResGestureResponseVO>> {
        // Posts to /app/v1/res/robotSkillList, though the method name and the result type say
        // gesture.
        return MYRetrofit.create(Service::class.java).robotGestureList()
    }

    // 形象配置下的主题资源
    suspend fun robotOwnedResList(vo: BasicRobotOwnedRequestVO): HttpResp<List<BasicResResponseVO>> {
        return MYRetrofit.create(Service::class.java).robotOwnedResList(vo)
    }

    // 收藏列表
    suspend fun userFavorResList(vo: BasicResRequestVO): HttpResp<List<BasicResResponseVO>> {
        return MYRetrofit.create(Service::class.java).userFavorResList(vo)
    }

    suspend fun postThemeResList(vo: BasicResRequestVO): HttpResp<List<BasicResResponseVO>> {
        // Posts to /app/v1/res/robotThemeResList. It shares BasicResRequestVO with
        // userFavorResList, so a field added to that VO is sent by both.
        return MYRetrofit.create(Service::class.java).postThemeResList(vo)
    }

    suspend fun dreamPageList(vo: BasicRobotDreamRequestVO): HttpResp<BasicRobotDreamResponseVO> {
        return MYRetrofit.create(Service::class.java).dreamPageList(vo)
    }

    suspend fun dreamBatchVisit(dreamCodes: List<String>): HttpResp<ApiBaseResponse<Void>> {
        // The list itself is the whole request body and is not checked here. A null list makes
        // Retrofit reject the call, and an empty list is still sent.
        return MYRetrofit.create(Service::class.java).dreamBatchVisit(dreamCodes)
    }

    suspend fun dreamBatchDelete(dreamCodes: List<String>): HttpResp<ApiBaseResponse<Void>> {
        // Same body shape as dreamBatchVisit; the codes are passed as given, duplicates included.
        return MYRetrofit.create(Service::class.java).dreamBatchDelete(dreamCodes)
    }


    suspend fun postInteractionList(vo: PointRequestVO): HttpResp<List<PointResponseVO>> {
        // Posts to /app/v1/point/list.
        return MYRetrofit.create(Service::class.java).postInteractionList(vo)
    }

    suspend fun listByDay(vo: BasicPointResponseVO): HttpResp<List<PointResponseVO>> {
        // The body type is BasicPointResponseVO, so whatever fields it holds are what the server
        // receives for the day query. listByMonth sends the same type.
        return MYRetrofit.create(Service::class.java).listByDay(vo)
    }

    suspend fun listByMonth(vo: BasicPointResponseVO): HttpResp<List<BasicPointMonthResponseVO>> {
        return MYRetrofit.create(Service::class.java).listByMonth(vo)
    }

    suspend fun resetPassword(vo: BizUserResetRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).resetPassword(vo)
    }

    suspend fun verifyPassword(vo: BasicUserVerifyPasswordRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).verifyPassword(vo)
    }

    suspend fun uploadRobotIcon(@Part file: MultipartBody.Part, params: HashMap<String, Any>): HttpResp<BasicFileUploadResponseVO> {
        // params become URL query parameters, not multipart parts; only file goes in the multipart
        // body. HashMap gives no fixed order, so the parameter order in the URL can vary. A null
        // map, key or value makes Retrofit throw while building the request.
        return MYRetrofit.create(Service::class.java).uploadRobotIcon(file, params)
    }

    /**
     * 抽奖
     */
    suspend fun postPrize(vo: PointPrizeRequestVO): HttpResp<PointPrizeResponseVO> {
        // Uses the same PointPrizeRequestVO as probability, so one VO sends identical fields to
        // both routes.
        return MYRetrofit.create(Service::class.java).postPrize(vo)
    }


    /**
     * 获取抽奖概率
     */
    suspend fun probability(vo: PointPrizeRequestVO): HttpResp<BasicProbabilityResponseVO> {
        return MYRetrofit.create(Service::class.java).probability(vo)
    }

    /**
     * 设备token注册
     */
    suspend fun registerDeviceToken(): HttpResp<ApiBaseResponse<Void>> {
        // Takes no argument, so nothing from the caller reaches this request.
        return MYRetrofit.create(Service::class.java).registerDeviceToken()
    }

    /**
     *APP最新版本号
     */
    suspend fun appLatestVersion(bizVo: BasicAppUpgradeVersionRequestVO): HttpResp<BasicAppUpgradeVersionResponseVO> {
        // This is distinct from appLatestAppVersion below. The route, the request type and the
        // response type all differ, so the two cannot be swapped.
        return MYRetrofit.create(Service::class.java).appLatestVersion(bizVo)
    }
    /**
     * 主页升级弹框
     */
    suspend fun appLatestAppVersion(bizVo: BasicAppVersionRequestVO): HttpResp<BasicAppVersionResponseVO> {
        // Posts to /app/v1/upgrade/appLatestAppVersion, separate from the route used by
        // appLatestVersion.
        return MYRetrofit.create(Service::class.java).appLatestAppVersion(bizVo)
    }

    suspend fun ticketDetail(vo: BasicTicketDetailRequestVO): HttpResp<BasicTicketDetailResponseVO> {
        return MYRetrofit.create(Service::class.java).ticketDetail(vo)
    }

    suspend fun chargePrizePoint(vo: PointChargeRequestVO): HttpResp<ApiBaseResponse<Void>> {
        // The route sits under /app/v1/developer/.
        return MYRetrofit.create(Service::class.java).chargePrizePoint(vo)
    }

    suspend fun verifyTicket(vo: BasicTicketVerifyRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).verifyTicket(vo)
    }

    suspend fun existNewDream(vo: BasicRobotDreamExistRequestVO): HttpResp<Boolean> {
        // The result is a boxed Boolean; unboxing a null payload throws NullPointerException.
        return MYRetrofit.create(Service::class.java).existNewDream(vo)
    }

    suspend fun track(vo: BasicRobotTrackRequestVO): HttpResp<ApiBaseResponse<Void>> {
        return MYRetrofit.create(Service::class.java).track(vo)
    }

    suspend fun challengePowerList(vo: BasicRobotChallengePowerRequestVO): HttpResp<List<BasicRobotPowerResponseVO>> {
        // Each entry's rewardState follows the codes listed on BasicRobotPowerResponseVO, and
        // duration is a Float, not an integer count.
        return MYRetrofit.create(Service::class.java).challengePowerList(vo)
    }

    suspend fun challengeClaimReward(vo: BasicRobotChallengePowerRequestVO): HttpResp<ApiBaseResponse<Void>> {
        // Shares BasicRobotChallengePowerRequestVO with challengePowerList, so one VO instance can
        // serve both calls.
        return MYRetrofit.create(Service::class.java).challengeClaimReward(vo)
    }

    interface Service {

        /**
        *APP最新版本号
        */
        @POST("/app/v1/upgrade/appLatestVersion")
        suspend fun appLatestVersion(@Body vo: BasicAppUpgradeVersionRequestVO): HttpResp<BasicAppUpgradeVersionResponseVO>

        @POST("/app/v1/common/getCaptcha")
        suspend fun getCaptcha(@Body vo: CaptchaGetRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/upgrade/latestVersion")
        suspend fun latestVersion(@Body vo: BasicAppUpgradeRequestVO): HttpResp<BasicUpgradeResponseVO>

        @POST("/app/v1/common/config")
        suspend fun config(): HttpResp<ConfigResponseVO>

        /**
         * 功能描述:验证码登录
         */
        @POST("/app/v1/user/captchaLogin")
        suspend fun captchaLogin(@Body vo: CaptchaVerifyRequestVO): HttpResp<BasicUserLoginResponseVO>

        @POST("/app/v1/user/logoff")
        suspend fun logoff(@Body vo: BizUserLogoffRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/robot/reset")
        suspend fun robotReset(@Body vo: BasicRobotResetRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/feedback")
        suspend fun feedback(@Body vo: BasicFeedbackRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/operateFavor")
        suspend fun operateFavor(@Body vo: BasicUserFavorRequestVO): HttpResp<ApiBaseResponse<Void>>



        @POST("/app/v1/robot/verifySensitive")
        suspend fun verifySensitive(@Body vo: BasicSensitiveVerifyRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/robot/modify")
        suspend fun modify(@Body vo: BasicRobotModifyRequestVO): HttpResp<ApiBaseResponse<Void>>

        /**
         * This is the only route under /robot/v1 rather than /app/v1; changing the prefix sends it
         * to a different server path.
         */
        @POST("/robot/v1/robot/modifyVersion")
        suspend fun modifyVersion(@Body vo: BasicRobotModifyVersionRequestVO): HttpResp<ApiBaseResponse<Void>>


        @POST("/app/v1/point/syncPointData")
        suspend fun syncPointData(@Body vo: BaseRobotRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/registerDeviceToken")
        suspend fun registerDeviceToken(): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/common/verifyCaptcha")
        suspend fun verifyCaptcha(@Body vo: CaptchaVerifyRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/changeEmailOrMobile")
        suspend fun changeEmailOrMobile(@Body vo: BizUserChangeEmailOrMobileRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/res/robotStatistic")
        suspend fun robotStatistic(@Body vo: BasicResRobotStatisticRequestVO): HttpResp<BasicResRobotStatisticResponseVO>

        // 活动资源
        @POST("/app/v1/res/poolPageResList")
        suspend fun pageResList(@Body request: PageRequest<BasicPoolResRequestVO>): HttpResp<PageResponse<BasicPoolResResponseVO>>

        // 活动奖品
        @POST("/app/v1/res/poolPrizePageResList")
        suspend fun poolPrizePageResList(@Body request: PageRequest<BasicPoolPrizeRequestVO>): HttpResp<PageResponse<BasicPoolPrizeResponseVO>>

        // 主题列表
        @POST("/app/v1/res/themeList")
        suspend fun postEyeThemeList(): HttpResp<List<BasicThemeResponseVO>>

        // 形象动作
        @POST("/app/v1/res/robotSkillList")
        suspend fun robotGestureList(): HttpResp<List<BasicResGestureResponseVO>>

        @POST("/app/v1/res/robotOwnedResList")
        suspend fun robotOwnedResList(@Body vo: BasicRobotOwnedRequestVO): HttpResp<List<BasicResResponseVO>>

        // 显示收藏列表接口
        @POST("/app/v1/res/userFavorResList")
        suspend fun userFavorResList(@Body vo: BasicResRequestVO): HttpResp<List<BasicResResponseVO>>

        // 显示主题列表接口
        @POST("/app/v1/res/robotThemeResList")
        suspend fun postThemeResList(@Body vo: BasicResRequestVO): HttpResp<List<BasicResResponseVO>>

        @POST("/app/v1/robot/dreamPageList")
        suspend fun dreamPageList(@Body vo: BasicRobotDreamRequestVO): HttpResp<BasicRobotDreamResponseVO>

        @POST("/app/v1/robot/dreamBatchVisit")
        suspend fun dreamBatchVisit(@Body dreamCodes: List<String>): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/robot/dreamBatchDelete")
        suspend fun dreamBatchDelete(@Body dreamCodes: List<String>): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/point/list")
        suspend fun postInteractionList(@Body vo: PointRequestVO): HttpResp<List<PointResponseVO>>

        @POST("/app/v1/point/listByDay")
        suspend fun listByDay(@Body vo: BasicPointResponseVO): HttpResp<List<PointResponseVO>>

        @POST("/app/v1/point/listByMonth")
        suspend fun listByMonth(@Body vo: BasicPointResponseVO): HttpResp<List<BasicPointMonthResponseVO>>

        @POST("/app/v1/user/resetPassword")
        suspend fun resetPassword(@Body vo: BizUserResetRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/verifyPassword")
        suspend fun verifyPassword(@Body vo: BasicUserVerifyPasswordRequestVO): HttpResp<ApiBaseResponse<Void>>

        /**
         * 图片上传
         *
         * @param file 文件体
         */
        @Multipart
        @POST("/app/v1/file/upload")
        suspend fun uploadRobotIcon(@Part file: MultipartBody.Part, @QueryMap params: HashMap<String, Any>): HttpResp<BasicFileUploadResponseVO>

        @POST("/app/v1/point/prize")
        suspend fun postPrize(@Body vo: PointPrizeRequestVO): HttpResp<PointPrizeResponseVO>

        @POST("/app/v1/point/probability")
        suspend fun probability(@Body vo: PointPrizeRequestVO): HttpResp<BasicProbabilityResponseVO>

        /**
         *APP最新版本号
         */
        @POST("/app/v1/upgrade/appLatestAppVersion")
        suspend fun appLatestAppVersion(@Body vo: BasicAppVersionRequestVO): HttpResp<BasicAppVersionResponseVO>

        @POST("/app/v1/user/ticketDetail")
        suspend fun ticketDetail(@Body vo: BasicTicketDetailRequestVO): HttpResp<BasicTicketDetailResponseVO>

        @POST("/app/v1/developer/chargePrizePoint")
        suspend fun chargePrizePoint(@Body vo: PointChargeRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/user/verifyTicket")
        suspend fun verifyTicket(@Body vo: BasicTicketVerifyRequestVO): HttpResp<ApiBaseResponse<Void>>

        @POST("/app/v1/robot/existNewDream")
        suspend fun existNewDream(@Body vo: BasicRobotDreamExistRequestVO): HttpResp<Boolean>

        @POST("/app/v1/robot/track")
        suspend fun track(@Body vo: BasicRobotTrackRequestVO): HttpResp<ApiBaseResponse<Void>>

        /**
         * Returns a bare list, not a PageResponse, so every entry comes back in one reply.
         */
        @POST("/app/v1/robot/challengePowerList")
        suspend fun challengePowerList(@Body vo: BasicRobotChallengePowerRequestVO): HttpResp<List<BasicRobotPowerResponseVO>>

        @POST("/app/v1/robot/challengeClaimReward")
        suspend fun challengeClaimReward(@Body vo: BasicRobotChallengePowerRequestVO): HttpResp<ApiBaseResponse<Void>>
    }


}
