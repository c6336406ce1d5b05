/*
 * Shows the meeting mode from the view model as a checked radio button and writes the user's
 * choice back to the view model when the screen is destroyed. initData binds the view model before
 * initView reads isJointMeeting to preselect the joint or SFU option.
 */
package com.aldavia.cloud.meeting.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ActivityMeetingModeBinding
import com.aldavia.cloud.meeting.viewmodel.MeetingModeViewModel

class MeetingModeActivity : BaseActivity<ActivityMeetingModeBinding>() {
    val vm: MeetingModeViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = vm
        dataBinding.lifecycleOwner = this
    }

    override fun initView() {
        super.initView()
        val isJoint = vm.isJointMeeting
        if (isJoint) {
            dataBinding.rgModes.check(R.id.rbJoint);
        } else {
            dataBinding.rgModes.check(R.id.rbSFU);
        }
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The choice is stored only here, so a change counts only once the screen is destroyed.
        // Any checked id other than rbJoint, including none, stores false.
        vm.isJointMeeting = dataBinding.rgModes.checkedRadioButtonId == R.id.rbJoint
    }

    override fun getLayout(): Int {
        return R.layout.activity_meeting_mode
    }
}
