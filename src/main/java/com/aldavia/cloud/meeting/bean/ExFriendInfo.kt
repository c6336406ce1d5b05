package com.aldavia.cloud.meeting.bean

/**
 * A row of the address book: type 0 is a friend, type 1 a letter header. sortLetters is the pinyin
 * of userName, lastLetter its upper-case initial ("#" for anything but A-Z).
 */
data class ExFriendInfo(
    val type: Int,
    val phoneNumber: String,
    val pinyin: String,
    val sipId: String,
    val userId: String,
    val userName: String,
    val sortLetters: String,
    val lastLetter: String
) {
    val isFriend: Boolean get() = type == 0
}
