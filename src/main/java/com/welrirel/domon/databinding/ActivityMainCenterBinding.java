/*
 * Binds the views of the activity_main_center layout to typed fields, including a GIF view from
 * the android-gif-drawable library and a Lottie animation view. ActivityMainBinding calls bind on
 * the included view with id ll_center. That layout can also be inflated alone through the inflate
 * overloads. bind looks up 19 child ids in field order, casts each result to its field's type, and
 * throws a NullPointerException that names the first id it cannot find. The finished object only
 * holds these references, and getRoot returns the root FrameLayout.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Built only through bind, so every public field refers to a non-null view under the same root.
 */
public final class ActivityMainCenterBinding implements ViewBinding {
    public final FrameLayout flDrawMusic;

    public final LinearLayout flPoint;

    public final FrameLayout flPointHint;

    public final GifImageView givCardRoll;

    public final ImageView ivAward;

    public final ImageView ivDrawMusic;

    public final ImageView ivDrawPlush;

    public final LinearLayout llDrawPrompt;

    public final LinearLayout llPoints;

    public final LinearLayout llRadioEye;

    public final LinearLayout llRadioVoice;

    public final LottieAnimationView lottieAnimationView;

    /**
     * The view passed to bind, cast to FrameLayout; unlike the other two bindings, it has no
     * public twin field.
     */
    private final FrameLayout rootView;

    public final TextView tvHighQuality;

    public final TextView tvHighQualityEnd;

    public final TextView tvHighQualityNumber;

    public final TextView tvPoints;

    public final TextView tvRadioEye;

    public final TextView tvRadioVoice;

    /**
     * Declared as a plain View, so any view class with id v_item_draw is accepted.
     */
    public final View vItemDraw;

    /**
     * Assigns the references unchecked; bind calls it only after all 19 lookups are non-null.
     */
    private ActivityMainCenterBinding(FrameLayout rootView, FrameLayout flDrawMusic,
                                      LinearLayout flPoint, FrameLayout flPointHint,
                                      GifImageView givCardRoll, ImageView ivAward,
                                      ImageView ivDrawMusic, ImageView ivDrawPlush,
                                      LinearLayout llDrawPrompt, LinearLayout llPoints,
                                      LinearLayout llRadioEye, LinearLayout llRadioVoice,
                                      LottieAnimationView lottieAnimationView, TextView tvHighQuality,
                                      TextView tvHighQualityEnd, TextView tvHighQualityNumber,
                                      TextView tvPoints, TextView tvRadioEye, TextView tvRadioVoice,
                                      View vItemDraw) {
        this.rootView = rootView;
        this.flDrawMusic = flDrawMusic;
        this.flPoint = flPoint;
        this.flPointHint = flPointHint;
        this.givCardRoll = givCardRoll;
        this.ivAward = ivAward;
        this.ivDrawMusic = ivDrawMusic;
        this.ivDrawPlush = ivDrawPlush;
        this.llDrawPrompt = llDrawPrompt;
        this.llPoints = llPoints;
        this.llRadioEye = llRadioEye;
        this.llRadioVoice = llRadioVoice;
        this.lottieAnimationView = lottieAnimationView;
        this.tvHighQuality = tvHighQuality;
        this.tvHighQualityEnd = tvHighQualityEnd;
        this.tvHighQualityNumber = tvHighQualityNumber;
        this.tvPoints = tvPoints;
        this.tvRadioEye = tvRadioEye;
        this.tvRadioVoice = tvRadioVoice;
        this.vItemDraw = vItemDraw;
    }

    /**
     * When reached from ActivityMainBinding.bind, rootView is the view with id ll_center. Its
     * exception then propagates out through the outer bind, and the outer layout's later lookups
     * never run.
     */
    public static ActivityMainCenterBinding bind(View rootView) {
        // On the first missing child view, "id" holds its id for the error message.
        int id;
        // A break leaves the block and falls through to the throw; success exits only by the
        // return.
        missingId: {
            id = R.id.fl_draw_music;
            FrameLayout flDrawMusic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flDrawMusic == null) {
                break missingId;
            }

            id = R.id.fl_point;
            // The view with id fl_point must be a LinearLayout; a FrameLayout there fails this
            // cast with a ClassCastException, not the missing-view exception.
            LinearLayout flPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPoint == null) {
                break missingId;
            }

            id = R.id.fl_point_hint;
            FrameLayout flPointHint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flPointHint == null) {
                break missingId;
            }

            id = R.id.giv_card_roll;
            // The view with id giv_card_roll must be a GifImageView or a subclass of it.
            GifImageView givCardRoll = (GifImageView) ViewBindings.findChildViewById(rootView, id);
            if (givCardRoll == null) {
                break missingId;
            }

            id = R.id.iv_award;
            ImageView ivAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAward == null) {
                break missingId;
            }

            id = R.id.iv_draw_music;
            ImageView ivDrawMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrawMusic == null) {
                break missingId;
            }

            id = R.id.iv_draw_plush;
            ImageView ivDrawPlush = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrawPlush == null) {
                break missingId;
            }

            id = R.id.ll_draw_prompt;
            LinearLayout llDrawPrompt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDrawPrompt == null) {
                break missingId;
            }

            id = R.id.ll_points;
            LinearLayout llPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPoints == null) {
                break missingId;
            }

            id = R.id.ll_radio_eye;
            LinearLayout llRadioEye = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioEye == null) {
                break missingId;
            }

            id = R.id.ll_radio_voice;
            LinearLayout llRadioVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRadioVoice == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            // The view with id lottieAnimationView must be a LottieAnimationView; the id keeps the
            // camel-case spelling used in the layout.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.tv_high_quality;
            TextView tvHighQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighQuality == null) {
                break missingId;
            }

            id = R.id.tv_high_quality_end;
            TextView tvHighQualityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighQualityEnd == null) {
                break missingId;
            }

            id = R.id.tv_high_quality_number;
            TextView tvHighQualityNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighQualityNumber == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_radio_eye;
            TextView tvRadioEye = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRadioEye == null) {
                break missingId;
            }

            id = R.id.tv_radio_voice;
            TextView tvRadioVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRadioVoice == null) {
                break missingId;
            }

            id = R.id.v_item_draw;
            // There is no cast here, so only a missing id can fail this step.
            View vItemDraw = ViewBindings.findChildViewById(rootView, id);
            if (vItemDraw == null) {
                break missingId;
            }

            // This is the only place the root type is checked. A root that is not a FrameLayout
            // fails here, after all 19 lookups have passed.
            return new ActivityMainCenterBinding((FrameLayout) rootView, flDrawMusic, flPoint,
                    flPointHint, givCardRoll, ivAward, ivDrawMusic, ivDrawPlush, llDrawPrompt,
                    llPoints, llRadioEye, llRadioVoice, lottieAnimationView, tvHighQuality,
                    tvHighQualityEnd, tvHighQualityNumber, tvPoints, tvRadioEye, tvRadioVoice,
                    vItemDraw);
        }
        // id still holds the last id tried, which is the one whose lookup returned null, so for a
        // missing tv_points the message names id/tv_points.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainCenterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, for use when the layout stands alone.
        return inflate(inflater, null, false);
    }

    public static ActivityMainCenterBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than parent, so bind
        // searches the right tree.
        View root = inflater.inflate(R.layout.activity_main_center, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        // The same view that bind received and cast, so any caller that attaches it can show this
        // layout.
        return rootView;
    }
}
