/*
 * Binds the activity_bluetooth layout, exposing its three buttons and two list views as final
 * fields. inflate creates the view tree and hands its root to bind, which looks each view up by id
 * in a fixed order. The first missing one stops binding with a NullPointerException naming it;
 * otherwise bind builds the binding with the root cast to LinearLayout.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;


import androidx.viewbinding.ViewBinding;

public final class ActivityBluetoothBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a LinearLayout, or the cast in bind fails.
   */
  private final LinearLayout rootView;
  public final Button btnOpenSearch;
  public final Button btnSendMessage;
  public final Button btnStartSearch;
  public final ListView lvConnectedDevices;
  public final ListView lvSearchDevices;

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching, when asked for,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each failed check breaks with id still set to the id just tried, so the later
      // getResourceName call names exactly that view.
      id = R.id.btnOpenSearch;
      Button btnOpenSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSearch == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      Button btnSendMessage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnStartSearch;
      Button btnStartSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStartSearch == null) {
        break missingId;
      }

      // lvConnectedDevices is checked before lvSearchDevices, so if both are missing only
      // lvConnectedDevices is reported.
      id = R.id.lvConnectedDevices;
      ListView lvConnectedDevices = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.lvSearchDevices;
      ListView lvSearchDevices = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvSearchDevices == null) {
        break missingId;
      }

      return new ActivityBluetoothBinding((LinearLayout) rootView, btnOpenSearch, btnSendMessage,
          btnStartSearch, lvConnectedDevices, lvSearchDevices);
    }
    // getResourceName turns the int id into a readable name, such as one ending in
    // id/btnSendMessage when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private ActivityBluetoothBinding(LinearLayout rootView, Button btnOpenSearch,
      Button btnSendMessage, Button btnStartSearch, ListView lvConnectedDevices,
      ListView lvSearchDevices) {
    this.rootView = rootView;
    this.btnOpenSearch = btnOpenSearch;
    this.btnSendMessage = btnSendMessage;
    this.btnStartSearch = btnStartSearch;
    this.lvConnectedDevices = lvConnectedDevices;
    this.lvSearchDevices = lvSearchDevices;
  }

  @Override // viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
