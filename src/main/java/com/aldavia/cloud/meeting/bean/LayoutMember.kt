package com.aldavia.cloud.meeting.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A meeting member offered for the split-screen layout; isSelected marks the ones shown.
 * Two entries are equal when they stand for the same member (id), whatever their type or selection.
 */
data class LayoutMember(
    val id: String,
    val name: String,
    val type: String,
    var isSelected: Boolean
) : Parcelable {
    override fun equals(other: Any?) = other is LayoutMember && other.id == id

    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LayoutMember> {
        override fun createFromParcel(source: Parcel) = LayoutMember(
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "", source.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<LayoutMember>(size)
    }
}
