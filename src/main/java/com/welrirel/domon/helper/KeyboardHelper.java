/*
 * Shows, hides and toggles the soft keyboard through the input method service, fetched from the
 * application context on each call. Hiding works by window token. The Activity variant therefore
 * picks the focused view, or the decor view when nothing has focus, and hands it to the View
 * variant. The view-taking methods return quietly on a null view, and all of them return quietly
 * when the service is unavailable.
 */
package com.welrirel.domon.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welrirel.domon.APP;

public class KeyboardHelper {
    /**
     * 隐藏view的键盘
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager)APP.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null){
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏view的键盘
     */
    public static void hideSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager)APP.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null){
            return;
        }
        // Focus is dropped before hiding, so the field no longer holds the cursor once the
        // keyboard closes.
        editText.clearFocus();
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 隐藏activity的键盘
     */
    public static void hideSoftInput(Activity activity) {
        // The activity itself is not null-checked, unlike the views in the other methods.
        Window window = activity.getWindow();
        View view = window.getCurrentFocus();
        if (view == null) {
            // The decor view belongs to the same window, so its token still identifies which
            // window's keyboard to hide.
            view = window.getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * 显示编辑view关联的键盘
     */
    public static void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }

        InputMethodManager imm =
                (InputMethodManager)APP.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null){
            return;
        }
        // A view that can't take focus can't be the keyboard's target. Focusability is granted
        // first so that requestFocus can succeed before the keyboard is shown for this field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    /**
     * 切换键盘显示默认键盘
     */
    public static void toggleSoftInput() {
        InputMethodManager imm =
                (InputMethodManager)APP.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null){
            return;
        }
        // With no flags, this shows the keyboard when hidden and hides it when shown.
        imm.toggleSoftInput(0, 0);
    }
}
