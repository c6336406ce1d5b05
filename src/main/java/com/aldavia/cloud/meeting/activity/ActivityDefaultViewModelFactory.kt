/*
 * Supplies the wrapped ComponentActivity's default ViewModelProvider.Factory, reading it from the
 * activity on each invocation.
 */
package com.aldavia.cloud.meeting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityDefaultViewModelFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
