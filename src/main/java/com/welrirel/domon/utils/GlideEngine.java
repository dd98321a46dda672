/*
 * Implements the picture selector's ImageEngine with Glide, as a single shared instance created on
 * first use. Each method builds a Glide request with a size and transformation that fit its use: a
 * plain load, a size-bounded load, a cropped, rounded album cover and cropped grid thumbnails.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * Every method returns without loading when ActivityCompatHelper.assertValidRequest(context) is false.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * override makes Glide load the image at maxWidth by maxHeight pixels instead of the view's
     * size.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url,
                          int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * Decodes to a Bitmap at 180 by 180 and applies CenterCrop and then RoundedCorners with an
     * 8-pixel radius, in that order, so the corners are rounded on the cropped square.
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .as(Bitmap.class)
                .apply(RequestOptions.decodeTypeOf(Bitmap.class))
                .load(url)
                .override(180, 180)
                .centerCrop()
                .transform(
                        new MultiTransformation<Bitmap>(
                                new Transformation[]{
                                        new CenterCrop(),
                                        new RoundedCorners(8)
                                }
                        )
                )
                .into(imageView);
    }

    /**
     * Grid thumbnails are loaded at 200 by 200 and center-cropped to fill the cell.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .transform(
                        new CenterCrop()
                )
                .into(imageView);
    }

    /**
     * Pauses this context's Glide request manager, and resumeRequests below restarts it.
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    private GlideEngine() {
    }

    /**
     * InstanceHolder is initialized on the first call, so the instance is created lazily and only
     * once, and JVM class initialization handles concurrent first calls.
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
