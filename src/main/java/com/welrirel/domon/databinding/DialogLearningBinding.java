/*
 * Binds the dialog_learning layout, a FrameLayout root holding the iv_loading ImageView and the
 * tv_learning_text TextView, so callers can reach both without their own lookups. Both inflate
 * overloads build the views and pass the root to bind, which checks each id and builds the binding
 * only when both are present.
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

public final class DialogLearningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLearningText;

  private DialogLearningBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView tvLearningText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvLearningText = tvLearningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attaching is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // If both children are absent, the error names iv_loading, since the block is left at the
      // first failed lookup.
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_learning_text;
      TextView tvLearningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearningText == null) {
        break missingId;
      }

      // No field aliases the root, so the FrameLayout cast happens only here. A root of another
      // type passes both lookups and then throws ClassCastException.
      return new DialogLearningBinding((FrameLayout) rootView, ivLoading, tvLearningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
