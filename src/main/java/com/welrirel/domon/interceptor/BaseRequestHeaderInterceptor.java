/*
 * Adds identifying headers to each outgoing OkHttp request before passing it down the chain. It
 * first reads the stored login from SpManager. When a user record exists but its token is blank,
 * it posts a logout event and returns a made-up 401, so that request is never sent. Otherwise it
 * adds the token, a Referer chosen by the region build, the app version, timezone offset, package
 * name, locale, a persisted device id, the push registration id, the device model and the OS
 * release. The device id is generated on first use and saved, so later requests reuse it.
 */
package com.welrirel.domon.interceptor;

import android.content.pm.PackageInfo;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.welrirel.domon.APP;
import com.welrirel.domon.helper.StringHelper;
import com.welrirel.domon.manager.EventBusManager;
import com.welrirel.domon.manager.SpManager;
import com.welrirel.domon.model.response.BasicUserLoginResponseVO;
import com.welrirel.domon.utils.TimeUtils;
import com.welrirel.domon.utils.UserSpManager;
import com.welrirel.domon.utils.VersionManager;

import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 拦截器基础 header
 */
public class BaseRequestHeaderInterceptor implements Interceptor {

    // 请求头
    public static final String USER_DEVICE_ID_HEADER = "user-device-id-header";
    /**
     * USER_DEVICE_ID_HEADER is also the key under which the generated device id is stored in
     * UserSpManager, so renaming it would make existing installs create a new id.
     */
    public static final String USER_DEVICE_TOKEN_HEADER = "user-device-token-header";

    // 请求头
    private static final String USER_TOKEN_HEADER = "user-token-header";
    private static final String USER_CLIENT_HEADER = "user-client-header";

    private static final String USER_VERSION_HEADER = "user-version-header";
    private static final String USER_BUNDLE_HEADER = "user-bundle-header";
    private static final String USER_LANGUAGE_HEADER = "user-language-header";
    private static final String USER_DEVICE_MODEL_HEADER = "user-device-model-header";
    private static final String USER_DEVICE_VERSION_HEADER = "user-device-os-version-header";

    // android
    private static final String ANDROID = "android";

    private static final String REFERER = "Referer";

    private static final String USER_TIMEZONE_HEADER = "user-timezone-header";

    // intercept
    @Override
    public Response intercept(Chain chain) throws IOException {

        // The original request is kept so the made-up 401 response can be tied to it.
        Request originalRequest = chain.request();

        // add header client
        Request.Builder builder = originalRequest.newBuilder()
                .addHeader(USER_CLIENT_HEADER, ANDROID);

        // A null user means nobody is logged in, and the request then goes out with no token
        // header.
        BasicUserLoginResponseVO userLoginResponseVO = SpManager.getUser();

        // user is logged in
        if (userLoginResponseVO != null) {
            // token is empty
            if (!StringHelper.isNotBlank(userLoginResponseVO.getToken())) {

                // Subscribers to UserLogout on the default EventBus react to the blank token
                // before the caller sees the 401.
                EventBus.getDefault().post(new EventBusManager.UserLogout());

                // Returning here skips chain.proceed, so the server is never contacted; the JSON
                // body repeats the code and message for converters that parse the body.
                return new Response.Builder()
                        .request(originalRequest)
                        .protocol(Protocol.HTTP_1_1)
                        .code(401)
                        .message("The user token is empty")
                        .body(ResponseBody.create(
                                MediaType.get("application/json"),
                                "{\"code\":401,\"message\":\"The user token is empty\"}"))
                        .build();
            }
            // addHeader appends rather than replaces, so a same-named header already on the
            // original request would be sent as well.
            builder.addHeader(USER_TOKEN_HEADER, userLoginResponseVO.getToken());
        }

        // Referer
        if (VersionManager.isCnVersion()) {
            builder.addHeader(REFERER, "https://app-cn.example");
        } else {
            builder.addHeader(REFERER, "https://app.example");
        }

        try {
            // A failed version lookup is only printed; the version header is then left out and the
            // request still proceeds.
            PackageInfo pi = APP.getContext().getPackageManager().getPackageInfo(APP.getContext().getPackageName(), 0);
            String version = pi.versionName;
            if (StringUtils.isNotEmpty(version)) {
                builder.addHeader(USER_VERSION_HEADER, version);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        builder.addHeader(USER_TIMEZONE_HEADER, String.valueOf(TimeUtils.INSTANCE.getTimeZoneOffset()));

        builder.addHeader(USER_BUNDLE_HEADER, APP.getContext().getPackageName());

        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // Example: language "zh" and country "HK" give "zh_HK", which becomes "zh_TW"; "en" with
        // an empty country gives "en_".
        String locale = language + "_" + country;
        // Hong Kong and Macau are reported as traditional Chinese
        if (locale.equals("zh_HK") || locale.equals("zh_MO")) {
            locale = "zh_TW";
        }
        builder.addHeader(USER_LANGUAGE_HEADER, locale);

        // header USER_DEVICE_ID_HEADER
        String userDeviceId = UserSpManager.getString(USER_DEVICE_ID_HEADER);
        // On the first request with no stored id, a new id is generated and saved before it is
        // sent, so every later request carries the same value.
        if (StringUtils.isEmpty(userDeviceId)) {

            // A 36-character UUID minus its four dashes leaves 32 hex characters.
            userDeviceId = UUID.randomUUID().toString().replace("-", "");

            // put user device id save
            UserSpManager.putString(USER_DEVICE_ID_HEADER, userDeviceId);

            builder.addHeader(USER_DEVICE_ID_HEADER, userDeviceId);
        } else {
            builder.addHeader(USER_DEVICE_ID_HEADER, userDeviceId);
        }

        String regId = JPushInterface.getRegistrationID(APP.getContext());

        builder.addHeader(USER_DEVICE_TOKEN_HEADER, regId);

        // Manufacturer and model are joined with a single space.
        builder.addHeader(USER_DEVICE_MODEL_HEADER, Build.MANUFACTURER + " " + Build.MODEL);

        builder.addHeader(USER_DEVICE_VERSION_HEADER, Build.VERSION.RELEASE);

        // Headers are added in the order above.
        return chain.proceed(builder.build());
    }
}
