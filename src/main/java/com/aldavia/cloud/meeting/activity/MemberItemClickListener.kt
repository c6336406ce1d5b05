/*
 * Opens the member control popup for a tapped meeting member, but only when the current user is
 * chairman. Otherwise taps do nothing.
 */
package com.aldavia.cloud.meeting.activity

import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.adapter.MemberInMeetingAdapter

class MemberItemClickListener(private val provider: MemberInMeetingAdapterProvider) : MemberInMeetingAdapter.OnItemClickListener {
    override fun click(memberData: XTTypes.XTConferenceDetail.XTConferenceMember) {
        if (provider.activity.vm.isChairman) {
            provider.activity.showMemberControlPop(memberData)
        }
    }
}
