/*
 * Lists conference members from the XT SDK with their name and four display flags, and forwards
 * row taps to onItemClickListener through click.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.xt.sdk.XTTypes
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.databinding.ItemMemberInMeetingBinding

class MemberInMeetingAdapter(
    val context: Context,
    val items: List<XTTypes.XTConferenceDetail.XTConferenceMember>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            DataBindingUtil.inflate<ItemMemberInMeetingBinding>(
                LayoutInflater.from(context),
                R.layout.item_member_in_meeting,
                parent,
                false
            ).root
        ) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! makes binding throw if the row view has no ItemMemberInMeetingBinding.
        val binding = DataBindingUtil.getBinding<ItemMemberInMeetingBinding>(holder.itemView)!!
        val item = items[position]

        binding.tvMember.text = item.userName
        // Each *On flag is the negation of the matching ability field, so videoAbility false sets
        // videoOn true; speaker and microphone work the same way.
        binding.videoOn = !item.videoAbility
        binding.speakerOn = !item.audioAbility
        binding.microphoneOn = !item.microphoneAbility
        // A member counts as speaking when its isSpeak flag is set or its role text equals speak
        // exactly.
        binding.isSpeak = item.isSpeak || item.role == "speak"


        // Set on every bind so a tap reports the member now at this position.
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
