/*
 * Creates worker threads named XtApp_1, XtApp_2 and so on, and gives each one the logging
 * uncaught-exception handler.
 */
package com.aldavia.cloud.meeting

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkThreadFactory : ThreadFactory {

    val threadNumber = AtomicInteger(1)
    val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler = UncaughtExceptionLogger

    override fun newThread(r: Runnable): Thread {
        // getAndIncrement returns the previous value, so numbering starts at 1 and stays unique
        // when threads are created concurrently.
        val thread = Thread(r, "XtApp_${threadNumber.getAndIncrement()}")
        thread.uncaughtExceptionHandler = uncaughtExceptionHandler
        return thread
    }
}
