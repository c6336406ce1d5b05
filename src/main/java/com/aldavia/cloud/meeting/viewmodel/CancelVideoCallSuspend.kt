/*
 * Asks the SDK to cancel the business named by resource id, resource type and business type, and
 * stores whether it succeeded in the shared BooleanRef, which the caller reads once invoke
 * returns.
 */
package com.aldavia.cloud.meeting.viewmodel

import com.xt.sdk.XTSDK
import kotlin.jvm.internal.Ref

internal class CancelVideoCallSuspend(
    private val result: Ref.BooleanRef,
    private val resourceId: String,
    private val resourceType: String,
    private val businessType: String
) {
    suspend operator fun invoke(): Unit {
        // There is no dispatcher switch here, so the SDK call runs on whatever context the caller
        // is using.
        val sdk = XTSDK.getInstance()
        // A return code of 0 means the business was cancelled
        result.element = sdk.getBusinessInstance().cancelBusiness(resourceId, resourceType, businessType) == 0
    }
}
