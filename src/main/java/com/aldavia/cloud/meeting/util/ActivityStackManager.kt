/*
 * Keeps a process-wide stack of Activity references through a lazily created singleton. Code can
 * push an activity, pop or remove one, and peek at the top. Some methods only drop references,
 * while finishAllActivity and exitApp also finish the activities, and exitApp then kills the
 * process.
 */
package com.aldavia.cloud.meeting.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log

import java.util.Stack

import kotlin.LazyThreadSafetyMode

class ActivityStackManager private constructor() {

    private val mActivityStack = Stack<Activity>()

    companion object {
        const val TAG  = "ActivityStackManager"
        // SYNCHRONIZED lazy initialisation builds exactly one instance, even when first accessed
        // from several threads.
        val instance: ActivityStackManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityStackManager()
        }
    }

    fun push(activity: Activity) {
        mActivityStack.push(activity)
        Log.i(TAG, "===> 入栈了 " + activity?.javaClass?.simpleName)
    }

    fun pop() {
        if (!mActivityStack.isEmpty()) {
            Log.i(TAG, "===> 出栈了 " + mActivityStack.pop()?.javaClass?.simpleName)
        }
    }

    fun peek(): Activity? {
        return if (mActivityStack.isEmpty()) null else mActivityStack.peek()
    }

    /**
     * Only empties the stack; unlike finishAllActivity, the popped activities are not finished.
     */
    fun clearActivity() {
        while (!mActivityStack.isEmpty()) {
            Log.i(TAG, "===> 登录页杀掉其他页面 " + mActivityStack.pop()?.javaClass?.simpleName)
        }
    }

    /**
     * Pops directly when the activity is on top; otherwise it removes the first equal entry, and
     * does nothing when the activity is absent.
     */
    fun remove(activity: Activity) {
        if (mActivityStack.size > 0 && activity == mActivityStack.peek()) {
            mActivityStack.pop()
        } else {
            mActivityStack.remove(activity)
        }
    }

    fun contains(activity: Activity): Boolean {
        return mActivityStack.contains(activity)
    }

    fun finishAllActivity() {
        while (!mActivityStack.isEmpty()) {
            mActivityStack.pop()?.finish()
        }
    }

    fun exitApp(context: Context) {
        finishAllActivity()

        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mActivityManager.restartPackage(context.packageName)

        android.os.Process.killProcess(android.os.Process.myPid())
    }

}
