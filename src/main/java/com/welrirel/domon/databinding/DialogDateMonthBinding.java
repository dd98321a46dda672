/*
 * Binds the dialog_date_month layout, a FrameLayout root with an OK TextView, a LinearLayout and
 * two NumberPickers. inflate creates the views and passes the root to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only once all four are found. The fields are
 * final and set once, so a binding always points at the tree it was built from.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class DialogDateMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private DialogDateMonthBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOK,
      @NonNull LinearLayout linearLayout, @NonNull NumberPicker monthPicker,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.linearLayout = linearLayout;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent with attachToParent true fails there
    // with a NullPointerException. The parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.dialog_date_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateMonthBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the code after the block can name whichever
      // view was missing. For example, with btnOK and linearLayout present but monthPicker absent,
      // the message carries the resource name of R.id.monthPicker, and yearPicker is never
      // searched.
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DialogDateMonthBinding((FrameLayout) rootView, btnOK, linearLayout, monthPicker,
          yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
