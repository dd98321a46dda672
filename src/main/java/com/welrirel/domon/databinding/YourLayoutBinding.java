/*
 * Holds typed references to the views of the your_layout resource, so callers can reach them
 * without repeated lookups. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and fails fast on the first one that is absent. The
 * resulting object is immutable, and getRoot and yourRootContainer return the same FrameLayout
 * root. Besides the carousel view, the fields come in three numbered sets of a frame, a background
 * image, a photo image and a text view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.CardCarouselView;


import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class YourLayoutBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts it to FrameLayout, so the layout's top element must be
     * one.
     */
    private final FrameLayout rootView;

    public final CardCarouselView cardCarouselView;

    public final FrameLayout flCard1;

    public final FrameLayout flCard2;

    public final FrameLayout flCard3;

    public final ImageView ivCardBg1;

    public final ImageView ivCardBg2;

    public final ImageView ivCardBg3;

    public final ImageView ivWelrirelPhoto1;

    public final TextView ivWelrirelPhoto1Content;

    public final ImageView ivWelrirelPhoto2;

    public final TextView ivWelrirelPhoto2Content;

    public final ImageView ivWelrirelPhoto3;

    public final TextView ivWelrirelPhoto3Content;

    /**
     * Same object as rootView: bind assigns the cast root to both instead of looking this one up
     * by ID.
     */
    public final FrameLayout yourRootContainer;

    /**
     * Private so that instances come only from bind, which has already checked that every
     * looked-up view is non-null.
     */
    private YourLayoutBinding(FrameLayout rootView,
            CardCarouselView cardCarouselView, FrameLayout flCard1,
            FrameLayout flCard2, FrameLayout flCard3,
            ImageView ivCardBg1, ImageView ivCardBg2,
            ImageView ivCardBg3, ImageView ivWelrirelPhoto1,
            TextView ivWelrirelPhoto1Content, ImageView ivWelrirelPhoto2,
            TextView ivWelrirelPhoto2Content, ImageView ivWelrirelPhoto3,
            TextView ivWelrirelPhoto3Content, FrameLayout yourRootContainer) {
        this.rootView = rootView;
        this.cardCarouselView = cardCarouselView;
        this.flCard1 = flCard1;
        this.flCard2 = flCard2;
        this.flCard3 = flCard3;
        this.ivCardBg1 = ivCardBg1;
        this.ivCardBg2 = ivCardBg2;
        this.ivCardBg3 = ivCardBg3;
        this.ivWelrirelPhoto1 = ivWelrirelPhoto1;
        this.ivWelrirelPhoto1Content = ivWelrirelPhoto1Content;
        this.ivWelrirelPhoto2 = ivWelrirelPhoto2;
        this.ivWelrirelPhoto2Content = ivWelrirelPhoto2Content;
        this.ivWelrirelPhoto3 = ivWelrirelPhoto3;
        this.ivWelrirelPhoto3Content = ivWelrirelPhoto3Content;
        this.yourRootContainer = yourRootContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's XML layout params are not
     * resolved against any container.
     */
    public static YourLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YourLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view manually afterwards, while
        // parent still supplies layout params; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.your_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in turn; id always holds the ID of the lookup in progress, so
     * the first null result breaks out of the missingId block and reports exactly that ID. Order:
     * carousel, three card frames, three backgrounds, then each photo image followed by its text
     * view.
     */
    public static YourLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_carousel_view;
            // A view found with the right ID but a different class fails here with
            // ClassCastException, not with the missing-view message.
            CardCarouselView cardCarouselView = (CardCarouselView) ViewBindings.findChildViewById(rootView, id);
            if (cardCarouselView == null) {
                break missingId;
            }

            id = R.id.fl_card1;
            FrameLayout flCard1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCard1 == null) {
                break missingId;
            }

            id = R.id.fl_card2;
            FrameLayout flCard2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCard2 == null) {
                break missingId;
            }

            id = R.id.fl_card3;
            FrameLayout flCard3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flCard3 == null) {
                break missingId;
            }

            id = R.id.iv_card_bg1;
            ImageView ivCardBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg1 == null) {
                break missingId;
            }

            id = R.id.iv_card_bg2;
            ImageView ivCardBg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg2 == null) {
                break missingId;
            }

            id = R.id.iv_card_bg3;
            ImageView ivCardBg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg3 == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo1;
            ImageView ivWelrirelPhoto1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto1 == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo1_content;
            TextView ivWelrirelPhoto1Content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto1Content == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo2;
            ImageView ivWelrirelPhoto2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto2 == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo2_content;
            TextView ivWelrirelPhoto2Content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto2Content == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo3;
            ImageView ivWelrirelPhoto3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto3 == null) {
                break missingId;
            }

            id = R.id.iv_welrirel_photo3_content;
            TextView ivWelrirelPhoto3Content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivWelrirelPhoto3Content == null) {
                break missingId;
            }

            // No lookup here: the root is reused, and a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view error.
            FrameLayout yourRootContainer = (FrameLayout) rootView;

            return new YourLayoutBinding((FrameLayout) rootView, cardCarouselView, flCard1, flCard2,
                    flCard3, ivCardBg1, ivCardBg2, ivCardBg3, ivWelrirelPhoto1, ivWelrirelPhoto1Content,
                    ivWelrirelPhoto2, ivWelrirelPhoto2Content, ivWelrirelPhoto3, ivWelrirelPhoto3Content,
                    yourRootContainer);
        }
        // Reached only via break; getResourceName turns the numeric ID into its package:type/entry
        // name for the message, so a missing carousel reports its card_carousel_view entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
