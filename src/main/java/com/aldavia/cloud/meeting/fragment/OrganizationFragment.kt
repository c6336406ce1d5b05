/*
 * Shows an organization tree for picking meeting invitees: a horizontal breadcrumb path, the
 * subdirectories and the members of the current level, and a search list drawn from all users the
 * view model returns. initView loads the tree once from the activity-scoped view model. Expanding
 * a directory or clicking a breadcrumb refills the group and member adapters with that node's
 * children, split by isDirectory. getSelectedMembers hands the whole tree to the view model to
 * collect selections, and a resource-change listener added in initView redraws the lists until
 * onDestroy removes it.
 */
package com.aldavia.cloud.meeting.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.adapter.OrganizationGroupAdapter
import com.aldavia.cloud.meeting.adapter.OrganizationGroupTopAdapter
import com.aldavia.cloud.meeting.adapter.OrganizationMemberAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.bean.SipInfoNode
import com.aldavia.cloud.meeting.databinding.FragmentOrganizationBinding
import com.aldavia.cloud.meeting.listener.ISelectedMembersListener
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.viewmodel.InviteMemberActivityViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class OrganizationFragment : BaseFragment<FragmentOrganizationBinding>(),
    ISelectedMembersListener {
    /**
     * The owner is the hosting activity, so this fragment shares one view model instance with that
     * activity and any other fragment that scopes to it.
     */
    private val vm: InviteMemberActivityViewModel by viewModels({ requireActivity() })
    private var organizationGroupAdapter: OrganizationGroupAdapter? = null
    private var organizationMemberAdapter: OrganizationMemberAdapter? = null
    private var organizationSearchMemberAdapter: OrganizationMemberAdapter? = null
    private var organizationGroupTopAdapter: OrganizationGroupTopAdapter? = null
    /**
     * Assigned in initView before initSearch attaches the watcher that filters it, so search never
     * reads it uninitialized.
     */
    private lateinit var allUserOfOrganization: List<MonitorOrganizationStructure>
    /**
     * Root-level structures. getSelectedMembers reads them, so calling it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var organizationStructures: List<MonitorOrganizationStructure>
    private var resourcesChangedListener: ResourceManager.OnResourceChangedListener? = null

    override fun getLayout(): Int {
        return R.layout.fragment_organization
    }

    override fun initView() {
        super.initView()
        organizationStructures = vm.getOrganizationStructures(null, SipInfoNode.ROOT_SIP_INFO)
        allUserOfOrganization = vm.getAllUserOfOrganization(organizationStructures)
        // Synthetic node holding the top-level structures as children. It becomes the first
        // breadcrumb entry, so clicking it returns both lists to the top level.
        val root = MonitorOrganizationStructure().apply {
            name = "目录"
            children = organizationStructures
        }
        val childrenStructures = root.children
        val splitLine = DefaultItemDecoration(
            resources.getColor(R.color.popup_split_line_color),
            -1,
            getResources().getDimension(R.dimen.dp_1).toInt()
        )
        // The same decoration instance is added to both rvGroups and rvMembers.
        dataBinding.rvGroups.addItemDecoration(splitLine)
        organizationGroupAdapter = OrganizationGroupAdapter(
            requireContext(),
            childrenStructures.filter { it.getSipInfo().isDirectory() }.toMutableList()
        ).apply {
            // Drilling in replaces both lists with the clicked directory's children and appends it
            // to the breadcrumb. resetSplitLine runs last so it sees the new item counts.
            setOnExpandListener(object : OrganizationGroupAdapter.OnExpandListener {
                override fun expand(item: MonitorOrganizationStructure) {
                    organizationGroupAdapter?.apply {
                        items.clear()
                        items.addAll(item.getChildren().filter {
                            it.getSipInfo().isDirectory()
                        })
                        notifyDataSetChanged()
                    }
                    organizationMemberAdapter?.apply {
                        items.clear()
                        items.addAll(item.getChildren().filter {
                            !it.getSipInfo().isDirectory()
                        })
                        notifyDataSetChanged()
                    }
                    organizationGroupTopAdapter?.apply {
                        items.add(item)
                        notifyDataSetChanged()
                        // itemCount - 1 is the entry just appended. For example, the path root > A
                        // > B has 3 entries, so it scrolls to position 2.
                        dataBinding.rvTop.smoothScrollToPosition(itemCount - 1)
                    }
                    resetSplitLine()
                }
            })
        }
        dataBinding.rvGroups.adapter = organizationGroupAdapter
        dataBinding.rvMembers.addItemDecoration(splitLine)
        organizationMemberAdapter = OrganizationMemberAdapter(
            requireContext(),
            childrenStructures.filter { !it.getSipInfo().isDirectory() }.toMutableList()
        )
        organizationSearchMemberAdapter =
            OrganizationMemberAdapter(requireContext(), ArrayList())
        dataBinding.rvMembers.adapter = organizationMemberAdapter
        dataBinding.rvSearchMembers.adapter = organizationSearchMemberAdapter

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.HORIZONTAL
        dataBinding.rvTop.layoutManager = layoutManager
        organizationGroupTopAdapter =
            OrganizationGroupTopAdapter(requireContext(), mutableListOf(root)).apply {
                setOnTopClickListener(object : OrganizationGroupTopAdapter.OnTopClickListener {
                    override fun topClick(item: MonitorOrganizationStructure) {
                        organizationGroupTopAdapter?.apply {
                            // Keep the path up to and including the clicked entry
                            val index = items.indexOf(item)
                            // Truncates the path after the clicked entry. With [root, A, B, C],
                            // clicking A (index 1) leaves [root, A].
                            val outer = items.filterIndexed { i, _ ->
                                i <= index
                            }
                            items.clear()
                            items.addAll(outer)
                            notifyDataSetChanged()
                        }
                        organizationGroupAdapter?.apply {
                            items.clear()
                            items.addAll(item.getChildren().filter {
                                it.getSipInfo().isDirectory()
                            })
                            notifyDataSetChanged()
                        }
                        organizationMemberAdapter?.apply {
                            items.clear()
                            items.addAll(item.getChildren().filter {
                                !it.getSipInfo().isDirectory()
                            })
                            notifyDataSetChanged()
                        }
                        resetSplitLine()
                    }
                })
            }
        dataBinding.rvTop.adapter = organizationGroupTopAdapter
        // Runs after both list adapters exist, so the initial flag reflects the real top-level
        // counts.
        resetSplitLine()
        // Acts only on the current level. Directories use setCheckedRecursive, so their
        // descendants follow the checkbox too. Members are set directly. Both lists are redrawn
        // afterwards to show the new state.
        dataBinding.cbCheckAll.setOnClickListener {
            organizationGroupAdapter?.apply {
                items?.forEach {
                    InviteMemberActivityViewModel.setCheckedRecursive(it, dataBinding.cbCheckAll.isChecked)
                }
            }
            organizationMemberAdapter?.apply {
                items?.forEach {
                    it.setSelected(dataBinding.cbCheckAll.isChecked)
                }
            }
            organizationGroupAdapter?.notifyDataSetChanged()
            organizationMemberAdapter?.notifyDataSetChanged()
        }
        // Only redraws the three lists. It doesn't rebuild the tree, the breadcrumb or the search
        // results.
        resourcesChangedListener = object : ResourceManager.OnResourceChangedListener {
            override fun onResourceChanged(info: XTTypes.XTResourceInfo?) {
                organizationMemberAdapter?.apply { notifyDataSetChanged() }
                organizationSearchMemberAdapter?.apply { notifyDataSetChanged() }
                organizationGroupAdapter?.apply { notifyDataSetChanged() }
            }
        }
        ResourceManager.get().addResourceChangedListener(resourcesChangedListener)

        initSearch()
    }

    private fun initSearch() {
        dataBinding.ivClear.setOnClickListener {
            dataBinding.etSearch.setText("")
        }
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // True for any non-empty text. The layout binding uses it to switch between the
                // tree lists and the search list.
                dataBinding.isSearching = !s.isNullOrEmpty()
                // Also runs for an empty keyword. contains("") is true for every name, so clearing
                // the box fills the hidden search list with all users. Matching is case-sensitive.
                s?.toString()?.let { keyword ->
                    organizationSearchMemberAdapter?.apply {
                        val result = allUserOfOrganization.filter { user ->
                            user.name.contains(keyword)
                        }.toMutableList()
                        items.clear()
                        items.addAll(result)
                        notifyDataSetChanged()
                    }
                }
                // On leaving search mode, the member list is redrawn so it shows the current
                // selection state.
                if (dataBinding.isSearching == false) {
                    organizationMemberAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initView. This happens in onDestroy, not
        // onDestroyView, so the listener stays registered as long as the fragment instance lives.
        ResourceManager.get().removeResourceChangedListener(resourcesChangedListener)
    }

    /**
     * groupAndMemberAllExist is false when either list is empty. For example, a level with 2
     * directories and 0 members gives false. A null adapter compares null == 0 as false, so it
     * counts as non-empty.
     */
    private fun resetSplitLine() {
        dataBinding.apply {
            groupAndMemberAllExist =
                !(organizationGroupAdapter?.itemCount == 0 || organizationMemberAdapter?.itemCount == 0)
        }
    }

    /**
     * Collects selections across the whole tree from organizationStructures, not only the level on
     * screen, into a new list on each call.
     */
    override fun getSelectedMembers(): MutableList<Member> {
        val members = mutableListOf<Member>()
        vm.fillSelectedMembers(members, organizationStructures)
        return members
    }
}
