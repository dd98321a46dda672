/*
 * Two suspend calls that send a map as URL query parameters on a POST with an empty body, through
 * a Service proxy fetched from MYRetrofit per call.
 */
package com.welrirel.domon.network.api

import com.welrirel.domon.model.response.user.BasicUserResponseVO
import com.welrirel.domon.network.MYRetrofit
import com.welrirel.domon.network.model.HttpResp

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The suspend form of TestRepo.java (its decompiled Java, kept beside it); /user/detail answers
 * the same user detail as BasicUserResponseVO.
 */
object TestRepo {

    suspend fun getDriverDetail(params: HashMap<String, Any>): HttpResp<BasicUserResponseVO> {
        return MYRetrofit.create(Service::class.java).getDriverDetail(params)
    }

    suspend fun updateReceivingPattern(params: HashMap<String, Any>): HttpResp<Boolean> {
        // updateReceivingPattern posts to /user/test through the Service method gettest and
        // returns its Boolean payload.
        return MYRetrofit.create(Service::class.java).gettest(params)
    }

    interface Service {
        @POST("/user/detail")
        suspend fun getDriverDetail(@QueryMap params: HashMap<String, Any>): HttpResp<BasicUserResponseVO>

        /**
         * Query values are sent as their toString; a null key or value makes Retrofit throw
         * IllegalArgumentException.
         */
        @POST("/user/test")
        suspend fun gettest(@QueryMap params: HashMap<String, Any>): HttpResp<Boolean>
    }
}
