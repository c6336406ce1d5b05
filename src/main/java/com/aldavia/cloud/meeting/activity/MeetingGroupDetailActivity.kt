/*
 * Shows one meeting group's name and members, and lets the user start a meeting with that group,
 * edit its name and members, or delete it. The view model loads the group and holds the edit flag.
 * This activity observes the loaded group, the delete and edit results, and the edit flag, then
 * updates the views to match. Edits are made on a separate copy of the member list in
 * editMemberAdapter. That copy is sent to the view model only when the function button is pressed
 * in edit mode, and either success finishes the screen and posts RefreshMeetingGroupListEvent.
 */
package com.aldavia.cloud.meeting.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.xt.sdk.XTTypes.XTConferenceGroupDetail
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.XTApplication
import com.aldavia.cloud.meeting.adapter.MeetingGroupMemberAdapter
import com.aldavia.cloud.meeting.adapter.MemberAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ActivityMeetingGroupDetailBinding
import com.aldavia.cloud.meeting.databinding.PopupMeetingGroupDetailMoreBinding
import com.aldavia.cloud.meeting.event.RefreshMeetingGroupListEvent
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.MeetingGroupDetailActivityViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import org.greenrobot.eventbus.EventBus

class MeetingGroupDetailActivity : BaseActivity<ActivityMeetingGroupDetailBinding>() {
    private val viewModel: MeetingGroupDetailActivityViewModel by viewModels()
    /**
     * Read-only member list for the current group, rebuilt each time meetingGroupDetail emits.
     */
    lateinit var memberAdapter: MeetingGroupMemberAdapter
    /**
     * Editable copy of the members shown in srvMembers; swipe deletes and invite results change
     * only this list until the edit is submitted.
     */
    lateinit var editMemberAdapter: MemberAdapter
    /**
     * Latest group from the view model; stays null until the first emission, and the start and
     * edit paths check or rely on it.
     */
    var groupDetail: XTConferenceGroupDetail? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A fresh launch reads the group from the intent extras, while a recreated activity
        // restores the bundle that onSaveInstanceState filled through saveData.
        if (savedInstanceState == null) {
            val extras = intent?.extras
            if (extras != null) {
                viewModel.initData(extras)
            }
        } else {
            viewModel.initData(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveData(outState)
    }

    override fun getLayout(): Int = R.layout.activity_meeting_group_detail

    override fun initView() {
        super.initView()
        dataBinding.setLifecycleOwner(this)
        dataBinding.viewModel = viewModel
        dataBinding.tvMeetingIDValue.text = viewModel.sceneID
        dataBinding.layoutTitle.ivCommonBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.layoutTitle.ivTitleMore.setOnClickListener {
            showMoreFunctionPop()
        }
        dataBinding.ivClearMeetingName.setOnClickListener {
            dataBinding.etMeetingName.setText("")
        }
        dataBinding.tvFunction.setOnClickListener {
            if (XTUtils.fastClick()) return@setOnClickListener
            // The same button submits the edit when isEdit is true and starts a meeting otherwise;
            // a null edit flag counts as view mode.
            val isEdit = viewModel.isEdit.value == true
            if (isEdit) {
                val name = dataBinding.etMeetingName.text
                // An empty or null name field shows a toast and sends nothing.
                if (name.isNullOrEmpty()) {
                    toast("请输入会议名称")
                } else {
                    viewModel.editMeetingGroup(
                        groupDetail!!,
                        dataBinding.etMeetingName.text.toString(),
                        editMemberAdapter.items
                    )
                }
            } else {
                if (groupDetail == null) {
                    return@setOnClickListener
                }
                // The checks run in order (socket, then login, then SIP registration), and only
                // the first failing one shows its message.
                if (!XTApplication.isWebSocketConnected()) {
                    toast(getString(R.string.network_status_error))
                    return@setOnClickListener
                }
                if (!XTApplication.isLoginSuccess()) {
                    toast(getString(R.string.login_status_error))
                    return@setOnClickListener
                }
                if (!XTApplication.isSipRegisterSuccess()) {
                    toast(getString(R.string.sip_status_error))
                    return@setOnClickListener
                }
                val intent = Intent(this, MeetingActivity.modeClass())
                intent.putExtra("startConferenceFrom", 5)
                intent.putExtra("groupId", groupDetail?.groupID)
                intent.putExtra("allMute", dataBinding.sAllMute.isChecked)
                startActivity(intent)
            }
        }
        viewModel.meetingGroupDetail.observe(this, object : Observer<XTConferenceGroupDetail> {
            override fun onChanged(value: XTConferenceGroupDetail) {
                groupDetail = value
                dataBinding.tvMeetingName.text = value.groupName
                // Each meeting user becomes a Member labelled "User"; a null user list gives an
                // empty list, so the count reads "0人".
                val members = value.meetingUsers?.map {
                    Member(it.userID, it.userName, "User")
                }?.toMutableList() ?: mutableListOf()
                memberAdapter = MeetingGroupMemberAdapter(
                    this@MeetingGroupDetailActivity, members
                )
                dataBinding.rvMembers.adapter = memberAdapter
                dataBinding.tvMeetingMembersValue.text = "${members.size}人"

                // Only the first emission gets past this check, because srvMembers already has an
                // adapter afterwards, so the swipe menu and its click listener are registered
                // once.
                if (dataBinding.srvMembers.adapter == null) {
                dataBinding.srvMembers.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
                    val member = dataBinding.srvMembers
                    // Each row gets one right-side delete item, 68dp wide and as tall as the row.
                    val item = SwipeMenuItem(member.context).also {
                        it.setText(R.string.delete)
                        it.setTextColor(Color.WHITE)
                        it.textSize = 14
                        it.width = member.resources.getDimension(R.dimen.dp_68).toInt()
                        it.height = ViewGroup.LayoutParams.MATCH_PARENT
                        it.setBackground(R.color.address_delete)
                    }
                    rightMenu.addMenuItem(item)
                }
                dataBinding.srvMembers.setOnItemMenuClickListener(object : OnItemMenuClickListener {
                    override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
                        menuBridge.closeMenu()
                        // The swiped position indexes editMemberAdapter.items, so only the edit
                        // copy shrinks; for example, removing one of 4 members sets the label to
                        // "3人".
                        editMemberAdapter.items.removeAt(position)
                        editMemberAdapter.notifyItemRemoved(position)
                        dataBinding.tvMeetingMembersValueEdit.text = "${editMemberAdapter.itemCount}人"
                    }
                })
                }
                editMemberAdapter = MemberAdapter(
                    this@MeetingGroupDetailActivity,
                    members.toMutableList()
                )
                dataBinding.srvMembers.adapter = editMemberAdapter
                dataBinding.tvMeetingMembersValueEdit.text = "${members.size}人"
            }
        })
        viewModel.removeMeetingGroupResult.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // On success the screen closes and a refresh event is posted for subscribers; on
                // failure the user stays here with a toast.
                if (value) {
                    this@MeetingGroupDetailActivity.finish()
                    EventBus.getDefault().post(RefreshMeetingGroupListEvent())
                } else {
                    toast("会议组删除失败")
                }
            }
        })
        viewModel.editMeetingGroupResult.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    this@MeetingGroupDetailActivity.finish()
                    EventBus.getDefault().post(RefreshMeetingGroupListEvent())
                } else {
                    toast("编辑会议组失败")
                }
            }
        })
        // One listener, shared by both member labels, opens the invite screen; the selected
        // members return through onActivityResult with REQUEST_MEMBERS_CODE.
        val rvOnClick = View.OnClickListener {
            if (XTUtils.fastClick()) return@OnClickListener
            val intent = Intent(this, InviteMemberActivity::class.java)
            this@MeetingGroupDetailActivity.startActivityForResult(intent, REQUEST_MEMBERS_CODE)
        }
        dataBinding.tvMeetingMembersValueEdit.setOnClickListener(rvOnClick)
        // The members label only opens the invite screen while editing
        viewModel.isEdit.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    dataBinding.tvMeetingMembers.setOnClickListener(rvOnClick)
                } else {
                    dataBinding.tvMeetingMembers.setOnClickListener(null)
                }
            }
        })
        // Sets view mode before loading, after the isEdit observer is registered, so the
        // tvMeetingMembers listener starts out cleared.
        viewModel.isEdit.value = false
        viewModel.obtainMeetingGroupDetail()
    }

    override fun onBackPressed() {
        // In edit mode, back leaves edit mode without saving instead of closing the screen, and
        // restores the view-mode title and the more button.
        if (viewModel.isEdit.value != true) {
            super.onBackPressed()
        } else {
            viewModel.isEdit.value = false
            dataBinding.etMeetingName.setText("")
            dataBinding.layoutTitle.tvCommonTitle.text = MeetingGroupDetailActivityViewModel.title
            dataBinding.layoutTitle.ivTitleMore.visibility = View.VISIBLE
        }
    }

    private fun showMoreFunctionPop() {
        // Dims the whole window to 70% while the popup shows; the dismiss listener below restores
        // it to full opacity, whichever button closed the popup.
        val attributes = window.attributes
        attributes.alpha = 0.7f
        window.attributes = attributes
        val popupMeetingGroupDetailMoreBinding: PopupMeetingGroupDetailMoreBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.popup_meeting_group_detail_more,
                null, false
            )
        val popupView = popupMeetingGroupDetailMoreBinding.root
        val quickGroupPop = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Entering edit mode copies the current name and the displayed members into the edit
        // views, so changes left unsaved earlier are dropped each time editing starts.
        popupMeetingGroupDetailMoreBinding.tvEdit.setOnClickListener {
            quickGroupPop.dismiss()
            // Does nothing before the group has loaded, because editMemberAdapter only exists
            // after the first emission.
            if (groupDetail == null) return@setOnClickListener
            viewModel.isEdit.value = true
            dataBinding.layoutTitle.tvCommonTitle.text = "编辑会议组"
            dataBinding.etMeetingName.setText(dataBinding.tvMeetingName.text)
            dataBinding.layoutTitle.ivTitleMore.visibility = View.GONE
            editMemberAdapter.items.clear()
            editMemberAdapter.items.addAll(memberAdapter.items)
            editMemberAdapter.notifyDataSetChanged()
            dataBinding.tvMeetingMembersValueEdit.text = "${editMemberAdapter.itemCount}人"
        }
        popupMeetingGroupDetailMoreBinding.tvDelete.setOnClickListener {
            quickGroupPop.dismiss()
            viewModel.removeMeetingGroup()
        }
        popupMeetingGroupDetailMoreBinding.tvCancel.setOnClickListener { quickGroupPop.dismiss() }
        quickGroupPop.setOnDismissListener {
            val attributes = window.attributes
            attributes.alpha = 1f
            window.attributes = attributes
        }
        // Focusable and outside-touchable together let a tap outside or the back key dismiss the
        // popup, which also runs the alpha restore.
        quickGroupPop.isFocusable = true
        quickGroupPop.isOutsideTouchable = true
        quickGroupPop.animationStyle = R.style.pop_anim
        // The popup is anchored to the bottom of the activity's root view and spans the full
        // width.
        quickGroupPop.showAtLocation(dataBinding.root, Gravity.BOTTOM, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the invite screen is handled; a cancel leaves the edit
        // list unchanged.
        if (requestCode == REQUEST_MEMBERS_CODE && resultCode == Activity.RESULT_OK) {
            val members = data?.getParcelableArrayListExtra<Member>("selectedMembers")
            if (members != null) {
                for (member in members) {
                    // Appends only members not already present, as judged by contains; for
                    // example, 3 current members plus 4 selected, one of them a duplicate, gives 6
                    // and the label "6人".
                    if (!editMemberAdapter.items.contains(member)) {
                        editMemberAdapter.items.add(member)
                    }
                }
            }
            // Runs even when no list came back, so the count label is always refreshed after a
            // successful return.
            editMemberAdapter.notifyDataSetChanged()
            dataBinding.tvMeetingMembersValueEdit.text = "${editMemberAdapter.itemCount}人"
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise results from
         * InviteMemberActivity.
         */
        const val REQUEST_MEMBERS_CODE = 110
    }
}
