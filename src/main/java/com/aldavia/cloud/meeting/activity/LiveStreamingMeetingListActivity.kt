/*
 * Shows a refreshable list of live-streaming meetings and opens the one the user picks. Lists from
 * the view model's `list` LiveData are copied into a local list that backs the adapter. Both
 * `onResume` and swipe-to-refresh call `obtainList`, and each delivered list stops the refresh
 * spinner. Tapping an item passes a fast-click throttle and three connection-state checks, then
 * either opens a password dialog or starts the meeting activity directly. The dialog runs the same
 * checks again before it compares the typed password.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.LiveStreamingMeetingAdapter
import com.aldavia.cloud.meeting.bean.LiveStreamingMeeting
import com.aldavia.cloud.meeting.databinding.ActivityLiveStreamingMeetingListBinding
import com.aldavia.cloud.meeting.dialog.InputPasswordDialog
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.LiveStreamingMeetingListActivityViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class LiveStreamingMeetingListActivity : BaseActivity<ActivityLiveStreamingMeetingListBinding>() {
    private val vm: LiveStreamingMeetingListActivityViewModel by viewModels()
    private lateinit var adapter: LiveStreamingMeetingAdapter
    /**
     * The adapter holds this same list. The observer replaces its contents in place and then
     * notifies the adapter, so the adapter is never rebuilt.
     */
    private val items = mutableListOf<LiveStreamingMeeting>()

    override fun initView() {
        super.initView()
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm
        dataBinding.layoutTitle.ivCommonBack.setOnClickListener { onBackPressed() }

        // The spacing is `dp_8` read in pixels and cut to an Int by `toInt`, so 16.5 becomes 16.
        val spacing = DefaultItemDecoration(0, -1,
            resources.getDimension(R.dimen.dp_8).toInt())
        dataBinding.rv.addItemDecoration(spacing)

        adapter = LiveStreamingMeetingAdapter(this, items)
        adapter.onItemClickListener = object : LiveStreamingMeetingAdapter.OnItemClickListener {
            override fun onItemClick(item: LiveStreamingMeeting) {
                // The checks run in this order, and the first one that fails shows its toast and
                // returns. A tap opens nothing unless every check passes.
                if (XTUtils.fastClick()) return
                if (!XTApplication.isWebSocketConnected()) {
                    toast(getString(R.string.network_status_error))
                    return
                }
                if (!XTApplication.isLoginSuccess()) {
                    toast(getString(R.string.login_status_error))
                    return
                }
                if (!XTApplication.isSipRegisterSuccess()) {
                    toast(getString(R.string.sip_status_error))
                    return
                }

                if (item.needPassword) {
                    showInputPasswordDialog(item)
                } else {
                    startLiveStreamingActivity(item)
                }
            }
        }
        dataBinding.rv.adapter = adapter

        // The spinner is cleared before the data is replaced, so an empty list still stops the
        // refresh indicator.
        vm.list.observe(this, Observer {
            dataBinding.srl.isRefreshing = false
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        })
        dataBinding.srl.setOnRefreshListener { vm.obtainList() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, including the first start, so the list is
        // reloaded each time. Setting `isRefreshing` here shows the spinner that the observer
        // later clears.
        dataBinding.srl.isRefreshing = true
        vm.obtainList()
    }

    private fun showInputPasswordDialog(item: LiveStreamingMeeting) {
        val dialog = InputPasswordDialog(this, R.string.please_input_live_streaming_password)
        dialog.setOnConfirmClick(object : InputPasswordDialog.OnConfirmClick {
            override fun onClick(password: String) {
                // These checks run again at confirm time because the connection state can change
                // while the dialog is open.
                if (XTUtils.fastClick()) return
                if (!XTApplication.isWebSocketConnected()) {
                    toast(getString(R.string.network_status_error))
                    return
                }
                if (!XTApplication.isLoginSuccess()) {
                    toast(getString(R.string.login_status_error))
                    return
                }
                if (!XTApplication.isSipRegisterSuccess()) {
                    toast(getString(R.string.sip_status_error))
                    return
                }

                // The password must match exactly; any other input, including an empty string,
                // only shows a fixed toast.
                if (item.password == password) {
                    startLiveStreamingActivity(item)
                } else {
                    toast("密码输入错误")
                }
            }
        })
        dialog.show()
    }

    private fun startLiveStreamingActivity(item: LiveStreamingMeeting) {
        val intent = Intent(this, LiveStreamingMeetingActivity::class.java)
        // The meeting ID and name are sent under the "sceneID" and "sceneName" keys. The password
        // is always added, even for meetings that need none.
        intent.putExtra("sceneID", item.meetingID)
        intent.putExtra("sceneName", item.meetingName)
        intent.putExtra("password", item.password)
        startActivity(intent)
    }

    override fun getLayout(): Int {
        return R.layout.activity_live_streaming_meeting_list
    }
}
