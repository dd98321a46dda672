/*
 * Serializes any request value with fastjson into UTF-8 JSON bytes and wraps them in an OkHttp
 * RequestBody labelled application/json, for Retrofit request bodies.
 */
package com.welrirel.domon.support;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class FastJsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(JSON.toJSONBytes(value), JSON_MEDIA_TYPE);
    }
}
