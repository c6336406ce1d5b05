/*
 * Shows member names in rows whose name binding sits inside a swipe_content FrameLayout, so
 * binding looks there rather than at the row root. items is a mutable copy of the constructor list
 * that callers may change, followed by their own notify calls.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ItemMemberBinding

class MemberAdapter(
    val context: Context,
    items: List<Member>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = items.toMutableList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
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
        // The cast throws if the inflated row has no FrameLayout with id swipe_content, and only
        // its first child is checked for a binding.
        val frameLayout =
            holder.itemView.findViewById<View>(R.id.swipe_content) as FrameLayout
        val binding =
            DataBindingUtil.getBinding<ViewDataBinding>(frameLayout.getChildAt(0))
        val member = items[position]
        // Rows whose inner view has no ItemMemberBinding keep their old text.
        if (binding is ItemMemberBinding) {
            binding.tvMember.text = member.name
        }
    }

    override fun getItemCount() = items.size
}
