package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.InviteMemberActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBinding;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import standin.PlatformState;
import standin.PlatformState.Conference;
import standin.PlatformState.Member;
import standin.ShadowXTBusiness;
import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeetingScreenJobsTest {

    /** The user has allowed the overlay, the camera and the microphone before. */
    static MeetingActivity quickMeeting(AppDriver app) {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.click(app.top().findViewById(R.id.tvQuickMeeting));
        return (MeetingActivity) app.top();
    }

    static Conference conference() {
        List<Conference> all = new ArrayList<>(PlatformState.get().conferences.values());
        assertEquals(1, all.size());
        return all.get(0);
    }

    static Member member(Conference c, String account) {
        String id = PlatformState.get().userByAccount(account).id;
        for (Member m : c.members) {
            if (m.userID.equals(id)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void quickMeetingShowsItsScreenTogglesReachTheServerAndTheFloatReturns() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            assertEquals("张伟的临时讨论会议", c.sceneName);
            assertEquals(Conference.ACTIVE, c.state);
            assertTrue(((TextView) meeting.findViewById(R.id.tvMeetingName)).getText().toString().startsWith(c.sceneName));
            String timer = ((TextView) meeting.findViewById(R.id.cTimer)).getText().toString();
            assertTrue(timer, timer.matches("00:00:\\d\\d"));
            List<String> names = new ArrayList<>();
            AppDriver.collectTexts(meeting.findViewById(R.id.flNames), names);
            assertTrue(names.toString(), names.contains("张伟"));

            Member self = member(c, "zhangwei");
            ActivityMeetingBinding b = meeting.getDataBinding();
            app.click(b.ivMicrophoneControl);
            app.click(b.ivSpeakerControl);
            app.click(b.ivVideoControl);
            app.click(b.ivHandsControl);
            assertTrue(self.microphoneAbility && self.audioAbility && self.videoAbility && self.isSpeak);

            app.click(meeting.findViewById(R.id.ivStartHome));
            View floatView = EasyFloat.Companion.getAppFloatView("floatMeeting");
            assertNotNull(floatView);
            assertTrue(floatView.isShown());
            app.click(floatView);
            assertSame(meeting, app.top());
            assertEquals(1, PlatformState.get().conferences.size());
            assertTrue(app.outside.isEmpty());
        }
    }

    @Test
    public void chairmanEndsTheMeetingForAllAndItStandsInTheHistory() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            app.settle();
            app.click(meeting.findViewById(R.id.tvFinish));
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            assertTrue(pop.findViewById(R.id.tvLeave).isShown());
            app.click(pop.findViewById(R.id.tvStop));
            assertEquals(Conference.ENDED, c.state);
            assertTrue(app.top() instanceof MainActivity);
            app.click(app.top().findViewById(R.id.rlHistoryMeeting));
            assertNotNull(app.viewWithText(c.sceneName));
        }
    }

    @Test
    public void invitationAcceptedJoinsDeclinedAnswersAndWhileInAMeetingIsDeclined() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            ShadowXTBusiness.inviteToConference("wangfang");
            app.settle();
            Conference declined = conference();
            app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(app.top() instanceof MainActivity);
            assertNull(member(declined, "zhangwei"));

            PlatformState.get().conferences.clear();
            ShadowXTBusiness.inviteToConference("lina");
            app.settle();
            Conference c = conference();
            MeetingActivity meeting = (MeetingActivity) app.top();
            app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("online", member(c, "zhangwei").status);
            assertTrue(((TextView) meeting.findViewById(R.id.tvMeetingName)).getText().toString().startsWith(c.sceneName));

            // a second invitation while in the meeting is answered with its second button
            ShadowXTBusiness.inviteToConference("wangfang");
            app.settle();
            assertSame(meeting, app.top());
            assertEquals(2, PlatformState.get().conferences.size());
            for (Conference other : PlatformState.get().conferences.values()) {
                assertEquals(other == c, member(other, "zhangwei") != null);
            }

            // leaving: the meeting goes on without this user
            app.click(meeting.findViewById(R.id.tvFinish));
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            assertFalse(pop.findViewById(R.id.tvStop).isShown());
            app.click(pop.findViewById(R.id.tvLeave));
            assertEquals(Conference.ACTIVE, c.state);
            assertEquals("offline", member(c, "zhangwei").status);
            assertTrue(app.top() instanceof MainActivity);
        }
    }

    /** The rows of a list as laid out on a phone's screen, their texts joined per row. */
    static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    static View row(RecyclerView rv, String text) {
        for (View row : rows(rv)) {
            if (AppDriver.viewWithText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void chairmanMutesGivesSpeakingRemovesAndInvitesMembers() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            app.settle();
            app.click(meeting.getDataBinding().ivMemberControl);
            View members = shadowOf(app.app).getLatestPopupWindow().getContentView();
            RecyclerView rv = members.findViewById(R.id.rvMembers);
            assertEquals(2, rows(rv).size());
            Member lina = member(c, "lina");

            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMicrophoneControl));
            assertTrue(lina.microphoneAbility);
            app.click(members.findViewById(R.id.tvAllMuteRelieve));
            assertFalse(lina.microphoneAbility);
            app.click(members.findViewById(R.id.tvAllMute));
            assertTrue(lina.microphoneAbility);
            assertFalse(member(c, "zhangwei").microphoneAbility);

            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvSpeakControl));
            assertTrue(lina.isSpeak);
            app.click(members.findViewById(R.id.tvTakeBackSpeak));
            assertFalse(lina.isSpeak);

            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvRemove));
            assertNull(member(c, "lina"));

            app.click(members.findViewById(R.id.tvInvite));
            assertTrue(app.top() instanceof InviteMemberActivity);
            app.click(app.viewWithText("王芳"));
            app.click(app.viewWithText("确定"));
            assertSame(meeting, app.top());
            assertEquals("王芳", member(c, "wangfang").userName);
            app.click(meeting.getDataBinding().ivMemberControl);
            assertNotNull(row(rv, "王芳"));
            assertNull(row(rv, "李娜"));
        }
    }
}
