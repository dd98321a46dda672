package com.welrirel.domon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.camera.core.impl.utils.e;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.h_2;
import com.bumptech.glide.load.resource.bitmap.y_2;

import e6.a_2;

/**
 * Every method returns without loading when e.i(context) is false.
 */
public class GlideEngine implements a_2 {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!e.i(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int maxWidth, int maxHeight) {
        if (!e.i(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!e.i(context)) {
            return;
        }
        Glide.with(context)
                .as(Bitmap.class)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .load(url)
                .override(180, 180)
                .o()
                .transform(
                        new c2.e(
                                new c2.k_2[]{
                                        new h_2(),
                                        new y_2(8)
                                }
                        ), true
                )
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!e.i(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .s(
                        new h_2()
                )
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!e.i(context)) {
            return;
        }
        // Pauses or resumes the requests tied to the RequestManager that Glide.with returns for
        // this context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!e.i(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    private GlideEngine() {
    }

    /**
     * Always returns the same instance; the holder class defers creation until first use, and
     * class initialization makes that thread-safe.
     */
    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();

        private InstanceHolder() {
        }
    }
}
