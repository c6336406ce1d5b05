/*
 * Lists live-streaming meetings. Entries flagged isGroup become date header rows and the rest
 * become meeting rows. getItemViewType picks the layout from isGroup, and onCreateViewHolder
 * inflates it with data binding into a bare holder that stores nothing. onBindViewHolder fetches
 * the binding back from the item view and branches on its class. Taps on meeting rows go to
 * onItemClickListener, which is read at tap time, so it can be set after the adapter is attached.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.LiveStreamingMeeting
import com.aldavia.cloud.meeting.databinding.ItemLiveStreamingMeetingBinding
import com.aldavia.cloud.meeting.databinding.ItemLiveStreamingMeetingClassifyBinding
import com.aldavia.cloud.meeting.util.XTUtils
import java.text.SimpleDateFormat
import java.util.Locale

class LiveStreamingMeetingAdapter(
    val context: Context,
    val items: List<LiveStreamingMeeting>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CLASSIFY) {
            object : RecyclerView.ViewHolder(
                DataBindingUtil.inflate<ItemLiveStreamingMeetingClassifyBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_live_streaming_meeting_classify,
                    parent,
                    false
                ).root
            ) {}
        } else {
            object : RecyclerView.ViewHolder(
                DataBindingUtil.inflate<ItemLiveStreamingMeetingBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_live_streaming_meeting,
                    parent,
                    false
                ).root
            ) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        val item = items[position]
        if (binding is ItemLiveStreamingMeetingClassifyBinding) {
            // Only the leading yyyy-MM-dd part of beginDateTime is read and any trailing text is
            // ignored; a value that does not start with that pattern makes parse throw
            // ParseException.
            val date = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).parse(item.beginDateTime)
            if (date != null) {
                // For a date in month 03 on day 05, mouth holds 05 and day holds 03月. tvMouthDay
                // then shows 05, and tvDayOfTheWeek shows 03月/ followed by the full weekday name
                // in the device locale.
                val mouth = SimpleDateFormat("dd", Locale.getDefault()).format(date)
                val day = SimpleDateFormat("MM月", Locale.getDefault()).format(date)

                binding.tvMouthDay.text = mouth
                binding.tvDayOfTheWeek.text = "$day/ ${SimpleDateFormat(
                    "EEEE",
                    Locale.getDefault()
                ).format(date)}"
            }
        } else if (binding is ItemLiveStreamingMeetingBinding) {
            // Both branches set the drawables because holders are reused; without clearing, a
            // recycled row would keep the lock icon of a protected meeting.
            if (item.needPassword) {
                binding.tvMeetingName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_lock,
                    0
                )
            } else {
                binding.tvMeetingName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            binding.tvMeetingName.text = item.meetingName
            binding.tvChairmanName.text = item.chairmanName
            // When parseDateTime yields null the text is set to null and the TextView shows
            // nothing; otherwise only hour and minute appear, such as 09:30.
            binding.tvTime.text = XTUtils.parseDateTime(item.beginDateTime)?.let {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(
                    it
                )
            }

            // Set on every bind so the lambda captures the item now at this position rather than
            // the one the holder showed before.
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isGroup) TYPE_CLASSIFY else TYPE_ITEM
    }

    interface OnItemClickListener {
        fun onItemClick(item: LiveStreamingMeeting)
    }

    companion object {
        const val TYPE_CLASSIFY = 1
        const val TYPE_ITEM = 2
    }
}
