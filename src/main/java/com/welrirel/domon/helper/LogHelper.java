/*
 * Forwards log calls to XLog only when SpManager's developer flag is set. Every level, including
 * JSON, is therefore silent for ordinary users. The flag is read on each call, so turning it on or
 * off takes effect on the next log without any reset. Overloads mirror XLog's plain message,
 * format-with-arguments and throwable forms.
 */
package com.welrirel.domon.helper;

import com.elvishew.xlog.XLog;
import com.welrirel.domon.manager.SpManager;

public class LogHelper {

    public static void d(String message) {
        if (SpManager.getIsDeveloper()) {
            XLog.d(message);
        }
    }


    public static void e(String msg) {
        if (SpManager.getIsDeveloper()) {
            XLog.e(msg);
        }
    }

    public static void i(String msg) {
        if (SpManager.getIsDeveloper()) {
            XLog.i(msg);
        }
    }

    public static void w(String msg) {
        if (SpManager.getIsDeveloper()) {
            XLog.w(msg);
        }
    }

    /**
     * The arguments are handed to XLog as format arguments for the message pattern.
     */
    public static void d(String message, Object... args) {
        if (SpManager.getIsDeveloper()) {
            XLog.d(message, args);
        }
    }
    /**
     * When the second argument is a Throwable, Java picks this overload over the varargs one, so
     * it is logged as an exception rather than as a format argument. The same holds for w.
     */
    public static void e(String msg, Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            XLog.e(msg, throwable);
        }
    }

    public static void i(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            XLog.i(msg, args);
        }
    }

    public static void w(String msg, Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            XLog.w(msg, throwable);
        }
    }

    /**
     * A fixed "exception" message is used so that a throwable passed alone still gets a message
     * line.
     */
    public static void e(Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            XLog.e("exception", throwable);
        }
    }
    public static void w(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            XLog.w(msg, args);
        }
    }

    public static void e(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            XLog.e(msg, args);
        }
    }

    public static void json(String json) {
        if (SpManager.getIsDeveloper()) {
            // Pretty-prints with an indent of 4; text not starting with { or [ is logged as is.
            XLog.json(json);
        }
    }
}
