/*
 * Shows the details of one past meeting: the view model is seeded from the launch intent or from
 * saved state, loads the detail, and its observer fills the name, ID, times, creator and member
 * list each time a detail arrives. The observer also reports back to the view model whether the
 * meeting is finished, and the same view model is bound to the layout.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.adapter.MeetingGroupMemberAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ActivityHistoryMeetingDetailBinding
import com.aldavia.cloud.meeting.viewmodel.HistoryMeetingDetailActivityViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryMeetingDetailActivity : BaseActivity<ActivityHistoryMeetingDetailBinding>() {

    private val vm: HistoryMeetingDetailActivityViewModel by viewModels()

    private var detail: XTTypes.XTHistoryConferenceDetail? = null

    // 定义日期格式，用于转换为 "yyyy年MM月dd日 EEEE HH:mm" 格式
    companion object {
        /**
         * Shared by every instance; the input pattern reads the detail's time strings and the
         * output pattern adds the weekday name in the device locale.
         */
        val dateFormat =
            SimpleDateFormat("yyyy年MM月dd日 EEEE HH:mm", Locale.getDefault())
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    override fun getLayout(): Int = R.layout.activity_history_meeting_detail

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A fresh launch takes its arguments from the intent extras, while a recreated screen
        // reads the state saved in onSaveInstanceState, so the view model is seeded once from the
        // right source.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                vm.initData(it)
            }
        } else {
            vm.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writing the view model's state here is what lets initData restore it from
        // savedInstanceState.
        vm.saveData(outState)
    }

    override fun initView() {
        super.initView()
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm

        dataBinding.layoutTitle.ivCommonBack.setOnClickListener {
            onBackPressed()
        }

        vm.detail.observe(this) {
            detail = it
            with(dataBinding) {
                tvMeetingName.text = it.sceneName
                tvMeetingIDValue.text = it.sceneID
                tvMeetingPswValue.text = "无"
                // Parses the begin time and rewrites it in the longer display format; a null begin
                // time leaves the field empty.
                tvStartTimeValue.text =
                    it.beginTime?.let { beginTime -> dateTimeFormat.parse(beginTime)?.let { date -> dateFormat.format(date) }}
                tvEndTimeValue.text =
                    it.endTime?.let { endTime -> dateTimeFormat.parse(endTime)?.let { date -> dateFormat.format(date) }}
                tvCreatorValue.text = it.chairman.userName
                // A null member list becomes an empty one, giving "0人"; every member is shown with
                // the fixed role "User".
                val members = it.members?.map { member ->
                    Member(
                        member.userID,
                        member.userName,
                        "User"
                    )
                }?.toMutableList() ?: mutableListOf()
                // A new adapter is built on every detail emission and replaces the previous one on
                // the list.
                memberAdapter = MeetingGroupMemberAdapter(
                    this@HistoryMeetingDetailActivity,
                    members
                )
                rvMembers.adapter = memberAdapter
                tvMeetingMembersValue.text = "${members.size}人"
                // The finished flag is the inverse of isMediaProcessing, so a detail that is still
                // being processed counts as not finished.
                vm.isMeetingFinished.value = !it.isMediaProcessing
            }
        }
        // Requested only after the observer is registered, so the loaded detail reaches the code
        // above.
        vm.obtainDetail()
    }

    private lateinit var memberAdapter: MeetingGroupMemberAdapter
}
