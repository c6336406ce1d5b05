package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.JoinMeetingActivity;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.databinding.ActivityJoinMeetingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import start.AppDriver;
import standin.PlatformState;
import standin.PlatformState.Conference;

/** Joining a conference by its number (JoinMeetingActivity). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class JoinMeetingJobsTest {

    private static ActivityJoinMeetingBinding join(AppDriver app, String number) {
        // tvJoinMeeting is clicked on the current top screen, so the helper must start from the
        // main screen.
        app.click(app.top().findViewById(R.id.tvJoinMeeting));
        ActivityJoinMeetingBinding b = ((JoinMeetingActivity) app.top()).getDataBinding();
        b.etMeetingNumber.setText(number);
        return b;
    }

    /**
     * Fills in the most recent dialog, the password prompt, and confirms it.
     */
    private static void password(AppDriver app, String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        app.click(dialog.findViewById(R.id.dialog_confirm));
    }

    @Test
    public void joinsWithTheSwitchesAsChosen() throws Exception {
        try (AppDriver app = MeetingListJobsTest.launch()) {
            Conference c = MeetingListJobsTest.held("周会", Conference.ACTIVE);
            // Removing the second member makes the joining user land at index 1 when they are
            // added back.
            c.members.remove(1);
            ActivityJoinMeetingBinding b = join(app, c.sceneID);
            // Each click flips the switch from its default before joining.
            app.click(b.sMicrophoneOn);
            app.click(b.sVideoOn);
            app.click(b.tvJoinMeeting);

            assertTrue(app.top() instanceof MeetingActivity);
            // The meeting screen's title is the conference name followed by ⓘ.
            assertNotNull(app.viewWithText("周会ⓘ"));
            PlatformState.Member me = c.members.get(1);
            assertEquals(Arrays.asList("u1001", "online"), Arrays.asList(me.userID, me.status));
            // the stand-in keeps each medium's "ability" as off-switch: microphone and camera off, speaker on
            assertEquals(Arrays.asList(true, true, false), Arrays.asList(me.microphoneAbility, me.videoAbility, me.audioAbility));
        }
    }

    @Test
    public void refusesAnUnknownNumberAndAWrongPassword() throws Exception {
        try (AppDriver app = MeetingListJobsTest.launch()) {
            Conference c = MeetingListJobsTest.held("周会", Conference.ACTIVE);
            c.needPassword = true;
            c.password = "1234";
            c.members.remove(1);
            // A number unknown to the server is refused with a toast, and the screen stays open.
            ActivityJoinMeetingBinding b = join(app, "42");
            app.click(b.tvJoinMeeting);
            assertEquals("会议不存在", ShadowToast.getTextOfLatestToast());

            b.etMeetingNumber.setText(c.sceneID);
            app.click(b.tvJoinMeeting);
            password(app, "0000");
            assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
            assertTrue(app.top() instanceof JoinMeetingActivity);
            // After the wrong password the conference still has one member, so nobody was added.
            assertEquals(1, c.members.size());

            app.click(b.tvJoinMeeting);
            password(app, "1234");
            assertTrue(app.top() instanceof MeetingActivity);
            // The right password adds the user at index 1, after the one member left in place.
            assertEquals("u1001", c.members.get(1).userID);
        }
    }
}
