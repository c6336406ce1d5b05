/*
 * Class with no fields, used as the returnValue type of CommonEmptyReturnResp.
 */
package com.aldavia.cloud.meeting.bean

class EmptyReturn
