/*
 * Lists friends found by a search, one row per ExFriendInfo showing its user name. A tapped row's
 * entry is reported to the listener set with setOnItemClick. Rows are inflated from
 * item_address_friend with data binding, and the binding is fetched again from the item view on
 * each bind rather than stored in a holder. The items list is held as given, not copied.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.ExFriendInfo
import com.aldavia.cloud.meeting.databinding.ItemAddressFriendBinding

class SearchFriendAdapter(val mContext: Context, val items: List<ExFriendInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setOnItemClick is called, and taps made before then are dropped.
     */
    private var mOnItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAddressFriendBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_address_friend,
            parent,
            false
        )
        val convertView = binding.root
        return object : RecyclerView.ViewHolder(convertView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemAddressFriendBinding>(holder.itemView);
        val friendInfo = items.get(position)
        // If the item view has no binding, the row is left as it was.
        binding?.let {
            it.tvFriendName.text = friendInfo.userName
            // The listener captures this bind's friendInfo and is replaced when a recycled view is
            // bound again.
            it.layoutItemFriend.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                   mOnItemClick?.onClick(friendInfo)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    public fun setOnItemClick(onClick: OnItemClick) {
        mOnItemClick=onClick
    }

    interface OnItemClick {
        fun onClick(friendInfo: ExFriendInfo)
    }
}
