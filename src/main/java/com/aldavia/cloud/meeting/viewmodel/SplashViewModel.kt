/*
 * Declares a view model with no state or methods of its own.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
