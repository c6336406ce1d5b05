/*
 * Exercises the Meetings tab: appointment lists with pull-to-refresh and swipe delete, creating
 * appointments through the date and time pickers, the create screen's refusals, appointment detail
 * copy, start, edit and delete, meeting groups built from the invite screen's tabs, and the
 * history detail. Data is seeded straight into PlatformState with held or a hand-built Group. The
 * app only sees that data after a pull, a tab switch or opening a screen. The calendar and remind
 * helpers read and write CalendarContract events, so the tests can check that the app keeps the
 * phone's calendar in step with its appointments.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract.Events;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.AppointmentMeetingDetailActivity;
import com.aldavia.cloud.meeting.activity.CreateMeetingActivity;
import com.aldavia.cloud.meeting.activity.HistoryMeetingDetailActivity;
import com.aldavia.cloud.meeting.activity.InviteMemberActivity;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.activity.MeetingGroupDetailActivity;
import com.aldavia.cloud.meeting.databinding.ActivityCreateMeetingBinding;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingGroupDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import start.AppDriver;
import standin.PlatformState;
import standin.PlatformState.Conference;

/** The Meetings tab's lists, creating appointments and meeting groups, and their detail screens. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeetingListJobsTest {

    /** zhangwei signed in, with calendar, camera, microphone and overlay allowed. */
    static AppDriver launch() throws Exception {
        // Calendar, camera and microphone are granted, and overlays are allowed, so creating,
        // starting and reminding never stop at a permission prompt.
        AppDriver app = AppDriver.launch("zhangwei", "zw123456");
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        return app;
    }

    /** A conference lina created with zhangwei among its members. */
    static Conference held(String name, String state) {
        // u1002 is both creator and chairman, and u1001 is the signed-in account, as the created
        // appointment's chairman check further down shows.
        PlatformState s = PlatformState.get();
        Conference c = new Conference();
        c.sceneID = s.newId();
        c.sceneName = name;
        c.state = state;
        c.chairmanID = "u1002";
        c.creatorName = "李娜";
        // Arrange time and begin time share one string, and the end is an hour later.
        c.arrangeTime = c.beginTime = "2026-12-01 09:00:00";
        c.endTime = "2026-12-01 10:00:00";
        // The creator comes first and the signed-in user second, so members.get(1) is the
        // signed-in user in the tests.
        for (String id : new String[] {"u1002", "u1001"}) {
            PlatformState.Member m = new PlatformState.Member();
            m.userID = id;
            m.userName = s.userById(id).name;
            c.members.add(m);
        }
        // The conference is keyed by its sceneID and is invisible to the app until a list is
        // refreshed.
        s.conferences.put(c.sceneID, c);
        return c;
    }

    /** Pulls the list down: its SwipeRefreshLayout hands the pull to the app's refresh listener. */
    private static void pull(AppDriver app, int list) {
        // The list's direct parent is taken to be the SwipeRefreshLayout that wraps it.
        View srl = (View) app.top().findViewById(list).getParent();
        // The layout's private mListener is read by reflection and called the way a finished pull
        // gesture would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
        // Settling lets the refresh request return and the list rebind.
        app.settle();
    }

    /** Clicks the row that shows this text. */
    private static void open(AppDriver app, String text) {
        // The row is the parent of the view showing the text, so the click lands on the row's own
        // listener.
        app.click((View) app.viewWithText(text).getParent());
    }

    private static void more(AppDriver app, View button, int item) {
        app.click(button);
        // The menu item is looked up in the most recent popup window, which the button click just
        // opened.
        app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(item));
    }

    /** Picks a date and then a time in the pickers the field opens. */
    private static void pick(AppDriver app, View field, Calendar at) {
        app.click(field);
        // The field opens a date dialog first; confirming it opens the time dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as the date picker also expects.
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        app.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        app.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static ActivityCreateMeetingBinding create(AppDriver app, int option) {
        more(app, app.top().findViewById(R.id.tvCreateMeeting), option);
        return ((CreateMeetingActivity) app.top()).getDataBinding();
    }

    /** The titles of the events in the phone's calendar. */
    private static List<String> calendar(AppDriver app) {
        List<String> titles = new ArrayList<>();
        // Every event's title is read, with no filter; the cursor is closed by the try block.
        try (Cursor c = app.app.getContentResolver().query(Events.CONTENT_URI, new String[] {Events.TITLE}, null, null, null)) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }

    private static void remind(AppDriver app, String title) {
        // A reminder is inserted with only a title, so that the app's delete can be checked to
        // remove it by that title.
        ContentValues event = new ContentValues();
        event.put(Events.TITLE, title);
        app.app.getContentResolver().insert(Events.CONTENT_URI, event);
    }

    private static String clip(AppDriver app) {
        // Only the first item of the primary clip is read.
        return ((ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    @Test
    public void appointmentListRefreshesAndSwipeDeletes() throws Exception {
        try (AppDriver app = launch()) {
            // The empty-list text is on screen before anything has been seeded.
            assertNotNull(app.viewWithText("暂无会议"));
            // The conference is seeded after launch, so it only appears once the list is pulled.
            Conference c = held("周例会", Conference.ARRANGED);
            // The microphone is disabled on the seeded meeting, as one created with all-mute would
            // be.
            c.microphoneDisabled = true;
            remind(app, "周例会");
            pull(app, R.id.srvAppointmentMeeting);
            assertTrue(app.texts().containsAll(Arrays.asList("周例会", "ID:" + c.sceneID, "2026-12-01 09:00:00")));
            assertNull(app.viewWithText("暂无会议"));

            // The row container sits three levels above the title text in the swipe row.
            ViewGroup row = (ViewGroup) app.viewWithText("周例会").getParent().getParent().getParent();
            // The first child of the right-hand swipe menu is the delete action.
            app.click(((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0));
            assertFalse(PlatformState.get().conferences.containsKey(c.sceneID));
            // Deleting also removes the calendar event that matched the meeting's title.
            assertTrue(calendar(app).isEmpty());
            assertNull(app.viewWithText("周例会"));
            assertNotNull(app.viewWithText("暂无会议"));
        }
    }

    @Test
    public void appointmentCreatedThroughThePickers() throws Exception {
        try (AppDriver app = launch()) {
            ActivityCreateMeetingBinding b = create(app, R.id.tvAppointmentMeeting);
            b.etMeetingName.setText("周会");
            Calendar start = Calendar.getInstance();
            // The start is two hours ahead so it is not refused as lying in the past.
            start.add(Calendar.HOUR_OF_DAY, 2);
            pick(app, b.tvStartTimeValue, start);
            Calendar end = (Calendar) start.clone();
            // An end 90 minutes after the start is stored as arrangeLength "90".
            end.add(Calendar.MINUTE, 90);
            pick(app, b.tvEndTimeValue, end);
            b.etMeetingPsw.setText("8888");
            app.click(b.layoutTitle.tvConfirm);

            // This is the only conference, since none existed before.
            Conference c = PlatformState.get().conferences.values().iterator().next();
            assertEquals(Arrays.asList("周会", Conference.ARRANGED, "90", "8888", "u1001"),
                    Arrays.asList(c.sceneName, c.state, c.arrangeLength, c.password, c.chairmanID));
            // The pattern "%tF %<tR:00" gives, for example, "2026-12-01 11:30:00", with the
            // seconds always written as 00.
            assertEquals(String.format("%tF %<tR:00", start), c.arrangeTime);
            // Neither the password switch nor the all-mute switch was touched, so both are on by
            // default.
            assertTrue(c.needPassword && c.microphoneDisabled);
            // Creating an appointment adds exactly one calendar event titled with the meeting's
            // name.
            assertEquals(List.of("周会"), calendar(app));
            assertTrue(app.texts().containsAll(Arrays.asList("周会", "ID:" + c.sceneID)));
        }
    }

    @Test
    public void createRefusesWithTheCodesMessages() throws Exception {
        try (AppDriver app = launch()) {
            ActivityCreateMeetingBinding b = create(app, R.id.tvAppointmentMeeting);
            Calendar past = Calendar.getInstance();
            past.add(Calendar.HOUR_OF_DAY, -1);
            // A start in the past is refused as soon as it is picked, before Save.
            pick(app, b.tvStartTimeValue, past);
            assertEquals("开始时间不能早于当前时间", ShadowToast.getTextOfLatestToast());

            // The empty name is checked first, then the empty password while the password switch
            // is on.
            b.etMeetingName.setText("");
            app.click(b.layoutTitle.tvConfirm);
            assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());
            b.etMeetingName.setText("周会");
            b.etMeetingPsw.setText("");
            app.click(b.layoutTitle.tvConfirm);
            assertEquals("请输入会议密码", ShadowToast.getTextOfLatestToast());
            // The password switch is turned off, so the remaining check is the time order.
            app.click(b.sMeetingPsw);
            Calendar start = Calendar.getInstance();
            start.add(Calendar.HOUR_OF_DAY, 3);
            pick(app, b.tvStartTimeValue, start);
            // pick reads the Calendar when it is called, so moving the same object back an hour
            // sets an end that is one hour before the start.
            start.add(Calendar.HOUR_OF_DAY, -1);
            pick(app, b.tvEndTimeValue, start);
            app.click(b.layoutTitle.tvConfirm);
            assertEquals("开始时间不可以晚于结束时间", ShadowToast.getTextOfLatestToast());
            // No refusal creates a conference, and the create screen stays open.
            assertTrue(PlatformState.get().conferences.isEmpty());
            assertTrue(app.top() instanceof CreateMeetingActivity);
        }
    }

    @Test
    public void appointmentDetailCopiesAndStarts() throws Exception {
        try (AppDriver app = launch()) {
            Conference c = held("周例会", Conference.ARRANGED);
            // With a 90-minute length, the detail shows "1小时30分钟" and an end of 10:30, which is
            // 09:00 plus 90 minutes, rather than the stored endTime of 10:00.
            c.arrangeLength = "90";
            c.password = "8888";
            pull(app, R.id.srvAppointmentMeeting);
            open(app, "周例会");
            assertTrue(app.texts().containsAll(Arrays.asList("周例会", c.sceneID, "8888", "1小时30分钟",
                    "09:00", "10:30", "2026年12月01日")));
            app.click(app.top().findViewById(R.id.ivCopy));
            // The copy icon copies only the meeting id.
            assertEquals(c.sceneID, clip(app));
            more(app, ((AppointmentMeetingDetailActivity) app.top()).getDataBinding().layoutTitle.ivTitleMore, R.id.tvCopy);
            // The menu's copy builds a full invitation from the creator's name, the arrange time,
            // the name, the id and the password.
            assertEquals("李娜邀请您在 2026-12-01 09:00:00 参加会议名称为 “周例会” 的会议，会议ID为 " + c.sceneID
                    + "，会议密码为 8888。", clip(app));

            app.click(app.top().findViewById(R.id.tvFunction));
            assertTrue(app.top() instanceof MeetingActivity);
            // Starting the meeting makes it ACTIVE and marks the second member, the signed-in
            // user, online.
            assertEquals(Conference.ACTIVE, c.state);
            assertEquals("online", c.members.get(1).status);
        }
    }

    @Test
    public void appointmentEditedAndDeletedFromDetail() throws Exception {
        try (AppDriver app = launch()) {
            Conference c = held("周例会", Conference.ARRANGED);
            c.microphoneDisabled = true;
            remind(app, "周例会");
            pull(app, R.id.srvAppointmentMeeting);
            open(app, "周例会");
            AppointmentMeetingDetailActivity detail = (AppointmentMeetingDetailActivity) app.top();
            // Edit reuses the create screen, pre-filled from the conference.
            more(app, detail.getDataBinding().layoutTitle.ivTitleMore, R.id.tvEdit);
            ActivityCreateMeetingBinding b = ((CreateMeetingActivity) app.top()).getDataBinding();
            assertEquals("周例会", b.etMeetingName.getText().toString());
            // The all-mute switch reflects the seeded microphoneDisabled flag.
            assertTrue(b.sAllMute.isChecked());   // all-mute as created
            b.etMeetingName.setText("周例会改");
            app.click(b.layoutTitle.tvConfirm);
            // Saving returns to the same detail activity instance, which shows the new name.
            assertEquals(detail, app.top());
            assertNotNull(app.viewWithText("周例会改"));
            assertEquals("周例会改", c.sceneName);
            assertTrue(c.microphoneDisabled);
            // The calendar event is renamed rather than duplicated.
            assertEquals(List.of("周例会改"), calendar(app));

            // Delete from the detail menu removes the conference and its calendar event, and
            // returns to the empty list.
            more(app, detail.getDataBinding().layoutTitle.ivTitleMore, R.id.tvDelete);
            assertFalse(PlatformState.get().conferences.containsKey(c.sceneID));
            assertTrue(calendar(app).isEmpty());
            assertNull(app.viewWithText("周例会改"));
            assertNotNull(app.viewWithText("暂无会议"));
        }
    }

    @Test
    public void meetingGroupCreatedWithMembersFromEveryTab() throws Exception {
        try (AppDriver app = launch()) {
            // A third user is added as a friend so the friends tab has someone to pick.
            PlatformState.get().userByAccount("zhangwei").friends.add("u1003");
            ActivityCreateMeetingBinding b = create(app, R.id.tvMeetingGroup);
            b.etMeetingName.setText("项目组");
            app.click(b.tvMeetingMembers);
            InviteMemberActivity invite = (InviteMemberActivity) app.top();
            // The invite screen's fragments are in the order friends, organisation, online.
            View friends = ((Fragment) invite.getFRAGMENTS()[0]).getView();
            View org = ((Fragment) invite.getFRAGMENTS()[1]).getView();
            View online = ((Fragment) invite.getFRAGMENTS()[2]).getView();
            app.click(AppDriver.viewWithText(friends, "王芳"));
            // The first organisation group has to be expanded before its members can be clicked.
            app.click(((RecyclerView) org.findViewById(R.id.rvGroups)).getChildAt(0).findViewById(R.id.ivExpand));
            app.click(AppDriver.viewWithText(org, "李娜"));
            // The same person is picked again from the online tab, and the count stays at 2, so a
            // person chosen twice is counted once.
            app.click(AppDriver.viewWithText(online, "王芳"));
            app.click(invite.getDataBinding().layoutTitle.tvConfirm);
            assertEquals("2人", b.tvMeetingMembersValue.getText().toString());
            app.click(b.layoutTitle.tvConfirm);

            PlatformState.Group g = PlatformState.get().groups.values().iterator().next();
            assertEquals("项目组", g.groupName);
            // Members are stored in the order they were picked, and the signed-in creator is not
            // in the list.
            assertEquals(Arrays.asList("u1003", "u1002"), g.userIds);
            app.click(app.top().findViewById(R.id.rlMeetingGroup));
            assertNotNull(app.viewWithText("项目组"));
            // A group has its own sceneID, shown as its meeting id.
            assertNotNull(app.viewWithText("ID:" + g.sceneID));   // the group's own meeting number
        }
    }

    @Test
    public void meetingGroupDetailEditsStartsAndDeletes() throws Exception {
        try (AppDriver app = launch()) {
            // The group is seeded directly, created by the signed-in user, with two other members.
            PlatformState.Group g = new PlatformState.Group();
            g.groupID = PlatformState.get().newId();
            g.sceneID = PlatformState.get().newId();
            g.groupName = "项目组";
            g.creatorID = "u1001";
            g.userIds.addAll(Arrays.asList("u1002", "u1003"));
            PlatformState.get().groups.put(g.groupID, g);
            app.click(app.top().findViewById(R.id.rlMeetingGroup));
            open(app, "项目组");
            assertTrue(app.texts().containsAll(Arrays.asList("项目组", g.sceneID, "2人", "李娜", "王芳")));

            MeetingGroupDetailActivity detail = (MeetingGroupDetailActivity) app.top();
            ActivityMeetingGroupDetailBinding b = detail.getDataBinding();
            // Edit turns the detail screen into an editor; the function button then saves.
            more(app, b.layoutTitle.ivTitleMore, R.id.tvEdit);
            b.etMeetingName.setText("项目二组");
            ViewGroup first = (ViewGroup) b.srvMembers.getChildAt(0);
            // Swiping the first member row and tapping its delete action removes u1002, which
            // leaves u1003.
            app.click(((ViewGroup) first.findViewById(R.id.swipe_right)).getChildAt(0));
            app.click(b.tvFunction);
            assertEquals("项目二组", g.groupName);
            assertEquals(List.of("u1003"), g.userIds);

            // Saving returns to the group list, so the group is opened again under its new name.
            open(app, "项目二组");
            b = ((MeetingGroupDetailActivity) app.top()).getDataBinding();
            // All-mute is switched on before starting, and the started conference carries it as
            // allMuted.
            app.click(b.sAllMute);
            app.click(b.tvFunction);
            assertTrue(app.top() instanceof MeetingActivity);
            Conference c = PlatformState.get().conferences.values().iterator().next();
            // Starting a group meeting creates a conference that reuses the group's id and
            // sceneID.
            assertEquals(Arrays.asList(g.groupID, g.sceneID, Conference.ACTIVE, "项目二组"),
                    Arrays.asList(c.groupID, c.sceneID, c.state, c.sceneName));
            assertTrue(c.allMuted);

            // Finishing the meeting screen returns to the group's detail screen.
            app.top().finish();
            app.settle();
            more(app, ((MeetingGroupDetailActivity) app.top()).getDataBinding().layoutTitle.ivTitleMore, R.id.tvDelete);
            assertTrue(PlatformState.get().groups.isEmpty());
            assertNull(app.viewWithText("项目二组"));
        }
    }

    @Test
    public void historyDetailShowsTheHeldMeeting() throws Exception {
        try (AppDriver app = launch()) {
            // An ENDED conference is listed on the history tab without any pull.
            Conference c = held("评审会", Conference.ENDED);
            app.click(app.top().findViewById(R.id.rlHistoryMeeting));
            open(app, "评审会");
            assertTrue(app.top() instanceof HistoryMeetingDetailActivity);
            // Dates are shown with the day, the weekday and the time; the signed-in user appears
            // as a member.
            assertTrue(app.texts().containsAll(Arrays.asList("评审会", c.sceneID, "2026年12月01日 Tuesday 09:00",
                    "2026年12月01日 Tuesday 10:00", "李娜", "2人", "张伟", "会议已结束")));
        }
    }
}
