/*
 * Lists organization groups as checkbox rows labelled with a name and recursive online/total
 * counts, each with an expand control. Tapping expand passes the item to the OnExpandListener.
 * Tapping the checkbox passes the item and its new checked state to
 * InviteMemberActivityViewModel.setCheckedRecursive. The counts are recomputed on every bind by
 * walking the item's tree through its directory children.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.ItemOrganizationGroupBinding
import com.aldavia.cloud.meeting.viewmodel.InviteMemberActivityViewModel

class OrganizationGroupAdapter(
    val context: Context,
    items: List<MonitorOrganizationStructure>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = items.toMutableList()

    private var onExpandListener: OnExpandListener? = null

    fun setOnExpandListener(listener: OnExpandListener) {
        onExpandListener = listener
    }

    interface OnExpandListener {
        fun expand(item: MonitorOrganizationStructure)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOrganizationGroupBinding>(
            LayoutInflater.from(context),
            R.layout.item_organization_group,
            parent,
            false
        )
        return object : RecyclerView.ViewHolder(binding.root){}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemOrganizationGroupBinding>(holder.itemView)
        val item = items[position]
        // Example: a group with usercount 4 and two online non-directory children, plus one
        // directory child with usercount 3 and one online member, shows "name(3/7)".
        binding?.cb?.text = item.name + "(${getAllOnlineUserCount(item)}/${getAllUserCount(item)})"

        binding?.ivExpand?.setOnClickListener {
            onExpandListener?.expand(item)
        }
        // The checkbox uses a click listener, not a change listener, so setting isChecked from
        // item.isSelected here does not call setCheckedRecursive.
        binding?.cb?.isChecked = item.isSelected
        binding?.cb?.setOnClickListener {
            // The checkbox has already toggled when the click listener runs, so b holds the new
            // state.
            val b = binding.cb.isChecked
            InviteMemberActivityViewModel.setCheckedRecursive(item, b)
        }

    }


    private fun getAllUserCount(item: MonitorOrganizationStructure): Int {
        // The total adds each directory's own sipInfo.usercount to that of every nested directory;
        // non-directory children are not counted one by one.
        var allCount = item.sipInfo.usercount  //内部成员
        val itemChildren = item.children.filter { it.sipInfo.isDirectory }
        itemChildren.forEach {
            allCount += getAllUserCount(it)
        }
        return allCount
    }

    private fun getAllOnlineUserCount(item: MonitorOrganizationStructure): Int {
        // Counts non-directory children with status 1 at this level, then adds the same count for
        // each nested directory, so recursion depth follows the depth of the tree.
        var onlineCount = item.children
            .filter { !it.sipInfo.isDirectory }
            .filter { it.sipInfo.status == 1 }.size
        val itemChildren = item.children.filter { it.sipInfo.isDirectory }
        itemChildren.forEach {
            onlineCount += getAllOnlineUserCount(it)
        }
        return onlineCount
    }
     override fun getItemCount(): Int = items.size
}
