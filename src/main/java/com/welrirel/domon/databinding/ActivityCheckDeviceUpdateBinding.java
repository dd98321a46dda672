/*
 * Binds the activity_check_device_update layout, exposing a progress bar, the custom title bar and
 * seven text views as final fields. inflate creates the view tree and gives its root to bind,
 * which looks each view up by id in a set order. bind aborts at the first missing view with a
 * NullPointerException naming that id. Otherwise it passes every view, with the root cast to
 * LinearLayout, to the private constructor.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityCheckDeviceUpdateBinding implements ViewBinding {
  /**
   * Top of the tree, reached through getRoot.
   */
  private final LinearLayout rootView;
  public final ProgressBar progressBar;
  public final MYTitleBar titleBar;
  public final TextView tvProgress;
  public final TextView tvRebootHint;
  public final TextView tvRebooting;
  public final TextView tvUpdate;
  public final TextView tvUpdateContent;
  public final TextView tvUpdateSuccess;
  public final TextView tvVersion;

  @NonNull
  public static ActivityCheckDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; the optional
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_device_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDeviceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: the earliest missing one in this
      // sequence wins.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view with this id that is not a MYTitleBar fails the cast with ClassCastException.
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_reboot_hint;
      TextView tvRebootHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebootHint == null) {
        break missingId;
      }

      id = R.id.tv_rebooting;
      TextView tvRebooting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRebooting == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_success;
      TextView tvUpdateSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityCheckDeviceUpdateBinding((LinearLayout) rootView, progressBar, titleBar,
          tvProgress, tvRebootHint, tvRebooting, tvUpdate, tvUpdateContent, tvUpdateSuccess,
          tvVersion);
    }
    // For example, a layout without tv_update_success leaves id at R.id.tv_update_success, and the
    // exception text ends in id/tv_update_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityCheckDeviceUpdateBinding(LinearLayout rootView, ProgressBar progressBar,
      MYTitleBar titleBar, TextView tvProgress, TextView tvRebootHint, TextView tvRebooting,
      TextView tvUpdate, TextView tvUpdateContent, TextView tvUpdateSuccess, TextView tvVersion) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.tvRebootHint = tvRebootHint;
    this.tvRebooting = tvRebooting;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSuccess = tvUpdateSuccess;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the LinearLayout root so callers need no cast.
   */
  @Override // viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
