/*
 * Shows the organization's users whose sipInfo.status equals 1 in a selectable list, with a second
 * list for keyword search results, and shares its view model with the hosting activity. initView
 * loads the organization tree once, flattens it into users and builds both adapters with one
 * shared item decoration. It then registers a resource-change listener that refreshes both lists,
 * and onDestroy unregisters it. getSelectedMembers lets the view model collect selected members
 * from the tree kept in organizationStructures.
 */
package com.aldavia.cloud.meeting.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.adapter.OrganizationMemberAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.bean.SipInfoNode
import com.aldavia.cloud.meeting.databinding.FragmentOnlineMembersBinding
import com.aldavia.cloud.meeting.listener.ISelectedMembersListener
import com.aldavia.cloud.meeting.util.ResourceManager
import com.aldavia.cloud.meeting.viewmodel.InviteMemberActivityViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class OnlineMembersFragment : BaseFragment<FragmentOnlineMembersBinding>(), ISelectedMembersListener {

    private var organizationMemberAdapter: OrganizationMemberAdapter? = null
    private var organizationSearchMemberAdapter: OrganizationMemberAdapter? = null // 搜索结果
    /**
     * Scoped to the activity, so this fragment and the hosting activity share one view model
     * instance.
     */
    private val vm: InviteMemberActivityViewModel by viewModels({ requireActivity() })

    private lateinit var organizationStructures: List<MonitorOrganizationStructure>
    /**
     * Set once in initView and used for every search, so typing filters the users as first loaded,
     * not the lists rebuilt on resource changes.
     */
    private lateinit var allUserOfOrganization: List<MonitorOrganizationStructure>
    private var resourcesChangedListener: ResourceManager.OnResourceChangedListener? = null

    override fun getLayout(): Int {
        return R.layout.fragment_online_members
    }

    override fun initView() {
        super.initView()
        //拿到全部数据 用来做关键词搜索
        organizationStructures = vm.getOrganizationStructures(null, SipInfoNode.ROOT_SIP_INFO)
        allUserOfOrganization = vm.getAllUserOfOrganization(organizationStructures)
        val context = requireContext()
        val itemDecoration =
            DefaultItemDecoration(resources.getColor(R.color.popup_split_line_color), -1, resources.getDimension(
                R.dimen.dp_1).toInt())

        dataBinding.rvMembers.addItemDecoration(itemDecoration)
        organizationMemberAdapter =
            OrganizationMemberAdapter(context,allUserOfOrganization.filter{it.sipInfo.status == 1}.toMutableList())
        dataBinding.rvSearchMembers.addItemDecoration(itemDecoration)
        //用来显示搜索到的结果
        organizationSearchMemberAdapter =
            OrganizationMemberAdapter(context,mutableListOf())
        dataBinding.rvMembers.adapter = organizationMemberAdapter
        dataBinding.rvSearchMembers.adapter =organizationSearchMemberAdapter
        // Sets isSelected on every item in the main list to the checkbox's new state, then redraws
        // the whole list once.
        dataBinding.cbCheckAll.setOnClickListener {
            organizationMemberAdapter?.let {
                it.items?.forEach { data ->
                    data.isSelected = dataBinding.cbCheckAll.isChecked
                }
            }
            organizationMemberAdapter?.notifyDataSetChanged()
        }
        resourcesChangedListener = object : ResourceManager.OnResourceChangedListener {
            override fun onResourceChanged(info: XTTypes.XTResourceInfo?) {
                // On the right side, organizationStructures still means the field holding the
                // tree, because a local's name only takes effect after its own initializer.
                val organizationStructures = vm.getAllUserOfOrganization(organizationStructures)
                val filterNot = organizationStructures.filter { it.sipInfo.status == 1 }
                organizationMemberAdapter?.let {
                    val models = filterNot.toMutableList()
                    it.items.clear()
                    it.items.addAll(models)
                    it.notifyDataSetChanged()
                }
                organizationSearchMemberAdapter?.let {
                    // Applying the current search text keeps open results in step with the new
                    // data; an empty text matches every name.
                    val key = dataBinding.etSearch.text
                    val models = filterNot.filter { model -> model.name.contains(key) }.toMutableList()
                    it.items.clear()
                    it.items.addAll(models)
                    it.notifyDataSetChanged()
                }
            }
        }
        // Runs only after both adapters exist, because the listener writes to them; onDestroy
        // removes this same instance.
        ResourceManager.get().addResourceChangedListener(resourcesChangedListener)
        initSearch()
    }

    private fun initSearch(){
        dataBinding.ivClear.setOnClickListener{
            dataBinding.etSearch.setText("")
        }
        dataBinding.etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?){
                // Any non-empty text counts as searching.
                dataBinding.isSearching = !s.isNullOrEmpty()
                s?.toString()?.let {key->
                    organizationSearchMemberAdapter?.let {
                        // The match is case-sensitive, so with key "li" a name containing "Li" but
                        // not "li" is left out; only users with status 1 are kept.
                        val models = allUserOfOrganization.filter{it.name.contains(key) && it.sipInfo.status == 1}.toMutableList()
                        it.items.clear()
                        it.items.addAll(models)
                        it.notifyDataSetChanged()
                    }
                }
                // The main list is redrawn once the search text is cleared, so it shows any
                // changes made to its items during the search.
                if (dataBinding.isSearching == false){
                    organizationMemberAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ResourceManager.get().removeResourceChangedListener(resourcesChangedListener)
    }


    /**
     * Builds a new list on each call, so callers may change it freely.
     */
    override fun getSelectedMembers(): MutableList<Member> {
        val result = mutableListOf<Member>()
        vm.fillSelectedMembers(result, organizationStructures)
        return result
    }
}
