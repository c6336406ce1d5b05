/*
 * Shows past meetings as one kind of row, each with name, ID and start time, and passes the tapped
 * HistoryMeeting to a listener set through setOnItemClickListener. onCreateViewHolder inflates the
 * binding layout, and onBindViewHolder gets that binding back from the row's root view to fill it
 * in.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.HistoryMeeting
import com.aldavia.cloud.meeting.databinding.ItemHistoryMeetingBinding

class HistoryMeetingAdapter(val context: Context, items : List<HistoryMeeting>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A mutable copy of the caller's list; later changes to that list are not reflected here.
     */
    val items = items.toMutableList()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : ItemHistoryMeetingBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_history_meeting,parent,false)
        val viewHolder: RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(binding.root){}
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemView is the root inflated in onCreateViewHolder, so its binding is found here. If
        // none were found, let would skip the row and leave it unfilled.
        val binding = DataBindingUtil.getBinding<ItemHistoryMeetingBinding>(holder.itemView)
        binding?.let {
            val item = items[position]
            it.tvMeetingName.text = item.meetingName
            it.tvMeetingID.text = "ID:${item.meetingID}"
            it.tvBeginTime.text = "开始时间：${item.beginDateTime}"
            // Set again on every bind so a recycled row reports the meeting it now shows.
            it.root.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    override fun getItemCount() = items.size

    fun interface OnItemClickListener {
        fun onItemClick(item: HistoryMeeting)
    }

}
