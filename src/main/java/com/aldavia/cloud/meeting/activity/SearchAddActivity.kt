/*
 * One activity serves four entry modes, chosen by the integer "from_mode" extra: adding a friend
 * by phone number or QR scan, searching the organisation tree, searching the friend list, and
 * listing incoming friend requests with swipe-to-delete. initData reads the mode and binds the
 * shared AddressBookViewModel. initView resets that view model's flags and then calls one setup
 * method for the chosen mode. Results live in view model collections that the adapters wrap
 * directly, so after the first result creates an adapter, later results only call
 * notifyDataSetChanged. Messages for the user come back through the toastContent LiveData observed
 * here.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.QueryFriendApplyAdapter
import com.aldavia.cloud.meeting.adapter.SearchFriendAdapter
import com.aldavia.cloud.meeting.adapter.SearchOrganAdapter
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.bean.ExOraganStructure
import com.aldavia.cloud.meeting.bean.FriendInfo
import com.aldavia.cloud.meeting.bean.SipInfoNode
import com.aldavia.cloud.meeting.databinding.ActivitySearchAddBinding
import com.aldavia.cloud.meeting.dialog.SelectDialog
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * 添加好友，好友申请，通讯录搜索
 *
 */
class SearchAddActivity : BaseActivity<ActivitySearchAddBinding>() {

    /**
     * Stays null when the intent has no extras, and then initView runs no mode setup at all.
     */
    var from: Int? = null
    /**
     * The layout's bindings and every screen mode depend on this one object. It comes from
     * AddressBookViewModel.getInstance(), so initView resets its flags instead of relying on fresh
     * defaults.
     */
    val viewModle: AddressBookViewModel by lazy {
        AddressBookViewModel.getInstance()
    }

    /**
     * initView's mode dispatch reads from, so it relies on this having run first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModle
        dataBinding.lifecycleOwner = this
        val bundle = intent.extras
        // If extras exist but lack the key, getInt returns 0, which selects organisation search
        // mode.
        from = bundle?.getInt("from_mode")
        viewModle.from_mode.value = from
    }

    override fun initView() {
        super.initView()
        // These reset defaults apply to every mode; each mode's setup method then overrides the
        // ones it needs.
        viewModle.backVisible = true
        viewModle.toastContent.value = ""
        viewModle.searchContent.value = ""
        viewModle.isQeuryRegistEmpty.value = true
        viewModle.isSearchOrganEmpty.value = true
        viewModle.isqueryFriendApplyEmpty.value = true
        viewModle.isIvSearchVisible = false
        // 1 is add friend, 0 is organisation search, 3 is friend search and 2 is friend requests.
        // Any other value keeps only the reset defaults.
        when (from) {
            1 -> fromAddFriend()
            0 -> fromSearch()
            3 -> fromSearch(false)
            2 -> fromFriendReq()
        }
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
        // Null and the empty string set above are both ignored. LiveData hands its latest value to
        // a new observer, so the reset keeps a stale message from showing again.
        viewModle.toastContent.observe(
            this,
            Observer
            {
                if (null == it) return@Observer
                if (it.isEmpty()) return@Observer
                toastCenter(it)
            })

    }


    /**
     * Both search kinds share searchRv and the same keyword stream; mode 3 passes false to search
     * friends instead of the organisation.
     */
    fun fromSearch(isSearchOrgan: Boolean = true) {
        viewModle.title = getString(R.string.search)
        viewModle.tvSearchOrCancel.value = getString(R.string.cancel)
        viewModle.emptyText.value = getString(R.string.empty_search_result)
        viewModle.isSearchEmpty.value = false
        dataBinding.tvSearchCancel.setOnClickListener {
            this.finish()
        }
        viewModle.searchContent.observe(this, Observer {
            // An empty keyword skips the search and leaves the current rows and flags as they are.
            if (it.isNullOrEmpty()) return@Observer
            if (isSearchOrgan) initSearchOrgan(it) else initSearchFriend(it)
        })
        initSearchOrganRv()
    }

    private fun initSearchOrgan(keyWord: String) {
        // The search starts from SipInfoNode.ROOT_SIP_INFO, and searchOrganStructures is read
        // right after this call returns.
        viewModle.searchOrgan(null, SipInfoNode.ROOT_SIP_INFO, keyWord)
        val list = viewModle.searchOrganStructures
        // A null or empty result sets both empty flags and returns before exOrganList is rebuilt.
        if (list.isNullOrEmpty()) {
            viewModle.isSearchEmpty.value = (true)
            viewModle.isSearchOrganEmpty.value = true
            return
        } else {
            viewModle.isSearchEmpty.value = false
            viewModle.isSearchOrganEmpty.value = false
        }
        // Fills viewModle.exOrganList, the list the adapter was built over, so later searches only
        // need notifyDataSetChanged.
        viewModle.getSearchOrganInfoList(list)
        if (dataBinding.searchRv.adapter == null) {
            searchOrganAdapter =
                SearchOrganAdapter(this, viewModle.exOrganList)
            searchOrganAdapter.setOnItemClick(object : SearchOrganAdapter.OnItemClick {
                override fun onClick(exOraganStructure: ExOraganStructure) {
                    // The structure id is compared with the stored "userid" (default ""). If
                    // structure is null, the id is null, the check fails, and the let below skips
                    // the call.
                    if (exOraganStructure.structure?.id == SpUtils.getInstance()
                            .getValue("userid", "")
                    ) {
                        viewModle.toastContent.value = ("这是自己")
                        return
                    }
                    exOraganStructure.structure?.let {
                        // Starts an outgoing call (isReceiver false) to the tapped member's id and
                        // name.
                        startActivity(
                            Intent(
                                this@SearchAddActivity,
                                VideoCallActivity::class.java
                            ).apply {
                                this.putExtra("isReceiver", false)
                                this.putExtra("receiverID", it.id)
                                this.putExtra("receiverName", it.name)
                            })
                    }
                }
            })
            dataBinding.searchRv.adapter = searchOrganAdapter
        } else {
            searchOrganAdapter.notifyDataSetChanged()
        }
    }

    private fun initSearchFriend(keyWord: String) {
        viewModle.searchMyFriend(keyWord)
        val list = viewModle.searchFriendList
        // A null list returns without touching the empty flags, unlike the organisation path,
        // which treats null as empty.
        if (null == list) return
        if (list.isEmpty()) {
            viewModle.isSearchEmpty.value = (true)
            viewModle.isSearchOrganEmpty.value = true
            return
        } else {
            viewModle.isSearchEmpty.value = false
            viewModle.isSearchOrganEmpty.value = false
        }
        if (dataBinding.searchRv.adapter == null) {
            searchFriendAdapter =
                SearchFriendAdapter(this, viewModle.searchFriendList)
            searchFriendAdapter.setOnItemClick(object : SearchFriendAdapter.OnItemClick {
                override fun onClick(exFriendInfo: ExFriendInfo) {
                    // XTUtils.fastClick() drops rapid repeat taps.
                    if (XTUtils.fastClick()) return

                    if (exFriendInfo.userId == SpUtils.getInstance()
                            .getValue("userid", "")
                    ) {
                        viewModle.toastContent.value = ("这是自己")
                    } else {
                        // The checks run in order (websocket, login, SIP registration); the first
                        // one that fails shows its own message and no call starts.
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
                        startActivity(
                            Intent(
                                this@SearchAddActivity,
                                VideoCallActivity::class.java
                            ).apply {
                                this.putExtra("isReceiver", false)
                                this.putExtra("receiverID", exFriendInfo.userId)
                                this.putExtra("receiverName", exFriendInfo.userName)
                            })
                    }
                }
            })
            dataBinding.searchRv.adapter = searchFriendAdapter
        } else {
            searchFriendAdapter.notifyDataSetChanged()
        }
    }

    /**
     * In this mode tvSearchCancel acts as the search button and the title icon opens the QR
     * scanner.
     */
    fun fromAddFriend() {
        viewModle.title = getString(R.string.addressbook_add_friend)
        viewModle.tvSearchOrCancel.value = (getString(R.string.search))
        viewModle.isSearchEmpty.value = (false)
        viewModle.emptyText.value = (getString(R.string.empty_search_result))
        dataBinding.tvSearchCancel.setOnClickListener {
            // Registered users are queried only when XTUtils.isPhoneNum accepts the typed text.
            if (XTUtils.isPhoneNum(viewModle.searchContent.value)) {
                //查询注册用户
                viewModle.queryRegisterUsers()
            } else {
                toastCenter(getString(R.string.invalid_phone))
            }
        }
        dataBinding.ivFriendAdd.setOnClickListener {
            // The add button does nothing while viewModle.friendId is null.
            viewModle.friendId?.let {
                //添加好友
                viewModle.applyFrend(it)
            }
        }
        viewModle.isIvSearchVisible = (true)
        dataBinding.viewCommonHead.ivTitleSearch.setImageResource(R.drawable.selector_scan)
        dataBinding.viewCommonHead.ivTitleSearch.setOnClickListener {
            // Runtime permissions begin at API 23, hence the check for values above 22.
            // ScanActivity starts right after the request, and the permission request and the scan
            // both use code 100.
            if (Build.VERSION.SDK_INT > 22) {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                requestPermissions(permissions, 100)
            }
            val intent = Intent(this@SearchAddActivity, ScanActivity::class.java)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * The query is issued before the observer is attached; LiveData delivers its latest value on
     * observe, so an earlier result still reaches the list.
     */
    fun fromFriendReq() {
        //查询好友申请
        viewModle.queryFrendApply(true)
        viewModle.title = (getString(R.string.addressbook_friend_request))
        viewModle.emptyText.value = (getString(R.string.empty_friend_apply))
        viewModle.isSearchEmpty.value = (false)
        initSwipRv()
        // Each result clears queryFriendApplyList and then refills it, so the adapter's list never
        // holds rows from two results.
        viewModle.queryFriendApply.observe(this, Observer { it ->
            viewModle.queryFriendApplyList.clear()
            // A null returnValue counts as no requests. notifyDataSetChanged runs only if an
            // adapter is attached, because reading the unset lateinit adapter would throw.
            if (it.returnValue == null) {
                viewModle.isSearchEmpty.value = (true)
                viewModle.isqueryFriendApplyEmpty.value = (true)
                if (dataBinding.swipeRv.adapter != null)
                    queryFriendApplyAdapter.notifyDataSetChanged()
                return@Observer
            }
            viewModle.isSearchEmpty.value = (false)
            viewModle.isqueryFriendApplyEmpty.value = (false)
            val list = it.returnValue.list
            // Rows go through XTUtils.delRepeat before they are added to the shared list.
            viewModle.queryFriendApplyList.addAll(XTUtils.delRepeat(list))
            if (dataBinding.swipeRv.adapter == null) {
                queryFriendApplyAdapter =
                    QueryFriendApplyAdapter(
                        this@SearchAddActivity,
                        viewModle.queryFriendApplyList
                    )
                queryFriendApplyAdapter.setOnItemClick(object :
                    QueryFriendApplyAdapter.OnItemClick {
                    override fun onClick(friendInfo: FriendInfo) {
                        // Tapping a request calls addToFrendList with the applicant's userId.
                        viewModle.addToFrendList(friendInfo.userId)
                    }
                })
                dataBinding.swipeRv.adapter = queryFriendApplyAdapter
            } else {
                queryFriendApplyAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Sets up the request list: a vertical layout, an item decoration sized from dp_8, and a
     * one-item swipe menu.
     */
    private fun initSwipRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val defaultItemDecoration = DefaultItemDecoration(
            0,
            -1, resources.getDimension(R.dimen.dp_8).toInt()
        )
        val swipeRv = dataBinding.swipeRv
        // 右侧滑出删除按钮
        swipeRv.setSwipeMenuCreator(SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(swipeRv.context)
            deleteItem.setText(R.string.delete)
            deleteItem.setTextColor(Color.WHITE)
            deleteItem.setTextSize(14)
            // Each row's delete item is dp_68 wide; height -1 is the MATCH_PARENT value, so it
            // fills the row's height.
            deleteItem.width =
                swipeRv.resources.getDimension(R.dimen.dp_68).toInt()
            deleteItem.height = -1
            deleteItem.setBackground(R.color.address_delete)
            rightMenu.addMenuItem(deleteItem)
        })
        // The menu closes first. Deletion waits for the dialog's confirm, and adapterPosition is
        // the position captured when the menu item was clicked.
        swipeRv.setOnItemMenuClickListener(OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val selectDialog = SelectDialog(this@SearchAddActivity, content = "确定删除吗？")
            selectDialog.setOnConfirmClick(object : SelectDialog.OnConfirmClick {
                override fun onClick() {
                    viewModle.delFrendApply(adapterPosition)
                }
            })
            selectDialog.show()
        })
        swipeRv.layoutManager = linearLayoutManager
        swipeRv.addItemDecoration(defaultItemDecoration)
    }


    /**
     * The cast requires searchRv's parent to be a ConstraintLayout; any other parent would throw
     * ClassCastException here.
     */
    private fun initSearchOrganRv() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val layoutParams = dataBinding.searchRv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        dataBinding.searchRv.layoutParams = layoutParams
        dataBinding.searchRv.layoutManager = linearLayoutManager
    }

    /**
     * Only the adapter for the active mode is ever assigned. Code reads these only after checking
     * the RecyclerView's adapter, since an unset lateinit throws.
     */
    lateinit var searchOrganAdapter: SearchOrganAdapter
    lateinit var searchFriendAdapter: SearchFriendAdapter
    lateinit var queryFriendApplyAdapter: QueryFriendApplyAdapter

    override fun getLayout(): Int {
        return R.layout.activity_search_add;
    }

    /**
     * Request code 100 is the ScanActivity launch in add-friend mode, and the scan text arrives in
     * the "result" string extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                val result = data?.getStringExtra("result")
                // A missing intent or missing extra, as from a cancelled scan, returns silently.
                if (null == result) return
                // The 3-character "XT_" prefix is stripped, so "XT_1234" applies to friend "1234".
                // Any other text shows an error toast.
                if (result.startsWith("XT_")) {
                    viewModle.applyFrend(result.substring(3))
                } else {
                    toastCenter("请扫描正确二维码")
                }
            }
        }
    }

}
