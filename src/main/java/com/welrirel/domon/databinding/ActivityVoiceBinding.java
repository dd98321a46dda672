/*
 * Binds the activity_voice layout. Its FrameLayout root holds an included no-network block, a
 * content container, a RecyclerView, a MYTitleBar and a text view. inflate builds the tree and
 * passes it to bind. bind finds each view by id, wraps the included block in its own
 * LayoutNoNetworkBinding, and constructs this binding only when all five lookups succeed. Views
 * inside the included block are reached through the nested binding in includeNoNetwork, not
 * through fields here.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityVoiceBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included layout rather than a view; its root is the view found under
   * include_no_network.
   */
  public final LayoutNoNetworkBinding includeNoNetwork;

  public final LinearLayout llAllContent;

  public final RecyclerView rvVoice;

  public final MYTitleBar titlebar;

  public final TextView tvUseIt;

  private ActivityVoiceBinding(FrameLayout rootView,
      LayoutNoNetworkBinding includeNoNetwork, LinearLayout llAllContent,
      RecyclerView rvVoice, MYTitleBar titlebar, TextView tvUseIt) {
    this.rootView = rootView;
    this.includeNoNetwork = includeNoNetwork;
    this.llAllContent = llAllContent;
    this.rvVoice = rvVoice;
    this.titlebar = titlebar;
    this.tvUseIt = tvUseIt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater attaching. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVoiceBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_no_network;
      // Fetched as a plain, untyped View because it is handed to LayoutNoNetworkBinding.bind
      // rather than stored.
      View includeNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNetwork == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception that bind throws leaves this
      // method before ll_all_content and the rest are checked.
      LayoutNoNetworkBinding binding_includeNoNetwork = LayoutNoNetworkBinding.bind(includeNoNetwork);

      id = R.id.ll_all_content;
      LinearLayout llAllContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllContent == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MYTitleBar titlebar = (MYTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_use_it;
      TextView tvUseIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseIt == null) {
        break missingId;
      }

      return new ActivityVoiceBinding((FrameLayout) rootView, binding_includeNoNetwork, llAllContent,
          rvVoice, titlebar, tvUseIt);
    }
    // id is the first id found missing by this method's own lookups. Exceptions thrown inside the
    // nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
