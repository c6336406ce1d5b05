package com.aldavia.cloud.meeting.activity

import com.aldavia.cloud.meeting.adapter.MemberInMeetingAdapter

/**
 * Builds the adapter of the meeting's member list over the view model's members; a tap on a
 * member goes to MemberItemClickListener.
 */
class MemberInMeetingAdapterProvider(val activity: MeetingActivity) : () -> MemberInMeetingAdapter {
    override fun invoke(): MemberInMeetingAdapter {
        return MemberInMeetingAdapter(activity, activity.vm.meetingMembers).apply {
            onItemClickListener = MemberItemClickListener(this@MemberInMeetingAdapterProvider)
        }
    }
}
