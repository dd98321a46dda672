/*
 * Exposes the backend's endpoints as suspend functions. Each wrapper in the object asks MYRetrofit
 * for a new Service proxy and forwards its arguments unchanged to the Service method of the same
 * name, returning whatever that method returns. Every Service method is a POST; those with a body
 * pass it through the converter factory MYRetrofit installs, and uploadRobotIcon alone is
 * multipart. Because the proxy is fetched per call, a call made after MYRetrofit.reset() uses the
 * environment current at that moment. A non-2xx status makes the suspend call throw HttpException
 * instead of returning, so callers need to catch around these.
 */
package com.welrirel.domon.network.api

import com.welrirel.domon.model.common.*
import com.welrirel.domon.model.request.captcha.*
import com.welrirel.domon.model.request.dream.*
import com.welrirel.domon.model.request.point.*
import com.welrirel.domon.model.request.res.*
import com.welrirel.domon.model.request.res.BasicUserFavorRequestVO
import com.welrirel.domon.model.request.robot.*
import com.welrirel.domon.model.request.upgrade.BasicAppVersionRequestVO
import com.welrirel.domon.model.request.user.*
import com.welrirel.domon.model.request.xmas.*
import com.welrirel.domon.model.response.*
import com.welrirel.domon.model.response.config.ConfigResponseVO
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO
import com.welrirel.domon.model.response.point.*
import com.welrirel.domon.model.response.res.*
import com.welrirel.domon.model.response.upgrade.*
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
 * The suspend form of CommonRepo.java (its decompiled Java, kept beside it): each call hands its
 * arguments to the Service method of the same name, on a Service from MYRetrofit.
 */
object CommonRepo {
    /**
     * MYRetrofit.create holds the MYRetrofit lock and builds Retrofit and OkHttp on the first call
     * or the first after a reset, so that call is slower; later calls only create a proxy from the
     * cached instance.
     */
    suspend fun captchaLogin(vo: CaptchaVerifyRequestVO) = MYRetrofit.create(Service::class.java).captchaLogin(vo)
    suspend fun getCaptcha(bizVo: CaptchaGetRequestVO) = MYRetrofit.create(Service::class.java).getCaptcha(bizVo)
    /**
     * Three upgrade checks exist: latestVersion here, appLatestVersion and appLatestAppVersion
     * further down; each takes its own request type and posts to its own /upgrade path, so pick by
     * the response type needed.
     */
    suspend fun latestVersion(bizVo: BasicAppUpgradeRequestVO) = MYRetrofit.create(Service::class.java).latestVersion(bizVo)
    suspend fun config() = MYRetrofit.create(Service::class.java).config()
    suspend fun logoff(vo: BizUserLogoffRequestVO) = MYRetrofit.create(Service::class.java).logoff(vo)
    suspend fun robotReset(vo: BasicRobotResetRequestVO) = MYRetrofit.create(Service::class.java).robotReset(vo)
    suspend fun feedback(vo: BasicFeedbackRequestVO) = MYRetrofit.create(Service::class.java).feedback(vo)
    suspend fun operateFavor(vo: BasicUserFavorRequestVO) = MYRetrofit.create(Service::class.java).operateFavor(vo)
    suspend fun verifySensitive(vo: BasicSensitiveVerifyRequestVO) = MYRetrofit.create(Service::class.java).verifySensitive(vo)
    suspend fun modify(vo: BasicRobotModifyRequestVO) = MYRetrofit.create(Service::class.java).modify(vo)
    suspend fun modifyVersion(vo: BasicRobotModifyVersionRequestVO) = MYRetrofit.create(Service::class.java).modifyVersion(vo)
    suspend fun syncPointData(vo: BaseRobotRequestVO) = MYRetrofit.create(Service::class.java).syncPointData(vo)
    /**
     * Same request type as captchaLogin but posted to /common/verifyCaptcha, which answers only
     * ApiBaseResponse<Void> inside HttpResp rather than a login result.
     */
    suspend fun verifyCaptcha(vo: CaptchaVerifyRequestVO) = MYRetrofit.create(Service::class.java).verifyCaptcha(vo)
    suspend fun changeEmailOrMobile(vo: BizUserChangeEmailOrMobileRequestVO) = MYRetrofit.create(Service::class.java).changeEmailOrMobile(vo)
    suspend fun robotStatistic(vo: BasicResRobotStatisticRequestVO) = MYRetrofit.create(Service::class.java).robotStatistic(vo)
    /**
     * The generic PageRequest is handed over as is; the factory builds FastJsonRequestConverter
     * with no type, while the page answer's full generic type does reach the response converter.
     */
    suspend fun pageResList(request: PageRequest<BasicPoolResRequestVO>) = MYRetrofit.create(Service::class.java).pageResList(request)
    suspend fun poolPrizePageResList(request: PageRequest<BasicPoolPrizeRequestVO>) = MYRetrofit.create(Service::class.java).poolPrizePageResList(request)
    suspend fun postEyeThemeList() = MYRetrofit.create(Service::class.java).postEyeThemeList()
    suspend fun robotGestureList() = MYRetrofit.create(Service::class.java).robotGestureList()
    suspend fun robotOwnedResList(vo: BasicRobotOwnedRequestVO) = MYRetrofit.create(Service::class.java).robotOwnedResList(vo)
    suspend fun userFavorResList(vo: BasicResRequestVO) = MYRetrofit.create(Service::class.java).userFavorResList(vo)
    suspend fun postThemeResList(vo: BasicResRequestVO) = MYRetrofit.create(Service::class.java).postThemeResList(vo)
    suspend fun dreamPageList(vo: BasicRobotDreamRequestVO) = MYRetrofit.create(Service::class.java).dreamPageList(vo)
    /**
     * The list of codes is the entire request body, not wrapped in an object; nothing stops an
     * empty list, which still makes a request. dreamBatchDelete has the same shape.
     */
    suspend fun dreamBatchVisit(dreamCodes: List<String>) = MYRetrofit.create(Service::class.java).dreamBatchVisit(dreamCodes)
    suspend fun dreamBatchDelete(dreamCodes: List<String>) = MYRetrofit.create(Service::class.java).dreamBatchDelete(dreamCodes)
    suspend fun postInteractionList(vo: PointRequestVO) = MYRetrofit.create(Service::class.java).postInteractionList(vo)
    /**
     * listByDay and listByMonth take the same request object; the month call decodes a list of
     * BasicPointMonthResponseVO instead of PointResponseVO.
     */
    suspend fun listByDay(vo: BasicPointResponseVO) = MYRetrofit.create(Service::class.java).listByDay(vo)
    suspend fun listByMonth(vo: BasicPointResponseVO) = MYRetrofit.create(Service::class.java).listByMonth(vo)
    suspend fun resetPassword(vo: BizUserResetRequestVO) = MYRetrofit.create(Service::class.java).resetPassword(vo)
    suspend fun verifyPassword(vo: BasicUserVerifyPasswordRequestVO) = MYRetrofit.create(Service::class.java).verifyPassword(vo)
    /**
     * file is a non-null Kotlin parameter, so passing the null that
     * CommonUtils.convertUriToMultipartBodyPart returns for an unreadable file throws
     * NullPointerException on entry, before any request; check the part first. params end up in
     * the query string, not the form.
     */
    suspend fun uploadRobotIcon(file: MultipartBody.Part, params: HashMap<String, Any>) = MYRetrofit.create(Service::class.java).uploadRobotIcon(file, params)
    /**
     * postPrize and probability share PointPrizeRequestVO; probability returns a
     * BasicProbabilityResponseVO instead of a prize result.
     */
    suspend fun postPrize(vo: PointPrizeRequestVO) = MYRetrofit.create(Service::class.java).postPrize(vo)
    suspend fun probability(vo: PointPrizeRequestVO) = MYRetrofit.create(Service::class.java).probability(vo)
    suspend fun registerDeviceToken() = MYRetrofit.create(Service::class.java).registerDeviceToken()
    suspend fun appLatestVersion(bizVo: BasicAppUpgradeVersionRequestVO) = MYRetrofit.create(Service::class.java).appLatestVersion(bizVo)
    suspend fun appLatestAppVersion(bizVo: BasicAppVersionRequestVO) = MYRetrofit.create(Service::class.java).appLatestAppVersion(bizVo)
    suspend fun ticketDetail(vo: BasicTicketDetailRequestVO) = MYRetrofit.create(Service::class.java).ticketDetail(vo)
    suspend fun chargePrizePoint(vo: PointChargeRequestVO) = MYRetrofit.create(Service::class.java).chargePrizePoint(vo)
    suspend fun verifyTicket(vo: BasicTicketVerifyRequestVO) = MYRetrofit.create(Service::class.java).verifyTicket(vo)
    suspend fun existNewDream(vo: BasicRobotDreamExistRequestVO) = MYRetrofit.create(Service::class.java).existNewDream(vo)
    suspend fun track(vo: BasicRobotTrackRequestVO) = MYRetrofit.create(Service::class.java).track(vo)
    /**
     * challengePowerList and challengeClaimReward share one request type; only the list call
     * returns data.
     */
    suspend fun challengePowerList(vo: BasicRobotChallengePowerRequestVO) = MYRetrofit.create(Service::class.java).challengePowerList(vo)
    suspend fun challengeClaimReward(vo: BasicRobotChallengePowerRequestVO) = MYRetrofit.create(Service::class.java).challengeClaimReward(vo)

    /**
     * Each path begins with '/', so Retrofit resolves it against the scheme and host of the base
     * URL and drops any path the base URL has; putting the API under a prefix means changing these
     * strings, not the base URL. Each method's full generic return type, HttpResp included, is
     * what the factory's response converter receives.
     */
    interface Service {
        @POST("/app/v1/upgrade/appLatestVersion")
        suspend fun appLatestVersion(@Body vo: BasicAppUpgradeVersionRequestVO): HttpResp<BasicAppUpgradeVersionResponseVO>
        @POST("/app/v1/common/getCaptcha")
        suspend fun getCaptcha(@Body vo: CaptchaGetRequestVO): HttpResp<ApiBaseResponse<Void>>
        @POST("/app/v1/upgrade/latestVersion")
        suspend fun latestVersion(@Body vo: BasicAppUpgradeRequestVO): HttpResp<BasicUpgradeResponseVO>
        @POST("/app/v1/common/config")
        suspend fun config(): HttpResp<ConfigResponseVO>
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
        // The only path here under /robot/v1 rather than /app/v1; it still resolves against the
        // same base URL and client.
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
        @POST("/app/v1/res/poolPageResList")
        suspend fun pageResList(@Body request: PageRequest<BasicPoolResRequestVO>): HttpResp<PageResponse<BasicPoolResResponseVO>>
        @POST("/app/v1/res/poolPrizePageResList")
        suspend fun poolPrizePageResList(@Body request: PageRequest<BasicPoolPrizeRequestVO>): HttpResp<PageResponse<BasicPoolPrizeResponseVO>>
        @POST("/app/v1/res/themeList")
        suspend fun postEyeThemeList(): HttpResp<List<BasicThemeResponseVO>>
        @POST("/app/v1/res/robotSkillList")
        suspend fun robotGestureList(): HttpResp<List<BasicResGestureResponseVO>>
        @POST("/app/v1/res/robotOwnedResList")
        suspend fun robotOwnedResList(@Body vo: BasicRobotOwnedRequestVO): HttpResp<List<BasicResResponseVO>>
        @POST("/app/v1/res/userFavorResList")
        suspend fun userFavorResList(@Body vo: BasicResRequestVO): HttpResp<List<BasicResResponseVO>>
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
        // @Multipart requires at least one @Part; the file part must be a MultipartBody.Part
        // carrying its own form name, as CommonUtils builds it with the name file, and is added as
        // given. The @QueryMap entries go to the URL, each value through toString because the
        // converter factory adds no string converter, and Retrofit rejects a null key or value
        // with IllegalArgumentException.
        @Multipart
        @POST("/app/v1/file/upload")
        suspend fun uploadRobotIcon(@Part file: MultipartBody.Part, @QueryMap params: HashMap<String, Any>): HttpResp<BasicFileUploadResponseVO>
        @POST("/app/v1/point/prize")
        suspend fun postPrize(@Body vo: PointPrizeRequestVO): HttpResp<PointPrizeResponseVO>
        @POST("/app/v1/point/probability")
        suspend fun probability(@Body vo: PointPrizeRequestVO): HttpResp<BasicProbabilityResponseVO>
        @POST("/app/v1/upgrade/appLatestAppVersion")
        suspend fun appLatestAppVersion(@Body vo: BasicAppVersionRequestVO): HttpResp<BasicAppVersionResponseVO>
        @POST("/app/v1/user/ticketDetail")
        suspend fun ticketDetail(@Body vo: BasicTicketDetailRequestVO): HttpResp<BasicTicketDetailResponseVO>
        // Posts under /app/v1/developer, the only developer path in this interface.
        @POST("/app/v1/developer/chargePrizePoint")
        suspend fun chargePrizePoint(@Body vo: PointChargeRequestVO): HttpResp<ApiBaseResponse<Void>>
        @POST("/app/v1/user/verifyTicket")
        suspend fun verifyTicket(@Body vo: BasicTicketVerifyRequestVO): HttpResp<ApiBaseResponse<Void>>
        @POST("/app/v1/robot/existNewDream")
        suspend fun existNewDream(@Body vo: BasicRobotDreamExistRequestVO): HttpResp<Boolean>
        @POST("/app/v1/robot/track")
        suspend fun track(@Body vo: BasicRobotTrackRequestVO): HttpResp<ApiBaseResponse<Void>>
        @POST("/app/v1/robot/challengePowerList")
        suspend fun challengePowerList(@Body vo: BasicRobotChallengePowerRequestVO): HttpResp<List<BasicRobotPowerResponseVO>>
        @POST("/app/v1/robot/challengeClaimReward")
        suspend fun challengeClaimReward(@Body vo: BasicRobotChallengePowerRequestVO): HttpResp<ApiBaseResponse<Void>>
    }
}
