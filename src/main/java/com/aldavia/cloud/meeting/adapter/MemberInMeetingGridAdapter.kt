/*
 * Grid form of the in-meeting member list. It binds only each member's name and a microphone flag,
 * and passes tapped members to onItemClickListener.click.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ItemMemberInMeetingGridBinding

class MemberInMeetingGridAdapter(
    val context: Context,
    val items: List<XTTypes.XTConferenceDetail.XTConferenceMember>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a row is tapped, so it can be assigned after the adapter is attached.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            DataBindingUtil.inflate<ItemMemberInMeetingGridBinding>(
                LayoutInflater.from(context),
                R.layout.item_member_in_meeting_grid,
                parent,
                false
            ).root
        ) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws through !! when the row view lacks an ItemMemberInMeetingGridBinding.
        val binding = DataBindingUtil.getBinding<ItemMemberInMeetingGridBinding>(holder.itemView)!!
        val item = items[position]

        binding.tvName.text = item.userName
        // microphoneOn is the negation of microphoneAbility, so a false ability yields true.
        binding.microphoneOn = !item.microphoneAbility


        // Set again on each bind so a reused holder reports its current member; with no listener
        // set, taps do nothing.
        binding.root.setOnClickListener {
            onItemClickListener?.click(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun click(item: XTTypes.XTConferenceDetail.XTConferenceMember)
    }
}
