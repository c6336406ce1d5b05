/*
 * Returns the wrapped ComponentActivity's ViewModelStore each time it is invoked, as a no-argument
 * function.
 */
package com.aldavia.cloud.meeting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
