/*
 * Binds the activity_set_character layout, which holds two EditText inputs, two TextViews and a
 * title bar under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves every child by id and returns a binding only when none is missing; otherwise it
 * throws with the missing view's resource name.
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
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivitySetCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etX;

  @NonNull
  public final EditText etY;

  @NonNull
  public final MYTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentCharacter;

  @NonNull
  public final TextView tvSet;

  private ActivitySetCharacterBinding(@NonNull LinearLayout rootView, @NonNull EditText etX,
      @NonNull EditText etY, @NonNull MYTitleBar titleBar, @NonNull TextView tvCurrentCharacter,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.etX = etX;
    this.etY = etY;
    this.titleBar = titleBar;
    this.tvCurrentCharacter = tvCurrentCharacter;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_character, parent, false);
    // Attachment is done here rather than by the inflater, so bind receives the layout root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCharacterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_x;
      // findChildViewById searches the views beneath rootView. The cast assumes the view with this
      // id is an EditText and throws ClassCastException if it is not.
      EditText etX = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etX == null) {
        break missingId;
      }

      id = R.id.et_y;
      EditText etY = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etY == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_character;
      TextView tvCurrentCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCharacter == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the binding is non-null.
      return new ActivitySetCharacterBinding((LinearLayout) rootView, etX, etY, titleBar,
          tvCurrentCharacter, tvSet);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
