/*
 * Turns a Retrofit response body into an object with fastjson. It reads the whole body as a UTF-8
 * string and parses it into the generic Type given at construction.
 */
package com.welrirel.domon.support;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public class FastJsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    /**
     * type may be a parameterized type, so generic payloads such as HttpResp of UserInfo keep
     * their element types when parsed.
     */
    public FastJsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String json;
        // The whole body is buffered into memory as one string before parsing.
        try {
            json = bufferedSource.readUtf8();
        } finally {
            // Closed in finally, so the body's source is released even when reading throws.
            bufferedSource.close();
        }
        return JSON.parseObject(json, this.type);
    }
}
