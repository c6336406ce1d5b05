/*
 * Shows a grid of layout members, each with its name and selected state, plus a position-based
 * number for selected members. Taps are reported as positions to onItemClickListener. The adapter
 * never changes selection itself, so new values appear only after items changes and the rows are
 * rebound.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.LayoutMember
import com.aldavia.cloud.meeting.databinding.ItemLayoutMemberBinding

class LayoutMemberGridAdapter(val context: Context, val items : List<LayoutMember>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : ItemLayoutMemberBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_member,parent,false)
        val  viewHolder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root){}
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemLayoutMemberBinding>(holder.itemView)!!
        val item = items[position]
        binding.tvName.text = item.name
        binding.isSelected = item.isSelected
        // The number is position plus one, so a selected member at position 2 shows 3; unselected
        // members show an empty label.
        binding.tvIndex.text = if (item.isSelected) (position + 1).toString() else ""
        binding.root.setOnClickListener {
            // The position passed is the one captured at bind time. It matches the current row
            // only while rows are rebound after items move.
            onItemClickListener?.click(position)
        }
    }

    override fun getItemCount() = items.size

    interface OnItemClickListener {
        fun click(position: Int)
    }
}
