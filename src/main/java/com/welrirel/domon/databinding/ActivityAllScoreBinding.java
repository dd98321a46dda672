/*
 * Binds the activity_all_score layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each required descendant by id, casts it to its
 * expected widget type and passes them all to the private constructor, so callers reach widgets
 * through fields instead of repeated lookups. Lookups run in a fixed order, and the first one that
 * comes back null ends binding with a NullPointerException naming that id. The include_no_network
 * child is wrapped in its own nested binding rather than kept as a bare view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, since the constructor is private, and every public field is
 * non-null once construction succeeds.
 */
public final class ActivityAllScoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to LinearLayout, so
   * the layout's top element must be one.
   */
  private final LinearLayout rootView;
  public final FrameLayout flEmpty;
  /**
   * Nested binding for the included no-network layout, not the raw included view.
   */
  public final LayoutNoNetworkBinding includeNoNetwork;
  public final CircleIndicator3 indicator;
  public final LinearLayout llDatePick;
  public final FrameLayout main;
  public final RecyclerView recyclerView;
  public final TextView ruleTextView;
  public final MYTitleBar titleBar;
  public final TextView tvDate;
  public final TextView tvDateTitle;
  public final TextView tvNum;
  public final TextView tvPoints;
  public final TextView tvTodayScore;
  public final TextView tvTotalScore;
  /**
   * Kept as a plain View with no cast, so the element behind v_calendar may be any view type.
   */
  public final View vCalendar;
  public final ViewPager2 vpScore;

  @NonNull
  public static ActivityAllScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind expects; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_all_score, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed; e.g. if fl_empty and include_no_network are found but indicator is not, id equals
      // R.id.indicator at the throw.
      id = R.id.fl_empty;
      FrameLayout flEmpty = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.include_no_network;
      // Fetched as a plain View because it is the root of an included layout; a null result breaks
      // out before LayoutNoNetworkBinding.bind is ever called.
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

      id = R.id.indicator;
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_date_pick;
      LinearLayout llDatePick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDatePick == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule_text_view;
      TextView ruleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar must resolve to the project's MYTitleBar; a view of another class with this id
      // fails the cast with ClassCastException rather than the missing-view error.
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_today_score;
      TextView tvTodayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      View vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vp_score;
      ViewPager2 vpScore = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAllScoreBinding((LinearLayout) rootView, flEmpty,
          binding_includeNoNetwork, indicator, llDatePick, main, recyclerView, ruleTextView,
          titleBar, tvDate, tvDateTitle, tvNum, tvPoints, tvTodayScore, tvTotalScore, vCalendar,
          vpScore);
    }
    // Converts the numeric id to its resource name, of the form package:type/entry, so a missing
    // tv_date yields a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores each argument unchanged; bind is the only caller and passes no null views.
   */
  private ActivityAllScoreBinding(LinearLayout rootView, FrameLayout flEmpty,
      LayoutNoNetworkBinding includeNoNetwork, CircleIndicator3 indicator, LinearLayout llDatePick,
      FrameLayout main, RecyclerView recyclerView, TextView ruleTextView, MYTitleBar titleBar,
      TextView tvDate, TextView tvDateTitle, TextView tvNum, TextView tvPoints,
      TextView tvTodayScore, TextView tvTotalScore, View vCalendar, ViewPager2 vpScore) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.includeNoNetwork = includeNoNetwork;
    this.indicator = indicator;
    this.llDatePick = llDatePick;
    this.main = main;
    this.recyclerView = recyclerView;
    this.ruleTextView = ruleTextView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvNum = tvNum;
    this.tvPoints = tvPoints;
    this.tvTodayScore = tvTodayScore;
    this.tvTotalScore = tvTotalScore;
    this.vCalendar = vCalendar;
    this.vpScore = vpScore;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override // viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
