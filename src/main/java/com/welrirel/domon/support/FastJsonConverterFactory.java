/*
 * Retrofit converter factory that answers every type, ignoring annotations: a new
 * FastJsonResponseConverter carrying the target type for responses, and a new
 * FastJsonRequestConverter with no type for request bodies.
 */
package com.welrirel.domon.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request bodies and responses as fastjson, through FastJsonRequestConverter and
 * FastJsonResponseConverter.
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so a converter factory added after this one is never asked.
        return new FastJsonResponseConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestConverter<>();
    }
}
