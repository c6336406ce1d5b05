/*
 * Returns the activity's ViewModelStore when invoked, which throws if the activity is not yet
 * attached.
 */
package com.aldavia.cloud.meeting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
