/*
 * Lists the entries of one organization level in a RecyclerView. Directory entries show as group
 * rows with online and total counts, other entries as member or device rows, and an empty list
 * shows a single placeholder row. getItemViewType picks the row kind from sipInfo.isDirectory, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder then gets that
 * binding back from the item view to tell the kinds apart. Taps on group and member rows go to the
 * one OnItemClick set through setOnItemClick, and the public items list is read again at every
 * bind.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.ItemAddressFriendBinding
import com.aldavia.cloud.meeting.databinding.ItemEmptyBinding
import com.aldavia.cloud.meeting.databinding.ItemOrganGroupBinding

/**
 * isMonitorMode only changes which placeholder text onBindViewHolder puts in the empty row.
 */
class OrganAdapter(val mContext: Context, items: List<MonitorOrganizationStructure>,val isMonitorMode : Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copy of the constructor list, so later changes to the caller's list do not show here until
     * items itself is changed or reassigned.
     */
    var items = items.toMutableList()
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_INFO = 1
        const val TYPE_EMPTY = 2
    }


    /**
     * Null until setOnItemClick is called; taps before that do nothing because of the ?. call.
     */
    private var mOnItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onClick(content: MonitorOrganizationStructure)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        mOnItemClick = onClick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root  = when(viewType){
            TYPE_EMPTY->{
                val emptyBinding = DataBindingUtil.inflate<ItemEmptyBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_empty,
                        parent,
                        false
                )
                emptyBinding.root
            }
            TYPE_GROUP ->{
                val groupBinding= DataBindingUtil.inflate<ItemOrganGroupBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_organ_group,
                    parent,
                    false
                )
                groupBinding.root
            }
            else->{
                val infoBinding = DataBindingUtil.inflate<ItemAddressFriendBinding>(
                    LayoutInflater.from(mContext),
                    R.layout.item_address_friend,
                    parent,
                    false
                )
                infoBinding.root
            }
        }

        // An anonymous holder is enough because the binding is looked up from itemView at bind
        // time and not stored in the holder.
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getBinding returns the binding that DataBindingUtil.inflate attached to this root, so
        // the when below branches on the layout kind created in onCreateViewHolder.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        when (binding) {
            is ItemOrganGroupBinding -> {
                val element = items[position]
                // The last row is excluded because position + 1 would be out of range; its divider
                // visibility is not set here.
                if (position != items.size - 1) {
                    // A group followed directly by a member shows the group divider, and a group
                    // followed by another group shows the friend divider instead. For example,
                    // with items [directory A, user B], position 0 gets vvGroupDevider visible and
                    // vvFriendDevider gone.
                    if (getItemViewType(position) == TYPE_GROUP && getItemViewType(position + 1) == TYPE_INFO) {
                        binding.vvGroupDevider.visibility = View.VISIBLE
                        binding.vvFriendDevider.visibility = View.GONE
                    } else {
                        binding.vvGroupDevider.visibility = View.GONE
                        binding.vvFriendDevider.visibility = View.VISIBLE
                    }
                }
                // Example: name "Sales" with onlineEntity 3 and totalEntity 10 is shown as "Sales
                // (3 / 10)".
                val wholeCount = " (${element.onlineEntity} / ${element.totalEntity})"
                binding.tvName.text = element.name + wholeCount
                binding.root.setOnClickListener {
                    mOnItemClick?.onClick(element)
                }
            }
            is ItemAddressFriendBinding -> {
                val element = items[position]
                if (getItemViewType(position) == TYPE_INFO) {
                    binding.vvFriendDevider.visibility = View.VISIBLE
                }
                binding.tvFriendName.text = element.name
                binding.layoutItemFriend.setOnClickListener {
                    mOnItemClick?.onClick(element)
                }
                // type 20001 is shown with the device icons
                if (element.sipInfo.type == 20001){
                    // Status 1 selects the online icon, and any other status value selects the
                    // offline one.
                    binding.ivFriendHead.setImageResource(if (element.sipInfo.status == 1) R.drawable.icon_device_online else R.drawable.icon_device_offline)
                }else{
                    binding.ivFriendHead.setImageResource(if (element.sipInfo.status == 1) R.drawable.icon_member else R.drawable.icon_avator_offline)
                }
            }
            is ItemEmptyBinding ->{
                // This branch reads no item, so it binds without indexing the empty list.
                if (isMonitorMode){
                    binding.tvEmpty.text = "没有设备"
                }else{
                    binding.tvEmpty.text = "没有人员"
                }
            }
        }

    }

    override fun getItemCount(): Int {
       // An empty list still reports one row so the placeholder appears; otherwise the count
       // equals items.size.
       return if (items.size == 0) 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checked first because an empty list has no item at position 0 to inspect.
        return   if (items.size == 0){
            TYPE_EMPTY
        }else{
            val isDirectory = items[position].sipInfo.isDirectory
            if (isDirectory) {
                TYPE_GROUP
            } else {
                TYPE_INFO
            }
        }
    }


}
