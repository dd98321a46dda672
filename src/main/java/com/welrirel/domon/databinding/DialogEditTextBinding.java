/*
 * Binds the dialog_edit_text layout, whose LinearLayout root holds an EditText, two included line
 * layouts and four TextViews. inflate creates the tree and calls bind. bind finds each child by ID
 * in order and wraps the two line views in their own AppLineVerticalBinding. The root also serves
 * as llContainer. A missing child stops binding with a NullPointerException naming its resource
 * ID.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * line1 is a separate binding that wraps the view found under R.id.line1, not the view itself.
   * line2 works the same way.
   */
  @NonNull
  public final AppLineVerticalBinding line1;

  @NonNull
  public final AppLineVerticalBinding line2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  private DialogEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AppLineVerticalBinding line1, @NonNull AppLineVerticalBinding line2,
      @NonNull LinearLayout llContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.line1 = line1;
    this.line2 = line2;
    this.llContainer = llContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // Any failure inside AppLineVerticalBinding.bind comes out of this call, rather than through
      // the missingId block below.
      AppLineVerticalBinding binding_line1 = AppLineVerticalBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      AppLineVerticalBinding binding_line2 = AppLineVerticalBinding.bind(line2);

      // Unlike the FrameLayout roots of the other dialogs, this root is cast to LinearLayout. A
      // root of another type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point, the two nested line bindings and all four TextViews have been resolved.
      return new DialogEditTextBinding((LinearLayout) rootView, etContent, binding_line1,
          binding_line2, llContainer, tv1, tv2, tv3, tvTitle);
    }
    // For example, if the EditText and both lines are present but tv2 is missing, id holds
    // R.id.tv2 here, and tv3 and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
