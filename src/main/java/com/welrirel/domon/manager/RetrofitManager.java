/*
 * Declares the app's HTTP API for Retrofit. Each method maps one POST path to a typed Call. The
 * request object is serialized as the body by whatever converter the Retrofit instance was built
 * with, and the reply is decoded into an ApiBaseResponse that wraps the stated payload type.
 * Retrofit generates the implementation from these annotations, and nothing is sent until the
 * caller runs the returned Call with execute or enqueue. Paths are grouped by prefix into common,
 * user, file, robot, point, res and upgrade calls.
 */
package com.welrirel.domon.manager;

import com.welrirel.domon.model.common.PageRequest;
import com.welrirel.domon.model.common.PageResponse;
import com.welrirel.domon.model.request.captcha.BizUserRegisterRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaGetRequestVO;
import com.welrirel.domon.model.request.captcha.CaptchaVerifyRequestVO;
import com.welrirel.domon.model.request.dream.BasicPointExchangeRequestVO;
import com.welrirel.domon.model.request.dream.BasicRobotDreamAccessRequestVO;
import com.welrirel.domon.model.request.file.BasicFileUploadRequestVO;
import com.welrirel.domon.model.request.point.PointPrizeRequestVO;
import com.welrirel.domon.model.request.point.PointRequestVO;
import com.welrirel.domon.model.request.res.BasicPoolPrizeRequestVO;
import com.welrirel.domon.model.request.res.BasicPoolResRequestVO;
import com.welrirel.domon.model.request.res.BasicResRequestVO;
import com.welrirel.domon.model.request.res.BasicResRobotStatisticRequestVO;
import com.welrirel.domon.model.request.res.BasicRobotOwnedRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotModifyUpgradeStateRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotResetRequestVO;
import com.welrirel.domon.model.request.robot.BasicRobotUnBindRequestVO;
import com.welrirel.domon.model.request.upgrade.BasicUpgradeRequestVO;
import com.welrirel.domon.model.request.user.BasicMqttRequestVO;
import com.welrirel.domon.model.request.user.BasicUserFavorRequestVO;
import com.welrirel.domon.model.request.user.BasicUserLoginRequestVO;
import com.welrirel.domon.model.request.user.BasicUserModifyRequestVO;
import com.welrirel.domon.model.request.user.BizUserResetRequestVO;
import com.welrirel.domon.model.response.ApiBaseResponse;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.model.response.dream.BasicRobotDreamResponseVOData;
import com.welrirel.domon.model.response.file.BasicFileUploadResponseVO;
import com.welrirel.domon.model.response.point.BasicProbabilityResponseVO;
import com.welrirel.domon.model.response.point.PointPrizeResponseVO;
import com.welrirel.domon.model.response.point.PointResponseVO;
import com.welrirel.domon.model.response.res.BasicPoolPrizeResponseVO;
import com.welrirel.domon.model.response.res.BasicPoolResResponseVO;
import com.welrirel.domon.model.response.res.BasicResGestureResponseVO;
import com.welrirel.domon.model.response.res.BasicResResponseVO;
import com.welrirel.domon.model.response.res.BasicResRobotStatisticResponseVO;
import com.welrirel.domon.model.response.res.BasicThemeResponseVO;
import com.welrirel.domon.model.response.robot.BasicRobotResponseVO;
import com.welrirel.domon.model.response.upgrade.BasicUpgradeResponseVO;
import com.welrirel.domon.model.response.user.BasicMqttResponseVO;
import com.welrirel.domon.model.response.user.BasicUserResponseVO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves each one against the host of the base URL
 * and drops any path segment the base URL carries.
 */
public interface RetrofitManager {

    /**
     * The payload type is Void, so the caller reads the outcome from the ApiBaseResponse wrapper
     * alone; the same holds for every other Void call here.
     */
    @POST("/app/v1/common/getCaptcha")
    Call<ApiBaseResponse<Void>> getCaptcha(@Body CaptchaGetRequestVO request);

    @POST("/app/v1/common/verifyCaptcha")
    Call<ApiBaseResponse<Void>> verifyCaptcha(@Body CaptchaVerifyRequestVO request);

    @POST("/app/v1/user/register")
    Call<ApiBaseResponse<Void>> register(@Body BizUserRegisterRequestVO request);

    @POST("/app/v1/user/resetPassword")
    Call<ApiBaseResponse<Void>> resetPassword(@Body BizUserResetRequestVO request);

    @POST("/app/v1/user/getMqtt")
    Call<ApiBaseResponse<BasicMqttResponseVO>> getMqtt(@Body BasicMqttRequestVO request);

    @POST("/app/v1/user/login")
    Call<ApiBaseResponse<BasicUserLoginResponseVO>> login(@Body BasicUserLoginRequestVO request);

    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body; detail,
     * getRobotListByUserCode, themeList and robotGestureList work the same way.
     */
    @POST("/app/v1/user/logout")
    Call<ApiBaseResponse<Void>> logout();

    /**
     * Overloaded with the robot modify below, and Java picks the endpoint by the static type of
     * the argument. A bare null argument would be ambiguous and needs a cast to compile.
     */
    @POST("/app/v1/user/modify")
    Call<ApiBaseResponse<Void>> modify(@Body BasicUserModifyRequestVO request);

    @POST("/app/v1/user/operateFavor")
    Call<ApiBaseResponse<Void>> operateFavor(@Body BasicUserFavorRequestVO request);

    @POST("/app/v1/user/detail")
    Call<ApiBaseResponse<BasicUserResponseVO>> detail();

    /**
     * The upload request goes through the normal body converter like every other call, not as a
     * multipart form, because the method has no multipart annotations.
     */
    @POST("/app/v1/file/upload")
    Call<ApiBaseResponse<BasicFileUploadResponseVO>> upload(@Body BasicFileUploadRequestVO request);

    @POST("/app/v1/robot/getRobotListByUserCode")
    Call<ApiBaseResponse<List<BasicRobotResponseVO>>> getRobotListByUserCode();

    /**
     * Same method name as the user modify above, but it posts to the robot path because it takes a
     * BasicRobotModifyRequestVO.
     */
    @POST("/app/v1/robot/modify")
    Call<ApiBaseResponse<Void>> modify(@Body BasicRobotModifyRequestVO request);

    @POST("/app/v1/robot/reset")
    Call<ApiBaseResponse<Void>> robotReset(@Body BasicRobotResetRequestVO request);

    @POST("/app/v1/robot/unbind")
    Call<ApiBaseResponse<Void>> unbind(@Body BasicRobotUnBindRequestVO request);

    @POST("/app/v1/point/list")
    Call<ApiBaseResponse<List<PointResponseVO>>> pointList(@Body PointRequestVO request);

    /**
     * pointPrize and probability send the same request type to different paths, so one
     * PointPrizeRequestVO can feed both calls.
     */
    @POST("/app/v1/point/prize")
    Call<ApiBaseResponse<PointPrizeResponseVO>> pointPrize(@Body PointPrizeRequestVO request);

    @POST("/app/v1/point/probability")
    Call<ApiBaseResponse<BasicProbabilityResponseVO>> probability(@Body PointPrizeRequestVO request);

    @POST("/app/v1/point/exchangeDreamTotalCount")
    Call<ApiBaseResponse<Void>> exchangeDreamTotalCount(@Body BasicPointExchangeRequestVO request);

    /**
     * The Java name differs from the path: pageResList posts to poolPageResList. The filter
     * travels inside a PageRequest, and the result comes back wrapped in a PageResponse.
     */
    @POST("/app/v1/res/poolPageResList")
    Call<ApiBaseResponse<PageResponse<BasicPoolResResponseVO>>> pageResList(@Body PageRequest<BasicPoolResRequestVO> request);

    /**
     * Same paging pattern as pageResList, here with prize filter and prize result types.
     */
    @POST("/app/v1/res/poolPrizePageResList")
    Call<ApiBaseResponse<PageResponse<BasicPoolPrizeResponseVO>>> poolPrizePageResList(@Body PageRequest<BasicPoolPrizeRequestVO> request);

    /**
     * Posts under the robot path even though it sits among the res calls.
     */
    @POST("/app/v1/robot/modifyUpgradeState")
    Call<ApiBaseResponse<Void>> modifyUpgradeState(@Body BasicRobotModifyUpgradeStateRequestVO request);

    @POST("/app/v1/upgrade/latestVersion")
    Call<ApiBaseResponse<BasicUpgradeResponseVO>> latestVersion(@Body BasicUpgradeRequestVO request);

    /**
     * robotThemeResList and userFavorResList share both their request and their response types and
     * differ only in path.
     */
    @POST("/app/v1/res/robotThemeResList")
    Call<ApiBaseResponse<List<BasicResResponseVO>>> robotThemeResList(@Body BasicResRequestVO request);

    @POST("/app/v1/res/userFavorResList")
    Call<ApiBaseResponse<List<BasicResResponseVO>>> userFavorResList(@Body BasicResRequestVO request);

    @POST("/app/v1/res/themeList")
    Call<ApiBaseResponse<List<BasicThemeResponseVO>>> themeList();

    /**
     * Takes its own request type but returns the same BasicResResponseVO elements as the two lists
     * above, so their results can be handled by the same code.
     */
    @POST("/app/v1/res/robotOwnedResList")
    Call<ApiBaseResponse<List<BasicResResponseVO>>> robotOwnedResList(@Body BasicRobotOwnedRequestVO request);

    @POST("/app/v1/res/robotStatistic")
    Call<ApiBaseResponse<BasicResRobotStatisticResponseVO>> robotStatistic(@Body BasicResRobotStatisticRequestVO request);

    /**
     * Returns a single BasicResGestureResponseVO, not a list, despite the method's name.
     */
    @POST("/app/v1/res/robotGestureList")
    Call<ApiBaseResponse<BasicResGestureResponseVO>> robotGestureList();

    @POST("/app/v1/robot/dreamAccess")
    Call<ApiBaseResponse<BasicRobotDreamResponseVOData>> dreamAccess(@Body BasicRobotDreamAccessRequestVO request);
}
