/*
 * Exposes the app's backend requests as methods on one shared object. Each wrapper method asks
 * MYRetrofit.INSTANCE for a Service implementation on every call, and no instance is kept in a
 * field. It then passes its arguments on unchanged, including the trailing parameter typed e, and
 * returns whatever Service returns. The wrapper adds no state, validation or retries. The nested
 * Service interface maps each method to a POST path, and its @Body parameter becomes the request
 * body. Results arrive typed as HttpResp. Calls that yield no data use ApiBaseResponse<Void>, and
 * list and page queries use List or PageResponse payloads.
 */
package com.welrirel.domon.network.api;

import com.welrirel.domon.model.common.PageRequest;
import com.welrirel.domon.model.common.PageResponse;
import com.welrirel.domon.model.request.captcha.BasicUserVerifyPasswordRequestVO;
import com.welrirel.domon.model.request.captcha.BizUserChangeEmailOrMobileRequestVO;
import com.welrirel.domon.model.request.captcha.BizUserLogoffRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO;
import com.welrirel.domon.model.request.dream.BasicRobotDreamExistRequestVO;
import com.welrirel.domon.model.request.dream.BasicRobotDreamRequestVO;
import com.welrirel.domon.model.request.point.PointPrizeRequestVO;
import com.welrirel.domon.model.request.point.PointRequestVO;
import com.welrirel.domon.model.request.res.BasicPoolPrizeRequestVO;
import com.welrirel.domon.model.request.res.BasicPoolResRequestVO;
import com.welrirel.domon.model.request.res.BasicResRequestVO;
import com.welrirel.domon.model.request.res.BasicResRobotStatisticRequestVO;
import com.welrirel.domon.model.request.res.BasicRobotOwnedRequestVO;
import com.welrirel.domon.model.request.res.BasicUserFavorRequestVO;
import com.welrirel.domon.model.request.robot.BaseRobotRequestVO;
import com.welrirel.domon.model.request.robot.BasicAppUpgradeRequestVO;
import com.welrirel.domon.model.request.robot.BasicAppUpgradeVersionRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyVersionRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO;
import com.welrirel.domon.model.request.robot.PointChargeRequestVO;
import com.welrirel.domon.model.request.upgrade.BasicAppVersionRequestVO;
import com.welrirel.domon.model.request.user.BasicFeedbackRequestVO;
import com.welrirel.domon.model.request.user.BasicSensitiveVerifyRequestVO;
import com.welrirel.domon.model.request.user.BasicTicketDetailRequestVO;
import com.welrirel.domon.model.request.user.BasicTicketVerifyRequestVO;
import com.welrirel.domon.model.request.user.BizUserResetRequestVO;
import com.welrirel.domon.model.request.xmas.BasicRobotChallengePowerRequestVO;
import com.welrirel.domon.model.request.xmas.BasicRobotTrackRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.model.response.config.ConfigResponseVO;
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVO;
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO;
import com.welrirel.domon.model.response.point.BasicPointMonthResponseVO;
import com.welrirel.domon.model.response.point.BasicPointResponseVO;
import com.welrirel.domon.model.response.point.BasicProbabilityResponseVO;
import com.welrirel.domon.model.response.point.BasicTicketDetailResponseVO;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;
import com.welrirel.domon.model.response.point.PointResponseVO;
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO;
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO;
import com.welrirel.domon.model.response.res.BasicResGestureResponseVO;
import com.welrirel.domon.model.response.res.BasicResResponseVO;
import com.welrirel.domon.model.response.res.BasicResRobotStatisticResponseVO;
import com.welrirel.domon.model.response.res.BasicThemeResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicAppUpgradeVersionResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicAppVersionResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO;
import com.welrirel.domon.model.response.xmas.BasicRobotPowerResponseVO;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.network.model.HttpResp;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.e;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Callers reach every request through CommonRepo.INSTANCE. The class is final and its constructor
 * is private, so no subclass or second instance can exist.
 */
public final class CommonRepo {
    /**
     * Built once, eagerly, when the class is loaded. The class declares no other fields, so
     * concurrent callers share no mutable state held here.
     */
    public static final CommonRepo INSTANCE = new CommonRepo();

    /**
     * Private so that INSTANCE stays the only object of this type.
     */
    private CommonRepo() {}

    /**
     * 功能描述:验证码登录
     */
    public final Object captchaLogin(CaptchaVerifyRequestVO vo, e<? super HttpResp<BasicUserLoginResponseVO>> continuation) {
        // Takes the same request type as verifyCaptcha but maps to the user login path and expects
        // login data back. The two calls are therefore not interchangeable even though one request
        // object fits both.
        return MYRetrofit.INSTANCE.create(Service.class).captchaLogin(vo, continuation);
    }

    /**
     * Only asks the server to issue a captcha. The Void payload type means no data comes back, so
     * the outcome is read from the HttpResp wrapper alone.
     */
    public final Object getCaptcha(CaptchaGetRequestVO bizVo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).getCaptcha(bizVo, continuation);
    }

    /**
     * Maps to the upgrade latestVersion path. That path is separate from appLatestVersion and
     * appLatestAppVersion, and each of the three has its own request and response types.
     */
    public final Object latestVersion(BasicAppUpgradeRequestVO bizVo, e<? super HttpResp<BasicUpgradeResponseVO>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).latestVersion(bizVo, continuation);
    }

    /**
     * Has no request object, so only the trailing parameter is passed on and Service sends the
     * POST without a body argument.
     */
    public final Object config(e<? super HttpResp<ConfigResponseVO>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).config(continuation);
    }

    /**
     * As with the other Void-typed calls below, success or failure is visible only through the
     * HttpResp wrapper, since no payload is expected.
     */
    public final Object logoff(BizUserLogoffRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).logoff(vo, continuation);
    }

    public final Object robotReset(BasicRobotResetRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).robotReset(vo, continuation);
    }

    public final Object feedback(BasicFeedbackRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).feedback(vo, continuation);
    }

    public final Object operateFavor(BasicUserFavorRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).operateFavor(vo, continuation);
    }


    /**
     * Service routes this check under the robot path, not the user path.
     */
    public final Object verifySensitive(BasicSensitiveVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).verifySensitive(vo, continuation);
    }

    public final Object modify(BasicRobotModifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).modify(vo, continuation);
    }

    /**
     * Unlike its neighbours, Service maps this to a path under /robot/v1 instead of /app/v1, so a
     * change to the app prefix does not reach it.
     */
    public final Object modifyVersion(BasicRobotModifyVersionRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).modifyVersion(vo, continuation);
    }

    /**
     * Reuses the base robot request type as the body; the endpoint sits under the point path.
     */
    public final Object syncPointData(BaseRobotRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).syncPointData(vo, continuation);
    }

    /**
     * Shares CaptchaVerifyRequestVO with captchaLogin but only checks the code. It returns no
     * login data.
     */
    public final Object verifyCaptcha(CaptchaVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).verifyCaptcha(vo, continuation);
    }

    public final Object changeEmailOrMobile(BizUserChangeEmailOrMobileRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).changeEmailOrMobile(vo, continuation);
    }

    /**
     * Returns a single statistics object, not a list.
     */
    public final Object robotStatistic(BasicResRobotStatisticRequestVO vo, e<? super HttpResp<BasicResRobotStatisticResponseVO>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).robotStatistic(vo, continuation);
    }

    // 活动资源
    public final Object pageResList(PageRequest<BasicPoolResRequestVO> request, e<? super HttpResp<PageResponse<BasicPoolResResponseVO>>> continuation) {
        // Paging values are whatever the caller set in the PageRequest. Nothing here fills in or
        // advances them, so reading further pages needs a new or updated request for each call.
        return MYRetrofit.INSTANCE.create(Service.class).pageResList(request, continuation);

    }
    // 活动奖品
    public final Object poolPrizePageResList(PageRequest<BasicPoolPrizeRequestVO> request, e<? super HttpResp<PageResponse<BasicPoolPrizeResponseVO>>> continuation) {
        // Same paging contract as pageResList, but it maps to the prize pool path and returns
        // prize entries.
        return MYRetrofit.INSTANCE.create(Service.class).poolPrizePageResList(request, continuation);
    }

    // 主题列表
    public final Object postEyeThemeList(e<? super HttpResp<List<BasicThemeResponseVO>>> continuation) {
        // Takes no filter, so every call asks for the whole theme list. The method name differs
        // from the themeList path it maps to.
        return MYRetrofit.INSTANCE.create(Service.class).postEyeThemeList(continuation);
    }

    // 形象动作
    public final Object robotGestureList(e<? super HttpResp<List<BasicResGestureResponseVO>>> continuation) {
        // Maps to the robotSkillList path, while the method and response type speak of gestures.
        return MYRetrofit.INSTANCE.create(Service.class).robotGestureList(continuation);
    }

    // 形象配置下的主题资源
    public final Object robotOwnedResList(BasicRobotOwnedRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation) {
        // Filters with BasicRobotOwnedRequestVO and returns the same BasicResResponseVO list type
        // as userFavorResList and postThemeResList.
        return MYRetrofit.INSTANCE.create(Service.class).robotOwnedResList(vo, continuation);
    }

    // 收藏列表
    public final Object userFavorResList(BasicResRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation) {
        // userFavorResList and postThemeResList take the same request type and return the same
        // list type, differing only in path. Swapping one for the other therefore still compiles.
        return MYRetrofit.INSTANCE.create(Service.class).userFavorResList(vo, continuation);
    }

    /**
     * Maps to the robotThemeResList path, not the themeList path used by postEyeThemeList.
     */
    public final Object postThemeResList(BasicResRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).postThemeResList(vo, continuation);
    }

    /**
     * Despite the page-list name, the payload is a single BasicRobotDreamResponseVO rather than a
     * List or PageResponse.
     */
    public final Object dreamPageList(BasicRobotDreamRequestVO vo, e<? super HttpResp<BasicRobotDreamResponseVO>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).dreamPageList(vo, continuation);
    }

    /**
     * The list of dream codes is itself the body. An empty list is still sent, because nothing
     * here skips the request.
     */
    public final Object dreamBatchVisit(List<String> dreamCodes, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).dreamBatchVisit(dreamCodes, continuation);
    }

    /**
     * Same body shape as dreamBatchVisit: the list of codes, sent even when empty.
     */
    public final Object dreamBatchDelete(List<String> dreamCodes, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).dreamBatchDelete(dreamCodes, continuation);
    }


    /**
     * Maps to the point list path and returns PointResponseVO entries, the same element type as
     * listByDay.
     */
    public final Object postInteractionList(PointRequestVO vo, e<? super HttpResp<List<PointResponseVO>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).postInteractionList(vo, continuation);
    }

    /**
     * The body is a BasicPointResponseVO, the same type listByMonth takes. The server receives
     * whatever fields the caller has set on it.
     */
    public final Object listByDay(BasicPointResponseVO vo, e<? super HttpResp<List<PointResponseVO>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).listByDay(vo, continuation);
    }

    /**
     * Takes the same body type as listByDay but returns month summaries
     * (BasicPointMonthResponseVO) instead of per-point entries.
     */
    public final Object listByMonth(BasicPointResponseVO vo, e<? super HttpResp<List<BasicPointMonthResponseVO>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).listByMonth(vo, continuation);
    }

    /**
     * Returns no payload; the outcome is read from the HttpResp wrapper.
     */
    public final Object resetPassword(BizUserResetRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).resetPassword(vo, continuation);
    }

    /**
     * Like resetPassword, carries no payload.
     */
    public final Object verifyPassword(BasicUserVerifyPasswordRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).verifyPassword(vo, continuation);
    }

    public final
    Object uploadRobotIcon(@Part MultipartBody.Part file, HashMap<String, Object> params, e<? super HttpResp<BasicFileUploadResponseVO>> continuation) {
        // The file goes out as a multipart part and params go out as query parameters through
        // @QueryMap. Retrofit rejects null keys or values in such a map, so params should hold
        // none.
        return MYRetrofit.INSTANCE.create(Service.class).uploadRobotIcon(file, params, continuation);
    }

    /**
     * 抽奖
     */
    public final
    Object postPrize(PointPrizeRequestVO vo, e<? super HttpResp<PointPrizeResponseVO>> continuation) {
        // Takes the same request type as probability, so one prepared PointPrizeRequestVO can be
        // sent to both paths.
        return MYRetrofit.INSTANCE.create(Service.class).postPrize(vo, continuation);
    }


    /**
     * 获取抽奖概率
     */
    public final
    Object probability(PointPrizeRequestVO vo, e<? super HttpResp<BasicProbabilityResponseVO>> continuation) {
        // Shares PointPrizeRequestVO with postPrize but returns a BasicProbabilityResponseVO.
        return MYRetrofit.INSTANCE.create(Service.class).probability(vo, continuation);
    }

    /**
     * 设备token注册
     */
    public final
    Object registerDeviceToken(e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        // Sends no request object, so whatever identifies the device is not passed through this
        // method's arguments.
        return MYRetrofit.INSTANCE.create(Service.class).registerDeviceToken(continuation);
    }

    /**
     *APP最新版本号
     */
    public final Object appLatestVersion(BasicAppUpgradeVersionRequestVO bizVo, e<? super HttpResp<BasicAppUpgradeVersionResponseVO>> continuation) {
        // Returns BasicAppUpgradeVersionResponseVO, a different type from latestVersion and
        // appLatestAppVersion, so the three results cannot be swapped.
        return MYRetrofit.INSTANCE.create(Service.class).appLatestVersion(bizVo, continuation);
    }
    /**
     * 主页升级弹框
     */
    public final Object appLatestAppVersion(BasicAppVersionRequestVO bizVo, e<? super HttpResp<BasicAppVersionResponseVO>> continuation) {
        // Maps to the upgrade appLatestAppVersion path, one of three version endpoints here.
        return MYRetrofit.INSTANCE.create(Service.class).appLatestAppVersion(bizVo, continuation);
    }

    /**
     * Returns a BasicTicketDetailResponseVO, a type kept in the point response package.
     */
    public final Object ticketDetail(BasicTicketDetailRequestVO vo, e<? super HttpResp<BasicTicketDetailResponseVO>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).ticketDetail(vo, continuation);
    }

    public final Object chargePrizePoint(PointChargeRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        // Service maps this under a developer path rather than the user or point paths used by the
        // other prize calls.
        return MYRetrofit.INSTANCE.create(Service.class).chargePrizePoint(vo, continuation);
    }

    public final Object verifyTicket(BasicTicketVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        // Carries no payload; only the HttpResp wrapper shows whether verification succeeded.
        return MYRetrofit.INSTANCE.create(Service.class).verifyTicket(vo, continuation);
    }

    public final Object existNewDream(BasicRobotDreamExistRequestVO vo, e<? super HttpResp<Boolean>> continuation) {
        // The result type is HttpResp<Boolean> with no ApiBaseResponse layer, unlike the other
        // calls here.
        return MYRetrofit.INSTANCE.create(Service.class).existNewDream(vo, continuation);
    }

    public final Object track(BasicRobotTrackRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        // Carries no payload; only the HttpResp wrapper shows the outcome.
        return MYRetrofit.INSTANCE.create(Service.class).track(vo, continuation);
    }

    public final Object challengePowerList(BasicRobotChallengePowerRequestVO vo, e<? super HttpResp<List<BasicRobotPowerResponseVO>>> continuation) {
        // Shares BasicRobotChallengePowerRequestVO with challengeClaimReward, so the object used
        // to list power entries can also be sent to claim a reward.
        return MYRetrofit.INSTANCE.create(Service.class).challengePowerList(vo, continuation);
    }

    public final Object challengeClaimReward(BasicRobotChallengePowerRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation) {
        // Returns no payload. Callers that show reward states need challengePowerList again to see
        // the change.
        return MYRetrofit.INSTANCE.create(Service.class).challengeClaimReward(vo, continuation);
    }

    /**
     * Retrofit reads these annotations to build each request. Every path starts with a slash, so
     * it resolves against the host of the base URL and drops any path the base URL carries.
     */
    public interface Service {

        /**
        *APP最新版本号
        */
        @POST("/app/v1/upgrade/appLatestVersion")
        Object appLatestVersion(@Body BasicAppUpgradeVersionRequestVO vo, e<? super HttpResp<BasicAppUpgradeVersionResponseVO>> continuation);

        @POST("/app/v1/common/getCaptcha")
        Object getCaptcha(@Body CaptchaGetRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/upgrade/latestVersion")
        Object latestVersion(@Body BasicAppUpgradeRequestVO vo, e<? super HttpResp<BasicUpgradeResponseVO>> continuation);

        @POST("/app/v1/common/config")
        Object config(e<? super HttpResp<ConfigResponseVO>> continuation);

        /**
         * 功能描述:验证码登录
         */
        @POST("/app/v1/user/captchaLogin")
        Object captchaLogin(@Body CaptchaVerifyRequestVO vo, e<? super HttpResp<BasicUserLoginResponseVO>> continuation);

        /**
         * Maps to the user logoff path with a BizUserLogoffRequestVO body.
         */
        @POST("/app/v1/user/logoff")
        Object logoff(@Body BizUserLogoffRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * Maps to the robot reset path with a BasicRobotResetRequestVO body.
         */
        @POST("/app/v1/robot/reset")
        Object robotReset(@Body BasicRobotResetRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/user/feedback")
        Object feedback(@Body BasicFeedbackRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/user/operateFavor")
        Object operateFavor(@Body BasicUserFavorRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);



        /**
         * Maps to the robot verifySensitive path.
         */
        @POST("/app/v1/robot/verifySensitive")
        Object verifySensitive(@Body BasicSensitiveVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/robot/modify")
        Object modify(@Body BasicRobotModifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * The only path here under /robot/v1; every other path starts with /app/v1.
         */
        @POST("/robot/v1/robot/modifyVersion")
        Object modifyVersion(@Body BasicRobotModifyVersionRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);


        /**
         * The point sync path takes the base robot request type as its body.
         */
        @POST("/app/v1/point/syncPointData")
        Object syncPointData(@Body BaseRobotRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/user/registerDeviceToken")
        Object registerDeviceToken(e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/common/verifyCaptcha")
        Object verifyCaptcha(@Body CaptchaVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        @POST("/app/v1/user/changeEmailOrMobile")
        Object changeEmailOrMobile(@Body BizUserChangeEmailOrMobileRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * Returns one statistics object for the robot.
         */
        @POST("/app/v1/res/robotStatistic")
        Object robotStatistic(@Body BasicResRobotStatisticRequestVO vo, e<? super HttpResp<BasicResRobotStatisticResponseVO>> continuation);

        // 活动资源
        @POST("/app/v1/res/poolPageResList")
        Object pageResList(@Body PageRequest<BasicPoolResRequestVO> request, e<? super HttpResp<PageResponse<BasicPoolResResponseVO>>> continuation);

        // 活动奖品
        @POST("/app/v1/res/poolPrizePageResList")
        Object poolPrizePageResList(@Body PageRequest<BasicPoolPrizeRequestVO> request, e<? super HttpResp<PageResponse<BasicPoolPrizeResponseVO>>> continuation);

        // 主题列表
        @POST("/app/v1/res/themeList")
        Object postEyeThemeList(e<? super HttpResp<List<BasicThemeResponseVO>>> continuation);

        // 形象动作
        @POST("/app/v1/res/robotSkillList")
        Object robotGestureList(e<? super HttpResp<List<BasicResGestureResponseVO>>> continuation);

        /**
         * Like the other res list calls, the whole List is the payload inside HttpResp.
         */
        @POST("/app/v1/res/robotOwnedResList")
        Object robotOwnedResList(@Body BasicRobotOwnedRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation);

        // 显示收藏列表接口
        @POST("/app/v1/res/userFavorResList")
        Object userFavorResList(@Body BasicResRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation);

        // 显示主题列表接口
        @POST("/app/v1/res/robotThemeResList")
        Object postThemeResList(@Body BasicResRequestVO vo, e<? super HttpResp<List<BasicResResponseVO>>> continuation);

        /**
         * Returns one dream response object, not a list.
         */
        @POST("/app/v1/robot/dreamPageList")
        Object dreamPageList(@Body BasicRobotDreamRequestVO vo, e<? super HttpResp<BasicRobotDreamResponseVO>> continuation);

        @POST("/app/v1/robot/dreamBatchVisit")
        Object dreamBatchVisit(@Body List<String> dreamCodes, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * Same list-as-body shape as dreamBatchVisit.
         */
        @POST("/app/v1/robot/dreamBatchDelete")
        Object dreamBatchDelete(@Body List<String> dreamCodes, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * Point list path with a PointRequestVO body.
         */
        @POST("/app/v1/point/list")
        Object postInteractionList(@Body PointRequestVO vo, e<? super HttpResp<List<PointResponseVO>>> continuation);

        /**
         * Day and month queries share the BasicPointResponseVO body type.
         */
        @POST("/app/v1/point/listByDay")
        Object listByDay(@Body BasicPointResponseVO vo, e<? super HttpResp<List<PointResponseVO>>> continuation);

        /**
         * Returns month entries rather than per-point entries.
         */
        @POST("/app/v1/point/listByMonth")
        Object listByMonth(@Body BasicPointResponseVO vo, e<? super HttpResp<List<BasicPointMonthResponseVO>>> continuation);

        /**
         * User resetPassword path.
         */
        @POST("/app/v1/user/resetPassword")
        Object resetPassword(@Body BizUserResetRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * User verifyPassword path.
         */
        @POST("/app/v1/user/verifyPassword")
        Object verifyPassword(@Body BasicUserVerifyPasswordRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * 图片上传
         *
         * @param file 文件体
         */
        @Multipart
        @POST("/app/v1/file/upload")
        Object uploadRobotIcon(@Part MultipartBody.Part file, @QueryMap HashMap<String, Object> params, e<? super HttpResp<BasicFileUploadResponseVO>> continuation);

        /**
         * Prize draw path; the body type is shared with probability.
         */
        @POST("/app/v1/point/prize")
        Object postPrize(@Body PointPrizeRequestVO vo, e<? super HttpResp<PointPrizeResponseVO>> continuation);

        /**
         * Probability path; same body type as postPrize.
         */
        @POST("/app/v1/point/probability")
        Object probability(@Body PointPrizeRequestVO vo, e<? super HttpResp<BasicProbabilityResponseVO>> continuation);

        /**
         *APP最新版本号
         */
        @POST("/app/v1/upgrade/appLatestAppVersion")
        Object appLatestAppVersion(@Body BasicAppVersionRequestVO vo, e<? super HttpResp<BasicAppVersionResponseVO>> continuation);

        /**
         * Ticket detail path under user.
         */
        @POST("/app/v1/user/ticketDetail")
        Object ticketDetail(@Body BasicTicketDetailRequestVO vo, e<? super HttpResp<BasicTicketDetailResponseVO>> continuation);

        /**
         * Developer path for charging prize points.
         */
        @POST("/app/v1/developer/chargePrizePoint")
        Object chargePrizePoint(@Body PointChargeRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * Ticket verify path under user.
         */
        @POST("/app/v1/user/verifyTicket")
        Object verifyTicket(@Body BasicTicketVerifyRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * The payload is a bare Boolean, unlike the ApiBaseResponse results elsewhere.
         */
        @POST("/app/v1/robot/existNewDream")
        Object existNewDream(@Body BasicRobotDreamExistRequestVO vo, e<? super HttpResp<Boolean>> continuation);

        /**
         * Robot track path with a BasicRobotTrackRequestVO body.
         */
        @POST("/app/v1/robot/track")
        Object track(@Body BasicRobotTrackRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);

        /**
         * List and claim paths share one body type.
         */
        @POST("/app/v1/robot/challengePowerList")
        Object challengePowerList(@Body BasicRobotChallengePowerRequestVO vo, e<? super HttpResp<List<BasicRobotPowerResponseVO>>> continuation);

        /**
         * Claim path; no data is returned.
         */
        @POST("/app/v1/robot/challengeClaimReward")
        Object challengeClaimReward(@Body BasicRobotChallengePowerRequestVO vo, e<? super HttpResp<ApiBaseResponse<Void>>> continuation);
    }


}
