package com.aldavia.cloud.meeting.listener

import com.aldavia.cloud.meeting.bean.Member

/**
 * 描述：存储所有已选择的成员信息
 */
interface ISelectedMembersListener {
    /**
     * 获取已选择的成员信息
     */
    fun getSelectedMembers(): List<Member>
}
