/*
 * Wraps the dialog_progress layout, giving access to a progress bar, a text for the progress and
 * an inner container. Inflating passes the tree to bind, which resolves all three by id and throws
 * naming the first missing one. Here the container is a separate child, not the root.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is a child found by its id, so it can be absent and reported.
   */
  public final LinearLayout llContainer;

  public final ProgressBar progressBar;

  public final TextView tvProgress;

  private DialogProgressBinding(LinearLayout rootView,
      LinearLayout llContainer, ProgressBar progressBar,
      TextView tvProgress) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only if requested. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // Because the container is looked up rather than cast from the root, a layout lacking
      // ll_container fails at this first check.
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, llContainer, progressBar,
          tvProgress);
    }
    // Uses the id left by the failed check to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
