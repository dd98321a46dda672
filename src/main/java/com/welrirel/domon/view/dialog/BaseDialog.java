package com.welrirel.domon.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.welrirel.domon.R;

/**
 * Base of the self-typed dialogs (MenuDialog, EditTextDialog, CountdownDialog, NormalDialog,
 * ProgressDialog): a subclass inflates its view from mActivity and hands it to create() in show().
 */
@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected final Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity, R.style.TranslucentDialogTheme);
        mActivity = activity;
    }

    public T setWindowAnimation(int styleRes) {
        Window window = getWindow();
        if (window != null) window.setWindowAnimations(styleRes);
        return (T) this;
    }

    public T setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) window.setGravity(gravity);
        return (T) this;
    }

    public T setCanBeCanceled(boolean cancelable) {
        setCancelable(cancelable);
        return (T) this;
    }

    protected void create(View view) {
        setContentView(view);
    }
}
