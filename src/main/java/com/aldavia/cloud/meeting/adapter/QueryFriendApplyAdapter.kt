/*
 * Shows friend requests with each requester's name and phone number, plus an agree control that
 * hands the FriendInfo to a listener. The item_friend_req row holds a FrameLayout with id
 * swipe_content whose first child carries its own data binding. onBindViewHolder reaches that
 * nested binding instead of the root one, and fills it only when it is an ItemFriendReqBinding.
 * The listener is set through setOnItemClick.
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
import com.aldavia.cloud.meeting.bean.FriendInfo
import com.aldavia.cloud.meeting.databinding.ItemFriendReqBinding

class QueryFriendApplyAdapter(val mContext: Context, val items: List<FriendInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, taps on agree do nothing.
     */
    private var mOnItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ItemFriendReqBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_friend_req,
            parent,
            false
        )
        val convertView = binding.root

        return object : RecyclerView.ViewHolder(convertView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! on the next line throws if the inflated row has no view with id swipe_content.
        val swipe_content = holder.itemView.findViewById<FrameLayout>(R.id.swipe_content)
        // Only the first child of swipe_content is checked. If it has no binding or a different
        // binding type, the row is left unfilled.
        val viewDataBinding = DataBindingUtil.getBinding<ViewDataBinding>(swipe_content!!.getChildAt(0))
        if (viewDataBinding is ItemFriendReqBinding) {
            viewDataBinding.tvName.text = items[position].userName
            viewDataBinding.tvPhoneNum.text = items[position].phoneNumber
            viewDataBinding.tvAgree.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The entry is read from items when the tap happens, using the position passed
                    // to this bind.
                    mOnItemClick?.onClick(items[position])
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClick(onClick: OnItemClick) {
        this.mOnItemClick = onClick
    }

    interface OnItemClick {
        fun onClick(friendInfo: FriendInfo);
    }
}
