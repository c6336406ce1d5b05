/*
 * Shows meeting groups as rows with the group name and an ID line, and passes a tapped group to
 * the listener given through setIMeetingGroupClickListener.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.MeetingGroup
import com.aldavia.cloud.meeting.databinding.ItemMeetingGroupBinding

class MeetingGroupAdapter(
    val context: Context,
    items: List<MeetingGroup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A separate mutable copy of the constructor list, read only by getItemCount and
     * onBindViewHolder. Callers that change it must make the notify calls themselves.
     */
    val items = items.toMutableList()

    private var iMeetingGroupClickListener: IMeetingGroupClickListener? = null

    fun setIMeetingGroupClickListener(listener: IMeetingGroupClickListener) {
        iMeetingGroupClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            DataBindingUtil.inflate<ItemMeetingGroupBinding>(
                LayoutInflater.from(context),
                R.layout.item_meeting_group,
                parent,
                false
            ).root
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemMeetingGroupBinding>(holder.itemView)
        // If the item view carries no binding, the row is left unbound.
        binding?.let {
            val group = items[position]
            it.tvTitle.text = group.groupName
            // A sceneID of 42 is shown as ID:42.
            it.tvMeetingID.text = "ID:${group.sceneID}"

            it.root.setOnClickListener {
                iMeetingGroupClickListener?.onMeetingGroupClick(group)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Being a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface IMeetingGroupClickListener {
        fun onMeetingGroupClick(group: MeetingGroup)
    }
}
