/*
 * Binds item_lottery_rules: the LinearLayout root is exposed both through getRoot and as flBg, and
 * three text views, tvLevel, tvName and tvTime, are looked up beneath it. inflate builds the tree
 * and passes its root to bind. bind checks the text views one after another and throws on the
 * first one absent, so a constructed binding never holds a null child view.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

/**
 * 抽奖规则
 */
public final class ItemLotteryRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flBg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public static ItemLotteryRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout root itself. Because addView is called by hand
    // afterwards, attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_lottery_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemLotteryRulesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBg,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLotteryRulesBinding bind(@NonNull View rootView) {
    // No lookup is needed for flBg because it is the root; the same object is passed again as
    // rootView in the constructor call.
    LinearLayout flBg = (LinearLayout) rootView;

    int id = R.id.tv_level;
    TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvLevel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused for each lookup, so the error branch below reports this id and not the earlier
    // one.
    id = R.id.tv_name;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_time;
    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLotteryRulesBinding((LinearLayout) rootView, flBg, tvLevel, tvName, tvTime);
  }
}
