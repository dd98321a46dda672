/*
 * Binds the custom_scanner_view layout, which must be inflated into an existing parent. inflate
 * adds the layout's content to parent and then binds parent itself, so the binding's root is that
 * container rather than a new view. bind requires four descendants: an ImageView, the LinearLayout
 * ll_select_photo, and the barcode library's BarcodeView and ViewfinderView. It reports the first
 * one that is missing.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.welrirel.domon.R;

public final class CustomScannerViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the layout was inflated into.
     */
    @NonNull private final View rootView;

    /**
     * 扫描框
     */
    @NonNull public final ImageView customScanFrame;

    @NonNull public final LinearLayout llSelectPhoto;

    @NonNull public final BarcodeView zxingBarcodeSurface;

    @NonNull public final ViewfinderView zxingViewfinderView;

    private CustomScannerViewBinding(@NonNull View rootView, @NonNull ImageView customScanFrame,
            @NonNull LinearLayout llSelectPhoto, @NonNull BarcodeView zxingBarcodeSurface,
            @NonNull ViewfinderView zxingViewfinderView) {
        this.rootView = rootView;
        this.customScanFrame = customScanFrame;
        this.llSelectPhoto = llSelectPhoto;
        this.zxingBarcodeSurface = zxingBarcodeSurface;
        this.zxingViewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because the layout is always inflated into one; a
     * null parent is rejected up front with the message parent.
     */
    @NonNull
    public static CustomScannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // inflate with a non-null root and no attach flag attaches the content to parent, so the
        // inflated views become children of parent and bind searches parent.
        inflater.inflate(R.layout.custom_scanner_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CustomScannerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.custom_scan_frame;
            ImageView customScanFrame = ViewBindings.findChildViewById(rootView, id);
            if (customScanFrame == null) {
                break missingId;
            }

            id = R.id.ll_select_photo;
            LinearLayout llSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPhoto == null) {
                break missingId;
            }

            // The elements with ids zxing_barcode_surface and zxing_viewfinder_view must be the
            // scanner library's BarcodeView and ViewfinderView or subclasses of them.
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            // No cast is applied, so rootView may be any view type that contains the four
            // children.
            return new CustomScannerViewBinding(rootView, customScanFrame, llSelectPhoto,
                    zxingBarcodeSurface, zxingViewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
