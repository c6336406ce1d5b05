/*
 * Lets the user pick up to nine members from a three-column grid and returns the choice to the
 * caller. The view model's list comes from intent extras on first creation and from saved state
 * after recreation. Clicks reorder that list so selected members stay together at its front.
 * Confirm returns the reordered list; reset returns RESULT_OK with no data.
 */
package com.aldavia.cloud.meeting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.adapter.LayoutMemberGridAdapter
import com.aldavia.cloud.meeting.databinding.ActivityLayoutMembersBinding
import com.aldavia.cloud.meeting.viewmodel.LayoutMembersViewModel

class LayoutMembersActivity : BaseActivity<ActivityLayoutMembersBinding>() {

    val vm: LayoutMembersViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_layout_members

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // savedInstanceState is null only on first creation, so extras seed the list once and
        // later recreations use what saveData wrote.
        if (savedInstanceState == null) {
            intent.extras?.apply {
                vm.initData(this)
            }
        } else {
            vm.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveData(outState)
    }

    override fun initView() {
        super.initView()
        dataBinding.viewModel = vm
        dataBinding.lifecycleOwner = this
        dataBinding.viewCommonHead.ivCommonBack.setOnClickListener { finish() }
        dataBinding.tvReset.setOnClickListener {
            // No intent is attached, so the caller can tell reset from confirm by the missing
            // members extra.
            setResult(Activity.RESULT_OK)
            finish()
        }
        dataBinding.tvConfirm.setOnClickListener {
            val intent = Intent().apply {
                this.putParcelableArrayListExtra("members", vm.members)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        dataBinding.rvMembers.layoutManager = GridLayoutManager(this, 3)
        val adapter = LayoutMemberGridAdapter(this, vm.members)
        adapter.onItemClickListener = object : LayoutMemberGridAdapter.OnItemClickListener { override fun click(it: Int) {
            val current = vm.members[it]
            if (current.isSelected) {
                // 选择状态 需要从这块中删除 插入到未选择状态中的第一个位置
                var targetPosition = -1
                for (index in vm.members.indices.reversed()) {
                    val member = vm.members[index]
                    if (member.isSelected) {
                        targetPosition = index
                        break
                    }
                }
                vm.members.remove(current)
                vm.members.add(targetPosition, current)
                current.isSelected = false
                adapter.notifyItemRangeChanged(it, targetPosition - it + 1)
            } else {
                // 未选择状态 需要判断下已经选择的数量 未上限的话插入到选择状态的最后一个位置
                val size = vm.members.count { it.isSelected }
                // Nine is the selection cap; further clicks on unselected items are ignored.
                if (size == 9) return
                // Select: t is the last selected index, or -1 when none, and the item moves to
                // t+1; e.g. selected 0..2, click 5 moves it to 3, and refreshing rows 0..5 covers
                // shifted rows 3..5.
                var targetPosition = -1
                for (index in vm.members.indices.reversed()) {
                    val member = vm.members[index]
                    if (member.isSelected) {
                        targetPosition = index
                        break
                    }
                }
                vm.members.remove(current)
                vm.members.add(targetPosition + 1, current)
                current.isSelected = true
                adapter.notifyItemRangeChanged(0, it + 1)
            }
            // Keeps the confirm label's count in step after each toggle.
            dataBinding.tvConfirm.text = "确认(${vm.members.count { it.isSelected }})"
        } }
        dataBinding.rvMembers.adapter = adapter
        dataBinding.tvConfirm.text = "确认(${vm.members.count { it.isSelected }})"
    }
}
