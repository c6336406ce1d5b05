/*
 * Lists booked meetings, where entries flagged isGroup become date header rows and the rest become
 * meeting rows that report clicks. getItemViewType maps isGroup to one of two view types, and
 * onCreateViewHolder inflates the matching binding layout. onBindViewHolder recovers that binding
 * from the first child of the swipe_content frame before filling it. Header rows turn
 * beginDateTime into a day number and a month label followed by 今天, 明天 or the weekday name, using
 * isToday and isTomorrow. A listener set through setOnItemClickListener receives the tapped
 * AppointmentMeeting.
 */
package com.aldavia.cloud.meeting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.AppointmentMeeting
import com.aldavia.cloud.meeting.databinding.ItemAppointmentMeetingBinding
import com.aldavia.cloud.meeting.databinding.ItemAppointmentMeetingClassifyBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppointmentMeetingAdapter(val context: Context, items : List<AppointmentMeeting>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A mutable copy of the caller's list, so later changes to that list are not seen by this
     * adapter.
     */
    val items = items.toMutableList()

    companion object {
        const val TYPE_CLASSIFY = 1
        const val TYPE_ITEM = 2
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder

        if (viewType == TYPE_CLASSIFY) {
            val binding : ItemAppointmentMeetingClassifyBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_appointment_meeting_classify,parent,false)
            viewHolder = object : RecyclerView.ViewHolder(binding.root){}
        } else {
            val binding : ItemAppointmentMeetingBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_appointment_meeting,parent,false)
            viewHolder = object : RecyclerView.ViewHolder(binding.root){}
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameLayout = holder.itemView.findViewById<FrameLayout>(R.id.swipe_content)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(frameLayout!!.getChildAt(0))
        val item = items[position]
        if (binding is ItemAppointmentMeetingClassifyBinding) {
            // Only the leading yyyy-MM-dd part of beginDateTime is read. Text that does not start
            // with a date in that form makes parse throw a ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = simpleDateFormat.parse(item.beginDateTime)
            date?.let {
                val timeFormat = SimpleDateFormat("dd", Locale.getDefault())
                val time = timeFormat.format(it)// 获取日期是在一个月内的哪一天
                val mouthFormat = SimpleDateFormat("MM月", Locale.getDefault())
                val mouth = mouthFormat.format(it)
                // The two-digit dd pattern shows the 5th of a month as 05.
                binding.tvMouthDay.text = time
                // Today is checked before tomorrow. Any other date falls back to the full weekday
                // name in the device's default locale.
                binding.tvDayOfTheWeek.text = when {
                    isToday(item.beginDateTime) -> "$mouth/ 今天"
                    isTomorrow(item.beginDateTime) -> "$mouth/ 明天"
                    else -> {
                        val weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
                        val week = weekFormat.format(it)
                        "$mouth/ $week"
                    }
                }
            }
        } else if (binding is ItemAppointmentMeetingBinding) {
            binding.tvMeetingName.text = item.meetingName
            binding.tvMeetingID.text = "ID:${item.meetingID}"
            binding.tvIntervalTime.text = item.beginDateTime
            // The listener is read at click time, so one set after binding still gets the click,
            // along with the item bound at this position.
            binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    /**
     * Formats the current date with the same pattern and compares the text. It matches only when
     * dateString is exactly a yyyy-MM-dd date with nothing after it.
     */
    private fun isToday(dateString: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = dateFormat.format(Date())
        return today == dateString
    }
    /**
     * Calendar.add moves across month and year ends, so the last day of a month becomes the 1st of
     * the next.
     */
    private fun isTomorrow(dateString: String): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        return tomorrow == dateString
    }


    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isGroup) TYPE_CLASSIFY else TYPE_ITEM
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: AppointmentMeeting)
    }
}
