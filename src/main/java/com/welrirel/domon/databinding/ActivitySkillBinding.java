/*
 * Binds the activity_skill layout, which holds a TabLayout, a title bar and a ViewPager2 under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which resolves each of
 * the three children by id and throws naming the first one absent. The binding only hands out the
 * widgets; it does not connect the tabs to the pager.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivitySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field follows the id R.id.titlebar, so it is spelled titlebar rather than titleBar as in
   * the bindings whose id is title_bar.
   */
  @NonNull
  public final MYTitleBar titlebar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivitySkillBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull MYTitleBar titlebar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned View is always the layout root.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MYTitleBar titlebar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the LinearLayout cast is the
      // last step that can fail.
      return new ActivitySkillBinding((LinearLayout) rootView, tabLayout, titlebar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
