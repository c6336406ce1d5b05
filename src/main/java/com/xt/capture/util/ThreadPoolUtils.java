/*
 * Lazily builds one process-wide pool of ten worker threads and runs submitted tasks on it. The
 * nested holder class is initialized only when get() is first called, and the JVM's
 * class-initialization guarantee makes that single creation thread-safe without locks.
 */
package com.xt.capture.util;

import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtils {
    public static ThreadPoolUtils get() {
        return InstanceHolder.instance;
    }

    /**
     * Threads are named capture_work_thread_1, _2 and so on in creation order, and an exception
     * escaping a task is only logged with that thread's name.
     */
    private final ExecutorService mWorkService = Executors.newFixedThreadPool(10,
            new ThreadFactory() {
                private final AtomicInteger threadNumber = new AtomicInteger(1);
                private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (thread, e) -> Logger.d("Thread [" + thread.getName() + "] - exception: " + e.getMessage());

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "capture_work_thread_" + threadNumber.getAndIncrement());
                    thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                    return thread;
                }
            });

    private ThreadPoolUtils() {

    }

    /**
     * Returns at once; while all ten threads are busy, further tasks wait in the fixed pool's
     * unbounded queue.
     */
    public void executeTask(Runnable r) {
        mWorkService.execute(r);
    }

    private static class InstanceHolder {
        private static final ThreadPoolUtils instance = new ThreadPoolUtils();
    }

}
