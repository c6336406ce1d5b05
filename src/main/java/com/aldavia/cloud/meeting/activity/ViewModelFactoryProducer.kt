/*
 * Returns the activity's default ViewModel factory at call time. Calling it before the activity is
 * attached throws.
 */
package com.aldavia.cloud.meeting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
