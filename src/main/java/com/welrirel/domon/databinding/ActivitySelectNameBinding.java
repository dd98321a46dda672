/*
 * Binds the activity_select_name layout, a LinearLayout root whose children include an EditText,
 * four fl_gender FrameLayouts, hour and minute NumberPickers, start and end sleep rows, three step
 * containers and a title bar. inflate builds the layout and forwards its root to bind, which finds
 * all twenty-six children by id in a fixed order before constructing the binding. A missing child
 * ends bind with a NullPointerException naming the first absent id, so no binding exists with a
 * null field. The fields are public and final, and the private constructor only stores what bind
 * found.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

public final class ActivitySelectNameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWelrirelName;

  @NonNull
  public final FrameLayout flGenderBoy;

  @NonNull
  public final FrameLayout flGenderCustom;

  @NonNull
  public final FrameLayout flGenderGirl;

  @NonNull
  public final FrameLayout flGenderNo;

  /**
   * Only the reference is stored here; the picker's range and displayed values are not configured
   * by the binding.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final ImageView ivEndSleep;

  @NonNull
  public final ImageView ivNext;

  /**
   * ivNext, ivNext2 and ivNext3 have distinct ids, and each lookup must succeed on its own for
   * bind to return.
   */
  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivStartSleep;

  @NonNull
  public final LinearLayout llEndSleep;

  @NonNull
  public final LinearLayout llStartSleep;

  /**
   * The three step containers are independent lookups; the binding sets no visibility or order
   * between them.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final NumberPicker minutePicker;

  /**
   * MYTitleBar is the app's own view class; bind only checks that a view with id title_bar exists
   * and that it has this type.
   */
  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvEndSleepName;

  @NonNull
  public final TextView tvEndSleepTime;

  @NonNull
  public final TextView tvGenderBottom;

  @NonNull
  public final TextView tvGenderCustom;

  @NonNull
  public final TextView tvSetNameHint;

  @NonNull
  public final TextView tvSleepBottom;

  @NonNull
  public final TextView tvStartSleepName;

  @NonNull
  public final TextView tvStartSleepTime;

  /**
   * Parameters follow the same order as the lookups in bind and the arguments of its return call,
   * so adding a view means changing the field, this signature and that call together.
   */
  private ActivitySelectNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etWelrirelName,
      @NonNull FrameLayout flGenderBoy, @NonNull FrameLayout flGenderCustom,
      @NonNull FrameLayout flGenderGirl, @NonNull FrameLayout flGenderNo,
      @NonNull NumberPicker hourPicker, @NonNull ImageView ivEndSleep, @NonNull ImageView ivNext,
      @NonNull ImageView ivNext2, @NonNull ImageView ivNext3, @NonNull ImageView ivStartSleep,
      @NonNull LinearLayout llEndSleep, @NonNull LinearLayout llStartSleep,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull NumberPicker minutePicker, @NonNull MYTitleBar titleBar,
      @NonNull TextView tvEndSleepName, @NonNull TextView tvEndSleepTime,
      @NonNull TextView tvGenderBottom, @NonNull TextView tvGenderCustom,
      @NonNull TextView tvSetNameHint, @NonNull TextView tvSleepBottom,
      @NonNull TextView tvStartSleepName, @NonNull TextView tvStartSleepTime) {
    this.rootView = rootView;
    this.etWelrirelName = etWelrirelName;
    this.flGenderBoy = flGenderBoy;
    this.flGenderCustom = flGenderCustom;
    this.flGenderGirl = flGenderGirl;
    this.flGenderNo = flGenderNo;
    this.hourPicker = hourPicker;
    this.ivEndSleep = ivEndSleep;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivStartSleep = ivStartSleep;
    this.llEndSleep = llEndSleep;
    this.llStartSleep = llStartSleep;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.minutePicker = minutePicker;
    this.titleBar = titleBar;
    this.tvEndSleepName = tvEndSleepName;
    this.tvEndSleepTime = tvEndSleepTime;
    this.tvGenderBottom = tvGenderBottom;
    this.tvGenderCustom = tvGenderCustom;
    this.tvSetNameHint = tvSetNameHint;
    this.tvSleepBottom = tvSleepBottom;
    this.tvStartSleepName = tvStartSleepName;
    this.tvStartSleepTime = tvStartSleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so layout_ attributes
    // on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_name, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is not checked for null first, so
      // callers must supply one in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, with id left at the
    // failing view's id; lookups stop at the first failure, so later missing views go unreported.
    missingId: {
      id = R.id.et_welrirel_name;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id.
      EditText etWelrirelName = ViewBindings.findChildViewById(rootView, id);
      if (etWelrirelName == null) {
        break missingId;
      }

      id = R.id.fl_gender_boy;
      FrameLayout flGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (flGenderBoy == null) {
        break missingId;
      }

      id = R.id.fl_gender_custom;
      FrameLayout flGenderCustom = ViewBindings.findChildViewById(rootView, id);
      if (flGenderCustom == null) {
        break missingId;
      }

      id = R.id.fl_gender_girl;
      FrameLayout flGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (flGenderGirl == null) {
        break missingId;
      }

      id = R.id.fl_gender_no;
      FrameLayout flGenderNo = ViewBindings.findChildViewById(rootView, id);
      if (flGenderNo == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      // Assigning the generic result to NumberPicker adds a cast, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.iv_end_sleep;
      ImageView ivEndSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivEndSleep == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_start_sleep;
      ImageView ivStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSleep == null) {
        break missingId;
      }

      id = R.id.ll_end_sleep;
      LinearLayout llEndSleep = ViewBindings.findChildViewById(rootView, id);
      if (llEndSleep == null) {
        break missingId;
      }

      id = R.id.ll_start_sleep;
      LinearLayout llStartSleep = ViewBindings.findChildViewById(rootView, id);
      if (llStartSleep == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      // Looked up separately from hourPicker, so either picker can be the one reported missing.
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep_name;
      TextView tvEndSleepName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSleepName == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep_time;
      TextView tvEndSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_gender_bottom;
      TextView tvGenderBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBottom == null) {
        break missingId;
      }

      id = R.id.tv_gender_custom;
      TextView tvGenderCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderCustom == null) {
        break missingId;
      }

      id = R.id.tv_set_name_hint;
      TextView tvSetNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNameHint == null) {
        break missingId;
      }

      id = R.id.tv_sleep_bottom;
      TextView tvSleepBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepBottom == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_name;
      TextView tvStartSleepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepName == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_time;
      TextView tvStartSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepTime == null) {
        break missingId;
      }

      // Example: when all twenty-six lookups succeed, the root is cast to LinearLayout and
      // everything is passed in constructor order; a root of another type throws
      // ClassCastException only at this point.
      return new ActivitySelectNameBinding((LinearLayout) rootView, etWelrirelName, flGenderBoy,
          flGenderCustom, flGenderGirl, flGenderNo, hourPicker, ivEndSleep, ivNext, ivNext2, ivNext3,
          ivStartSleep, llEndSleep, llStartSleep, llStep1, llStep2, llStep3, minutePicker, titleBar,
          tvEndSleepName, tvEndSleepTime, tvGenderBottom, tvGenderCustom, tvSetNameHint,
          tvSleepBottom, tvStartSleepName, tvStartSleepTime);
    }
    // getResourceName turns the failing id into a package:type/entry string, so a missing
    // tv_start_sleep_time gives a message ending in id/tv_start_sleep_time.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that does not match the binding, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
