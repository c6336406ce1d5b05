/*
 * Shows the contact list in a RecyclerView. Friends from the view model are deduplicated, sorted
 * with PinyinComparator, and interleaved with one letter header row per group. The result goes to
 * an adapter that holds viewModel.friendList itself. A header view holds the search, add, request
 * and organization entries, plus a pending-request badge driven by queryFriendApplyCount. Tapping
 * a row opens a call popup, and the side bar scrolls to the first row of a letter. Event-bus
 * handlers re-query the list after login or network recovery when the last query failed, and
 * update the badge or list on friend pushes.
 */
package com.aldavia.cloud.meeting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.activity.OrganizationActivity
import com.aldavia.cloud.meeting.activity.SearchAddActivity
import com.aldavia.cloud.meeting.activity.VideoCallActivity
import com.aldavia.cloud.meeting.address.PinyinComparator
import com.aldavia.cloud.meeting.adapter.AddressBookAdapter
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.bean.InformFrendNotify
import com.aldavia.cloud.meeting.bean.QueryFriendListResp
import com.aldavia.cloud.meeting.databinding.FragmentAddressBookBinding
import com.aldavia.cloud.meeting.dialog.SelectDialog
import com.aldavia.cloud.meeting.event.AgreeFriendEvent
import com.aldavia.cloud.meeting.event.FriendNotifyEvent
import com.aldavia.cloud.meeting.event.LoginEvent
import com.aldavia.cloud.meeting.event.NetworkStatusChangedEvent
import com.aldavia.cloud.meeting.popupwindow.BottomPopupWindowCreator
import com.aldavia.cloud.meeting.util.HttpHelper
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.view.SideBar
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressBookFragment : BaseFragment<FragmentAddressBookBinding>(), View.OnClickListener {

    val viewModel: AddressBookViewModel by lazy {
        AddressBookViewModel.getInstance()
    }
    lateinit var addressBookAdapter: AddressBookAdapter

    /**
     * Binds the view model and starts both queries; their results arrive through the LiveData
     * observers registered in initView and initHead.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        viewModel.queryFriendList()
        viewModel.queryFrendApply()

    }

    override fun onResume() {
        super.onResume()
        viewModel.backVisible = false
        viewModel.title = getString(R.string.addressBook)
        viewModel.isIvSearchVisible = false
        viewModel.toastContent.value = ""
        viewModel.toastContent_Address.value = ""
    }

    override fun initView() {
        super.initView()
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        initHead()
        viewModel.queryFriendList.observe(this, object : Observer<QueryFriendListResp> {
            override fun onChanged(t: QueryFriendListResp) {
                // Stops the pull-to-refresh spinner for every result, whether the list came back
                // empty or not.
                dataBinding.srl.isRefreshing = false
                if (t.returnValue == null) {
                    viewModel.friendList.clear()
                    if (dataBinding.rv.adapter != null) {
                        addressBookAdapter.notifyDataSetChanged()
                    }
                } else {
                    Logger.d("queryFriendList ===> ${t.returnValue!!.list.size}")
                    Logger.d("queryFriendList ===> ${t.returnValue!!.list}")
                    // Duplicates are removed before grouping so each friend appears once under its
                    // letter.
                    var list = XTUtils.delRepeatExFriendInfo(t.returnValue!!.list)
                    // The rows are built into a separate list in this coroutine, because the
                    // adapter holds friendList itself. friendList is replaced and initAdapter runs
                    // on the main thread only after getInfoList has finished adding rows.
                    launch {
                        val newList = mutableListOf<ExFriendInfo>()
                        getInfoList(list, newList)
                        withContext(Dispatchers.Main) {
                            viewModel.friendList.clear()
                            viewModel.friendList.addAll(newList)
                            initAdapter()
                            head_bottom_divider.visibility =
                                if (viewModel.friendList.size == 0) View.VISIBLE else View.GONE
                        }
                    }
                }

                if (viewModel.friendList.size == 0 || t.returnValue == null) {
                    head_bottom_divider.visibility = View.VISIBLE
                } else {
                    head_bottom_divider.visibility = View.GONE
                }
            }
        })

        dataBinding.rv.setSwipeMenuCreator { swipeLeftMenu, rightMenu, viewType ->
            if (viewModel.friendList.size > 0) {
                // Only rows whose entry has isFriend get the delete item; other rows get no swipe
                // menu.
                if (viewModel.friendList[viewType].isFriend) {
                    val deleteItem = SwipeMenuItem(context) // 各种文字和图标属性设置。
                    deleteItem.setText(R.string.delete) // 文字。
                    deleteItem.setTextColor(-0x1) // 文字颜色。
                    deleteItem.setTextSize(14) // 文字大小。
                    deleteItem.width =
                        resources.getDimension(R.dimen.dp_68).toInt() // 宽。
                    deleteItem.height = -1 // 高，这里高度设置为MATCH_PARENT。
                    deleteItem.setBackground(R.color.address_delete) // 设置Item的背景，这里使用资源文件提供的。
                    rightMenu.addMenuItem(deleteItem) // 只添加右侧菜单。
                }
            }
        }
        // The menu is closed first, and the deletion only runs when the dialog is confirmed,
        // passing the same friendList position to delFrends.
        dataBinding.rv.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            if (viewModel.friendList.size > 0) {
                SelectDialog(requireContext(), content = "确定删除${viewModel.friendList[position].userName}吗？").apply {
                    setOnConfirmClick(object : SelectDialog.OnConfirmClick {
                        override fun onClick() {
                            viewModel.delFrends(position)
                        }
                    })
                }.show()
            }
        }
        dataBinding.rv.setOnItemClickListener { view, position ->
            if (viewModel.friendList.size > 0) {
                var info = viewModel.friendList[position]
                Logger.d("===> 点击了 $position  $info")
                // Rows with no userId return early, so no call popup is offered for them.
                if (info.userId.isNullOrEmpty()) return@setOnItemClickListener
                var popupWindow = BottomPopupWindowCreator.getInstance(requireActivity())
                popupWindow.windowAlpha = 0.7f
                popupWindow.createCall()
                    .showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
                popupWindow.onFirstClick = object : BottomPopupWindowCreator.OnFirstClick {
                    override fun onClick() {
                        // The checks run in order: debounce, websocket, login, then SIP
                        // registration. The first one that fails shows its toast and stops, so the
                        // call screen opens only when all four pass.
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
                        // The extras mark an outgoing call to the tapped row's user, by id and
                        // name.
                        var intent = Intent(requireContext(), VideoCallActivity::class.java)
                        intent.putExtra("isReceiver", false)
                        intent.putExtra("receiverID", info.userId)
                        intent.putExtra("receiverName", info.userName)
                        startActivity(intent)
                    }
                }
            }
        }

        // At this point friendList may still be empty; the adapter is created over it and later
        // filled in place.
        dataBinding.rv.apply {
            layoutManager = manager
            initAdapter()
        }
        dataBinding.sidebar.setTextView(dataBinding.textViewDialog)
        dataBinding.sidebar.setListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String, index: Int) {
                // The search runs in a coroutine and the scroll is posted on Main. Offset 0 puts
                // the matched row at the top of the list.
                launch {
                    var position = getNewIndex(s)
                    withContext(Dispatchers.Main) {
                        manager.scrollToPositionWithOffset(position, 0)
                    }

                }
            }
        })

        viewModel.toastContent_Address.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                if (t == null || t.length == 0) return
                toast(t)
            }
        })
        // A pull-to-refresh only re-queries the friend list; the spinner is stopped in the
        // queryFriendList observer.
        dataBinding.srl.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.queryFriendList()
            }
        })
    }

    /**
     * Both views are looked up in initHead, which initView calls before registering the list
     * observer that uses the divider.
     */
    lateinit var tvQueryFriendApplyCount: TextView
    lateinit var head_bottom_divider: View
    private fun initHead() {
        var view = layoutInflater.inflate(R.layout.item_address_head, null, false)
        dataBinding.rv.addHeaderView(view)
        // The !! makes a header layout missing either id fail here, during setup, rather than
        // later in an observer.
        tvQueryFriendApplyCount = view.findViewById<TextView>(R.id.tvQueryFriendApplyCount)!!
        head_bottom_divider = view.findViewById<View>(R.id.vv_devider)!!
        view.findViewById<View>(R.id.layout_search)?.setOnClickListener(this)
        view.findViewById<View>(R.id.layout_addfriend)?.setOnClickListener(this)
        view.findViewById<View>(R.id.layout_friendrequest)?.setOnClickListener(this)
        view.findViewById<View>(R.id.layout_organization)?.setOnClickListener(this)
        // Any value other than 0 is written into the badge and shown; 0 hides it.
        viewModel.queryFriendApplyCount.observe(this, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                if (t != 0) {
                    tvQueryFriendApplyCount.text = t!!.toString()
                    tvQueryFriendApplyCount.visibility = View.VISIBLE
                } else {
                    tvQueryFriendApplyCount.visibility = View.GONE
                }
            }
        })
    }

    private fun initAdapter() {
        if (dataBinding.rv.adapter == null) {
            addressBookAdapter = AddressBookAdapter(requireContext(), viewModel.friendList)
            dataBinding.rv.setAdapter(addressBookAdapter)
        } else {
            addressBookAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The result is set on the first match only, so it ends as the index of the first matching row.
     * It stays -1 when the list is empty or no row has the letter.
     */
    private fun getNewIndex(s: String): Int {
        var result: Int = -1
        if (viewModel.friendList.isEmpty()) return result
        viewModel.friendList.forEach { item ->
            if (s == item.lastLetter && result == -1) {
                // Example: with row letters A, A, B, B and s = "B", the first B row gives 2, and
                // the later B row is skipped because result is no longer -1.
                result = viewModel.friendList.indexOf(item)
            }
        }
        return result
    }

    /**
     * Sorts tempFriendList in place, then appends to friendList a header row before each run of
     * equal lastLetter values, followed by the friends themselves. Example: sorted letters A, A, B
     * give [A header, a1, a2, B header, b1]. Headers depend on the sort keeping equal letters
     * adjacent. Empty input leaves friendList unchanged.
     */
    private fun getInfoList(
        tempFriendList: MutableList<ExFriendInfo>,
        friendList: MutableList<ExFriendInfo>
    ) {
        tempFriendList.sortWith(Comparator { o1, o2 ->
            PinyinComparator().compare(o1, o2)
        })
        if (tempFriendList.isEmpty()) return
        // 每个首字母前插入一个分组标题项
        var tempLetter = tempFriendList[0].lastLetter
        friendList.add(
            ExFriendInfo(
                1,
                "",
                "",
                "",
                "",
                tempLetter,
                tempLetter,
                tempLetter
            )
        )
        // The first item's letter equals tempLetter, so the first group does not get a second
        // header.
        tempFriendList.forEachIndexed { index, info ->
            var letter = info.lastLetter
            if (tempLetter != letter) {
                tempLetter = letter
                friendList.add(ExFriendInfo(1, "", "", "", "", letter, letter, letter))
            }
            friendList.add(info)
        }
        Logger.d("展示的结果 ===>${friendList.size} ~~ ${friendList}")
    }

    /**
     * Maps each header entry to a from_mode: search is 3, add friend is 1 and friend requests is
     * 2. Organization opens its own screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_search -> {
                clickHead(3)
            }
            R.id.layout_addfriend -> {
                clickHead(1)
            }
            R.id.layout_friendrequest -> {
                clickHead(2)
            }

            R.id.layout_organization -> {
                clickHead(-1, true)
            }
        }
    }

    /**
     * When boolean is true, int is ignored and OrganizationActivity starts; otherwise int is
     * passed as from_mode to SearchAddActivity.
     */
    private fun clickHead(int: Int, boolean: Boolean = false) {
        if (boolean) {
            startActivity(
                Intent(
                    requireContext(),
                    OrganizationActivity::class.java
                )
            )
        } else {
            startActivity(Intent(requireContext(), SearchAddActivity::class.java).apply {
                putExtra("from_mode", int)
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(data: LoginEvent.LoginStatus) {
        //登录状态 0:登录成功
        if (data.state == 0) {
            // Only re-queries if the last friend list query failed, so a normal login does not
            // trigger a duplicate request.
            if (viewModel.isQueryFriendListOnError) {
                Logger.d("===> 通讯录页面收到登录成功回调主动查询好友列表")
                viewModel.queryFriendList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkStatusChanged(data: NetworkStatusChangedEvent) {
        // Re-queries only when the network is back up and the previous query had failed.
        if (data.status) {
            if (viewModel.isQueryFriendListOnError) {
                Logger.d("===> 通讯录页面收到网络状态更新回调主动查询好友列表")
                viewModel.queryFriendList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendNotify(data: FriendNotifyEvent) {
        Logger.d("===> 通讯录页面收到好友申请事件")
        // The parsed users count is added to the current badge value, with null treated as 0.
        // Example: badge 2 plus a notify carrying 3 users gives 5; a notify with no users leaves
        // 2.
        var oldValue: Int = viewModel.queryFriendApplyCount.value ?: 0
        HttpHelper.gson.fromJson(data.info, InformFrendNotify::class.java)?.let {
            oldValue += it.users?.size ?: 0
        }
        viewModel.queryFriendApplyCount.value = oldValue
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreeFriendEvent(data: AgreeFriendEvent) {
        Logger.d("===> 通讯录页面收到推送好友(已同意)")
        toastCenter(getString(R.string.agree_friend))
        // Re-queries the list so the newly accepted friend appears under its letter.
        viewModel.queryFriendList()
    }


    override fun getLayout(): Int {
        return R.layout.fragment_address_book
    }

    override fun needRegisterEventBus(): Boolean {
        return true
    }

}
