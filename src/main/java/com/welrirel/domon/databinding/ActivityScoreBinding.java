/*
 * Holds typed references to the views of the activity_score layout, so callers reach them through
 * fields instead of repeated id lookups. inflate builds the layout from R.layout.activity_score
 * and hands its root to bind. bind finds each of the twenty required children by id, wraps the
 * include_no_network child in its own LayoutNoNetworkBinding, and passes everything to the private
 * constructor. The first child that cannot be found stops bind with a NullPointerException naming
 * that id, so no binding object is ever built with a null field. The root must be a LinearLayout,
 * and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityScoreBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands out this same object, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  /**
   * Not a view but a nested binding built from the include_no_network child, so the views inside
   * that include are reached through it.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNetwork;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDatePick;

  @NonNull
  public final LinearLayout llTotalScore;

  /**
   * Found among the children by the id main, so it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTodayScore;

  @NonNull
  public final TextView tvTodayScoreLimit;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Kept as a plain View, so callers get no narrower type for the v_calendar child.
   */
  @NonNull
  public final View vCalendar;

  @NonNull
  public final ViewPager2 vpScore;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * only stores the references.
   */
  private ActivityScoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull LayoutNoNetworkBinding includeNoNetwork, @NonNull CircleIndicator3 indicator,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDatePick,
      @NonNull LinearLayout llTotalScore, @NonNull FrameLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView ruleTextView,
      @NonNull MYTitleBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvNum, @NonNull TextView tvPoints, @NonNull TextView tvTodayScore,
      @NonNull TextView tvTodayScoreLimit, @NonNull TextView tvTotalPoints,
      @NonNull TextView tvTotalScore, @NonNull View vCalendar, @NonNull ViewPager2 vpScore) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.includeNoNetwork = includeNoNetwork;
    this.indicator = indicator;
    this.llContent = llContent;
    this.llDatePick = llDatePick;
    this.llTotalScore = llTotalScore;
    this.main = main;
    this.recyclerView = recyclerView;
    this.ruleTextView = ruleTextView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvNum = tvNum;
    this.tvPoints = tvPoints;
    this.tvTodayScore = tvTodayScore;
    this.tvTodayScoreLimit = tvTodayScoreLimit;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalScore = tvTotalScore;
    this.vCalendar = vCalendar;
    this.vpScore = vpScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching: parent only supplies matching layout params,
    // and attaching is done by hand below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable but is used here without a check, so passing attachToParent
      // as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Labeled block: every failed lookup jumps past the return to the throw below, with id still
    // holding the id that failed. The lookups run in this fixed order, so when two views are
    // missing only the earlier one is reported.
    missingId: {
      id = R.id.fl_empty;
      // ViewBindings.findChildViewById searches beneath rootView rather than rootView itself, and
      // returns null when no descendant has the id.
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.include_no_network;
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      // Only reached once include_no_network has been found; the nested binding is built before
      // the remaining lookups run.
      LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

      id = R.id.indicator;
      // If the view with this id is of another class, the generic result fails its cast here with
      // ClassCastException rather than taking the missing-view path.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date_pick;
      LinearLayout llDatePick = ViewBindings.findChildViewById(rootView, id);
      if (llDatePick == null) {
        break missingId;
      }

      id = R.id.ll_total_score;
      LinearLayout llTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (llTotalScore == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule_text_view;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_today_score;
      TextView tvTodayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScore == null) {
        break missingId;
      }

      id = R.id.tv_today_score_limit;
      TextView tvTodayScoreLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayScoreLimit == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.v_calendar;
      View vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vp_score;
      ViewPager2 vpScore = ViewBindings.findChildViewById(rootView, id);
      if (vpScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all twenty child lookups have succeeded.
      return new ActivityScoreBinding((LinearLayout) rootView, flEmpty, binding_includeNoNetwork,
          indicator, llContent, llDatePick, llTotalScore, main, recyclerView, ruleTextView,
          titleBar, tvDate, tvDateTitle, tvNum, tvPoints, tvTodayScore, tvTodayScoreLimit,
          tvTotalPoints, tvTotalScore, vCalendar, vpScore);
    }
    // Example: if tv_date is absent, the ten lookups before it succeed, id holds R.id.tv_date at
    // the break, and getResourceName turns it into a package:type/entry string ending in
    // id/tv_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that does not match the binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
