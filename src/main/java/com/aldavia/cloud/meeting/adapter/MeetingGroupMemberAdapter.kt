/*
 * Displays members of a meeting group as read-only rows that show each member's name, with a
 * single view type and no click handling.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ItemMemberBinding

class MeetingGroupMemberAdapter(
    val context: Context,
    val items: List<Member>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder keeps no fields; onBindViewHolder recovers the ItemMemberBinding from
        // itemView.
        return object : RecyclerView.ViewHolder(
            DataBindingUtil.inflate<ItemMemberBinding>(
                LayoutInflater.from(context),
                R.layout.item_member,
                parent,
                false
            ).root
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        val member = items[position]
        // The type check skips the row when the view has no binding or a different one, so the row
        // keeps its previous text.
        if (binding is ItemMemberBinding) {
            binding.tvMember.text = member.name
        }
    }

    override fun getItemCount() = items.size
}
