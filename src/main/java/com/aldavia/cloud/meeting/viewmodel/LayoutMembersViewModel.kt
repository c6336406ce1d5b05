/*
 * Holds the title, back-button flag and layout member list, and moves the list into and out of a
 * Bundle under MEMBERS so it survives recreation.
 */
package com.aldavia.cloud.meeting.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.bean.LayoutMember

class LayoutMembersViewModel : ViewModel() {

    companion object {
        const val MEMBERS = "members"
    }

    // 标题
    val title = MutableLiveData(XTApplication.appContext.getString(R.string.layout))
    val backVisible = MutableLiveData(true)
    var members = ArrayList<LayoutMember>()

    fun initData(bundle: Bundle) {
        // A missing list becomes empty, so members is never null.
        members = bundle.getParcelableArrayList<LayoutMember>(MEMBERS) ?: ArrayList()
    }

    fun saveData(outState: Bundle) {
        outState.putParcelableArrayList(MEMBERS, members)
    }
}
