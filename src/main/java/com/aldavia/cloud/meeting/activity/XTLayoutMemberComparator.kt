/*
 * Orders layout members by ascending screenIndex. Despite the generic T, any element that is not
 * an XTLayoutMember throws ClassCastException.
 */
package com.aldavia.cloud.meeting.activity

import com.xt.sdk.XTTypes
import java.util.Comparator

class XTLayoutMemberComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as XTTypes.XTConferenceDetail.XTLayoutMember).screenIndex,
            (o2 as XTTypes.XTConferenceDetail.XTLayoutMember).screenIndex
        )
    }
}
