/*
 * Binds the dialog_draw_dream layout, a FrameLayout root holding icon and read ImageViews and
 * cancel, confirm, privacy policy and title TextViews. inflate creates the views and calls bind.
 * bind checks six child IDs in declaration order and either builds the binding or throws a
 * NullPointerException naming the first one that is absent. llContainer is the root itself, not a
 * separate child.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogDrawDreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivRead is checked second, so if both image views are missing, only iv_icon is reported.
   */
  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnterPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  private DialogDrawDreamBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRead, @NonNull FrameLayout llContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEnterPrivacyPolicy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRead = ivRead;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEnterPrivacyPolicy = tvEnterPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so addView attaches it only on request. The inflater
    // still uses parent for layout params.
    View root = inflater.inflate(R.layout.dialog_draw_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawDreamBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      // The container comes straight from rootView with no lookup, so it cannot break out. If the
      // root is some other view type, this line throws ClassCastException rather than reporting a
      // missing view.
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

      id = R.id.tv_enter_privacy_policy;
      TextView tvEnterPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children have been found by this point, so every field of the returned binding is
      // non-null.
      return new DialogDrawDreamBinding((FrameLayout) rootView, ivIcon, ivRead, llContainer,
          tvCancel, tvConfirm, tvEnterPrivacyPolicy, tvTitle);
    }
    // This line is reached only by break. id then holds the last ID assigned, which is the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
