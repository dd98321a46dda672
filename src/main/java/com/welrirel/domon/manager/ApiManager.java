/*
 * Lazily builds and caches one Retrofit-generated RetrofitManager service, backed by an OkHttp
 * client that applies BaseRequestHeaderInterceptor and 30-second read, connect and call timeouts.
 * Both methods lock the class, so concurrent first calls build only one instance. reset drops the
 * cache, and the next getInstance rebuilds it against the base URL SpManager holds at that moment.
 */
package com.welrirel.domon.manager;

import com.welrirel.domon.interceptor.BaseRequestHeaderInterceptor;
import com.welrirel.domon.support.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * api 管理
 */
public class ApiManager {

    private static RetrofitManager retrofitManager;

    public static synchronized RetrofitManager getInstance() {

        // The base URL is read only here, so after an environment change, reset must be called or
        // the old URL stays in use.
        if (retrofitManager == null) {

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseRequestHeaderInterceptor())
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .callTimeout(30L, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(SpManager.getAppEnv().getBaseUrl())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .client(okHttpClient)
                    // enqueue callbacks on the main thread, Retrofit's Android default (its check misses a host JVM)
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();

            retrofitManager = retrofit.create(RetrofitManager.class);
        }

        return retrofitManager;
    }

    /**
     * 清除 retrofitManager
     */
    public static synchronized void reset() {
        // Callers that already hold the previous instance keep using it; only later getInstance
        // calls see a rebuilt one.
        retrofitManager = null;
    }
}
