package com.aldavia.cloud.meeting.jobs;

import static com.aldavia.cloud.meeting.jobs.VideoCallJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.LiveStreamingMeetingActivity;
import com.aldavia.cloud.meeting.activity.LiveStreamingMeetingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import standin.PlatformState;
import standin.ShadowXTBusiness;
import start.AppDriver;

/** The list of live-streamed meetings and watching one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveStreamJobsTest {

    @Test
    public void listRefreshAndPasswordRefused() throws Exception {
        try (AppDriver app = VideoCallJobsTest.launch()) {
            // Only this stream exists when the list first loads, so a stream started later can
            // show up only after a refresh.
            ShadowXTBusiness.liveStream("lina", "");
            app.click(app.viewWithText("直播会议"));
            assertTrue(app.texts().contains("李娜的直播会议"));
            assertFalse(app.texts().contains("王芳的直播会议"));

            ShadowXTBusiness.liveStream("wangfang", "8888");
            // what a pull on the list calls (the library's spinner animation does not run here)
            SwipeRefreshLayout srl = app.top().findViewById(R.id.srl);
            // The layout's listener is read by reflection and called directly, which is what a
            // pull would trigger.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(srl, "mListener").onRefresh();
            app.settle();
            assertTrue(app.texts().contains("王芳的直播会议"));
            // The refresh ends with the spinner off.
            assertFalse(srl.isRefreshing());

            // The protected stream asks for its password in a dialog before opening.
            app.click(row(app.top().findViewById(R.id.rv), "王芳的直播会议"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etPassword)).setText("1234");
            app.click(dialog.findViewById(R.id.dialog_confirm));
            assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
            // After the refusal the list is still the top screen.
            assertEquals(LiveStreamingMeetingListActivity.class, app.top().getClass());
        }
    }

    @Test
    public void watchLiveStreamThenLeave() throws Exception {
        try (AppDriver app = VideoCallJobsTest.launch()) {
            // liveStream returns the scene id, which finds the stream's viewer set on the server
            // below.
            String sceneID = ShadowXTBusiness.liveStream("lina", "");
            app.click(app.viewWithText("直播会议"));
            RecyclerView list = app.top().findViewById(R.id.rv);
            app.click(row(list, "李娜的直播会议"));

            Activity watch = app.top();
            assertEquals(LiveStreamingMeetingActivity.class, watch.getClass());
            // The watch screen's title is the stream name followed by ⓘ.
            assertTrue(app.texts().contains("李娜的直播会议ⓘ"));
            String timer = ((android.widget.TextView) watch.findViewById(R.id.cTimer)).getText().toString();
            assertTrue(timer, timer.matches("00:00:\\d\\d")); // the code's own format, from the first I-frame
            Set<String> viewers = PlatformState.get().conferences.get(sceneID).viewers;
            // Watching adds u1001, the signed-in account, to the stream's viewers.
            assertTrue(viewers.contains("u1001"));

            app.click(watch.findViewById(R.id.tvFinish));
            // The finish button removes the viewer, closes the watch screen and returns to the
            // list.
            assertTrue(viewers.isEmpty());
            assertTrue(watch.isDestroyed());
            assertEquals(LiveStreamingMeetingListActivity.class, app.top().getClass());
        }
    }
}
