/*
 * Shows toasts from any thread by posting a task to a main-looper handler, and that task calls
 * back into the Res and Text show methods to update one shared Toast. Reusing that single instance
 * replaces the message on screen instead of stacking toasts. Short shows schedule a cancel one
 * second later; long shows first remove any pending cancel so that it cannot cut them off.
 */
package com.welrirel.domon.helper;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welrirel.domon.APP;

import org.apache.commons.lang3.StringUtils;

public class ToastHelper {

    /**
     * Every post from the public show methods runs on the UI thread, where the shared toast field
     * is read and written without locking.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;
    private static final Runnable cancelShortTask = ToastHelper::cancelToast;

    public static void showLong(int id) {
        mainHandler.post(new IntToastTask(id, 0));
    }

    public static void showShort(String dis) {
        // Null or empty text is dropped before posting; the int overloads have no such check.
        if (dis == null || StringUtils.isEmpty(dis)) return;
        mainHandler.post(new TextToastTask(dis, 1));
    }

    public static void showLong(String dis) {
        if (dis == null || StringUtils.isEmpty(dis)) return;
        mainHandler.post(new TextToastTask(dis, 0));
    }

    public static void showShort(int id) {
        mainHandler.post(new IntToastTask(id, 1));
    }

    private static void doShowLongRes(int id) {
        // Without this, a cancel queued by an earlier short toast would hide this long one after
        // one second.
        mainHandler.removeCallbacks(cancelShortTask);
        if (toast == null) {
            toast = Toast.makeText(APP.getContext(), id, Toast.LENGTH_LONG);
        } else {
            toast.setText(id);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLongRes(int id) {
        doShowLongRes(id);
    }

    private static void doShowLongText(String msg) {
        mainHandler.removeCallbacks(cancelShortTask);
        if (toast == null) {
            toast = Toast.makeText(APP.getContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void showLongText(String msg) {
        doShowLongText(msg);
    }

    private static void doShowShortText(String msg) {
        if (toast == null) {
            toast = Toast.makeText(APP.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
        // Hides the toast 1000 ms after it is shown, unless a later long show removes this
        // callback first.
        mainHandler.postDelayed(cancelShortTask, 1000L);
    }

    public static void showShortText(String msg) {
        doShowShortText(msg);
    }

    private static void doCancelToast() {
        toast.cancel();
    }

    /**
     * 取消Toast
     */
    public static void cancelToast() {
        doCancelToast();
    }

    private static void doShowShortRes(int id) {
        if (toast == null) {
            toast = Toast.makeText(APP.getContext(), id, Toast.LENGTH_SHORT);
        } else {
            toast.setText(id);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
        mainHandler.postDelayed(cancelShortTask, 1000L);
    }

    public static void showShortRes(int id) {
        doShowShortRes(id);
    }

}
