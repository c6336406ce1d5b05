/*
 * Runs the SDK's add-members-with-acknowledgement call on the IO dispatcher, turning each Member
 * into an SDK member record whose first field is its index in the list.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.bean.Member
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addMemberWork(conferenceId: String, members: List<Member>) {
    withContext(Dispatchers.IO) {
        // Indices start at 0 and follow list order, so members [a, b] become records 0 and 1; an
        // empty list passes an empty list.
        XTSDK.getInstance().businessInstance.addMemberToConferenceForAck(
            conferenceId, members.mapIndexed { index, member ->
                XTTypes.XTConferenceInfo.XTConferenceMemberInfo(
                    index, member.id, member.name, member.type
                )
            }
        )
    }
}
