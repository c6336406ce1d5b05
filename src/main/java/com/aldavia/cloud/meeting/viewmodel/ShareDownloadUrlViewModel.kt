/*
 * Holds observable screen state for sharing a download URL, with the title read once from app
 * string resources when the view model is created.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication

class ShareDownloadUrlViewModel : ViewModel() {
    val title: MutableLiveData<String> = MutableLiveData(XTApplication.appContext.getString(R.string.share_download_url))
    val backVisible: MutableLiveData<Boolean> = MutableLiveData(true)
}
