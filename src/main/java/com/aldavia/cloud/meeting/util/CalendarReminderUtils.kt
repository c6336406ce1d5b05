/*
 * Writes meeting events with a pop-up reminder into the system calendar provider and removes them
 * by title. addCalendarEvent first gets a calendar id from obtainCalendarAccount, which reuses the
 * first calendar the provider lists or creates a local one. It then inserts the event, and then a
 * reminder tied to the new event's id.
 */
package com.aldavia.cloud.meeting.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.orhanobut.logger.Logger
import java.util.TimeZone

/**
 * 系统日历提醒：预约会议写入日历（带提醒），按标题删除。调用前需已获得 READ/WRITE_CALENDAR 权限。
 */
object CalendarReminderUtils {
    private const val CALENDAR_NAME = "CloudMeeting"
    private const val CALENDAR_ACCOUNT_NAME = "CloudMeeting@local"
    private const val CALENDAR_DISPLAY_NAME = "云会议"
    /**
     * Counted back from DTSTART: an event starting at 10:00 alerts at 9:45.
     */
    private const val REMIND_MINUTES = 15

    /**
     * 添加日历事件，提前 REMIND_MINUTES 分钟提醒；返回是否成功
     */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String,
        beginTime: Long,
        endTime: Long
    ): Boolean {
        val calendarId = obtainCalendarAccount(context)
        // obtainCalendarAccount returns -1 when it could neither find nor create a calendar.
        if (calendarId < 0) {
            Logger.e("===> 没有可用的日历账户")
            return false
        }
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // The provider takes DTSTART and DTEND as epoch milliseconds, and it requires
            // EVENT_TIMEZONE on insert.
            put(CalendarContract.Events.DTSTART, beginTime)
            put(CalendarContract.Events.DTEND, endTime)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // If the event insert fails, no reminder is written.
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            // The URI returned for the new event ends in its row id, which links the reminder to
            // it.
            put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
            put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // Returns true only when both inserts succeed. If the reminder insert fails, the event
        // stays without a reminder.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /**
     * 删除标题为 title 的全部日历事件
     */
    fun deleteCalendarEvent(context: Context, title: String?) {
        // A null or empty title deletes nothing.
        if (title.isNullOrEmpty()) return
        // The selection matches the exact title alone, with no calendar id, so matching events in
        // every calendar the provider lets this app write are removed.
        val deleted = context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI,
            "${CalendarContract.Events.TITLE} = ?",
            arrayOf(title)
        )
        Logger.d("===> 删除日历事件 $title : $deleted")
    }

    /**
     * 取第一个日历账户的 id，没有则新建一个本地账户；失败返回 -1
     */
    private fun obtainCalendarAccount(context: Context): Long {
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            null, null, null
        )?.use {
            // Takes the first row, which may be any calendar on the device. The use block closes
            // the cursor.
            if (it.moveToFirst()) return it.getLong(0)
        }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // The provider lets only a sync-adapter caller create calendars, and that caller must name
        // the account in the query parameters.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // Returns -1 when the insert returns null or the last segment is not a number.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull() ?: -1
    }
}
