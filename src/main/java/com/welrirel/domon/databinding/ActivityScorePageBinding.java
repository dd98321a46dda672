/*
 * Binds the activity_score_page layout, whose FrameLayout root must contain one LinearLayout child
 * with id ll_score_list. inflate builds the layout and passes its root to bind, which looks the
 * list up and throws a NullPointerException naming ll_score_list if it is absent.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrirel.domon.R;

public final class ActivityScorePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llScoreList;

  private ActivityScorePageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llScoreList) {
    this.rootView = rootView;
    this.llScoreList = llScoreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added to parent
    // afterward, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_score_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScorePageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error.
    int id;
    // With a single lookup, id always holds R.id.ll_score_list whenever the throw below is
    // reached.
    missingId: {
      id = R.id.ll_score_list;
      LinearLayout llScoreList = ViewBindings.findChildViewById(rootView, id);
      if (llScoreList == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityScorePageBinding((FrameLayout) rootView, llScoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
