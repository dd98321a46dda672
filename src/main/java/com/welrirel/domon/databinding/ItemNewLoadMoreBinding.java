/*
 * Binds item_new_load_more, a FrameLayout root holding one text view, tvLoadMore. inflate creates
 * the tree and hands its root to bind, which looks the text view up and throws with its resource
 * name if it is absent.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ItemNewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public static ItemNewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_load_more, parent, false);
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

  private ItemNewLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
  }

  @NonNull
  public static ItemNewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has a single exit: a null result breaks to the error
    // path. Otherwise the return leaves the method and the code after the block is skipped.
    missingId: {
      id = R.id.tv_load_more;
      TextView tvLoadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast.
      return new ItemNewLoadMoreBinding((FrameLayout) rootView, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
