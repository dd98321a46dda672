/*
 * Binds the dialog_menu layout: a LinearLayout root, also exposed as llContainer, with a title
 * TextView, a title-line FrameLayout, an add-device LinearLayout and a NonScrollListView from the
 * app's view package. Both inflate overloads pass the inflated root to bind, which finds each
 * child by id and throws naming the first one it cannot find.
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

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.NonScrollListView;


import androidx.viewbinding.ViewBinding;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleLine;

  /**
   * Typed as the app's NonScrollListView, so the view under the listView id must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NonScrollListView listView;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitleLine,
      @NonNull NonScrollListView listView, @NonNull LinearLayout llAddDevice,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitleLine = flTitleLine;
    this.listView = listView;
    this.llAddDevice = llAddDevice;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the layout root, which bind casts to
    // LinearLayout, rather than parent.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_title_line;
      // Checks run in the order fl_title_line, listView, ll_add_device, tv_title. With both
      // listView and tv_title absent, only listView is reported.
      FrameLayout flTitleLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitleLine == null) {
        break missingId;
      }

      id = R.id.listView;
      NonScrollListView listView = (NonScrollListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_add_device;
      LinearLayout llAddDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      // Taken from the root after three successful lookups. A root of another type throws
      // ClassCastException here instead of reaching the tv_title check.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMenuBinding((LinearLayout) rootView, flTitleLine, listView, llAddDevice,
          llContainer, tvTitle);
    }
    // The id left in place by the break is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
