/*
 * Gives typed, non-null access to the views of the activity_draw_dream layout, including the
 * included no-network part, which is wrapped in its own LayoutNoNetworkBinding. Both inflate
 * methods build the view tree and pass its root to bind. bind finds each required child under the
 * root in a fixed order and calls the private constructor only when all were found. The first
 * missing child ends the search with a NullPointerException naming that id, and an element of the
 * wrong view type fails instead with ClassCastException at its cast.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityDrawDreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCard1;

  @NonNull
  public final FrameLayout flCard2;

  @NonNull
  public final FrameLayout flCard3;

  @NonNull
  public final FrameLayout flMain;

  /**
   * This is not a separate view: bind sets it to rootView, so flRoot and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final FrameLayout flUserTop;

  /**
   * This is a nested binding rather than a view. bind creates it with LayoutNoNetworkBinding.bind
   * from the view that carries include_no_network, so the included layout is reached through this
   * object.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNetwork;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardBg1;

  @NonNull
  public final ImageView ivCardBg2;

  @NonNull
  public final ImageView ivCardBg3;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivWelrirelPhoto1;

  /**
   * Typed as TextView despite its iv prefix. The layout must declare a TextView or subclass under
   * iv_welrirel_photo1_content, or the cast in bind throws.
   */
  @NonNull
  public final TextView ivWelrirelPhoto1Content;

  @NonNull
  public final ImageView ivWelrirelPhoto2;

  @NonNull
  public final ImageView ivWelrirelPhoto3;

  @NonNull
  public final ImageView ivSlideTop;

  @NonNull
  public final LinearLayout llBottomSeeAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNotNetwork;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvPlayMethod;

  @NonNull
  public final TextView tvWelrirelTakePhoto;

  /**
   * Typed as ImageView even though its prefix is tv. Whatever the layout declares under tv_switch
   * must be an ImageView or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final ImageView tvSwitch;

  private ActivityDrawDreamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCard1,
      @NonNull FrameLayout flCard2, @NonNull FrameLayout flCard3, @NonNull FrameLayout flMain,
      @NonNull FrameLayout flRoot, @NonNull FrameLayout flTitleBar, @NonNull FrameLayout flUserTop,
      @NonNull LayoutNoNetworkBinding includeNoNetwork, @NonNull ImageView ivBack,
      @NonNull ImageView ivCardBg1, @NonNull ImageView ivCardBg2, @NonNull ImageView ivCardBg3,
      @NonNull ImageView ivQuestionMark, @NonNull ImageView ivWelrirelPhoto1,
      @NonNull TextView ivWelrirelPhoto1Content, @NonNull ImageView ivWelrirelPhoto2,
      @NonNull ImageView ivWelrirelPhoto3, @NonNull ImageView ivSlideTop,
      @NonNull LinearLayout llBottomSeeAll, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llNotNetwork, @NonNull LinearLayout llSeeAll,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MYTitleBar titleBar,
      @NonNull TextView tvPlayMethod, @NonNull TextView tvWelrirelTakePhoto,
      @NonNull ImageView tvSwitch) {
    this.rootView = rootView;
    this.flCard1 = flCard1;
    this.flCard2 = flCard2;
    this.flCard3 = flCard3;
    this.flMain = flMain;
    this.flRoot = flRoot;
    this.flTitleBar = flTitleBar;
    this.flUserTop = flUserTop;
    this.includeNoNetwork = includeNoNetwork;
    this.ivBack = ivBack;
    this.ivCardBg1 = ivCardBg1;
    this.ivCardBg2 = ivCardBg2;
    this.ivCardBg3 = ivCardBg3;
    this.ivQuestionMark = ivQuestionMark;
    this.ivWelrirelPhoto1 = ivWelrirelPhoto1;
    this.ivWelrirelPhoto1Content = ivWelrirelPhoto1Content;
    this.ivWelrirelPhoto2 = ivWelrirelPhoto2;
    this.ivWelrirelPhoto3 = ivWelrirelPhoto3;
    this.ivSlideTop = ivSlideTop;
    this.llBottomSeeAll = llBottomSeeAll;
    this.llEmpty = llEmpty;
    this.llNotNetwork = llNotNetwork;
    this.llSeeAll = llSeeAll;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvPlayMethod = tvPlayMethod;
    this.tvWelrirelTakePhoto = tvWelrirelTakePhoto;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Returns the FrameLayout that bind received as rootView. For a layout inflated through inflate,
   * that is the layout's top element, not the parent passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The root's
    // layout_width and layout_height therefore apply only once some container supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind casts to
    // FrameLayout; passing true would return parent instead. When attachToParent is true, parent
    // must not be null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_draw_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDreamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, and each null result breaks out of the labeled block,
    // so after the block id names the missing view. If fl_card1 is present but fl_card2 is not,
    // the second break fires and the message reports fl_card2, whatever else is also absent.
    int id;
    missingId: {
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

      id = R.id.fl_main;
      FrameLayout flMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView, never rootView itself. The cast sits between the fl_main and fl_title_bar
      // lookups, so a root that is not a FrameLayout throws ClassCastException only after the
      // first four children were found.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_user_top;
      FrameLayout flUserTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUserTop == null) {
        break missingId;
      }

      id = R.id.include_no_network;
      // Kept as a plain View and not cast, since checking the included layout's root type is left
      // to LayoutNoNetworkBinding.bind. If the include is missing, the break fires before that
      // nested bind runs.
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so whatever LayoutNoNetworkBinding.bind throws for the
      // included layout passes out of this bind unchanged, and no ActivityDrawDreamBinding is
      // built.
      LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_question_mark;
      ImageView ivQuestionMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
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

      id = R.id.iv_welrirel_photo3;
      ImageView ivWelrirelPhoto3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWelrirelPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_slide_top;
      ImageView ivSlideTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSlideTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_see_all;
      LinearLayout llBottomSeeAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_not_network;
      LinearLayout llNotNetwork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotNetwork == null) {
        break missingId;
      }

      id = R.id.ll_see_all;
      LinearLayout llSeeAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // These two ids are camel-case, R.id.recyclerView and R.id.swipeRefreshLayout, unlike the
      // underscore ids around them. The XML ids must use exactly these spellings.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The search is scoped to this rootView, so a title_bar id used elsewhere outside this view
      // tree is never matched here.
      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_play_method;
      TextView tvPlayMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMethod == null) {
        break missingId;
      }

      id = R.id.tv_welrirel_take_photo;
      TextView tvWelrirelTakePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelrirelTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      ImageView tvSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the FrameLayout or ImageView parameters, so a swapped pair would still compile and
      // bind the wrong view to a field.
      return new ActivityDrawDreamBinding((FrameLayout) rootView, flCard1, flCard2, flCard3, flMain,
          flRoot, flTitleBar, flUserTop, binding_includeNoNetwork, ivBack, ivCardBg1, ivCardBg2,
          ivCardBg3, ivQuestionMark, ivWelrirelPhoto1, ivWelrirelPhoto1Content, ivWelrirelPhoto2,
          ivWelrirelPhoto3, ivSlideTop, llBottomSeeAll, llEmpty, llNotNetwork, llSeeAll, nsv,
          recyclerView, swipeRefreshLayout, titleBar, tvPlayMethod, tvWelrirelTakePhoto, tvSwitch);
    }
    // getResourceName gives the full package:type/entry form. The message reads, for example,
    // "Missing required view with ID: com.welrirel.domon:id/fl_card1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
