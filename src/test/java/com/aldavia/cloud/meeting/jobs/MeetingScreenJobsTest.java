package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBinding;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import standin.PlatformState;
import standin.PlatformState.Conference;
import standin.PlatformState.Member;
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
}

