/*
 * Asks the SDK's business instance to add the given members to a conference, running the call on
 * the IO dispatcher.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.Member
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SFUMeetingActivityViewModel.addMember(conferenceId: String, members: List<Member>) {
    withContext(Dispatchers.IO) {
        // Each member's list index becomes the first field of its member info, so the first member
        // gets 0.
        XTSDK.getInstance().businessInstance.addMemberToConferenceForAck(conferenceId, members.mapIndexed { index, member ->
            XTTypes.XTConferenceInfo.XTConferenceMemberInfo(index, member.id, member.name, member.type)
        }.toList())
    }
}
