/*
 * Wraps two backend POST calls as Kotlin-style suspend functions callable from Java. Each public
 * method on the singleton gets a Service implementation from MYRetrofit and passes its parameter
 * map and Continuation through unchanged.
 */
package com.welrirel.domon.network.api;

import com.welrirel.domon.model.request.UserInfo;
import com.welrirel.domon.network.MYRetrofit;
import com.welrirel.domon.network.model.HttpResp;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public final class TestRepo {
    public static final TestRepo INSTANCE = new TestRepo();

    private TestRepo() {}

    /**
     * The Object result follows the Kotlin continuation convention: it is either the finished
     * response or a suspension marker, and in the second case the result arrives later through the
     * continuation.
     */
    public final Object getDriverDetail(HashMap<String, Object> params, Continuation<? super HttpResp<UserInfo>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).getDriverDetail(params, continuation);
    }

    /**
     * Posts to /user/test through Service.gettest, and the response payload type is Boolean.
     */
    public final Object updateReceivingPattern(HashMap<String, Object> params, Continuation<? super HttpResp<Boolean>> continuation) {
        return MYRetrofit.INSTANCE.create(Service.class).gettest(params, continuation);
    }

    public interface Service {
        @POST("/user/detail")
        Object getDriverDetail(@QueryMap HashMap<String, Object> params, Continuation<? super HttpResp<UserInfo>> continuation);

        @POST("/user/test")
        Object gettest(@QueryMap HashMap<String, Object> params, Continuation<? super HttpResp<Boolean>> continuation);
    }
}
