/*
 * Shows the user's friends as a checkable list for a meeting invite and reports the checked ones
 * through getSelectedMembers. The shared view model's LiveData refills friends, the adapter binds
 * each row from friends and selectedIds, and row clicks update selectedIds. Selection is kept by
 * id, so it survives list refreshes and reordering.
 */
package com.aldavia.cloud.meeting.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.FragmentFriendListBinding
import com.aldavia.cloud.meeting.databinding.ItemOrganizationMemberBinding
import com.aldavia.cloud.meeting.listener.ISelectedMembersListener
import com.aldavia.cloud.meeting.viewmodel.AddressBookViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

/**
 * 邀请成员：好友列表。The friends come from the address book's friend list, which is queried
 * again when the page opens; each row is a check box.
 */
class FriendListFragment : BaseFragment<FragmentFriendListBinding>(), ISelectedMembersListener {

    /**
     * The instance is shared, so its LiveData may already hold an earlier answer, which the
     * observer receives at once before the new query returns.
     */
    private val viewModel = AddressBookViewModel.instance

    private val friends = mutableListOf<Member>()

    /** Ids of the checked friends. */
    private val selectedIds = mutableSetOf<String>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ItemOrganizationMemberBinding>(
                LayoutInflater.from(parent.context), R.layout.item_organization_member, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getBinding finds the binding because onCreateViewHolder inflated the row through
            // DataBindingUtil.
            val binding = DataBindingUtil.getBinding<ItemOrganizationMemberBinding>(holder.itemView)!!
            val friend = friends[position]
            binding.cb.text = friend.name
            binding.cb.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_avator, 0, 0, 0)
            // Rows are recycled, so the checked state and the listener are set again on every
            // bind. Otherwise a reused row would keep an earlier friend's state.
            binding.cb.isChecked = selectedIds.contains(friend.id)
            binding.cb.setOnClickListener {
                // The box has already toggled when its click listener runs, so isChecked is the
                // new state.
                if (binding.cb.isChecked) selectedIds.add(friend.id) else selectedIds.remove(friend.id)
            }
        }

        override fun getItemCount() = friends.size
    }

    override fun getLayout(): Int {
        return R.layout.fragment_friend_list
    }

    override fun initView() {
        super.initView()
        dataBinding.lifecycleOwner = this
        dataBinding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvMembers.addItemDecoration(DefaultItemDecoration(
            resources.getColor(R.color.popup_split_line_color), -1, resources.getDimension(R.dimen.dp_1).toInt()))
        dataBinding.rvMembers.adapter = adapter
        // Scoped to viewLifecycleOwner, so the observer goes away with the view and is not added
        // twice after recreation.
        viewModel.queryFriendList.observe(viewLifecycleOwner) { resp ->
            friends.clear()
            // distinctBy keeps the first entry for each userId, so [A, B, A'] becomes A, B. A null
            // returnValue or list leaves friends empty. selectedIds is not cleared here.
            resp.returnValue?.list?.distinctBy { it.userId }?.forEach {
                friends.add(Member(it.userId, it.userName, "User"))
            }
            adapter.notifyDataSetChanged()
        }
        //查询好友列表
        viewModel.queryFriendList()
    }

    override fun getSelectedMembers(): List<Member> {
        // Ids of friends no longer in the list drop out here. The result follows list order.
        return friends.filter { selectedIds.contains(it.id) }
    }
}
