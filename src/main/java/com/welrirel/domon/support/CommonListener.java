/*
 * Declares a callback with no arguments and no result, which callers implement to be notified.
 */
package com.welrirel.domon.support;

public interface CommonListener {
    void callback();
}
