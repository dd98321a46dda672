/*
 * View binding for the account-cancellation layout: a LinearLayout root with eleven required
 * children, namely two EditTexts, two FrameLayouts, an ImageView, a title bar and five TextViews.
 * inflate creates the view tree and hands its root to bind. bind looks the children up one by one
 * and builds the binding only when all eleven are found. Otherwise it throws NullPointerException
 * naming the first id not found, so every public field of a returned binding is non-null.
 */
package com.welrirel.domon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.welrirel.domon.R;
import com.welrirel.domon.view.MYTitleBar;


import androidx.viewbinding.ViewBinding;

public final class ActivityAccountCancellationBinding implements ViewBinding {
    public final EditText etPwd;
    public final EditText etVerificationCode;
    public final FrameLayout flPwd;
    public final FrameLayout flVerification;
    public final ImageView ivPwdVisibility1;
    private final LinearLayout rootView;
    public final MYTitleBar titleBar;
    public final TextView tvContent;
    public final TextView tvNext;
    public final TextView tvSeconds;
    public final TextView tvSwitch;
    public final TextView tvVerificationCode;

    /**
     * Inflates with a null parent and no attach, so the result has no parent until the caller adds
     * it.
     */
    public static ActivityAccountCancellationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With z true, viewGroup must be non-null, since addView is called on it directly.
     */
    public static ActivityAccountCancellationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root; adding it to viewGroup is
        // done separately and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_account_cancellation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; instances come only from bind after every lookup succeeds, and arguments follow the
     * same order as the lookups.
     */
    private ActivityAccountCancellationBinding(LinearLayout rootView, EditText etPwd, EditText etVerificationCode, FrameLayout flPwd, FrameLayout flVerification, ImageView ivPwdVisibility1, MYTitleBar titleBar, TextView tvContent, TextView tvNext, TextView tvSeconds, TextView tvSwitch, TextView tvVerificationCode) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.etVerificationCode = etVerificationCode;
        this.flPwd = flPwd;
        this.flVerification = flVerification;
        this.ivPwdVisibility1 = ivPwdVisibility1;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvSeconds = tvSeconds;
        this.tvSwitch = tvSwitch;
        this.tvVerificationCode = tvVerificationCode;
    }

    /**
     * Lookups nest in the order et_pwd, et_verification_code, fl_pwd, fl_verification,
     * iv_pwd_visibility1, title_bar, tv_content, tv_next, tv_seconds, tv_switch,
     * tv_verification_code; a null at any step skips every later step.
     */
    public static ActivityAccountCancellationBinding bind(View view) {
        // i records the id of the lookup in progress, so after any failed lookup it still names
        // that id for the error message.
        int i = R.id.et_pwd;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.et_verification_code;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.fl_pwd;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.fl_verification;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout2 != null) {
                        i = R.id.iv_pwd_visibility1;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.title_bar;
                            MYTitleBar myTitleBar = (MYTitleBar) ViewBindings.findChildViewById(view, i);
                            if (myTitleBar != null) {
                                i = R.id.tv_content;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_next;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.tv_seconds;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.tv_switch;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.tv_verification_code;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                // Only when the eleventh lookup also succeeds does
                                                // the method reach the constructor; every other path
                                                // ends in the throw.
                                                if (textView5 != null) {
                                                    // view is cast to LinearLayout here, so a root of
                                                    // another type gives ClassCastException even when
                                                    // all children are found.
                                                    return new ActivityAccountCancellationBinding((LinearLayout) view, editText, editText2, frameLayout, frameLayout2, imageView, myTitleBar, textView, textView2, textView3, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit: i holds the failed id, and getResourceName turns it into the
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
