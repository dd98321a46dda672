/*
 * Binds the activity_scan_qrcode layout: a FrameLayout root holding a FrameLayout with id fl_back,
 * an ImageView with id scanner_line, a DecoratedBarcodeView from the ZXing Android Embedded
 * library, and a title bar. bind resolves the four children by id and constructs the binding only
 * when all exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBack;

  public final ImageView scannerLine;

  public final DecoratedBarcodeView scannerView;

  public final MYTitleBar titleBar;

  private ActivityScanQrcodeBinding(FrameLayout rootView, FrameLayout flBack,
      ImageView scannerLine, DecoratedBarcodeView scannerView,
      MYTitleBar titleBar) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.scannerLine = scannerLine;
    this.scannerView = scannerView;
    this.titleBar = titleBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityScanQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanQrcodeBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run in the order fl_back, scanner_line, scanner_view, title_bar, and the first absent
    // one decides the reported id.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      ImageView scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // findChildViewById returns its result through an unchecked generic cast, so a layout
      // element of another class fails with ClassCastException on this assignment rather than
      // returning null.
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MYTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityScanQrcodeBinding((FrameLayout) rootView, flBack, scannerLine, scannerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
