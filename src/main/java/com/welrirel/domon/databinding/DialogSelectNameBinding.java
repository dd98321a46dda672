/*
 * Wraps the dialog_select_name layout, giving access to a close image, three name labels and a
 * select label. The inflate overloads build the tree and hand it to bind. bind checks each child
 * in a fixed order and throws on the first absent one. Unlike several sibling bindings here, this
 * one exposes no container field.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogSelectNameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivClose;

  /**
   * tvName1, tvName2 and tvName3 are three distinct labels found by their own ids.
   */
  public final TextView tvName1;

  public final TextView tvName2;

  public final TextView tvName3;

  public final TextView tvSelect;

  private DialogSelectNameBinding(FrameLayout rootView, ImageView ivClose,
      TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSelect = tvSelect;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The optional addView does, and it throws if asked to
    // attach to a null parent.
    View root = inflater.inflate(R.layout.dialog_select_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectNameBinding bind(View rootView) {
    int id;
    // Each id is assigned just before its lookup so that a null result breaks out with that id.
    // For example, if both tv_name2 and tv_select are absent, tv_name2 is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new DialogSelectNameBinding((FrameLayout) rootView, ivClose, tvName1, tvName2,
          tvName3, tvSelect);
    }
    // Resolves the remembered id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
