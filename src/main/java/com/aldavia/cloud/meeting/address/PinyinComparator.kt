/*
 * Sorts ExFriendInfo contacts so that entries whose lastLetter is "#" come after all others.
 */
package com.aldavia.cloud.meeting.address

import com.aldavia.cloud.meeting.bean.ExFriendInfo

/**
 * 按englist通讯录排序
 */
class PinyinComparator : Comparator<ExFriendInfo> {
    override fun compare(o1: ExFriendInfo, o2: ExFriendInfo): Int {
        if (o1.lastLetter == "#" && o2.lastLetter != "#") {
            return 1
        } else if (o2.lastLetter == "#" && o1.lastLetter != "#") {
            return -1
        }
        // If both or neither are "#", the order falls back to comparing sortLetters.
        return o1.sortLetters.compareTo(o2.sortLetters)
    }
}
