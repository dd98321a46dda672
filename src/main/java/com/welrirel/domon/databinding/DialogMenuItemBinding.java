/*
 * Wraps the dialog_menu_item layout so callers reach its device row, its name label and its
 * reconnect, switch and unpair labels as typed fields. Both inflate overloads build the view tree
 * and pass it to bind, which checks that each required child exists before calling the private
 * constructor. bind can also be called directly on a tree that has already been inflated. A
 * binding only holds view references and keeps no other state.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogMenuItemBinding implements ViewBinding {
  /**
   * getRoot returns this, and the same object is also exposed as llMenuItem.
   */
  private final FrameLayout rootView;

  public final LinearLayout llCurrentDevice;

  public final FrameLayout llMenuItem;

  public final TextView tvReconnect;

  public final TextView tvRobotName;

  public final TextView tvSwitch;

  public final TextView tvUnpair;

  private DialogMenuItemBinding(FrameLayout rootView, LinearLayout llCurrentDevice,
      FrameLayout llMenuItem, TextView tvReconnect,
      TextView tvRobotName, TextView tvSwitch, TextView tvUnpair) {
    this.rootView = rootView;
    this.llCurrentDevice = llCurrentDevice;
    this.llMenuItem = llMenuItem;
    this.tvReconnect = tvReconnect;
    this.tvRobotName = tvRobotName;
    this.tvSwitch = tvSwitch;
    this.tvUnpair = tvUnpair;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogMenuItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to turn them into layout
    // params, so the caller must supply params when attaching the view.
    return inflate(inflater, null, false);
  }

  public static DialogMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view; a non-null parent only supplies layout params. The
    // addView below attaches it, and it throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.dialog_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMenuItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null, the break leaves id
    // naming that view for the error below. Checks run top to bottom, so if several views are
    // absent, the first one in this order is reported.
    missingId: {
      id = R.id.ll_current_device;
      LinearLayout llCurrentDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentDevice == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be reported missing. A
      // root that is not a FrameLayout fails here with ClassCastException instead.
      FrameLayout llMenuItem = (FrameLayout) rootView;

      id = R.id.tv_reconnect;
      TextView tvReconnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_unpair;
      TextView tvUnpair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnpair == null) {
        break missingId;
      }

      return new DialogMenuItemBinding((FrameLayout) rootView, llCurrentDevice, llMenuItem,
          tvReconnect, tvRobotName, tvSwitch, tvUnpair);
    }
    // Converts the numeric id into its full resource name so that the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
