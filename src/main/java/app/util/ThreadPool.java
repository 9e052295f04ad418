/*
 * Runs tasks on one process-wide cached pool, which reuses idle threads and adds new ones without
 * bound.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's shared background threads.
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * Unlike execute, this returns a Future the caller can use to wait for or cancel the task.
     */
    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
