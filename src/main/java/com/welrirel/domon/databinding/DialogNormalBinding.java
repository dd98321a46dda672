/*
 * Wraps the dialog_normal layout: a title, a content text, three option labels and two divider
 * views. The divider views are themselves wrapped in nested AppLineVerticalBinding objects. Both
 * inflate overloads delegate to bind, which resolves each child in a fixed order and throws on the
 * first one it cannot find. A finished binding only holds the references it was given.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogNormalBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding built from the line1 child, so that child's own views are reached through it
   * rather than through this class.
   */
  public final AppLineVerticalBinding line1;

  public final AppLineVerticalBinding line2;

  /**
   * The same object as rootView; it is exposed under a second name.
   */
  public final LinearLayout llContainer;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogNormalBinding(LinearLayout rootView,
      AppLineVerticalBinding line1, AppLineVerticalBinding line2,
      LinearLayout llContainer, TextView tv1, TextView tv2,
      TextView tv3, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. Attachment happens separately through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNormalBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that a failed lookup's break carries the right id out of the
    // block. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // The nested bind runs before line2 is even searched for. So a layout missing line2 still
      // gets line1 bound first, and only then fails.
      AppLineVerticalBinding binding_line1 = AppLineVerticalBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      AppLineVerticalBinding binding_line2 = AppLineVerticalBinding.bind(line2);

      // A cast of the root rather than a lookup, so it cannot trigger the missing-view error. A
      // root of another type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNormalBinding((LinearLayout) rootView, binding_line1, binding_line2,
          llContainer, tv1, tv2, tv3, tvContent, tvTitle);
    }
    // Turns the failed id into its resource name, which is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
