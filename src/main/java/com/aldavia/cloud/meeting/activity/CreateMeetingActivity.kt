/*
 * Collects a meeting's name, start and end time, password, mute and reminder settings and a list
 * of invited members, then asks the view model to create a meeting group, create an appointment
 * meeting or edit an existing one, chosen by the view model's flags. The confirm handler checks
 * the form, stores an Event in a field and sends the request while a loading dialog shows. One
 * LiveData observer per request type hides the dialog and posts an EventBus refresh on creation.
 * When the reminder switch is on, it asks for calendar permission, writes the Event to the
 * calendar and finishes. The view model and the Event are saved into the instance-state Bundle and
 * handed back on recreation.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.R
import com.aldavia.cloud.meeting.adapter.MemberAdapter
import com.aldavia.cloud.meeting.bean.Member
import com.aldavia.cloud.meeting.databinding.ActivityCreateMeetingBinding
import com.aldavia.cloud.meeting.dialog.VDialog
import com.aldavia.cloud.meeting.event.RefreshAppointmentMeetingListEvent
import com.aldavia.cloud.meeting.event.RefreshMeetingGroupListEvent
import com.aldavia.cloud.meeting.util.CalendarReminderUtils
import com.aldavia.cloud.meeting.util.SpUtils
import com.aldavia.cloud.meeting.util.XTUtils
import com.aldavia.cloud.meeting.viewmodel.CreateMeetingActivityViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class CreateMeetingActivity : BaseActivity<ActivityCreateMeetingBinding>() {

    private val vm: CreateMeetingActivityViewModel by viewModels()
    private lateinit var memberAdapter: MemberAdapter
    /**
     * Set by fillWithDefaultValue to the moment the view was built. The picker uses it as its
     * lower bound, the end of its allowed year and the fallback selection, so initView must run
     * before any picker is opened.
     */
    private lateinit var startDate: Calendar
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which is why
     * onSaveInstanceState checks isInitialized first.
     */
    lateinit var event: Event
    companion object{
        const val REQUEST_MEMBERS_CODE = 110
        /**
         * Both time text views are written and parsed with this display pattern, which includes
         * the full weekday name for the default locale. Any text set on them must therefore come
         * from this formatter, or parse throws ParseException.
         */
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE HH:mm",Locale.getDefault())
        /**
         * Pattern of vm.startTime for an edited meeting and of the start time sent to the view
         * model; fillWithDefaultValue and getEndTime convert it to the display pattern.
         */
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())

        const val PERMISSION_REQUEST_CODE = 220
    }

    /**
     * On a first launch only the intent extras feed the view model, and nothing happens if there
     * are none. On recreation the saved Bundle feeds it instead, and the Event is rebuilt only
     * when a title was saved, with an empty description as the default.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (null == savedInstanceState){
            val bundle = intent.extras
            if (bundle != null){
                vm.initData(bundle)
            }
        }else{
            vm.initData(savedInstanceState)
            val eventTitle = savedInstanceState.getString("eventTitle")
            if (eventTitle != null){
                event = Event(this, eventTitle, savedInstanceState.getString("eventDescription", ""),
                    savedInstanceState.getLong("eventStartTime"), savedInstanceState.getLong("eventEndTime"))
            }
        }
    }

    /**
     * Writes the Event fields under the same keys that initData reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.saveData(outState)
        if (::event.isInitialized){
            outState.putString("eventTitle", event.title)
            outState.putString("eventDescription", event.description)
            outState.putLong("eventStartTime", event.startTime)
            outState.putLong("eventEndTime", event.endTime)
        }
    }

    override fun initView() {
        super.initView()

        // Without a lifecycle owner, LiveData bound in the layout through viewModel would not
        // update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = vm

        dataBinding.layoutTitle.tvCancel.setTextColor(resources.getColor(R.color.main_menu_item_selected))
        dataBinding.layoutTitle.tvConfirm.setTextColor(resources.getColor(R.color.main_menu_item_selected))

        dataBinding.tvStartTimeValue.setOnClickListener {
            showDataTimePicker("开始时间",it as TextView)
        }
        dataBinding.tvEndTimeValue.setOnClickListener {
            showDataTimePicker("结束时间",it as TextView)
        }

        dataBinding.ivClearMeetingName.setOnClickListener {
            dataBinding.etMeetingName.setText("")
        }

        dataBinding.layoutTitle.tvCancel.setOnClickListener {
            finish()
        }

        // The checks run in order: name, then password only when its switch is on, then start
        // text, then end text. The first failure shows that field's hint as a toast and stops, so
        // no dialog is shown and no request is sent.
        dataBinding.layoutTitle.tvConfirm.setOnClickListener {
            val meetingName = dataBinding.etMeetingName.editableText
            if (meetingName.isNullOrEmpty()){
                toast(dataBinding.etMeetingName.hint.toString())
                return@setOnClickListener
            }

            if (dataBinding.sMeetingPsw.isChecked && dataBinding.etMeetingPsw.editableText.isNullOrEmpty()){
                toast(dataBinding.etMeetingPsw.hint.toString())
                return@setOnClickListener
            }

            if (dataBinding.tvStartTimeValue.text.isNullOrEmpty()){
                toast(dataBinding.tvStartTimeValue.hint.toString())
                return@setOnClickListener
            }

            if (dataBinding.tvEndTimeValue.text.isNullOrEmpty()) {
                toast(dataBinding.tvEndTimeValue.hint.toString())
                return@setOnClickListener
            }

            // Both texts are in the display pattern, which has no seconds, so the comparison and
            // the duration work to the minute. Equal times pass the check and give a duration of
            // 0.
            val startTime = dateFormat.parse(dataBinding.tvStartTimeValue.text.toString())
            val endTime = dateFormat.parse(dataBinding.tvEndTimeValue.text.toString())

            if (startTime > endTime){
                toast("开始时间不可以晚于结束时间")
                return@setOnClickListener
            }

            val sceneName = dataBinding.etMeetingName.text.toString()
            val username = SpUtils.getInstance().getValue("username","")
            val account = SpUtils.getInstance().getValue("account","")
            val userId = SpUtils.getInstance().getValue("userid","")
            //编辑预约会议时沿用原来的描述
            val description = if (vm.isEditAppointmentMeeting) vm.description else "该会议为${username}的讨论会议"
            // The event is kept in a field because the result observers read it later to add the
            // calendar reminder. It is set here, before any request is sent, and restored from
            // saved state when the screen is recreated.
            event = Event(this,sceneName,description,startTime.time,endTime.time)
            // The singleton dialog is attached to this activity before showing, and every result
            // observer hides it again.
            VDialog.getInstance().attachToActivity(this)
            if (!vm.isAppointmentMeeting){//创建讨论会议组
                VDialog.getInstance().showLoadingDialog("正在创建",true,true)
                // The current user's id is filtered out of the member list, so the creator is
                // never sent as an invitee.
                vm.createMeetingGroup(false,
                    "",
                    sceneName,
                    description,
                    memberAdapter.items.filter {member -> member.id != userId}.toMutableList())
            }else{
                if (vm.isEditAppointmentMeeting){
                    VDialog.getInstance().showLoadingDialog("正在修改",true,true)
                    // Duration is in whole minutes: 10:30 to 11:15 is 2,700,000 ms, divided by
                    // 1000 and 60 gives 45. The formatted start always ends in ":00" seconds
                    // because the parsed display text has none.
                    vm.editAppointmentMeeting(
                        sceneName,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(startTime),
                        ((endTime.time - startTime.time) / 1000 / 60).toInt(),
                        dataBinding.sMeetingPsw.isChecked,
                        dataBinding.etMeetingPsw.text.toString(),
                        dataBinding.sAllMute.isChecked,
                        account,
                        memberAdapter.items.filter {member -> member.id != userId}.toMutableList()
                    )
                }else{
                    VDialog.getInstance().showLoadingDialog("正在创建",true,true)
                    vm.createAppointmentMeeting(
                        sceneName,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault()).format(startTime),
                        ((endTime.time - startTime.time)/1000/60).toInt(),
                        dataBinding.sMeetingPsw.isChecked,
                        dataBinding.etMeetingPsw.text.toString(),
                        dataBinding.sAllMute.isChecked,
                        account,
                        description,
                        memberAdapter.items.filter {member -> member.id != userId}.toMutableList()
                    )
                }
            }
        }

        val inviteMemberListener = View.OnClickListener {
            // Returns early when XTUtils.fastClick() reports a click that came too fast, so
            // repeated taps do not open the invite screen twice.
            if (XTUtils.fastClick()) return@OnClickListener
            startActivityForResult(Intent(this,InviteMemberActivity::class.java),REQUEST_MEMBERS_CODE)
        }
        //邀请成员
        dataBinding.tvMeetingMembers.setOnClickListener(inviteMemberListener)
        dataBinding.tvMeetingMembersValue.setOnClickListener(inviteMemberListener)

        // Each row gets one right-side delete item, as tall as the row, with a width taken from
        // dp_68.
        dataBinding.srvMembers.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(dataBinding.srvMembers.context)
            deleteItem.setText(R.string.delete)
            deleteItem.setTextColor(Color.WHITE)
            deleteItem.setTextSize(14)
            deleteItem.setWidth(dataBinding.srvMembers.resources.getDimension(R.dimen.dp_68).toInt())
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setBackground(R.color.address_delete)
            rightMenu.addMenuItem(deleteItem)
        }
        // The adapter position indexes the backing list directly, and the count label is rewritten
        // after each removal.
        dataBinding.srvMembers.setOnItemMenuClickListener(OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            memberAdapter.items.removeAt(adapterPosition)
            memberAdapter.notifyItemRemoved(adapterPosition)
            dataBinding.tvMeetingMembersValue.text = "${memberAdapter.itemCount}人"
        })
        // The adapter starts empty, so the label first reads "0人". Members come only from
        // onActivityResult.
        memberAdapter = MemberAdapter(this, mutableListOf())
        dataBinding.srvMembers.adapter = memberAdapter
        dataBinding.tvMeetingMembersValue.text = "${memberAdapter.itemCount}人"
        fillWithDefaultValue()


        // When the reminder switch is on, this does not finish.
        // requestPermissionsForAddEventToCalendar finishes either at once or after the permission
        // result.
        vm.createAppointmentMeetingResult.observe(this){ success ->
            VDialog.getInstance().hideLoadingDialog()
            if (success){
                EventBus.getDefault().post(RefreshAppointmentMeetingListEvent())
                if (dataBinding.sMemoToRemind.isChecked){//如果选择了备忘提醒，需要添加一个备忘录
                    requestPermissionsForAddEventToCalendar(event)
                }else{
                    finish()
                }
            }else{
                toast("创建预约会议失败")
            }
        }
        // A meeting group result never touches the calendar, even when the reminder switch is on.
        vm.createMeetingGroupResult.observe(this){ success ->
            VDialog.getInstance().hideLoadingDialog()
            if (success){
                EventBus.getDefault().post(RefreshMeetingGroupListEvent())
                finish()
            }else{
                toast("创建常用会议组失败")
            }
        }
        // An edit posts no EventBus event. It reports RESULT_OK to the caller on every success
        // path instead, including the reminder paths below.
        vm.editAppointmentMeetingResult.observe(this) {success ->
            VDialog.getInstance().hideLoadingDialog()
            if (success){
                if (dataBinding.sMemoToRemind.isChecked) {//如果选择了备忘提醒，需要添加一个备忘录
                    requestPermissionsForAddEventToCalendar(event)
                }else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }else{
                toast("修改会议信息失败")
            }
        }
    }

    /**
     * The dialog comes from a shared instance, so it is hidden here in case the screen closes
     * while a request is still pending.
     */
    override fun onDestroy() {
        super.onDestroy()
        VDialog.getInstance().hideLoadingDialog()
    }

    /**
     * Fills the form for a new meeting, or with the view model's values when editing. For a new
     * meeting the start is rounded up to the next half hour: 14:10 becomes 14:30 with the end at
     * 15:00, and 14:45 becomes 15:00 (minute reset, hour plus one) with the end at 15:30. Seconds
     * are not cleared, but the display pattern drops them.
     */
    private fun fillWithDefaultValue(){
        val username = SpUtils.getInstance().getValue("username","")
        val nowDate = Date()
        val nowDateTime = "$username"+"的会议-${dateFormat.format(nowDate)}"
        startDate = Calendar.getInstance()//当前时间

        val startTime = Calendar.getInstance()
        if (startTime[Calendar.MINUTE] < 30){
            startTime[Calendar.MINUTE] = 30
        }else{
            startTime[Calendar.MINUTE] = 0
            startTime.add(Calendar.HOUR_OF_DAY,1)
        }
        val endTime = startTime.clone() as Calendar
        endTime.add(Calendar.MINUTE,30)
        dataBinding.etMeetingName.setText(if (vm.isEditAppointmentMeeting) vm.sceneName else nowDateTime)
        dataBinding.tvStartTimeValue.text = if (vm.isEditAppointmentMeeting) {dateFormat.format(dateTimeFormat.parse(vm.startTime))}else {dateFormat.format(startTime.time)}
        dataBinding.tvEndTimeValue.text = if (vm.isEditAppointmentMeeting) {getEndTime(vm.startTime,vm.arrangeLengthMinute)}else {dateFormat.format(endTime.time)}
        dataBinding.sMeetingPsw.isChecked = if (vm.isEditAppointmentMeeting) vm.needPassword else true
        dataBinding.etMeetingPsw.setText(if (vm.isEditAppointmentMeeting) vm.password else "123456")
        // When editing, the mute switch is on only when vm.microphoneAbility equals "CLOSE"; for a
        // new meeting it is always on.
        dataBinding.sAllMute.isChecked = if (vm.isEditAppointmentMeeting) "CLOSE" == vm.microphoneAbility else true
        // The reminder switch starts on in both modes.
        dataBinding.sMemoToRemind.isChecked = true
    }

    /**
     * Parses the stored start, adds the length in minutes and returns display text. For example, a
     * start at 09:00 with 90 minutes gives 10:30 on the same day.
     */
    private fun getEndTime(startTime:String,timeLength:Int) :String{
        val instance = Calendar.getInstance()
        instance.time = dateTimeFormat.parse(startTime)
        instance.add(Calendar.MINUTE,timeLength)
        return dateFormat.format(instance.time)
    }

    //给用户添加备忘录的权限申请
    private fun requestPermissionsForAddEventToCalendar(event:Event){
        // Removes the permissions already granted, so only missing ones are requested. When none
        // are missing, or the API is below 23, the event is written and the screen finishes
        // without asking.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.READ_CALENDAR)
        permissions.add(Manifest.permission.WRITE_CALENDAR)
        val iterator = permissions.iterator()
        while (iterator.hasNext()){
            val permission = iterator.next()
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED){
                iterator.remove()
            }
        }
        if (permissions.size > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//当存在没有授权的权限时，同时API为M或者M以上进行权限申请
            requestPermissions(permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        } else {//权限都授权了或者版本在Android 6.0以下
            addEventToCalendar(event)
            if (vm.isEditAppointmentMeeting) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    /**
     * The delete runs before the add, so an unchanged meeting name does not remove the event that
     * is about to be added.
     */
    private fun addEventToCalendar(event:Event){
        if (vm.isEditAppointmentMeeting){//按会议名删除旧的日历事件
            CalendarReminderUtils.deleteCalendarEvent(this, vm.sceneName)
        }
        CalendarReminderUtils.addCalendarEvent(event.context,event.title,event .description,event.startTime,event.endTime)
    }

    /**
     * Opens a year-less date and time picker whose first selection is the time shown in the given
     * view. Its range runs from startDate to the last second of startDate's year.
     */
    private fun showDataTimePicker(title:String,textView:TextView){
        //隐藏键盘,或者说收回键盘
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard so it does not cover the picker.
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
        val time = textView.text.toString()
        // 时间选择器
        val selectedDate: Calendar = Calendar.getInstance()//系统当前时间
        selectedDate.time = dateFormat.parse(time) ?: startDate.time
        val endDate = Calendar.getInstance()
        // Month index 11 is December, since Calendar months count from 0, and the assigned 59 is
        // the seconds. The upper bound is therefore 23:59:59 on 31 December.
        endDate[startDate[Calendar.YEAR], 11, 31, 23, 59] = 59
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                if (startDate.time > date){
                    toast("${title}不能早于当前时间")
                    return@OnTimeSelectListener
                }
                textView.text = dateFormat.format(date)
                // Choosing a start moves the end to 30 minutes later, capped at endDate. For
                // example, 23:45 on 31 December would give 00:15 in the next year, so the end
                // becomes 23:59 instead. Choosing an end does not check the start; the confirm
                // handler rejects an end before the start.
                if (title  == "开始时间"){//结束时间设为开始时间后30分钟
                    val nextValue = Calendar.getInstance()
                    nextValue.time = date
                    nextValue.add(Calendar.MINUTE,30)
                    //判断是否大于最后的一天，如果大于则用最后的一天时间取代
                    nextValue.time = if (nextValue.time <= endDate.time) nextValue.time else endDate.time
                    dataBinding.tvEndTimeValue.text = dateFormat.format(nextValue.time)
                }
            })
            .setDate(selectedDate)
            .setType(booleanArrayOf(false, true, true, true, true, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(title)
            .isCyclic(true)
            .setSubmitColor(resources.getColor(R.color.main_menu_item_selected))
            .setCancelColor(resources.getColor(R.color.main_menu_item_selected))

        pvTime.setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .build().show()
    }

    /**
     * Carries the context along with the fields, because addEventToCalendar passes event.context
     * to CalendarReminderUtils rather than this activity.
     */
    data class Event(
        val context:Context,
        val title:String,
        val description:String,
        val startTime:Long,
        val endTime:Long
    )

    override fun getLayout(): Int {
        return R.layout.activity_create_meeting
    }

    /**
     * Adds each returned member that the list does not already contain, so repeated invites do not
     * duplicate rows. A null result or extra leaves the list as it was, but the adapter and count
     * label are still refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MEMBERS_CODE && resultCode == Activity.RESULT_OK){
            val selectedMembers = data?.getParcelableArrayListExtra<Member>("selectedMembers")
            selectedMembers?.forEach {
                if (!memberAdapter.items.contains(it)){
                    memberAdapter.items.add(it)
                }
            }
            memberAdapter.notifyDataSetChanged()
            dataBinding.tvMeetingMembersValue.text = "${memberAdapter.itemCount}人"
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The call names BaseActivity explicitly as the supertype that receives it.
        super<BaseActivity>.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {//备忘录权限申请
                // Empty result arrays mean the request was cancelled.
                var needSetting = grantResults.isEmpty()
                for (index in permissions.indices) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        needSetting = true
                    }
                    Logger.i("${permissions[index]} granted = ${grantResults[index] == PackageManager.PERMISSION_GRANTED}")
                }
                if (needSetting) {//申请失败
                    // The dialog cannot be dismissed without its button. The button finishes the
                    // screen without a calendar entry, and reports RESULT_OK first when editing,
                    // since the meeting itself was already saved.
                    AlertDialog.Builder(this)
                        .setTitle("警告")
                        .setMessage("授权失败，无法使用备忘提醒！")
                        .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                            if (vm.isEditAppointmentMeeting) {
                                setResult(Activity.RESULT_OK)
                            }
                            finish()
                        })
                        .setCancelable(false)
                        .create()
                        .show()
                } else {//申请成功

                    addEventToCalendar(event)
                    if (vm.isEditAppointmentMeeting) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            }
        }
    }
}
