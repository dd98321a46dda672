package com.welrirel.domon.helper;

import printer.LevelPrinter;

import com.welrirel.domon.manager.SpManager;

import logging.LogCenter;
import logging.LogConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import report.ParseWarnings;

/**
 * Every method is a no-op unless developer mode is on. Levels 3 to 6 match android.util.Log DEBUG,
 * INFO, WARN and ERROR.
 */
public class LogHelper {

    public static void d(String message) {
        if (SpManager.getIsDeveloper()) {
            // Called on each log so the printer exists no matter which method runs first.
            LogCenter.ensureInitialized();
            LogCenter.printer.print(3, message);
        }
    }


    public static void e(String msg) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.print(6, msg);
        }
    }

    public static void i(String msg) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.print(4, msg);
        }
    }

    public static void w(String msg) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.print(5, msg);
        }
    }

    public static void d(String message, Object... args) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printFormat(3, message, args);
        }
    }
    /**
     * A Throwable passed after a message picks this overload over the varargs one, so it goes to
     * printError.
     */
    public static void e(String msg, Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printError(6, msg, throwable);
        }
    }

    public static void i(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printFormat(4, msg, args);
        }
    }

    public static void w(String msg, Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printError(5, msg, throwable);
        }
    }

    public static void e(Throwable throwable) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printError(6, "exception", throwable);
        }
    }
    public static void w(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printFormat(5, msg, args);
        }
    }

    public static void e(String msg, Object... args) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LogCenter.printer.printFormat(6, msg, args);
        }
    }

    public static void json(String json) {
        if (SpManager.getIsDeveloper()) {
            LogCenter.ensureInitialized();
            LevelPrinter logger = LogCenter.printer;
            // Cast to read minLevel, since json() checks the level itself before printDirect.
            LogConfig config = (LogConfig)logger.config;
            // 3 为 DEBUG 级别
            if (3 >= config.minLevel) {
                String message;

                try {
                    // Null or blank input logs an empty line plus a parse warning.
                    if (json == null || json.trim().length() == 0) {
                        ParseWarnings.instance.warn("JSON empty.");
                        message = "";
                    } else {
                        // Only the first character is tested on the untrimmed text, so leading
                        // whitespace skips pretty-printing.
                        if (json.startsWith("{")) {
                            JSONObject jsonObject = new JSONObject(json);
                            // Indents nested values by 4 spaces.
                            message = jsonObject.toString(4);
                        } else if (json.startsWith("[")) {
                            JSONArray jsonArray = new JSONArray(json);
                            message = jsonArray.toString(4);
                        } else {
                            ParseWarnings.instance.warn("JSON should start with { or [");
                            message = json;
                        }
                    }
                } catch (Exception e) {
                    // On a parse error the raw text is logged unchanged.
                    message = json;
                    ParseWarnings.instance.warn(e.getMessage());
                }
                logger.printDirect(3, message);
            }
        }
    }
}
