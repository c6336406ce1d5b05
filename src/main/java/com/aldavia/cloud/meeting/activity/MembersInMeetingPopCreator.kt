/*
 * Builds the member-management popup: a member list backed by the activity's shared
 * memberInMeetingAdapter, plus actions for inviting, muting everyone else, unmuting everyone and
 * taking back speaking rights. Each action first changes the view model's member objects in place,
 * then calls notifyDataSetChanged so the list redraws, and last sends the change through a view
 * model call. The activity is also handed this popup's shadow view. Dismissal resets
 * vm.membersInMeetingPopIsShowing.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.PopupMembersControlBinding
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

internal class MembersInMeetingPopCreator(
    private val activity: SFUMeetingActivity
) : () -> PopupWindow {
    override fun invoke(): PopupWindow {
        val binding: PopupMembersControlBinding = DataBindingUtil.inflate(
            activity.layoutInflater, R.layout.popup_members_control, null, false)
        val normalDecoration: DefaultItemDecoration =
            DefaultItemDecoration(
                activity.resources.getColor(R.color.popup_split_line_color),
                ViewGroup.LayoutParams.MATCH_PARENT,
                activity.resources.getDimension(R.dimen.dp_1).toInt()
            )
        // The activity's reference is replaced every time a new popup is built.
        activity.membersInMeetingShadow = binding.vShadow
        binding.rvMembers.addItemDecoration(normalDecoration)
        binding.rvMembers.adapter = activity.memberInMeetingAdapter

        val contentView:View = binding.root
        //宽高
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        // The height is 80% of obtainScreenHeight; for example, 2000 px gives 1600 px.
        val height = (activity.obtainScreenHeight()* 0.8f).toInt()
        val popupWindow = PopupWindow(contentView, width, height)
        binding.ivFold.setOnClickListener{
            popupWindow.dismiss()
        }
        // Both invite entries share this listener, and the result returns to the activity with
        // request code 200.
        val toInvite = View.OnClickListener {
            popupWindow.dismiss()
            activity.startActivityForResult(
                Intent(activity, InviteMemberActivity::class.java), 200)
        }
        binding.tvInviteOfMemberUse.setOnClickListener(toInvite)
        binding.tvInvite.setOnClickListener(toInvite)
        binding.tvAllMute.setOnClickListener{
            // With a single member there is nobody else to mute, so nothing is changed or
            // published.
            if (activity.vm.meetingMembers.size == 1) {
                return@setOnClickListener
            }
            // The current member is left out both of the local flag change and of the published id
            // list.
            activity.vm.meetingMembers
                .filter {
                    it.userID != activity.vm.currentMember?.userID
                }.forEach {
                    it.microphoneAbility = true
                }
            activity.memberInMeetingAdapter.notifyDataSetChanged()
            activity.vm.publishMemberAudioRecorderStatus(
                activity.vm.conferenceID,
                activity.vm.meetingMembers.map {
                    it.userID
                }.filter {
                    it != activity.vm.currentMember?.userID
                },
                false)
        }
        binding.tvAllMuteRelieve.setOnClickListener{
            // Unlike mute-all, this also turns the local microphone on and includes the current
            // member in both the reset and the published ids.
            activity.vm.setMicrophoneOn(true)
            activity.vm.meetingMembers.forEach {
                it.microphoneAbility = false
            }
            activity.memberInMeetingAdapter.notifyDataSetChanged()
            activity.vm.publishMemberAudioRecorderStatus(
                activity.vm.conferenceID,
                activity.vm.meetingMembers.map {
                    it.userID
                },
                true)
        }
        binding.tvTakeBackSpeak.setOnClickListener{
            // The local raised hand is cleared before the members are reset.
            activity.vm.setHandsUp(false)
            activity.vm.meetingMembers.forEach {
                // The chairman's speaking is cleared in isSpeak and anyone else's role goes back
                // to "member". The cancel call goes out for all ids.
                if (it.role == "chairman") it.isSpeak = false else it.role = "member"
            }
            activity.memberInMeetingAdapter.notifyDataSetChanged()
            activity.vm.cancelMultiSpeakerByChairman(
                activity.vm.conferenceID,
                activity.vm.meetingMembers.map {
                    it.userID
                })
        }

        popupWindow.setOnDismissListener {
            activity.vm.membersInMeetingPopIsShowing = false
        }
        //设置PopupWindow可获得焦点
        popupWindow.isFocusable = true
        // //设置PopupWindow可触摸补充框外区域
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.pop_anim
        // With a transparent background, only the inflated layout is drawn.
        popupWindow.setBackgroundDrawable(
            ColorDrawable(activity.resources.getColor(android.R.color.transparent)))
        // //设置弹出窗体的背景
        return popupWindow
    }
}
