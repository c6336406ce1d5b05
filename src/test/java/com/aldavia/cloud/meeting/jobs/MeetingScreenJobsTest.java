/*
 * Exercises the meeting screen: a quick meeting and its controls, minimising to the float window,
 * ending or leaving, invitations accepted, declined or refused while busy, the chairman's member
 * controls, screen sharing through the capture permission, live streaming with and without a
 * password, the split layout and the net-flow panel. ShadowXTBusiness pushes server events such as
 * joins, invitations and net-flow reports, and the app handles them after app.settle(). Results
 * are checked on the conference and its members in PlatformState. conference() assumes exactly one
 * conference exists, and member() maps an account to that conference's member, returning null when
 * the account is not in it.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.InviteMemberActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBinding;
import com.aldavia.cloud.meeting.service.ScreenCaptureService;
import com.aldavia.cloud.meeting.util.SpUtils;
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

/**
 * Every test launches the same signed-in account and leaves the app when the driver closes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MeetingScreenJobsTest {

    /** The user has allowed the overlay, the camera and the microphone before (a meeting or call needs them). */
    static void allowOverlayCameraAndMicrophone(AppDriver app) {
        // The overlay right is needed for the float windows, and the two runtime permissions for
        // joining with camera and microphone.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Home: the screen's float window shows; tapping it brings the running screen back and hides the float. */
    static void homeAndBackThroughTheFloat(AppDriver app, String floatTag, Activity screen) {
        // Starting the home intent puts the app in the background, which is what shows the float.
        app.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        app.settle();
        View floatView = EasyFloat.Companion.getAppFloatView(floatTag);
        assertTrue(floatView.isShown());
        app.click(floatView);
        assertSame(screen, app.top());
        // The float is hidden, with its view kept, rather than removed.
        assertEquals(View.GONE, floatView.getVisibility());
    }

    static MeetingActivity quickMeeting(AppDriver app) {
        // Permissions are granted before the click, so the meeting opens straight away instead of
        // prompting.
        allowOverlayCameraAndMicrophone(app);
        app.click(app.top().findViewById(R.id.tvQuickMeeting));
        return (MeetingActivity) app.top();
    }

    static Conference conference() {
        List<Conference> all = new ArrayList<>(PlatformState.get().conferences.values());
        // This fails the test if any number of conferences other than one exists.
        assertEquals(1, all.size());
        return all.get(0);
    }

    static Member member(Conference c, String account) {
        // Accounts are mapped to ids through PlatformState, because members carry only ids.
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
            // A quick meeting is named after the user's display name.
            assertEquals("张伟的临时讨论会议", c.sceneName);
            assertEquals(Conference.ACTIVE, c.state);
            assertTrue(((TextView) meeting.findViewById(R.id.tvMeetingName)).getText().toString().startsWith(c.sceneName));
            String timer = ((TextView) meeting.findViewById(R.id.cTimer)).getText().toString();
            // The timer reads hours, minutes and seconds from zero, so a just-started meeting
            // matches 00:00:ss.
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
            // A single tap on each of the four controls turns that ability on at the server.
            assertTrue(self.microphoneAbility && self.audioAbility && self.videoAbility && self.isSpeak);

            // This button minimises the meeting into the "floatMeeting" float.
            app.click(meeting.findViewById(R.id.ivStartHome));
            View floatView = EasyFloat.Companion.getAppFloatView("floatMeeting");
            assertNotNull(floatView);
            assertTrue(floatView.isShown());
            app.click(floatView);
            assertSame(meeting, app.top());
            assertEquals(1, PlatformState.get().conferences.size());
            // No activity outside the app was started along the way.
            assertTrue(app.outside.isEmpty());
        }
    }

    @Test
    public void chairmanEndsTheMeetingForAllAndItStandsInTheHistory() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            // Another account joins through a pushed server event, so the chairman has someone to
            // end the meeting for.
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            app.settle();
            app.click(meeting.findViewById(R.id.tvFinish));
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            // The chairman's popup offers both leaving and stopping.
            assertTrue(pop.findViewById(R.id.tvLeave).isShown());
            app.click(pop.findViewById(R.id.tvStop));
            // Stopping ends the conference for everyone and returns to the main screen, and the
            // meeting is listed in the history.
            assertEquals(Conference.ENDED, c.state);
            assertTrue(app.top() instanceof MainActivity);
            app.click(app.top().findViewById(R.id.rlHistoryMeeting));
            assertNotNull(app.viewWithText(c.sceneName));
        }
    }

    @Test
    public void invitationAcceptedJoinsDeclinedAnswersAndWhileInAMeetingIsDeclined() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            allowOverlayCameraAndMicrophone(app);
            // The invitation creates its own conference and shows a dialog.
            ShadowXTBusiness.inviteToConference("wangfang");
            app.settle();
            Conference declined = conference();
            // The negative button declines: the user stays on the main screen and is never added
            // as a member.
            app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(app.top() instanceof MainActivity);
            assertNull(member(declined, "zhangwei"));

            // The declined conference is cleared so conference() finds only the next one.
            PlatformState.get().conferences.clear();
            ShadowXTBusiness.inviteToConference("lina");
            app.settle();
            Conference c = conference();
            // The meeting screen is already on top while the invitation dialog is open.
            MeetingActivity meeting = (MeetingActivity) app.top();
            app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // Accepting marks the user online in the inviting conference.
            assertEquals("online", member(c, "zhangwei").status);
            assertTrue(((TextView) meeting.findViewById(R.id.tvMeetingName)).getText().toString().startsWith(c.sceneName));

            // a second invitation while in the meeting is answered with its second button
            ShadowXTBusiness.inviteToConference("wangfang");
            app.settle();
            assertSame(meeting, app.top());
            assertEquals(2, PlatformState.get().conferences.size());
            for (Conference other : PlatformState.get().conferences.values()) {
                // The user is a member only of the accepted conference, not of the one created by
                // the second invitation.
                assertEquals(other == c, member(other, "zhangwei") != null);
            }

            // leaving: the meeting goes on without this user
            app.click(meeting.findViewById(R.id.tvFinish));
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            // A member who is not the chairman gets no stop entry.
            assertFalse(pop.findViewById(R.id.tvStop).isShown());
            app.click(pop.findViewById(R.id.tvLeave));
            assertEquals(Conference.ACTIVE, c.state);
            // Leaving keeps the meeting ACTIVE and only marks this user offline.
            assertEquals("offline", member(c, "zhangwei").status);
            assertTrue(app.top() instanceof MainActivity);
        }
    }

    /** The rows of a list as laid out on a phone's screen, their texts joined per row. */
    static List<View> rows(RecyclerView rv) {
        // The list is measured and laid out at a fixed 1080 by 1920 size, so it creates row views
        // even inside a popup that was never drawn; only rows that fit are returned.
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
            // The first laid-out row containing the text is returned, or null when none does.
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
            // The popup lists the chairman and the member who joined.
            assertEquals(2, rows(rv).size());
            Member lina = member(c, "lina");

            // Tapping a member's row opens a second popup of per-member actions.
            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMicrophoneControl));
            assertTrue(lina.microphoneAbility);
            app.click(members.findViewById(R.id.tvAllMuteRelieve));
            // The two all-mute entries flip the other member's microphone, first to off and then
            // back on, while the second also turns the chairman's own microphone off.
            assertFalse(lina.microphoneAbility);
            app.click(members.findViewById(R.id.tvAllMute));
            assertTrue(lina.microphoneAbility);
            assertFalse(member(c, "zhangwei").microphoneAbility);

            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvSpeakControl));
            assertTrue(lina.isSpeak);
            // Taking back the speaking right clears isSpeak for that member.
            app.click(members.findViewById(R.id.tvTakeBackSpeak));
            assertFalse(lina.isSpeak);

            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvRemove));
            // Removing drops the member from the conference entirely.
            assertNull(member(c, "lina"));

            app.click(members.findViewById(R.id.tvInvite));
            assertTrue(app.top() instanceof InviteMemberActivity);
            app.click(app.viewWithText("王芳"));
            app.click(app.viewWithText("确定"));
            // Confirming the invite returns to the same meeting screen and adds the invited user
            // as a member.
            assertSame(meeting, app.top());
            assertEquals("王芳", member(c, "wangfang").userName);
            app.click(meeting.getDataBinding().ivMemberControl);
            // The list found earlier is laid out again by row(), so it now shows the invited
            // member and not the removed one.
            assertNotNull(row(rv, "王芳"));
            assertNull(row(rv, "李娜"));
        }
    }

    /**
     * The phone's system screen that asks for the capture permission, and the developer screen's
     * "soft encoder only" (the camera recorder switches to the screen: the hardware encoder's
     * capture engine does not run on this host).
     */
    static void allowScreenCapture(AppDriver app) {
        // The capture intent is the one the app will start, so the package manager is taught to
        // resolve it.
        Intent capture = ((MediaProjectionManager) app.app.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent();
        ResolveInfo system = new ResolveInfo();
        system.activityInfo = new ActivityInfo();
        system.activityInfo.packageName = capture.getComponent().getPackageName();
        system.activityInfo.name = capture.getComponent().getClassName();
        // Without this ResolveInfo, the intent would resolve to no activity.
        shadowOf(app.app.getPackageManager()).addResolveInfoForIntent(capture, system);
        // This sets the soft-encoder-only preference so the recorder switches to the screen.
        SpUtils.Companion.getInstance().putValue("ONLY_USE_SOFT_ENCODER", true);
    }

    /** The user allows the capture on the system screen; the grant carries the projection's token. */
    static void grantScreenCapture(AppDriver app) {
        // The first intent that left the app must be the capture permission screen.
        assertEquals(((MediaProjectionManager) app.app.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent(), app.outside.get(0).getComponent());
        Bundle token = new Bundle();
        // The grant carries a Binder under the projection extra key, as a system grant does.
        token.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Binder());
        // finishOutside hands RESULT_OK and the token back to the app as that screen's result.
        app.finishOutside(Activity.RESULT_OK, new Intent().putExtras(token));
    }

    @Test
    public void shareTheScreenThroughTheCapturePermission() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            allowScreenCapture(app);
            app.click(meeting.getDataBinding().ivShareScreenControl);
            grantScreenCapture(app);
            // Sharing runs ScreenCaptureService in the foreground with a notification, and shows
            // the "screenCapture" float.
            Service service = app.service(ScreenCaptureService.class);
            assertNotNull(shadowOf(service).getLastForegroundNotification());
            View floatView = EasyFloat.Companion.getAppFloatView("screenCapture");
            assertTrue(floatView.isShown());
            // Sharing the screen also gives the user the speaking right.
            assertTrue(member(conference(), "zhangwei").isSpeak);
            // The capture view's surface is brought up before sharing is stopped.
            app.showSurface(meeting.getDataBinding().svCapture);
            app.click(meeting.getDataBinding().ivShareScreenControl); // stops sharing
            // Stopping removes the capture float and stops the service.
            assertNull(EasyFloat.Companion.getAppFloatView("screenCapture"));
            assertNull(app.service(ScreenCaptureService.class));
        }
    }

    @Test
    public void liveStreamWithAndWithoutPasswordCopiedAndStopped() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            app.click(meeting.getDataBinding().ivLiveStreamingControl);
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            ((EditText) pop.findViewById(R.id.etPassword)).setText("1234");
            app.click(pop.findViewById(R.id.tvConfirm));
            // The entered password is stored as the broadcast password, and the conference is
            // listed among live streams.
            assertEquals("1234", c.broadcastPwd);
            assertTrue(PlatformState.get().liveStreams().contains(c));

            app.click(meeting.findViewById(R.id.tvMeetingName));
            // The name popup's copy includes the meeting id and the live password.
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMeetingName));
            ClipboardManager clipboard = (ClipboardManager) app.app.getSystemService(Context.CLIPBOARD_SERVICE);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(copied, copied.contains(c.sceneID) && copied.contains("1234"));

            app.click(meeting.getDataBinding().ivLiveStreamingControl);
            // Tapping the control again stops the stream: the password becomes null and the list
            // is empty.
            assertNull(c.broadcastPwd);
            assertTrue(PlatformState.get().liveStreams().isEmpty());

            app.click(meeting.getDataBinding().ivLiveStreamingControl);
            pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            // With the password switch off, the password is the empty string rather than null,
            // which tells a stream without a password apart from no stream.
            app.click(pop.findViewById(R.id.sPsw));
            app.click(pop.findViewById(R.id.tvConfirm));
            assertEquals("", c.broadcastPwd);
        }
    }

    @Test
    public void splitLayoutPicksMembersInOrderAndResets() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            ShadowXTBusiness.joinConference("wangfang", c.sceneID);
            app.settle();
            app.click(meeting.getDataBinding().ivLayout);
            RecyclerView rv = app.top().findViewById(R.id.rvMembers);
            // Each of the three members is listed once.
            assertEquals(3, rv.getAdapter().getItemCount());   // each member once
            app.click(row(rv, "张伟"));   // off the layout: 李娜, 王芳 stay in the first places
            app.click(row(rv, "王芳"));   // off too
            app.click(row(rv, "王芳"));   // back, after 李娜
            app.click(app.top().findViewById(R.id.tvConfirm));
            assertSame(meeting, app.top());
            List<String> ids = new ArrayList<>();
            for (String account : new String[] {"lina", "wangfang"}) {
                ids.add(PlatformState.get().userByAccount(account).id);
            }
            // The saved layout lists the two remaining members in the order they were placed.
            assertEquals(ids, c.screen);
            // The view model's screen members follow the same order.
            assertEquals(ids.get(1), meeting.getVm().getScreenMembers().get(1).userID);

            app.click(meeting.getDataBinding().ivLayout);
            // Reset empties the saved layout.
            app.click(app.top().findViewById(R.id.tvReset));
            assertTrue(c.screen.isEmpty());
        }
    }

    @Test
    public void netFlowPanelShowsTheBitratesTheServerReports() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(app.top().findViewById(R.id.meFragment));
            // The net-flow display has to be switched on in the Me tab before the meeting, and
            // then the Meetings tab is selected again.
            app.click(app.top().findViewById(R.id.s_net_flow_detect));   // the net-flow display on
            app.click(app.top().findViewById(R.id.meetingFragment));
            MeetingActivity meeting = quickMeeting(app);
            Conference c = conference();
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            app.settle();
            // The rates are set on the members, and the report pushes them to the app.
            member(c, "zhangwei").uploadKbps = 512;
            member(c, "zhangwei").receiveKbps = 1024;
            member(c, "lina").uploadKbps = 256;
            ShadowXTBusiness.reportNetFlow(c.sceneID);
            app.settle();
            // The user's own rates are shown as the number followed by "kb/s".
            assertEquals("512kb/s", meeting.getDataBinding().tvUpload.getText().toString());
            assertEquals("1024kb/s", meeting.getDataBinding().tvReceive.getText().toString());
            app.click(meeting.getDataBinding().clNetFlow);
            List<String> texts = new ArrayList<>();
            AppDriver.collectTexts(shadowOf(app.app).getLatestPopupWindow().getContentView(), texts);
            // The panel lists the other member together with their reported rate.
            assertTrue(texts.toString(), texts.contains("李娜") && texts.toString().contains("256"));
        }
    }
}
