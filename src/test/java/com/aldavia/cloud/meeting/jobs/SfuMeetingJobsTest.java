/*
 * Checks the SFU meeting path: choosing SFU mode on the Me tab, starting a quick meeting, then
 * using the SFU screen. On that screen it checks the title, timer, microphone and hand controls, a
 * second member joining, the member popup's microphone control, screen sharing with its foreground
 * notification and float, and finishing the meeting. Conference and member state comes from
 * PlatformState through MeetingScreenJobsTest helpers, and ShadowXTBusiness injects the other
 * member's join. Popups are reached as Robolectric's latest PopupWindow.
 */
package com.aldavia.cloud.meeting.jobs;

import static com.aldavia.cloud.meeting.jobs.MeetingScreenJobsTest.allowOverlayCameraAndMicrophone;
import static com.aldavia.cloud.meeting.jobs.MeetingScreenJobsTest.conference;
import static com.aldavia.cloud.meeting.jobs.MeetingScreenJobsTest.member;
import static com.aldavia.cloud.meeting.jobs.MeetingScreenJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.MeetingModeActivity;
import com.aldavia.cloud.meeting.activity.SFUMeetingActivity;
import com.aldavia.cloud.meeting.databinding.ActivitySfuMeetingBinding;
import com.aldavia.cloud.meeting.service.ScreenCaptureService;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.PlatformState.Conference;
import standin.PlatformState.Member;
import standin.ShadowXTBusiness;
import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SfuMeetingJobsTest {

    @Test
    public void sfuModeOpensTheSfuScreenWithItsControls() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            // Permissions are granted up front so the meeting screen can open its media.
            allowOverlayCameraAndMicrophone(app);
            app.click(app.top().findViewById(R.id.meFragment));
            app.click(app.viewWithText("会议模式"));
            MeetingModeActivity mode = (MeetingModeActivity) app.top();
            app.click(mode.findViewById(R.id.rbSFU));
            app.click(mode.getDataBinding().viewCommonHead.ivCommonBack);
            app.click(app.top().findViewById(R.id.meetingFragment));
            app.click(app.top().findViewById(R.id.tvQuickMeeting));

            SFUMeetingActivity meeting = (SFUMeetingActivity) app.top();
            Conference c = conference();
            // The title only has to start with the scene name, so more text may follow it.
            assertTrue(((TextView) meeting.findViewById(R.id.tvMeetingName)).getText().toString().startsWith(c.sceneName));
            String timer = ((TextView) meeting.findViewById(R.id.cTimer)).getText().toString();
            // A "00:" prefix with two more digits means the timer is running and shows less than a
            // minute.
            assertTrue(timer, timer.matches("00:\\d\\d"));
            ActivitySfuMeetingBinding b = meeting.getDataBinding();
            // After the microphone click and the hand click, the own member holds both
            // microphoneAbility and isSpeak.
            app.click(b.ivMicrophoneControl);
            app.click(b.ivHandsControl);
            Member self = member(c, "zhangwei");
            assertTrue(self.microphoneAbility && self.isSpeak);

            // The join is injected with this conference's sceneID, and the settle lets the screen
            // add the new tile.
            ShadowXTBusiness.joinConference("lina", c.sceneID);
            app.settle();
            List<String> names = new ArrayList<>();
            AppDriver.collectTexts(meeting.findViewById(R.id.flNames), names);
            assertTrue(names.toString(), names.contains("张伟") && names.contains("李娜"));   // a name over every tile
            app.click(b.ivMemberControl);
            // The member list is the latest popup. Tapping a row opens a newer popup, whose
            // tvMicrophoneControl grants that member the microphone.
            RecyclerView rv = shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.rvMembers);
            app.click(row(rv, "李娜"));
            app.click(shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvMicrophoneControl));
            assertTrue(member(c, "lina").microphoneAbility);

            // allowScreenCapture runs before the share click and grantScreenCapture after it. Only
            // then are the service's foreground notification and the "screenCapture" float
            // expected.
            MeetingScreenJobsTest.allowScreenCapture(app);
            app.click(b.ivShareScreenControl);
            MeetingScreenJobsTest.grantScreenCapture(app);
            assertNotNull(shadowOf(app.service(ScreenCaptureService.class)).getLastForegroundNotification());
            assertTrue(EasyFloat.Companion.getAppFloatView("screenCapture").isShown());
            app.click(EasyFloat.Companion.getAppFloatView("screenCapture"));   // stops sharing, back to the meeting
            assertSame(meeting, app.top());
            assertNull(EasyFloat.Companion.getAppFloatView("screenCapture"));

            // Finish opens a popup, and its tvStop ends the conference and returns to
            // MainActivity.
            app.click(meeting.findViewById(R.id.tvFinish));
            View pop = shadowOf(app.app).getLatestPopupWindow().getContentView();
            app.click(pop.findViewById(R.id.tvStop));
            assertEquals(Conference.ENDED, c.state);
            assertTrue(app.top() instanceof MainActivity);
        }
    }
}
