/*
 * Shows a path of organization levels, one row per level. Every entry but the last ends with " > "
 * and uses one colour, and the last entry has no arrow and uses another colour. Tapping any entry
 * hands its MonitorOrganizationStructure to the OnItemClick set through setOnItemClick.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.databinding.ItemOrganTopBinding

class OrganTopAdapter(val mContext: Context, items: List<MonitorOrganizationStructure>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied from the constructor list; position in this list decides which entry counts as the
     * last one.
     */
    var items = items.toMutableList()

    private var mOnItemClick: OnItemClick? = null

    interface OnItemClick {
        fun onClick(content: MonitorOrganizationStructure)
    }

    fun setOnItemClick(onClick: OnItemClick) {
        mOnItemClick = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOrganTopBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_organ_top,
            parent,
            false
        )
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ?. calls below skip every update if no binding is attached to the view.
        val binding = DataBindingUtil.getBinding<ItemOrganTopBinding>(holder.itemView)
        val element = items[position]
        // Example: for items [Root, Dept], position 0 shows "Root > " and position 1 shows "Dept
        // ".
        if (position == items.size - 1) {
            binding?.tvOragn?.text = element.name + " "
            binding?.tvOragn?.setTextColor(mContext.getColor(R.color.login_verification_code))
        } else {
            binding?.tvOragn?.text = element.name + " > "
            binding?.tvOragn?.setTextColor(mContext.getColor(R.color.main_menu_item_selected))
        }
        binding?.root?.setOnClickListener {
            mOnItemClick?.onClick(element)
        }
    }

    override fun getItemCount(): Int = items.size


}
