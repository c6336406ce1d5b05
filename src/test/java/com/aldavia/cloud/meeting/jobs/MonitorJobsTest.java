/*
 * Drives the Monitor tab through Robolectric, with a driver from VideoCallJobsTest.launch,
 * checking the device tree, its breadcrumb trail, the tab filter and the search box. It then opens
 * a camera view and checks turning, zoom, reset, the floating window and closing. Assertions read
 * visible texts through app.texts(), plus the control calls and playing flag recorded on the first
 * PlatformState device. Each action is followed by click or settle before anything is asserted, so
 * that posted UI work has run.
 */
package com.aldavia.cloud.meeting.jobs;

import static com.aldavia.cloud.meeting.jobs.VideoCallJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.MonitorActivity;
import com.aldavia.cloud.meeting.fragment.MonitorFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;

import standin.PlatformState;
import start.AppDriver;

/** The Monitor tab's device tree and search, and watching a device with its camera controls. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MonitorJobsTest {

    @Test
    public void deviceTreeTabsBreadcrumbsAndSearch() throws Exception {
        // The driver is closed when the block ends, whether the assertions pass or throw.
        try (AppDriver app = VideoCallJobsTest.launch()) {
            VideoCallJobsTest.tab(app, R.id.monitorFragment);
            RecyclerView devices = app.top().findViewById(R.id.allRv);
            RecyclerView trail = app.top().findViewById(R.id.topAllRv);
            // Before any row is entered, the top level shows the group row with its count text.
            assertTrue(app.texts().contains("监控中心 (1 / 2)"));
            // Clicking the group row descends into it: the breadcrumb list gains the "目录 > " entry
            // and both camera rows are listed.
            app.click(row(devices, "监控中心"));
            assertTrue(app.texts().containsAll(Arrays.asList("目录 > ", "大门摄像机", "机房摄像机")));
            // Clicking the first breadcrumb climbs back to the top level, so the group row with
            // its count reappears.
            app.click(row(trail, "目录"));
            assertTrue(app.texts().contains("监控中心 (1 / 2)"));

            TabLayout tabs = app.top().findViewById(R.id.tl);
            // The second tab filters the list down to the first camera. The settle lets the list
            // redraw before the texts are read.
            tabs.getTabAt(1).select();
            app.settle();
            assertTrue(app.texts().contains("大门摄像机"));
            assertFalse(app.texts().contains("机房摄像机"));

            // The fragment is found by its tag "MonitorFragment" so the test can reach the search
            // icon in its header binding.
            MonitorFragment monitor = (MonitorFragment) ((MainActivity) app.top()).getSupportFragmentManager()
                    .findFragmentByTag("MonitorFragment");
            app.click(monitor.getDataBinding().viewCommonHead.ivTitleSearch);
            EditText search = app.top().findViewById(R.id.etSearch);
            search.setText("大门");
            app.settle();
            assertTrue(app.texts().contains("大门摄像机"));
            // A query that matches nothing swaps the list for the empty-result text, and the
            // camera row disappears.
            search.setText("不存在");
            app.settle();
            assertTrue(app.texts().contains("没有搜索到结果"));
            assertFalse(app.texts().contains("大门摄像机"));
        }
    }

    @Test
    public void watchDeviceTurnZoomFloatAndClose() throws Exception {
        try (AppDriver app = VideoCallJobsTest.launch()) {
            VideoCallJobsTest.tab(app, R.id.monitorFragment);
            RecyclerView devices = app.top().findViewById(R.id.allRv);
            // The device is watched by entering the group, tapping the first camera and choosing
            // "视频监控" in the popup, which opens MonitorActivity.
            app.click(row(devices, "监控中心"));
            app.click(row(devices, "大门摄像机"));
            VideoCallJobsTest.popup(app, "视频监控");

            Activity watch = app.top();
            assertEquals(MonitorActivity.class, watch.getClass());
            assertTrue(app.texts().containsAll(Arrays.asList("大门摄像机", "监控中心")));
            // Device 0 is expected to be the camera just opened, and opening it sets its playing
            // flag.
            PlatformState.Device camera = PlatformState.get().devices.get(0);
            assertTrue(camera.playing);

            // a tap on the roulette's right quarter turns the camera, the release stops it
            View roulette = watch.findViewById(R.id.rvRoulette);
            // The press lands at 0.9 of the width and mid-height, so on a 200-pixel-wide view x is
            // 180, inside the right quarter.
            touch(app, roulette, roulette.getWidth() * 0.9f, roulette.getHeight() / 2f);
            // Each zoom button is pressed at (1, 1), just inside its top-left corner.
            touch(app, watch.findViewById(R.id.siEnlarge), 1, 1);
            touch(app, watch.findViewById(R.id.siNarrow), 1, 1);
            // Every press publishes one control and every release publishes a stop, so three
            // presses give six entries in this order. The direction value 2 is what the
            // right-quarter press sends.
            assertEquals(Arrays.asList("publishDirectionControl 2", "publishStopControl",
                    "publishZoomControl true", "publishStopControl",
                    "publishZoomControl false", "publishStopControl"), camera.controls);
            // The right-quarter press leaves the roulette rotated by 90 degrees, and ivReset turns
            // it back to 0.
            assertEquals(90f, roulette.getRotation(), 0);
            app.click(watch.findViewById(R.id.ivReset));
            assertEquals(0f, roulette.getRotation(), 0);

            // A shared helper checks that leaving to the home screen and coming back through the
            // float named "floatMonitor" returns to this same activity.
            MeetingScreenJobsTest.homeAndBackThroughTheFloat(app, "floatMonitor", watch);

            // Close both stops the camera's stream and destroys the activity.
            app.click(watch.findViewById(R.id.tvClose));
            assertFalse(camera.playing);
            assertTrue(watch.isDestroyed());
        }
    }

    /** A press and release, then the app settles. */
    private static void touch(AppDriver app, View view, float x, float y) {
        // Both events share the down time t, and the up event is stamped 100 ms later, so the
        // press has a nonzero duration. Meta state is 0 for both.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }
}
