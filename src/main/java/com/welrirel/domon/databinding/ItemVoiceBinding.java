/*
 * Binds item_voice, a FrameLayout root that is also exposed as flBg, with one frame layout, four
 * image views and two text views beneath it. inflate builds the tree and hands its root to bind.
 * bind resolves the seven children in declaration order and throws on the first one missing,
 * naming its id. All fields are final and set only by the private constructor, so a binding's
 * views stay fixed for its lifetime.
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

/**
 * Nine view references are held: the root twice and seven children found by id.
 */
public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemVoiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flStart, @NonNull ImageView ivAnimal, @NonNull ImageView ivLock,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivStart, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flStart = flStart;
    this.ivAnimal = ivAnimal;
    this.ivLock = ivLock;
    this.ivRedDot = ivRedDot;
    this.ivStart = ivStart;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type fails with ClassCastException before any
      // lookup.
      FrameLayout flBg = (FrameLayout) rootView;

      // Checks run fl_start, iv_animal, iv_lock, iv_red_dot, iv_start, tv_content, tv_name. If
      // both iv_lock and tv_name were absent, id would still read iv_lock when the block is left,
      // and only that one is reported.
      id = R.id.fl_start;
      FrameLayout flStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_animal;
      ImageView ivAnimal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every child here has passed its null check, so none of the seven looked-up views can be
      // null.
      return new ItemVoiceBinding((FrameLayout) rootView, flBg, flStart, ivAnimal, ivLock, ivRedDot,
          ivStart, tvContent, tvName);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
