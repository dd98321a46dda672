/*
 * Returns the current time as a new Date on every call.
 */
package com.welrirel.domon.helper;

import java.util.Date;

public class DateHelper {

    public static Date now() {
        return new Date();
    }
}
