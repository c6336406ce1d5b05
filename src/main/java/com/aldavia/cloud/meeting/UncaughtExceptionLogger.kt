/*
 * Handles uncaught thread exceptions by logging the thread name and message at debug level.
 */
package com.aldavia.cloud.meeting

import com.orhanobut.logger.Logger

object UncaughtExceptionLogger : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        Logger.d("Thread [${t.name}] - exception: ${e.message}")
    }
}
