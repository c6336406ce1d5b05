/*
 * Shows an address book list that mixes letter header rows and friend rows in one flat list of
 * ExFriendInfo, with a single placeholder row when that list is empty. getItemViewType picks the
 * row kind from each entry's type, and onCreateViewHolder inflates the matching data-binding
 * layout. onBindViewHolder finds that binding again through the view tree instead of keeping it in
 * the holder. It then fills in the name and decides whether a friend row's divider is shown.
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
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.databinding.ItemAddressFriendBinding
import com.aldavia.cloud.meeting.databinding.ItemAddressLastletterBinding
import com.aldavia.cloud.meeting.databinding.ItemEmptyBinding

class AddressBookAdapter(private val mContext: Context, private val items: List<ExFriendInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_FRIEND = 1
        const val TYPE_EMPTY = 2
    }

    /**
     * An empty list still reports one row, so the placeholder layout chosen by getItemViewType is
     * shown instead of a blank list.
     */
    override fun getItemCount() = if (items.isEmpty()) 1 else items.size

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            TYPE_EMPTY
        } else {
            // type 1 marks a letter header entry
            if (items[position].type == 1) TYPE_LETTER else TYPE_FRIEND
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        if (viewType == TYPE_LETTER) {
            // 分组格式 ITEM
            val binding = DataBindingUtil.inflate<ItemAddressLastletterBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_address_lastletter,
                parent,
                false
            )
            view = binding.root
        } else if (viewType == TYPE_EMPTY) {
            // 空页面格式  ITEM
            val binding = DataBindingUtil.inflate<ItemEmptyBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_empty,
                parent,
                false
            )
            view = binding.root
        } else {
            // 好友目录格式 ITEM
            val binding = DataBindingUtil.inflate<ItemAddressFriendBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_address_friend,
                parent,
                false
            )
            view = binding.root
        }
        // The holder keeps no reference to the binding; onBindViewHolder recovers it from the
        // views each time.
        return object: RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameLayout = holder.itemView.findViewById<FrameLayout>(R.id.swipe_content)
        // Relies on the first child of the swipe_content frame being the root of a bound layout.
        // The binding class found there decides which branch below runs.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(frameLayout!!.getChildAt(0))
        if (binding is ItemAddressLastletterBinding) { // 首字母标题条
            binding.itemLastletter.text = items[position].userName
        } else if (binding is ItemAddressFriendBinding) { // 个人信息详情
            val exFriendInfo = items[position]
            binding.tvFriendName.text = exFriendInfo.userName
            // Hidden first because holders are recycled and may still show the divider from an
            // earlier row.
            binding.vvFriendDevider.visibility = View.GONE
            // Example: for entries [header(type 1), Alice(0), Bob(0), header(1), Ben(0)], Alice's
            // divider shows because Bob is also type 0. Bob's stays hidden because a header
            // follows him. Ben's shows because he is the last entry.
            if (position != items.size - 1) {
                val nextInfo = items[position + 1]
                if (nextInfo.type == 0 && exFriendInfo.type == 0) {
                    binding.vvFriendDevider.visibility = View.VISIBLE
                }
            } else if (position == items.size - 1) {
                binding.vvFriendDevider.visibility = View.VISIBLE
            }
        } else if (binding is ItemEmptyBinding) {
        }
    }
}
