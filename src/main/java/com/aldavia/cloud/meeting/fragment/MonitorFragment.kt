/*
 * Shows the monitoring device tree in two tabs: every device as a directory tree you can browse
 * with a breadcrumb bar, and a flat list of online devices. initData starts both loads on the
 * activity-scoped MonitorViewModel, and the observers registered in initView build the adapters on
 * the first emission and refill them on later ones. The breadcrumb adapter and the all-devices
 * adapter hold the navigation state between them: entering a directory adds it to the breadcrumb
 * and swaps the list, and tapping a breadcrumb cuts the trail back. A ResourceManager change event
 * reloads both lists, and onDestroy removes that listener. Tapping a device opens a bottom popup
 * whose first action starts MonitorActivity.
 */
package com.aldavia.cloud.meeting.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.activity.MonitorActivity
import com.aldavia.cloud.meeting.activity.SearchAddActivity
import com.aldavia.cloud.meeting.adapter.OrganAdapter
import com.aldavia.cloud.meeting.adapter.OrganTopAdapter
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.FragmentMonitorBinding
import com.aldavia.cloud.meeting.popupwindow.BottomPopupWindowCreator
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.viewmodel.MonitorViewModel

class MonitorFragment : BaseFragment<FragmentMonitorBinding>() {

    // Shared with the host activity
    val viewModel: MonitorViewModel by viewModels({ requireActivity() })

    companion object {
        // These values are tab positions. initTabLayout adds one tab per entry of types in array
        // order, so the order of types must match these constants.
        private const val ORGAN_TYPE_ALL = 0
        private const val ORGAN_TYPE_ONLINE = 1

        private val types = arrayOf(
            ORGAN_TYPE_ALL to "全部",
            ORGAN_TYPE_ONLINE to "在线"
        )
    }

    /**
     * All three stay null until their list's first data arrives. After that each adapter is reused
     * and only its items are replaced.
     */
    private var deviceTopAdapter: OrganTopAdapter? = null
    private var deviceAllAdapter: OrganAdapter? = null
    private var deviceOnlineAdapter: OrganAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_monitor
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
        // A lifecycle owner is needed so the layout's LiveData bindings to the view model refresh
        // on their own.
        dataBinding.lifecycleOwner = this
        viewModel.getAllDevices()
        viewModel.getOnlineDevices()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        initTabLayout()
        dataBinding.viewCommonHead.ivTitleSearch.setOnClickListener {
            val intent = Intent(requireContext(), SearchAddActivity::class.java)
            intent.putExtra("from_mode", 0)
            startActivity(intent)

        }
        //初始化全部设备列表
        viewModel.allDeviceStructures.observe(this) {
            // Every emission wraps the top-level nodes in a synthetic root so the breadcrumb has a
            // first entry. Any reload, including one caused by a resource change, therefore sends
            // navigation back to this root.
            val topStructure = MonitorOrganizationStructure()
            topStructure.name = "目录"
            topStructure.children = it
            initTopDeviceRv(topStructure)
            initRvDevice(topStructure)

        }
        //初始化在线设备

        viewModel.onlineDeviceStructures.observe(this) {
            initOnlineRvDevice(it)
        }

        // The listener is kept in a field so that onDestroy removes the same instance it
        // registered.
        resourcesChangedListener = object : ResourceManager.OnResourceChangedListener {
            override fun onResourceChanged(resourceInfo: XTTypes.XTResourceInfo?) {
                viewModel.getAllDevices()
                viewModel.getOnlineDevices()
            }
        }
        ResourceManager.get().addResourceChangedListener(resourcesChangedListener)

    }

    private var resourcesChangedListener: ResourceManager.OnResourceChangedListener? = null

    override fun onDestroy() {
        resourcesChangedListener?.let { listener ->
            ResourceManager.get().removeResourceChangedListener(listener)
        }
        super.onDestroy()
    }

    ///// 初始化tablayout  ///////////////////////////
    private fun initTabLayout() {
        // Each tab is added and then labelled by index, so tab position i gets the label of
        // types[i].
        types.indices.forEach {
            dataBinding.tl.addTab(dataBinding.tl.newTab())
            val tab = dataBinding.tl.getTabAt(it)
            tab?.text = types[it].second
        }
        dataBinding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only position 0 turns all-mode on. Any other position, or a null tab, sets it to
                // false.
                viewModel.isAllMode.value = tab?.position == ORGAN_TYPE_ALL
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * On the first call this creates a horizontal breadcrumb holding just the root. Later calls
     * reset the breadcrumb to that single root.
     */
    private fun initTopDeviceRv(root: MonitorOrganizationStructure) {
        if (deviceTopAdapter == null) {
            deviceTopAdapter = OrganTopAdapter(requireContext(), mutableListOf(root))
            deviceTopAdapter?.let { adapter ->
                adapter.setOnItemClick(object :
                    OrganTopAdapter.OnItemClick {
                    override fun onClick(item: MonitorOrganizationStructure) {
                        clickTopRv(item)
                    }
                })
                dataBinding.topAllRv.let { rv ->
                    rv.layoutManager =
                        LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
                    rv.adapter = adapter
                }
            }


        } else {
            deviceTopAdapter?.items = mutableListOf(root)
            deviceTopAdapter?.notifyDataSetChanged()
        }

    }


    private fun initRvDevice(root: MonitorOrganizationStructure) {
        if (deviceAllAdapter == null) {
            // toMutableList gives the adapter its own copy, so the clear and addAll in the click
            // handlers never change root.children itself.
            deviceAllAdapter = OrganAdapter(requireContext(), root.children.toMutableList(), true)
            deviceAllAdapter?.let { adapter ->
                adapter.setOnItemClick(object :
                    OrganAdapter.OnItemClick {
                    override fun onClick(element: MonitorOrganizationStructure) {
                        // Directory rows move down the tree. Every other row is treated as a
                        // device.
                        if (element.sipInfo.isDirectory) {
                            clickRvDir(element)
                        } else {
                            onClickDevice(element)
                        }

                    }
                })
                dataBinding.allRv.let { rv ->
                    rv.layoutManager =
                        LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
                    rv.adapter = adapter
                }
            }


        } else {
            deviceAllAdapter?.items = root.children.toMutableList()
            deviceAllAdapter?.notifyDataSetChanged()
        }
    }

    private fun initOnlineRvDevice(data: List<MonitorOrganizationStructure>) {
        if (deviceOnlineAdapter == null) {
            // Online rows get no directory handling, so every click opens the device popup.
            deviceOnlineAdapter = OrganAdapter(requireContext(), data, true)
            deviceOnlineAdapter?.let { adapter ->
                adapter.setOnItemClick(object :
                    OrganAdapter.OnItemClick {
                    override fun onClick(element: MonitorOrganizationStructure) {
                        onClickDevice(element)
                    }
                })

                dataBinding.onlineRv.let { rv ->
                    rv.layoutManager =
                        LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
                    rv.adapter = adapter
                }
            }
        } else {
            deviceOnlineAdapter?.items = data.toMutableList()
            deviceOnlineAdapter?.notifyDataSetChanged()
        }
    }

    private fun onClickDevice(element: MonitorOrganizationStructure) {
        // The window is dimmed to 0.7 alpha and the monitor popup is anchored to the bottom of the
        // fragment's root view.
        BottomPopupWindowCreator.getInstance(requireActivity()).apply {
            setWindowAlpha(0.7f)
            createMonitor().showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
            setOnFirstClick(object : BottomPopupWindowCreator.OnFirstClick {
                override fun onClick() {
                    val intent = Intent()
                    intent.setClass(requireContext(), MonitorActivity::class.java)
                    // The id, name and parent name let MonitorActivity open this resource. The
                    // parent name is read from element.parent, so the clicked node must have a
                    // parent.
                    intent.putExtra("RESOURCE_ID", element.id)
                    intent.putExtra("RESOURCE_NAME", element.name)
                    intent.putExtra(
                        "RESOURCE_PARENT_NAME",
                        element.parent.sipInfo.username
                    )
                    intent.putExtra("IS_DEVICE", true)
                    startActivity(intent)
                }

            })
        }
    }

    /**
     * Cuts the breadcrumb back to the tapped entry, keeping that entry, and lists its children.
     * For example, with a trail [目录, A, B], tapping A finds position 1 and keeps indices 0 to 1,
     * leaving [目录, A], and the list shows A.children. indexOf returns the first element equal to
     * item.
     */
    private fun clickTopRv(item: MonitorOrganizationStructure) {
        deviceTopAdapter?.let {
            val position = it.items.indexOf(item)
            val subSet = it.items.filterIndexed { index, _ ->
                index <= position
            }
            // subSet is a separate list built by filterIndexed, so clearing items does not empty
            // it before addAll.
            it.items.clear()
            it.items.addAll(subSet)
            it.notifyDataSetChanged()
        }
        deviceAllAdapter?.let {
            it.items.clear()
            it.items.addAll(item.children)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Goes into a directory: the list is replaced with its children and the directory is added to
     * the end of the breadcrumb. clickTopRv undoes this by trimming the trail.
     */
    private fun clickRvDir(element: MonitorOrganizationStructure) {
        deviceAllAdapter?.let {

            it.items.clear()
            it.items.addAll(element.children)
            it.notifyDataSetChanged()
        }
        deviceTopAdapter?.let {
            it.items.add(element)
            it.notifyDataSetChanged()
        }

    }
}
