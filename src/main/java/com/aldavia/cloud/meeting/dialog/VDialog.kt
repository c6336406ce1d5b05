/*
 * Keeps one shared loading dialog tied to the most recently attached activity. Call
 * attachToActivity first: it dismisses and drops any dialog built for the previous activity and
 * keeps only a weak reference, so the activity can still be collected. showLoadingDialog then
 * hides any visible dialog, reuses or builds one for that activity, and shows it with the given
 * text and cancel behaviour. hideLoadingDialog dismisses it if it is showing.
 */
package com.aldavia.cloud.meeting.dialog

import android.app.Activity
import java.lang.ref.WeakReference

class VDialog private constructor() {
    private var currActy: WeakReference<Activity>? = null
    private var mLoadingDlg: XTLoadingDialog? = null
    private var mLoadingDlgIsLoading: Boolean = true

    companion object {
        /**
         * Renames the property getter for Java callers so that it does not clash with the
         * getInstance() function below.
         */
        @get:JvmName("instanceProp")
        var instance = VDialog()
        fun getInstance() = instance
    }


    fun attachToActivity(activity: Activity) {
        mLoadingDlg?.let {
            // Dismiss is skipped when the new activity is finishing, but the old dialog reference
            // is dropped either way.
            if (it.isShowing && !activity.isFinishing) {
                it.dismiss()
            }
            mLoadingDlg = null;
        }

        currActy = WeakReference(activity)
    }

    fun showLoadingDialog(
        content: String = "加载中",
        cancelable: Boolean = true,
        isLoading: Boolean = true
    ) {
        hideLoadingDialog()
        currActy?.let {
            // The activity has been collected, so nothing is shown.
            if (it.get() == null) {
                return@let
            }
            // A destroyed activity cannot host a window, so the call returns without showing.
            if (it.get()!!.isDestroyed){
                return
            }
            // Built once per attached activity and indicator type, then reused. Attaching a new
            // activity clears it, so the next show builds a fresh one.
            if (mLoadingDlg == null || mLoadingDlgIsLoading != isLoading) {
                mLoadingDlg = XTLoadingDialog(it.get()!!, isLoading)
                mLoadingDlgIsLoading = isLoading
            } else {
                if (mLoadingDlg?.isShowing == true) {
                    mLoadingDlg?.dismiss()
                }
            }

            mLoadingDlg?.setDialogCancelable(cancelable)
            mLoadingDlg?.setTipContent(content)
            mLoadingDlg?.show()
        }
    }

    fun hideLoadingDialog(): Boolean {
        if (mLoadingDlg != null && mLoadingDlg!!.isShowing) mLoadingDlg!!.dismiss()
        return true
    }

}
