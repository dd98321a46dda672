/*
 * Binds the dialog_device_update_reboot layout, a FrameLayout root with a CheckBox and title,
 * update content, cancel and confirm TextViews. inflate produces the tree, and bind resolves each
 * child by ID. bind reports the first absent child by its resource name in a NullPointerException.
 * The root is held twice, as rootView and as llContainer.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogDeviceUpdateRebootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The CheckBox is looked up first in bind, so when several views are missing, the error names
   * this one.
   */
  @NonNull
  public final CheckBox customCircularCheckBox;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogDeviceUpdateRebootBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox customCircularCheckBox, @NonNull FrameLayout llContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.customCircularCheckBox = customCircularCheckBox;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceUpdateRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceUpdateRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added with addView afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_device_update_reboot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceUpdateRebootBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.customCircularCheckBox;
      CheckBox customCircularCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customCircularCheckBox == null) {
        break missingId;
      }

      // The container is taken from the root rather than found by ID, so this step sits between
      // lookups without changing id. A missing tv_cancel after this step is still reported as
      // tv_cancel.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // This cast repeats the one for llContainer and yields the same object, so rootView and
      // llContainer are identical.
      return new DialogDeviceUpdateRebootBinding((FrameLayout) rootView, customCircularCheckBox,
          llContainer, tvCancel, tvConfirm, tvTitle, tvUpdateContent);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
