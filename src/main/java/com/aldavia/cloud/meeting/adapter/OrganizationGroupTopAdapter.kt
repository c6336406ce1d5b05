/*
 * Renders a list of MonitorOrganizationStructure entries as a chain of titles joined by " > ",
 * with the last entry coloured differently from the ones before it. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder looks that binding up again from the item view to fill it.
 * A tap on any row passes that row's entry to the listener set through setOnTopClickListener. The
 * constructor list is turned into a new mutable list, so later changes to the caller's list do not
 * reach this adapter.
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
import com.aldavia.cloud.meeting.databinding.ItemOrganizationGroupTopBinding

class OrganizationGroupTopAdapter (val context: Context, items: List<MonitorOrganizationStructure>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = items.toMutableList()

    /**
     * Null until setOnTopClickListener is called, and taps made before then are ignored.
     */
    private var onTopClickListener: OnTopClickListener? = null

    fun setOnTopClickListener(listener: OnTopClickListener) {
        onTopClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val infater =
            DataBindingUtil.inflate<ItemOrganizationGroupTopBinding>(
                LayoutInflater.from(context),
                R.layout.item_organization_group_top,
                parent,
                false
            )
        val convertView = infater.root
        // The holder keeps no binding, so onBindViewHolder fetches it from itemView on every bind.
        return object : RecyclerView.ViewHolder(convertView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemOrganizationGroupTopBinding>(holder.itemView);
        val organizationStructure = items[position]
        // Only the last entry has no trailing separator. For [A, B, C] the rows read "A > ", "B >
        // " and "C".
        binding?.tvTitle?.text =
            if (position == items.size - 1) organizationStructure.name else "${organizationStructure.name} > "
        // The last entry gets main_menu_item_default and every earlier one gets
        // main_menu_item_selected, so in the example only C differs.
        binding?.tvTitle?.setTextColor(
            context.getColor(
                if (position == items.size - 1) R.color.main_menu_item_default
                else R.color.main_menu_item_selected
            )
        )
        // A new listener is set on each bind, replacing the one from a recycled view's previous
        // entry so the tap reports the current entry.
        binding?.root?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTopClickListener?.topClick(organizationStructure)
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnTopClickListener {
        fun topClick(item: MonitorOrganizationStructure);
    }

}
