/*
 * Browses an organization tree as a drill-down list with a horizontal breadcrumb row, plus a
 * separate online-user list, switched by a two-tab layout that sets the view model's isAllMode.
 * LiveData from AddressBookViewModel drives the lists: membersStructures wraps its list in a root
 * node and rebuilds the member and breadcrumb adapters, while onlineUserStructures fills the
 * online adapter. Tapping a directory drills in, tapping a breadcrumb trims the trail, and tapping
 * a user opens a call-or-add popup. A resource-change listener is registered in initView and
 * removed in onDestroy.
 */
package com.aldavia.cloud.meeting.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.OrganAdapter
import com.aldavia.cloud.meeting.adapter.OrganTopAdapter
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.ActivityOrganizationBinding
import com.aldavia.cloud.meeting.popupwindow.BottomPopupWindowCreator
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel

class OrganizationActivity : BaseActivity<ActivityOrganizationBinding>() {

    private var memberTopAdapter: OrganTopAdapter? = null
    private var membersAdapter: OrganAdapter? = null
    private var onlineMembersAdapter: OrganAdapter? = null
    /**
     * Taken from getInstance rather than viewModels(), so its lifetime is not tied to this
     * activity's ViewModelStore.
     */
    val viewModel: AddressBookViewModel by lazy { AddressBookViewModel.getInstance() }
    private var resourcesChangedListener: ResourceManager.OnResourceChangedListener? = null


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this
        // The result arrives through onlineUserStructures, which initView observes.
        viewModel.getOnlineUser()
    }

    override fun initView() {
        super.initView()
        viewModel.backVisible = true
        viewModel.isIvSearchVisible = true
        viewModel.title = getString(R.string.addressbook_my_organization)
        // Starts in the all-members tab. toastContent is then cleared so that the observer added
        // at the end of initView does not replay an earlier message, because LiveData delivers the
        // latest value to a new observer.
        viewModel.isAllMode.value = true
        viewModel.toastContent.value = ""
        initTabLayout()
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener {
            finish()
        }
        dataBinding.viewCommonHead.ivTitleSearch.setOnClickListener {
            val intent = Intent(this, SearchAddActivity::class.java)
            intent.putExtra("from_mode", 0)
            startActivity(intent)
        }

        viewModel.getOrganization()
        // Each emission builds new adapters from a fresh root, so the breadcrumb resets to the
        // root and any drilled-down position is lost.
        viewModel.membersStructures.observe(this) {
            val monitorOrganizationStructure = MonitorOrganizationStructure()
            // This synthetic root is the first breadcrumb entry and holds the received list as its
            // children.
            monitorOrganizationStructure.name = "目录"
            monitorOrganizationStructure.children = it
            initRvMember(monitorOrganizationStructure)
            initTopMemberRv(monitorOrganizationStructure)
        }
        viewModel.onlineUserStructures.observe(this) {
            initOnlineRv(it)
        }
        resourcesChangedListener = object : ResourceManager.OnResourceChangedListener {
            override fun onResourceChanged(info: XTTypes.XTResourceInfo) {
                // This only redraws the existing member rows. Online users are fetched again and
                // come back through onlineUserStructures.
                membersAdapter?.notifyDataSetChanged()
                viewModel.getOnlineUser()
            }
        }
        ResourceManager.get().addResourceChangedListener(resourcesChangedListener)

        viewModel.toastContent.observe(this) {
            // Null and empty values are skipped, which the reset in initView relies on.
            if (!it.isNullOrEmpty())
                toastCenter(it)
        }
    }


    private fun initTabLayout() {
        // One tab is added per entry in types, in array order, so position 0 is the all tab.
        // onTabSelected checks that position, not the type constant.
        for (i in types.indices) {
            dataBinding.tl.addTab(dataBinding.tl.newTab())
            dataBinding.tl.getTabAt(i)?.text = types[i].second
        }
        dataBinding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any other position, or a null tab, selects online mode.
                if (tab?.position == 0)
                    viewModel.isAllMode.value = true
                else
                    viewModel.isAllMode.value = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }
    companion object {
        private const val ORGAN_TYPE_ALL = 0
        private const val ORGAN_TYPE_ONLINE = 1

        /**
         * Each entry pairs a type id with a tab label. initTabLayout reads only the label.
         */
        private val types = arrayOf(
            Pair(ORGAN_TYPE_ALL, "全部"),
            Pair(ORGAN_TYPE_ONLINE, "在线")
        )
    }


    private fun initTopMemberRv(monitorOrganizationStructure: MonitorOrganizationStructure) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The breadcrumb starts with the root alone. clickRvDir appends to it and clickTopRv trims
        // it.
        memberTopAdapter = OrganTopAdapter(this@OrganizationActivity, mutableListOf(monitorOrganizationStructure))
        memberTopAdapter?.setOnItemClick(object : OrganTopAdapter.OnItemClick {
            override fun onClick(element: MonitorOrganizationStructure) {
                clickTopRv(element)
            }
        })
        dataBinding.topMemberRv.layoutManager = layoutManager
        dataBinding.topMemberRv.adapter = memberTopAdapter
    }

    private fun clickTopRv(element: MonitorOrganizationStructure) {
        memberTopAdapter?.apply {
            // Entries up to and including the tapped one are kept. For a trail [root, A, B, C],
            // tapping B gives an indexOf of 2, so the trail becomes [root, A, B].
            val indexOf = items.indexOf(element)
            val newList = items.mapIndexed { index, qdMember ->
                if (index <= indexOf)
                    qdMember
                else
                    null
            }.filterNotNull().toMutableList()
            items.clear()
            items.addAll(newList)
            notifyDataSetChanged()
        }
        // The member list then shows the tapped node's children; for the root that is the list
        // originally received.
        membersAdapter?.apply {
            items.clear()
            items.addAll(element.children)
            notifyDataSetChanged()
        }
    }

    private fun initRvMember(monitorOrganizationStructure: MonitorOrganizationStructure) {
        membersAdapter = OrganAdapter(
            this@OrganizationActivity, monitorOrganizationStructure.children.toMutableList()
        )
        membersAdapter?.setOnItemClick(object : OrganAdapter.OnItemClick {
            override fun onClick(element: MonitorOrganizationStructure) {
                // The node's sipInfo.isDirectory flag decides between drilling in and offering
                // user actions.
                if (element.sipInfo.isDirectory) {
                    clickRvDir(element)
                } else {
                    onClickUser(element)
                }
            }
        })
        dataBinding.rvMember.layoutManager =
            LinearLayoutManager(this@OrganizationActivity, RecyclerView.VERTICAL, false)
        dataBinding.rvMember.adapter = membersAdapter
    }

    private fun onClickUser(element: MonitorOrganizationStructure) {
        // Tapping the entry whose id matches the stored userid only shows a toast, with no popup.
        val userID = SpUtils.getInstance().getValue("userid", "")
        if (element.id == userID) {
            toast("这是自己")
        } else {
            val standardPopupWindow = BottomPopupWindowCreator.getInstance(this)
            standardPopupWindow.setWindowAlpha(0.7f)
            standardPopupWindow.createCallOrAdd()
                .showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
            standardPopupWindow.setOnFirstClick(object : BottomPopupWindowCreator.OnFirstClick {
                override fun onClick() {
                    // The checks run in order: repeated fast click, socket connection, login, then
                    // SIP registration. The first failure shows its message and stops before
                    // VideoCallActivity starts.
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
                    val intent = Intent(this@OrganizationActivity, VideoCallActivity::class.java)
                    intent.putExtra("isReceiver", false);//视频呼叫
                    // The callee's id and name come from the tapped node.
                    intent.putExtra("receiverID", element.id)
                    intent.putExtra("receiverName", element.name)
                    startActivity(intent)
                }
            })
            standardPopupWindow.setOnSecondClick(object : BottomPopupWindowCreator.OnSecondClick {
                override fun onClick() {
                    // The second popup action sends a friend request for the tapped node's id.
                    viewModel.applyFrend(element.id)
                }
            })
        }
    }

    /**
     * Both lists use this method, so a directory tapped in the online list still replaces the
     * member list and extends the breadcrumb, while the online list stays unchanged.
     */
    private fun clickRvDir(element: MonitorOrganizationStructure) {
        membersAdapter?.apply {
            items.clear()
            items.addAll(element.children)
            notifyDataSetChanged()
        }
        memberTopAdapter?.apply {
            items.add(element)
            notifyDataSetChanged()
        }
    }


    private fun initOnlineRv(structures: List<MonitorOrganizationStructure>) {
        // The adapter is created only once. Later emissions replace its items with a copy and
        // redraw, which keeps the click handler and layout manager.
        if (onlineMembersAdapter == null) {
            onlineMembersAdapter = OrganAdapter(
                this@OrganizationActivity, structures
            )
            onlineMembersAdapter?.setOnItemClick(object : OrganAdapter.OnItemClick {
                override fun onClick(element: MonitorOrganizationStructure) {
                    if (element.sipInfo.isDirectory) {
                        clickRvDir(element)
                    } else {
                        onClickUser(element)
                    }
                }
            })
            dataBinding.onlineRv.layoutManager =
                LinearLayoutManager(this@OrganizationActivity, RecyclerView.VERTICAL, false)
            dataBinding.onlineRv.adapter = onlineMembersAdapter
        } else {
            onlineMembersAdapter?.items = structures.toMutableList()
            onlineMembersAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView, so ResourceManager no longer calls this
        // activity's listener after it is destroyed.
        resourcesChangedListener?.let { ResourceManager.get().removeResourceChangedListener(it) }
    }

    override fun getLayout(): Int {
        return R.layout.activity_organization
    }
}
