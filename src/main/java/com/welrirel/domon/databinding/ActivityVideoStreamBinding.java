/*
 * Binds the activity_video_stream layout to final fields. Its FrameLayout root holds connect and
 * stop buttons, a close icon, a connection-state label and a WebRTC SurfaceViewRenderer. inflate
 * creates the tree and hands it to bind, which resolves the five views in order and builds the
 * binding only when all are present; otherwise it throws, naming the first missing id. The class
 * does no setup of the renderer and only stores the reference.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import org.webrtc.SurfaceViewRenderer;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoStreamBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button btnConnect;

  public final Button btnStop;

  public final ImageView ivClose;

  public final TextView tvConnectState;

  /**
   * Typed as org.webrtc's SurfaceViewRenderer, so the layout's video_view must be that class or a
   * subclass for the cast in bind to pass.
   */
  public final SurfaceViewRenderer videoView;

  private ActivityVideoStreamBinding(FrameLayout rootView, Button btnConnect,
      Button btnStop, ImageView ivClose, TextView tvConnectState,
      SurfaceViewRenderer videoView) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnStop = btnStop;
    this.ivClose = ivClose;
    this.tvConnectState = tvConnectState;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoStreamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoStreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoStreamBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both btn_stop and video_view reports btn_stop.
      id = R.id.video_view;
      SurfaceViewRenderer videoView = (SurfaceViewRenderer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoStreamBinding((FrameLayout) rootView, btnConnect, btnStop, ivClose,
          tvConnectState, videoView);
    }
    // id is the first id whose lookup returned null; it is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
