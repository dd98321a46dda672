/*
 * Runs tasks on one shared pool of four threads; tasks submitted while all four are busy wait in
 * the pool's queue.
 */
package com.welrirel.domon.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadHelper {
    private final static ExecutorService FIXED_THREAD_POOL = Executors.newFixedThreadPool(4);

    public static void execute(Runnable runnable) {
        FIXED_THREAD_POOL.execute(runnable);
    }
}
