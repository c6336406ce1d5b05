/*
 * Builds the invite screen's organisation tree from resources cached by ResourceManager and turns
 * checked nodes into Member entries. getOrganizationStructures walks into each directory
 * depth-first, getAllUserOfOrganization flattens the leaves out of that tree, and
 * fillSelectedMembers merges the checked leaves into a list the caller keeps.
 */
package com.aldavia.cloud.meeting.viewmodel

import androidx.lifecycle.ViewModel
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.bean.MonitorOrganizationStructure
import com.aldavia.cloud.meeting.bean.SipInfo
import com.aldavia.cloud.meeting.util.ResourceManager

/**
 * 邀请成员：组织结构树由 ResourceManager 缓存的用户资源构建，选中状态保存在树的各节点上
 */
class InviteMemberActivityViewModel : ViewModel() {
    companion object {
        val title = "邀请成员"

        // 目录勾选时，其下所有目录和成员一起勾选
        fun setCheckedRecursive(item: MonitorOrganizationStructure, isChecked: Boolean) {
            // The directory itself is set too. Parents are not updated.
            item.isSelected = isChecked
            item.children?.forEach { setCheckedRecursive(it, isChecked) }
        }
    }

    /**
     * 从 parentSipInfo 开始构建用户组织结构树
     *
     * @param parent 父节点
     */
    fun getOrganizationStructures(parent: MonitorOrganizationStructure?, parentSipInfo: SipInfo): List<MonitorOrganizationStructure> {
        val structures = mutableListOf<MonitorOrganizationStructure>()
        // A null resource list gives an empty level.
        ResourceManager.get().getResource(parentSipInfo, 0)?.forEach { sipInfo ->
            val structure = MonitorOrganizationStructure()
            structure.name = sipInfo.username
            structure.id = sipInfo.userid
            structure.sipInfo = sipInfo
            // The parent link lets callers walk from a node up to the root.
            structure.parent = parent
            if (sipInfo.isDirectory) {
                // The recursion goes as deep as the directories are nested.
                structure.children = getOrganizationStructures(structure, sipInfo)
            }
            structures.add(structure)
        }
        return structures
    }

    // 树中所有成员（不含目录），与树共用同一批节点，选中状态互通
    fun getAllUserOfOrganization(structures: List<MonitorOrganizationStructure>): List<MonitorOrganizationStructure> {
        val users = mutableListOf<MonitorOrganizationStructure>()
        structures.forEach {
            if (it.sipInfo.isDirectory) {
                // A directory with null children adds no users.
                users.addAll(getAllUserOfOrganization(it.children ?: emptyList()))
            } else {
                users.add(it)
            }
        }
        return users
    }

    // 把树中已勾选的成员加入 members，已有的不重复添加
    fun fillSelectedMembers(members: MutableList<Member>, structures: List<MonitorOrganizationStructure>) {
        getAllUserOfOrganization(structures).filter { it.isSelected }.forEach {
            val member = Member(it.id, it.name, "User")
            // members.contains decides what counts as already present, so checked leaves seen
            // before are not added twice.
            if (!members.contains(member)) {
                members.add(member)
            }
        }
    }
}
