/*
 * Binds the activity_scan_result layout, whose root is a LinearLayout holding an ImageView, a
 * title bar and a TextView. The inflate overloads build the tree and delegate to bind. bind
 * returns a binding only when all three children are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

public final class ActivityScanResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final MYTitleBar titleBar;

  public final TextView tvContent;

  private ActivityScanResultBinding(LinearLayout rootView, ImageView ivBack,
      MYTitleBar titleBar, TextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params; the addView below attaches
    // the root when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanResultBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a root that is not a LinearLayout surfaces
      // here as ClassCastException.
      return new ActivityScanResultBinding((LinearLayout) rootView, ivBack, titleBar, tvContent);
    }
    // Example: a layout without tv_content passes iv_back and title_bar, breaks at the third
    // check, and reports package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
