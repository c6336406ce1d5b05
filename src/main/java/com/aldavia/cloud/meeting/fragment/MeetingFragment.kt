/*
 * Shows three tabbed meeting lists (appointment meetings, meeting groups and history meetings) and
 * shortcut buttons that join, quick-start, create or open live-streaming meetings. Data comes from
 * an activity-scoped MeetingFragmentViewModel: the fragment calls its obtain, loadMore and delete
 * methods and observes its LiveData results, building each list's adapter on the first emission
 * and refilling it afterwards. The currentType LiveData drives tab styling, first loads of each
 * list and the shared empty flag. Deleting an appointment runs through a swipe menu, a recorded
 * position and the view model's delete result, then removes the calendar reminder, which may first
 * wait on a permission request. EventBus events trigger delayed reloads and update the network
 * status tip.
 */
package com.aldavia.cloud.meeting.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.activity.AppointmentMeetingDetailActivity
import com.aldavia.cloud.meeting.activity.CreateMeetingActivity
import com.aldavia.cloud.meeting.activity.HistoryMeetingDetailActivity
import com.aldavia.cloud.meeting.activity.JoinMeetingActivity
import com.aldavia.cloud.meeting.activity.LiveStreamingMeetingListActivity
import com.aldavia.cloud.meeting.activity.MeetingActivity
import com.aldavia.cloud.meeting.activity.MeetingGroupDetailActivity
import com.aldavia.cloud.meeting.adapter.AppointmentMeetingAdapter
import com.aldavia.cloud.meeting.adapter.HistoryMeetingAdapter
import com.aldavia.cloud.meeting.adapter.MeetingGroupAdapter
import com.aldavia.cloud.meeting.bean.MeetingGroup
import com.aldavia.cloud.meeting.databinding.FragmentMeetingBinding
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.event.RefreshAppointmentMeetingListEvent
import com.aldavia.cloud.meeting.event.RefreshMeetingGroupListEvent
import com.aldavia.cloud.meeting.popupwindow.BottomPopupWindowCreator
import com.aldavia.cloud.meeting.util.CalendarReminderUtils
import com.aldavia.cloud.meeting.util.NetworkUtil
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.MeetingFragmentViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingFragment : BaseFragment<FragmentMeetingBinding>() {

    companion object {
        /**
         * Request code passed to requestPermissions for the calendar permissions;
         * onRequestPermissionsResult acts only on results that carry this code.
         */
        const val PERMISSION_REQUEST_CODE = 220
    }

    /**
     * The owner lambda scopes the view model to the host activity, so its tab, empty and list
     * state outlive this fragment's view and are shared with anything in that activity that asks
     * for it the same way.
     */
    private val viewModel: MeetingFragmentViewModel by viewModels({ requireActivity() })
    /**
     * The three adapters are created in their list observers on the first emission, not here. Code
     * that can run earlier checks isInitialized, or checks whether the RecyclerView already has an
     * adapter, before touching them.
     */
    private lateinit var appointmentMeetingAdapter: AppointmentMeetingAdapter
    private lateinit var meetingGroupAdapter: MeetingGroupAdapter
    private lateinit var historyMeetingAdapter: HistoryMeetingAdapter
    /**
     * Adapter index of the row whose delete request is in flight. The swipe-menu click sets it,
     * and it goes back to -1 once the result is handled; -1 means no delete is pending.
     */
    private var deleteAppointmentMeetingPosition: Int = -1
    /**
     * Name of the deleted meeting, copied before its row is removed so the calendar event can
     * still be found by title later, including after an asynchronous permission request.
     */
    private var deleteTitle: String? = ""

    /**
     * Created on first use, when the fragment is attached, because getInstance needs the activity.
     */
    private val popupWindowCreator by lazy { BottomPopupWindowCreator.getInstance(requireActivity()) }

    /**
     * Built once on first use, so the two click handlers are registered only once. The first
     * option opens CreateMeetingActivity with isAppointmentMeeting true, the second with it false.
     */
    private val createConferencePop by lazy {
        popupWindowCreator.createConference().apply {
            popupWindowCreator.setOnFirstClick {
                val intent = Intent(requireActivity(), CreateMeetingActivity::class.java)
                intent.putExtra("isAppointmentMeeting", true)
                requireContext().startActivity(intent)
            }
            popupWindowCreator.setOnSecondClick {
                val intent = Intent(requireActivity(), CreateMeetingActivity::class.java)
                intent.putExtra("isAppointmentMeeting", false)
                requireContext().startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this@MeetingFragment
        // Called with default arguments, so the tip reflects a fresh network query before any list
        // is loaded.
        initNetStatesTip()

        functionInit()

        // One transparent decoration, sized by the dp_8 dimension, is added to all three lists.
        val divideItemDecoration = DefaultItemDecoration(
            Color.TRANSPARENT, -1, resources.getDimension(R.dimen.dp_8).toInt()
        )
        //region 预约会议列表
        dataBinding.srvAppointmentMeeting.apply {
            addItemDecoration(divideItemDecoration)
            // Rows with isGroup set get no menu item, so only meeting rows can be swiped open and
            // deleted.
            setSwipeMenuCreator { _, menu, position ->
                if (!appointmentMeetingAdapter.items[position].isGroup) {
                    val deleteItem = SwipeMenuItem(context)
                    deleteItem.setImage(R.drawable.selector_icon_delete)
                    deleteItem.setWidth(resources.getDimension(R.dimen.dp_84).toInt())
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    deleteItem.setBackgroundColorResource(R.color.white)
                    menu.addMenuItem(deleteItem)
                }
            }
            // Only the position is stored here. The row stays in the list until the view model
            // reports the result through deleteAppointmentMeeting.
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                deleteAppointmentMeetingPosition = adapterPosition
                viewModel.deleteAppointmentMeeting(appointmentMeetingAdapter.items[adapterPosition])
            }
        }
        // Whichever emission arrives turns the indicator off, whether the reload came from a pull,
        // a tab switch or an event.
        viewModel.appointmentMeetings.observe(this@MeetingFragment) {
            if (dataBinding.srlAppointmentMeeting.isRefreshing) {
                dataBinding.srlAppointmentMeeting.isRefreshing = false
            }
            // The first emission creates and attaches the adapter, so its lateinit field is set
            // from then on. Later emissions refill that same adapter in place, which keeps the
            // click listener and the field reference valid.
            if (dataBinding.srvAppointmentMeeting.adapter == null) {
                appointmentMeetingAdapter = AppointmentMeetingAdapter(requireContext(), it)
                appointmentMeetingAdapter.setOnItemClickListener {
                    val intent = Intent(requireContext(), AppointmentMeetingDetailActivity::class.java)
                    intent.putExtra("groupId", it.meetingID)
                    requireActivity().startActivity(intent)
                }
                dataBinding.srvAppointmentMeeting.adapter = appointmentMeetingAdapter
            } else {
                appointmentMeetingAdapter.items.clear()
                appointmentMeetingAdapter.items.addAll(it)
                appointmentMeetingAdapter.notifyDataSetChanged()
            }
            // The empty flag is shared by all tabs, so a list writes it only while it is the
            // selected tab. Otherwise a background reload would show or hide the empty view for
            // the wrong list.
            if (viewModel.currentType.value == MeetingFragmentViewModel.Type.AppointmentMeeting) {
                viewModel.setEmpty(it.size == 0)
            }
        }
        viewModel.moreAppointmentMeetings.observe(this@MeetingFragment) {
            // Meeting rows are always appended. A group header is appended only if an equal header
            // is not already in the list, so a header is never added a second time.
            appointmentMeetingAdapter.items.addAll(it.filter { item ->
                !item.isGroup || !appointmentMeetingAdapter.items.contains(item)
            })
            appointmentMeetingAdapter.notifyDataSetChanged()
        }
        viewModel.deleteAppointmentMeeting.observe(this@MeetingFragment) {
            // With no recorded position the result belongs to no pending delete and is ignored. A
            // null or false result takes the failure branch.
            if (deleteAppointmentMeetingPosition == -1) return@observe
            if (it == true) {
                // The title is read before any removal, because after a removal the index no
                // longer points at this row.
                deleteTitle = appointmentMeetingAdapter.items[deleteAppointmentMeetingPosition].meetingName
                removeEventFromCalendar()
                // The row above a meeting is either its group header or another meeting. If the
                // header is directly above and the next row is another header (or the list ends),
                // the meeting was the only one in its group, and both rows are removed. Removing
                // index position-1 twice drops the header and then the meeting that shifted into
                // its place. Example: in [H0, M1, H2, M3], deleting 1 gives [H2, M3] and deleting
                // 3 gives [H0, M1].
                val previousMeeting = appointmentMeetingAdapter.items[deleteAppointmentMeetingPosition - 1]
                if (deleteAppointmentMeetingPosition + 1 < appointmentMeetingAdapter.items.size) {
                    val nextMeeting = appointmentMeetingAdapter.items[deleteAppointmentMeetingPosition + 1]
                    if (previousMeeting.isGroup && nextMeeting.isGroup) {
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition - 1)
                    } else {
                        // Otherwise the group still has other meetings, so only the row itself is
                        // removed; for example, deleting 1 from [H0, M1, M2] gives [H0, M2].
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition)
                    }
                } else {
                    if (previousMeeting.isGroup) {
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition - 1)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition - 1)
                    } else {
                        appointmentMeetingAdapter.items.removeAt(deleteAppointmentMeetingPosition)
                        appointmentMeetingAdapter.notifyItemRemoved(deleteAppointmentMeetingPosition)
                    }
                }
                // Recomputed from the list after removal, so deleting the last remaining meeting
                // shows the empty state.
                viewModel.setEmpty(appointmentMeetingAdapter.items.size == 0)
            } else {
                Toast.makeText(context, "删除预约会议失败", Toast.LENGTH_SHORT).show()
            }
            // Cleared on both branches, so a later re-delivery of the same LiveData value does not
            // act on a stale index.
            deleteAppointmentMeetingPosition = -1
        }
        //endregion 预约会议列表

        //region 会议组列表
        dataBinding.rvMeetingGroup.apply {
            addItemDecoration(divideItemDecoration)
            // Requests the next page when scrolling stops with the last row visible. Example: with
            // 20 rows, itemCount is 19, so loading starts only once findLastVisibleItemPosition
            // returns 19. A running pull-to-refresh suppresses it, so no page is appended to a
            // list that is about to be replaced.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The listener is attached before any data arrives, so it does nothing until
                    // the adapter field has been set.
                    if (!::meetingGroupAdapter.isInitialized) return@onScrollStateChanged
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val itemCount = meetingGroupAdapter.itemCount - 1
                    val lastChildPosition = layoutManager.findLastVisibleItemPosition()
                    val childCount = recyclerView.childCount
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastChildPosition == itemCount
                        && childCount > 0
                        && !dataBinding.srlMeetingGroup.isRefreshing
                    ) {
                        viewModel.loadMoreMeetingGroups()
                    }
                }
            })
        }
        // Uses the same create-once, refill-later pattern as the appointment list; a click opens
        // the group detail with the item's groupID and sceneID.
        viewModel.meetingGroups.observe(this@MeetingFragment) {
            if (dataBinding.srlMeetingGroup.isRefreshing) {
                dataBinding.srlMeetingGroup.isRefreshing = false
            }
            if (dataBinding.rvMeetingGroup.adapter == null) {
                meetingGroupAdapter = MeetingGroupAdapter(requireContext(), it)
                meetingGroupAdapter.setIMeetingGroupClickListener { item: MeetingGroup ->
                    val intent = Intent(requireContext(), MeetingGroupDetailActivity::class.java)
                    intent.putExtra("groupId", item.groupID)
                    intent.putExtra("sceneID", item.sceneID)
                    startActivity(intent)
                }
                dataBinding.rvMeetingGroup.adapter = meetingGroupAdapter
            } else {
                meetingGroupAdapter.items.clear()
                meetingGroupAdapter.items.addAll(it)
                meetingGroupAdapter.notifyDataSetChanged()
            }
            if (viewModel.currentType.value == MeetingFragmentViewModel.Type.MeetingGroup) {
                viewModel.setEmpty(it.size == 0)
            }
        }
        // Pages are appended as delivered, with no check for duplicate headers. The scroll
        // listener that calls loadMoreMeetingGroups does nothing until the adapter exists.
        viewModel.moreMeetingGroups.observe(this@MeetingFragment) {
            meetingGroupAdapter.items.addAll(it)
            meetingGroupAdapter.notifyDataSetChanged()
        }
        //endregion 会议组列表

        //region 历史会议列表
        dataBinding.rvHistoryMeeting.apply {
            addItemDecoration(divideItemDecoration)
            // Same end-of-list rule as the meeting group list, here calling
            // loadMoreHistoryMeetings.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!::historyMeetingAdapter.isInitialized) return@onScrollStateChanged
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val itemCount = historyMeetingAdapter.itemCount - 1
                    val lastChildPosition = layoutManager.findLastVisibleItemPosition()
                    val childCount = recyclerView.childCount
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastChildPosition == itemCount
                        && childCount > 0
                        && !dataBinding.srlHistoryMeeting.isRefreshing
                    ) {
                        viewModel.loadMoreHistoryMeetings()
                    }
                }
            })
        }
        viewModel.historyMeetings.observe(this@MeetingFragment) {
            if (dataBinding.srlHistoryMeeting.isRefreshing) {
                dataBinding.srlHistoryMeeting.isRefreshing = false
            }
            if (dataBinding.rvHistoryMeeting.adapter == null) {
                historyMeetingAdapter = HistoryMeetingAdapter(requireContext(), it)
                historyMeetingAdapter.setOnItemClickListener {
                    val intent = Intent(requireContext(), HistoryMeetingDetailActivity::class.java)
                    intent.putExtra("groupId", it.meetingID)
                    requireActivity().startActivity(intent)
                }
                dataBinding.rvHistoryMeeting.adapter = historyMeetingAdapter
            } else {
                historyMeetingAdapter.items.clear()
                historyMeetingAdapter.items.addAll(it)
                historyMeetingAdapter.notifyDataSetChanged()
            }
            if (viewModel.currentType.value == MeetingFragmentViewModel.Type.HistoryMeeting) {
                viewModel.setEmpty(it.size == 0)
            }
        }
        // Appends history pages as delivered; the adapter exists by then, because the scroll
        // listener that triggers loading does nothing before it is set.
        viewModel.moreHistoryMeetings.observe(this@MeetingFragment) {
            historyMeetingAdapter.items.addAll(it)
            historyMeetingAdapter.notifyDataSetChanged()
        }
        //endregion 历史会议列表

        pullToRefreshInit()
        tabInit()

        // Keeps the empty flag and selected tab already held by the activity-scoped view model,
        // defaulting to true and the appointment tab on first use. Setting currentType again
        // re-runs the tab observer for that tab.
        viewModel.setEmpty(viewModel.empty.value ?: true)
        viewModel.setCurrentType(viewModel.currentType.value ?: MeetingFragmentViewModel.Type.AppointmentMeeting)
        // Each time the view is built, the appointment list is reloaded with the refresh indicator
        // shown, whichever tab is selected.
        dataBinding.srlAppointmentMeeting.isRefreshing = true
        viewModel.obtainAppointmentMeetings()
    }

    /**
     * 删除预约会议
     */
    private fun removeEventFromCalendar() {
        // Every permission that is already granted is removed from this list, so what remains is
        // exactly what still has to be requested.
        val permissions = mutableListOf(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        )
        // 检查是否已经获得权限
        val iterable = permissions.iterator()
        while (iterable.hasNext()) {
            val permission = iterable.next()
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                iterable.remove()
            }
        }
        // 申请尚未授予的权限
        if (permissions.size > 0) {
            requestPermissions(permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else {
            CalendarReminderUtils.deleteCalendarEvent(requireContext(), deleteTitle)
        }
    }

    /**
     * Completes a calendar delete that removeEventFromCalendar deferred until the user answered
     * the permission request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The event is deleted only if every requested permission was granted. With empty
            // result arrays the request was cancelled and the event is not deleted.
            var isAllGranted = grantResults.isNotEmpty()
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                }
                Logger.i(permissions[i] + " granted = " + (grantResults[i] == PackageManager.PERMISSION_GRANTED))
            }
            if (isAllGranted) {
                CalendarReminderUtils.deleteCalendarEvent(requireContext(), deleteTitle)
            }
        }
    }

    /**
     * Each swipe-to-refresh reloads only its own list; the matching observer turns the indicator
     * off when the new list arrives.
     */
    private fun pullToRefreshInit() {
        dataBinding.srlAppointmentMeeting.run {
            setOnRefreshListener {
                viewModel.obtainAppointmentMeetings()
            }
        }
        dataBinding.srlMeetingGroup.run {
            setOnRefreshListener {
                viewModel.obtainMeetingGroups()
            }
        }
        dataBinding.srlHistoryMeeting.run {
            setOnRefreshListener {
                viewModel.obtainHistoryMeetings()
            }
        }
    }

    private fun tabInit() {
        // Gives the selected tab label the selected style and the other two the normal style. A
        // tab whose list has no adapter yet loads that list for the first time. Otherwise the
        // shared empty flag is recomputed from the list's current items, since the flag may still
        // reflect the previously selected tab.
        viewModel.currentType.observe(this@MeetingFragment) {
            when (it) {
                MeetingFragmentViewModel.Type.AppointmentMeeting -> {
                    dataBinding.tvAppointmentMeeting.setTextAppearance(
                        requireContext(), R.style.MeetingFragmentTabSelected
                    )
                    dataBinding.tvMeetingGroup.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    dataBinding.tvHistoryMeeting.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    if (dataBinding.srvAppointmentMeeting.adapter == null) {
                        dataBinding.srlAppointmentMeeting.isRefreshing = true
                        viewModel.obtainAppointmentMeetings()
                    } else {
                        viewModel.setEmpty(appointmentMeetingAdapter.items.size == 0)
                    }
                }
                MeetingFragmentViewModel.Type.MeetingGroup -> {
                    dataBinding.tvAppointmentMeeting.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    dataBinding.tvMeetingGroup.setTextAppearance(
                        requireContext(), R.style.MeetingFragmentTabSelected
                    )
                    dataBinding.tvHistoryMeeting.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    if (dataBinding.rvMeetingGroup.adapter == null) {
                        dataBinding.srlMeetingGroup.isRefreshing = true
                        viewModel.obtainMeetingGroups()
                    } else {
                        viewModel.setEmpty(meetingGroupAdapter.items.size == 0)
                    }
                }
                MeetingFragmentViewModel.Type.HistoryMeeting -> {
                    dataBinding.tvAppointmentMeeting.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    dataBinding.tvMeetingGroup.setTextAppearance(requireContext(), R.style.MeetingFragmentTab)
                    dataBinding.tvHistoryMeeting.setTextAppearance(
                        requireContext(), R.style.MeetingFragmentTabSelected
                    )
                    if (dataBinding.rvHistoryMeeting.adapter == null) {
                        dataBinding.srlHistoryMeeting.isRefreshing = true
                        viewModel.obtainHistoryMeetings()
                    } else {
                        viewModel.setEmpty(historyMeetingAdapter.items.size == 0)
                    }
                }
                else -> {}
            }
        }
        // A click on the tab that is already selected is ignored, so tapping it again neither
        // restyles nor reloads anything.
        dataBinding.rlAppointmentMeeting.setOnClickListener {
            if (viewModel.currentType.value != MeetingFragmentViewModel.Type.AppointmentMeeting) {
                viewModel.setCurrentType(MeetingFragmentViewModel.Type.AppointmentMeeting)
            }
        }
        dataBinding.rlMeetingGroup.setOnClickListener {
            if (viewModel.currentType.value != MeetingFragmentViewModel.Type.MeetingGroup) {
                viewModel.setCurrentType(MeetingFragmentViewModel.Type.MeetingGroup)
            }
        }
        dataBinding.rlHistoryMeeting.setOnClickListener {
            if (viewModel.currentType.value != MeetingFragmentViewModel.Type.HistoryMeeting) {
                viewModel.setCurrentType(MeetingFragmentViewModel.Type.HistoryMeeting)
            }
        }
    }

    private fun functionInit() {
        //加入会议
        val onClickListener = View.OnClickListener {
            // Each shortcut checks fastClick first, so a rapid repeat tap is dropped.
            if (XTUtils.fastClick()) return@OnClickListener
            requireContext().startActivity(Intent(requireActivity(), JoinMeetingActivity::class.java))
        }
        // The icon and the label share one listener, so either starts the same action.
        dataBinding.ivJoinMeeting.setOnClickListener(onClickListener)
        dataBinding.tvJoinMeeting.setOnClickListener(onClickListener)

        //快速会议
        val onClickListener1 = View.OnClickListener {
            if (XTUtils.fastClick()) return@OnClickListener
            // The checks run in a fixed order (WebSocket connection, login, then SIP
            // registration). The first one that fails shows its own message and stops, so a tap
            // shows at most one toast.
            if (!XTApplication.isWebSocketConnected()) { //网络异常
                val string = getString(R.string.network_status_error)
                toast(string)
                return@OnClickListener
            }
            if (!XTApplication.isLoginSuccess()) { // 登录状态异常
                val string = getString(R.string.login_status_error)
                toast(string)
                return@OnClickListener
            }
            if (!XTApplication.isSipRegisterSuccess()) { // 注册状态异常
                val string = getString(R.string.sip_status_error)
                toast(string)
                return@OnClickListener
            }

            // The activity class comes from MeetingActivity.modeClass() rather than a fixed class.
            val intent = Intent(requireActivity(), MeetingActivity.modeClass())
            requireContext().startActivity(intent)
        }
        dataBinding.ivQuickMeeting.setOnClickListener(onClickListener1)
        dataBinding.tvQuickMeeting.setOnClickListener(onClickListener1)

        //创建会议
        val onClickListener2 = View.OnClickListener {
            if (XTUtils.fastClick()) return@OnClickListener
            popupWindowCreator.setWindowAlpha(0.7f)
            createConferencePop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
        }
        dataBinding.ivCreateMeeting.setOnClickListener(onClickListener2)
        dataBinding.tvCreateMeeting.setOnClickListener(onClickListener2)

        //直播会议
        val onClickListener3 = View.OnClickListener {
            if (XTUtils.fastClick()) return@OnClickListener
            requireContext().startActivity(Intent(requireActivity(), LiveStreamingMeetingListActivity::class.java))
        }
        dataBinding.ivLiveStreamingMeeting.setOnClickListener(onClickListener3)
        dataBinding.tvLiveStreamingMeeting.setOnClickListener(onClickListener3)
    }

    override fun getLayout() = R.layout.fragment_meeting

    override fun isStatusBarTextBlack() = false

    override fun needRegisterEventBus() = true

    /**
     * Both refresh handlers wait 1000 ms on the main looper before showing the refresh indicator
     * and reloading, rather than reloading the moment the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshAppointmentMeetingListEvent) {
        Handler(Looper.getMainLooper()).postDelayed({
            dataBinding.srlAppointmentMeeting.isRefreshing = true
            viewModel.obtainAppointmentMeetings()
        }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshMeetingGroupListEvent) {
        Handler(Looper.getMainLooper()).postDelayed({
            dataBinding.srlMeetingGroup.isRefreshing = true
            viewModel.obtainMeetingGroups()
        }, 1000)
    }

    /**
     * With no arguments, as from initView, it queries NetworkUtil itself; with isFromChanged true
     * it uses the passed state instead. There are three outcomes. Connected and logged in sets the
     * flag true. Connected but not logged in sets it false with the reconnecting text. No network
     * sets it false with the offline text.
     */
    private fun initNetStatesTip(isConnect: Boolean = true, isFromChanged: Boolean = false) {
        val netConnect: Boolean
        if (!isFromChanged) {
            netConnect = NetworkUtil.get().isNetworkAvailable()
        } else {
            netConnect = isConnect
        }

        if (netConnect) {
            if (XTApplication.isLoginSuccess()) {
                viewModel._isNetworkConnect.value = true
            } else {
                viewModel._isNetworkConnect.value = false
                viewModel._networkConnectContent.value = getString(R.string.reconnecting)
            }
        } else {
            viewModel._isNetworkConnect.value = false
            viewModel._networkConnectContent.value = getString(R.string.offline_tip)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkStatusChanged(event: NetworkStatusChangedEvent) {
        // Passes the event's status with isFromChanged true, so the reported state is used instead
        // of a new query.
        initNetStatesTip(event.status, true)
    }
}
