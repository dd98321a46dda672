/*
 * Caches one Retrofit built on first use and creates service proxies from it; both methods lock
 * the object, so a create racing a reset sees either the old instance or a fully built new one.
 */
package com.welrirel.domon.network

import com.welrirel.domon.interceptor.BaseRequestHeaderInterceptor
import com.welrirel.domon.manager.SpManager
import com.welrirel.domon.support.FastJsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Retrofit for the coroutine services (CommonRepo, TestRepo), built like ApiManager's on the
 * current environment's base URL; reset() rebuilds it after an environment change.
 */
object MYRetrofit {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        // The base URL is read only while building, so an environment switch takes effect only
        // after reset().
        val current = retrofit ?: Retrofit.Builder()
            .baseUrl(SpManager.getAppEnv().baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(BaseRequestHeaderInterceptor())
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .callTimeout(30L, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .also { retrofit = it }
        // A proxy created before reset() keeps using the old instance and its base URL.
        return current.create(service)
    }

    @Synchronized
    fun reset() {
        retrofit = null
    }
}
