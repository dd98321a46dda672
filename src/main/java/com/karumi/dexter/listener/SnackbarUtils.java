/*
 * Shows a snackbar in a container found by walking up from the given view. It then registers it
 * with the b1_2 instance returned by s(). show climbs the view hierarchy to pick a parent and
 * inflates the content layout that matches two styled attributes. It builds an h_2 around that
 * content and sets the message, duration and optional action. It then computes an effective
 * timeout and updates the records held in the manager's c and d fields while holding the lock on
 * a.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.b1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.welrirel.domon.component.CompositeClickListener;

import e5.d;
import e5.e;
import e5.h_2;
import e5.j_2;

public class SnackbarUtils {

    public static void show(View view, String msg, int duration, String actionText, View.OnClickListener listener, e callback) {
        ViewGroup viewGroup = null;

        // The loop stops at the first CoordinatorLayout, or at a FrameLayout whose id is
        // android.R.id.content. Any other FrameLayout is remembered and the climb goes on, so the
        // outermost plain FrameLayout is used only when neither stopping kind exists up to the
        // root. For example, view → LinearLayout → FrameLayout (no id) → FrameLayout (content)
        // ends at the content frame.
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (CoordinatorLayout) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // The view is a FrameLayout and has an id of "content", proceed with it
                    viewGroup = (FrameLayout) view;
                    break;
                } else {
                    viewGroup = (FrameLayout) view;
                }
            }
            if (view != null) {
                // Now let's find a parent to our view that's either a CoordinatorLayout or FrameLayout
                // with id "content".
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    // `parent` is not `View`, we reached the top
                    view = null;
                }
            }

            if (view == null) {
                break;
            }
        }
        // A null starting view, or a chain with no FrameLayout or CoordinatorLayout, leaves
        // viewGroup null and ends here.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        ViewGroup targetParent = viewGroup;
        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(h_2.C);
        // Index 0 and index 1 of h_2.C are read with -1 as the missing marker; only the ints are
        // kept, so the array can be recycled at once.
        int snackbarStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();
        // The mtrl layout is chosen only when both ids were found; if either is -1 the design
        // layout is used. attachToRoot is false, so the content is not added to targetParent by
        // this call.
        SnackbarContentLayout content = (SnackbarContentLayout)
                inflater.inflate(
                        snackbarStyleResId != -1 && snackbarTextViewStyleResId != -1
                                ? com.google.android.material.R.layout.mtrl_layout_snackbar_include
                                : com.google.android.material.R.layout.design_layout_snackbar_include,
                        targetParent,
                        false);

        h_2 snackbar = new h_2(context, targetParent, content, content);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                .getMessageView().setText(msg);

        snackbar.k = duration;

        // The action button is touched only when both actionText and listener are non-null. An
        // empty text hides the button, drops its listener and clears B. A null text or a null
        // listener leaves the button as inflated.
        if (actionText != null && listener != null) {
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new CompositeClickListener(1, snackbar, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            }
        }
        // Now update the SnackbarManager
        b1_2 manager = b1_2.s();
        // -2 passes through unchanged. On Q and later, other values go through
        // getRecommendedTimeoutMillis with the text and icon flags, plus the controls flag when B
        // is set. Before Q, B together with touch exploration turns the duration into -2;
        // otherwise the value is kept.
        int userSetDuration = snackbar.k;
        // -2 keeps the snackbar shown until it is dismissed
        int wrappedUserSetDuration = userSetDuration == -2
                ? -2
                : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? snackbar.A.getRecommendedTimeoutMillis(
                userSetDuration, (snackbar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                        | AccessibilityManager.FLAG_CONTENT_ICONS
                        | AccessibilityManager.FLAG_CONTENT_TEXT
        ) : (snackbar.B
                && snackbar.A.isTouchExplorationEnabled()) ? -2 : userSetDuration);

        d target = snackbar.t;
        synchronized (manager.a) {
            // When t(target) is true, the record in c takes the new duration, its handler messages
            // are removed, w is called and the method returns. Otherwise, a record in d whose a
            // refers to target only takes the new duration. Failing both, d is replaced by a new
            // j_2 for target.
            if (manager.t(target)) {
                ((j_2) manager.c).b = wrappedUserSetDuration;
                // Make sure we remove any timeouts for the SnackbarRecord
                ((Handler) manager.b).removeCallbacksAndMessages(manager.c);
                manager.w((j_2) manager.c);
                return;
            } else if (manager.d != null && ((j_2) manager.d).a.get() == target) {
                ((j_2) manager.d).b = wrappedUserSetDuration;
            } else {
                manager.d = new j_2(wrappedUserSetDuration, target);
            }

            // When c is null or n(c, 4) returns false, c is cleared and x is called. Otherwise the
            // method returns with c kept.
            if (manager.c != null && manager.n((j_2) manager.c, 4)) {
                // Start dismissing the Snackbar if the repeated Snackbar can't be shown
                return;
            } else {
                manager.c = null;
                manager.x();
            }
        }
    }

}
