/*
 * Lists organization members as checkable rows. Each row shows the member's name, an avatar icon
 * chosen by online status and a check state taken from the entry. Taps write the check state back
 * onto the MonitorOrganizationStructure objects themselves, so selections live in the entries
 * rather than in the adapter. The view holder is empty, and the data binding is looked up from the
 * item view on every bind.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.ItemOrganizationMemberBinding

class OrganizationMemberAdapter (val context: Context, items: List<MonitorOrganizationStructure>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = items.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val infater =
            DataBindingUtil.inflate<ItemOrganizationMemberBinding>(
                LayoutInflater.from(context),R.layout.item_organization_member,parent,false)
        val convertView = infater.root;
        return object : RecyclerView.ViewHolder(convertView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemOrganizationMemberBinding>(holder.itemView);
        val organizationStructure = items[position]
        binding?.cb?.text = organizationStructure.name;
        val sipInfo = organizationStructure.sipInfo
        // Status 1 picks icon_avator, and any other value picks icon_avator_offline. The icon sits
        // at the start edge with no other drawables.
        if (sipInfo.status == 1){
            binding?.cb?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_avator,0,0,0);
        }else{
            binding?.cb?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_avator_offline,0,0,0);
        }

        // Restoring isSelected on each bind stops a recycled checkbox from showing the previous
        // entry's state.
        binding?.cb?.isChecked = organizationStructure.isSelected

        binding?.cb?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The checkbox has already toggled when onClick runs, so its new state is copied
                // into the entry.
                organizationStructure.isSelected = binding.cb.isChecked
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
