/*
 * Binds the activity_set_sleep_time layout under a LinearLayout root. It exposes hour and minute
 * NumberPickers, start and end sleep rows with a container, an icon and two TextViews each, a
 * third step container, a confirm TextView and a title bar. Both inflate overloads produce the
 * tree and pass it to bind. bind resolves all thirteen children by id, in the alphabetical order
 * of their ids, and builds the binding only when every one exists. A missing child aborts binding
 * with a NullPointerException naming its id, so callers never see a partly filled instance.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivitySetSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no range or value on either picker; configuring them is left to the code that
   * uses the binding.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final ImageView ivEndSleep;

  @NonNull
  public final ImageView ivStartSleep;

  /**
   * Bound as a LinearLayout. If the layout declares this id on another view type, bind fails with
   * a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout llEndSleep;

  @NonNull
  public final LinearLayout llStartSleep;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndSleepName;

  @NonNull
  public final TextView tvEndSleepTime;

  @NonNull
  public final TextView tvStartSleepName;

  @NonNull
  public final TextView tvStartSleepTime;

  /**
   * Private, so the only path to an instance is bind, which ensures all fourteen arguments, the
   * root included, are non-null.
   */
  private ActivitySetSleepTimeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker hourPicker, @NonNull ImageView ivEndSleep,
      @NonNull ImageView ivStartSleep, @NonNull LinearLayout llEndSleep,
      @NonNull LinearLayout llStartSleep, @NonNull LinearLayout llStep3,
      @NonNull NumberPicker minutePicker, @NonNull MYTitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvEndSleepName, @NonNull TextView tvEndSleepTime,
      @NonNull TextView tvStartSleepName, @NonNull TextView tvStartSleepTime) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.ivEndSleep = ivEndSleep;
    this.ivStartSleep = ivStartSleep;
    this.llEndSleep = llEndSleep;
    this.llStartSleep = llStartSleep;
    this.llStep3 = llStep3;
    this.minutePicker = minutePicker;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvEndSleepName = tvEndSleepName;
    this.tvEndSleepTime = tvEndSleepTime;
    this.tvStartSleepName = tvStartSleepName;
    this.tvStartSleepTime = tvStartSleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root cannot be resolved against a
    // container, so the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_sleep_time, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is then dereferenced without a check, so
      // it must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSleepTimeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read after a break.
    int id;
    missingId: {
      id = R.id.hour_picker;
      // The lookup returns a plain View. The null check handles an absent view, and the cast
      // handles a view of the wrong type.
      NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.iv_end_sleep;
      ImageView ivEndSleep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEndSleep == null) {
        break missingId;
      }

      id = R.id.iv_start_sleep;
      ImageView ivStartSleep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStartSleep == null) {
        break missingId;
      }

      id = R.id.ll_end_sleep;
      LinearLayout llEndSleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEndSleep == null) {
        break missingId;
      }

      id = R.id.ll_start_sleep;
      LinearLayout llStartSleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartSleep == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep_name;
      TextView tvEndSleepName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndSleepName == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep_time;
      TextView tvEndSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_name;
      TextView tvStartSleepName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepName == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_time;
      TextView tvStartSleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two views of the same type, such as two of the TextViews, would still compile but
      // would bind the wrong widgets.
      return new ActivitySetSleepTimeBinding((LinearLayout) rootView, hourPicker, ivEndSleep,
          ivStartSleep, llEndSleep, llStartSleep, llStep3, minutePicker, titleBar, tvConfirm,
          tvEndSleepName, tvEndSleepTime, tvStartSleepName, tvStartSleepTime);
    }
    // Builds the message from the id left by the failed lookup; for example, a missing minute
    // picker yields a name ending in id/minute_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
