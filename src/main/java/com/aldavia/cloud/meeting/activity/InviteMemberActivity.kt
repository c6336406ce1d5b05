/*
 * Lets the user pick meeting members from three tabbed pages: friends, organization and online
 * members. Each page is a fragment that reports its own selection through
 * ISelectedMembersListener. On confirm the selections of all pages are merged without duplicates
 * and returned under SELECTED_MEMBERS with RESULT_OK, while cancel closes the screen with no
 * result.
 */
package com.aldavia.cloud.meeting.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ActivityInviteMemberBinding
import com.aldavia.cloud.meeting.fragment.FriendListFragment
import com.aldavia.cloud.meeting.fragment.OnlineMembersFragment
import com.aldavia.cloud.meeting.fragment.OrganizationFragment
import com.aldavia.cloud.meeting.listener.ISelectedMembersListener
import com.aldavia.cloud.meeting.viewmodel.InviteMemberActivityViewModel

class InviteMemberActivity : BaseActivity<ActivityInviteMemberBinding>() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        val TITLES: Array<String> = arrayOf("好友列表", "我的组织", "在线成员")

        const val SELECTED_MEMBERS = "selectedMembers"
    }

    /**
     * Each screen has its own pages, so no selection is left over from an earlier one. Their
     * order must match TITLES, because the adapter uses the same index for both.
     */
    val FRAGMENTS: Array<Any> =
        arrayOf(FriendListFragment(), OrganizationFragment(), OnlineMembersFragment())

    private val viewModel: InviteMemberActivityViewModel by viewModels()
    override fun getLayout(): Int = R.layout.activity_invite_member

    override fun initView() {
        super.initView()
        with(dataBinding) {
            lifecycleOwner = this@InviteMemberActivity
            viewModel = this@InviteMemberActivity.viewModel
            tl.setupWithViewPager(vp)
            // With only three pages, a limit of 3 keeps every page alive, so no page is destroyed
            // and none loses its selection while the user switches tabs.
            vp.offscreenPageLimit = 3
            vp.adapter = MyAdapter(supportFragmentManager)
            layoutTitle.tvCancel.setOnClickListener {
                finish()
            }
            layoutTitle.tvConfirm.setOnClickListener {
                // Duplicates are dropped through Member equality, keeping the first copy in tab
                // order; a member picked on two pages is returned once.
                val memberSet = mutableListOf<Member>()
                FRAGMENTS.forEach { fragment ->
                    (fragment as ISelectedMembersListener).getSelectedMembers().forEach { member ->
                        if (!memberSet.contains(member)) {
                            memberSet.add(member)
                        }
                    }
                }

                // The merged list is copied into an ArrayList because the extra needs one of
                // parcelable items.
                val intent = Intent().apply {
                    putParcelableArrayListExtra(SELECTED_MEMBERS, ArrayList(memberSet))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    inner class MyAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return FRAGMENTS.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return TITLES[position]
        }

        override fun getItem(position: Int): Fragment {
            return FRAGMENTS[position] as Fragment
        }

        /**
         * Stores the fragment that is actually attached, which after recreation may be a restored
         * instance instead of the one built in FRAGMENTS, so confirm reads the selections the user
         * really made.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            FRAGMENTS[position] = fragment
            return fragment
        }
    }
}
