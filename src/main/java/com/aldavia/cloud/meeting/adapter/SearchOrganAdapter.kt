/*
 * Shows search results that mix letter header rows with entry rows, all backed by one flat
 * ExOraganStructure list. getItemViewType maps type 0 to a header and every other type to an entry
 * row, and onCreateViewHolder inflates the matching layout. onBindViewHolder tells the two apart
 * by the class of the binding found on the item view. Entry rows show a divider only when the next
 * item has the same type, 1 or 2. A tap on an entry hands it to the listener set with
 * setOnItemClick.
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
import com.aldavia.cloud.meeting.bean.ExOraganStructure
import com.aldavia.cloud.meeting.databinding.ItemAddressFriendBinding
import com.aldavia.cloud.meeting.databinding.ItemAddressLastletterBinding

class SearchOrganAdapter(val mContext: Context, val items: List<ExOraganStructure>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val TYPE_LETTER = 0;
        const val TYPE_FRIEND = 1;
    }

    private var mOnItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var convertView: View;
        if (viewType == TYPE_LETTER) {
            val binding = DataBindingUtil.inflate<ItemAddressLastletterBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_address_lastletter,
                parent,
                false
            )
            convertView = binding.root
        } else {
            val binding = DataBindingUtil.inflate<ItemAddressFriendBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_address_friend,
                parent,
                false
            )
            convertView = binding.root
        }

        return object : RecyclerView.ViewHolder(convertView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The binding class picks the branch, so it must match the layout inflated for this
        // position's view type.
        val dataBinding =
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView);
        if (dataBinding is ItemAddressLastletterBinding) {
            dataBinding.itemLastletter.text = items[position].name;
        } else if (dataBinding is ItemAddressFriendBinding) {
            val friendInfo = items[position]
            // Hidden first so a recycled row does not keep a divider from its previous entry.
            dataBinding.vvFriendDevider.visibility = View.GONE
            // The last item never gets a divider. With types [0, 1, 1, 2], position 1 shows it
            // because position 2 is also type 1, position 2 hides it because the next item is type
            // 2, and position 3 is last.
            if (position != items.size - 1) {
                val nextFriend = items[position + 1]
                // Any other pairing, such as type 1 followed by a header or by type 2, leaves the
                // divider hidden.
                if ((friendInfo.type == 1 && nextFriend.type == 1) || (friendInfo.type == 2 && nextFriend.type == 2)) {
                    dataBinding.vvFriendDevider.visibility = View.VISIBLE
                }
            }
            dataBinding.tvFriendName.text = friendInfo.name

            // Header rows get no click handler, so only entry rows report taps.
            dataBinding.layoutItemFriend.setOnClickListener() {
                mOnItemClick?.onClick(friendInfo);
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val exOraganStructure = items[position]
        // Only type 0 becomes a header. Types 1, 2 and any other value become entry rows.
        return if (exOraganStructure.type == 0) {
            TYPE_LETTER
        } else {
            TYPE_FRIEND
        }
    }

    fun setOnItemClick(onClick: OnItemClick) {
        mOnItemClick = onClick
    }

    interface OnItemClick {
        fun onClick(exOraganStructure: ExOraganStructure)
    }
}
