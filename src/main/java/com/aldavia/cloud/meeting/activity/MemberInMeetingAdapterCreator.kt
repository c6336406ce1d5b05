/*
 * Creates the member list adapter over the view model's meetingMembers. Item taps open the member
 * control popup for the tapped member, but only when the current user is chairman.
 */
package com.aldavia.cloud.meeting.activity

import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.adapter.MemberInMeetingAdapter

internal class MemberInMeetingAdapterCreator(
    private val activity: SFUMeetingActivity
) : () -> MemberInMeetingAdapter {
    override fun invoke(): MemberInMeetingAdapter {
        val dataList:List<XTTypes.XTConferenceDetail.XTConferenceMember> = activity.vm.meetingMembers
        val memberInMeetingAdapter: MemberInMeetingAdapter =
            MemberInMeetingAdapter(activity, dataList)
        memberInMeetingAdapter.onItemClickListener = object : MemberInMeetingAdapter.OnItemClickListener {
            override fun click(item: XTTypes.XTConferenceDetail.XTConferenceMember) {
                // Taps by anyone who is not chairman are ignored without feedback.
                if (activity.vm.isChairman) activity.showMemberControlPop(item)
            }
        }
        return memberInMeetingAdapter
    }
}
