package com.welrirel.domon.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welrirel.domon.APP;
import com.welrirel.domon.activity.HtmlDisplayActivity;
import com.welrirel.domon.common.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonUtils {

    /**
     * The app's language as a code: 1 simplified Chinese, 2 Japanese, 3 English (also any other
     * language), 4 traditional Chinese (Taiwan, Hong Kong, Macao or the Hant script), 5 Korean.
     */
    public static int getLanguageCode() {
        Locale locale = Locale.getDefault();
        switch (locale.getLanguage()) {
            case "zh":
                String country = locale.getCountry();
                if ("Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                    return 4;
                }
                return 1;
            case "ja":
                return 2;
            case "ko":
                return 5;
            default:
                return 3;
        }
    }

    /**
     * Opens url in the app's own web page screen under the given title.
     */
    public static void startHtml(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlDisplayActivity.class);
        intent.putExtra(AppConstants.EXTRA_TITLE, title);
        intent.putExtra(AppConstants.EXTRA_HTML_URL, url);
        context.startActivity(intent);
    }

    /**
     * Opens url in the browser.
     */
    public static void startUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The file behind uri as the "file" part of a /file/upload request, or null when it can't be
     * read.
     */
    public static MultipartBody.Part convertUriToMultipartBodyPart(Context context, Uri uri) {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            String type = context.getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(in.readAllBytes(), MediaType.parse(type != null ? type : "image/jpeg"));
            String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "image.jpg";
            return MultipartBody.Part.createFormData("file", name, body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A picked (and possibly cropped or compressed) media item as the "file" part, or null.
     */
    public static MultipartBody.Part convertLocalMediaToMultipartBodyPart(LocalMedia media) {
        String path = media.getAvailablePath();
        if (path == null) {
            return null;
        }
        Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        return convertUriToMultipartBodyPart(APP.getContext(), uri);
    }
}
