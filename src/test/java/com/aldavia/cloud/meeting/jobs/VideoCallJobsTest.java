/*
 * Robolectric tests that drive the signed-in app through AppDriver into VideoCallActivity. A call
 * is either placed (from the organisation list, a search result or a friend in the address book)
 * or received when ShadowXTBusiness raises one. ShadowXTBusiness.answerCall and incomingCall stand
 * for the other side, and the driver settles after each before the screen is checked. Every test
 * checks both the views and the call records that PlatformState keeps in order; lastCall() reads
 * the newest of them. tab and popup read the top activity and the latest popup window, so they
 * need that screen to be showing.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.activity.OrganizationActivity;
import com.aldavia.cloud.meeting.activity.SearchAddActivity;
import com.aldavia.cloud.meeting.activity.VideoCallActivity;
import com.aldavia.cloud.meeting.fragment.MonitorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xt.capture.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.PlatformState;
import standin.PlatformState.Call;
import standin.ShadowXTBusiness;
import start.AppDriver;

/** 1:1 video calls as caller and as callee, and the float window during a call. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VideoCallJobsTest {

    /** zhangwei signed in; camera, microphone and overlay allowed as the phone's user did. */
    static AppDriver launch() throws Exception {
        // An action that does nothing, so the start uses the platform state as it already is.
        return launch(state -> { });
    }

    static AppDriver launch(Consumer<PlatformState> before) throws Exception {
        // The before action is handed on to AppDriver.launch with zhangwei's account and password.
        // The permissions are granted only after the launch returns, and every test in this class
        // starts through here.
        AppDriver app = AppDriver.launch("zhangwei", "zw123456", before);
        MeetingScreenJobsTest.allowOverlayCameraAndMicrophone(app);
        return app;
    }

    static void tab(AppDriver app, int item) {
        ((BottomNavigationView) app.top().findViewById(R.id.bnv)).setSelectedItemId(item);
        app.settle();
    }

    /** The row of the list that shows a text starting with this one. */
    static View row(RecyclerView rv, String text) {
        // Only rows the RecyclerView currently has attached are searched, so a row scrolled out of
        // view is reported as missing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            AppDriver.collectTexts(rv.getChildAt(i), texts);
            for (String t : texts) {
                // This is a prefix match on any text inside the row, and the first matching row in
                // child order wins.
                if (t.startsWith(text)) {
                    return rv.getChildAt(i);
                }
            }
        }
        // Throwing an AssertionError rather than returning null makes the calling test fail at
        // once, naming the text it looked for.
        throw new AssertionError(text + " not in the list");
    }

    /** Taps the first entry of the bottom popup the screen opened. */
    static void popup(AppDriver app, String entry) {
        // The popup must already be open: the entry is looked up in the content view of the latest
        // popup window the Robolectric shadow recorded.
        app.click(AppDriver.viewWithText(shadowOf(app.app).getLatestPopupWindow().getContentView(), entry));
    }

    private static Call lastCall() {
        List<Call> calls = PlatformState.get().calls;
        // The newest call is the last one recorded; with no calls yet this throws
        // IndexOutOfBoundsException.
        return calls.get(calls.size() - 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void callOrganisationMemberAnswerTogglesSwitchCameraFloatHangUp() throws Exception {
        try (AppDriver app = launch()) {
            tab(app, R.id.addressBookFragment);
            // The department row and then the member row are both found in the same rvMember list,
            // so opening the department puts its members into that list.
            app.click(app.viewWithText("我的组织"));
            RecyclerView members = app.top().findViewById(R.id.rvMember);
            app.click(row(members, "研发部"));
            app.click(row(members, "李娜"));
            popup(app, "视频呼叫");

            VideoCallActivity call = (VideoCallActivity) app.top();
            View callingTo = call.findViewById(R.id.layoutCallingTo);
            assertEquals("李娜", text(callingTo, R.id.tvName));
            // Right after dialling, before any answer, the call is recorded as RINGING to u1002,
            // the id the platform state holds for 李娜.
            assertEquals(Call.RINGING, lastCall().state);
            assertEquals("u1002", lastCall().calleeId);

            // true stands for the callee accepting; the settle lets the accepted call reach the
            // screen before layoutCallingTo is checked.
            ShadowXTBusiness.answerCall(true);
            app.settle();
            assertEquals(View.GONE, callingTo.getVisibility());
            String timer = text(call.getWindow().getDecorView(), R.id.cTimer);
            assertTrue(timer, timer.matches("00:00:\\d\\d")); // the code's own format, from the first I-frame
            assertEquals(Call.CONNECTED, lastCall().state);

            // The capture surface is shown before any camera is expected, and the first camera
            // opened is the front one.
            app.showSurface(call.findViewById(R.id.svCapture)); // the front camera runs
            assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
            // Switching opens the camera again, so the last opened id changes to the back one.
            app.click(call.findViewById(R.id.ivSwitchCamera));
            assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
            // The Android Camera sits two fields deep, in the mCamera field of the mCamera field
            // of the CaptureManager singleton; its preview must still run after the switch.
            Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(CaptureManager.getInstance(), "mCamera"), "mCamera");
            assertTrue(shadowOf(camera).isPreviewing());

            app.click(call.findViewById(R.id.ivMicrophoneControl));
            app.click(call.findViewById(R.id.ivSpeakerControl));
            // After one tap each, the labels offer to turn microphone and speaker on again, so
            // both were on before the taps and are now off.
            assertEquals("打开麦克风", text(call.getWindow().getDecorView(), R.id.tvMicrophoneControl));
            assertEquals("打开扬声器", text(call.getWindow().getDecorView(), R.id.tvSpeakerControl));

            // The shared helper takes the float's tag and the call screen; afterwards the test
            // goes on with the same call activity.
            MeetingScreenJobsTest.homeAndBackThroughTheFloat(app, "floatVideoCall", call);

            app.click(call.findViewById(R.id.tvHangup));
            assertEquals(Call.ENDED, lastCall().state);
            assertTrue(call.isDestroyed());
            assertEquals(OrganizationActivity.class, app.top().getClass());
        }
    }

    @Test
    public void callSearchResultAndCancelBeforeTheAnswer() throws Exception {
        try (AppDriver app = launch()) {
            tab(app, R.id.monitorFragment);
            MonitorFragment monitor = (MonitorFragment) ((MainActivity) app.top()).getSupportFragmentManager()
                    .findFragmentByTag("MonitorFragment");
            app.click(monitor.getDataBinding().viewCommonHead.ivTitleSearch);
            ((EditText) app.top().findViewById(R.id.etSearch)).setText("李娜");
            // The settle lets the results for the typed name load before the row is looked up.
            app.settle();
            // A search result starts the call with one tap; no popup comes in between, unlike the
            // organisation list.
            app.click(row(((SearchAddActivity) app.top()).getDataBinding().searchRv, "李娜"));

            VideoCallActivity call = (VideoCallActivity) app.top();
            View callingTo = call.findViewById(R.id.layoutCallingTo);
            assertEquals("李娜", text(callingTo, R.id.tvName));
            // Hanging up before the answer records the call as ENDED, not REFUSED, and returns to
            // the search screen.
            app.click(callingTo.findViewById(R.id.ivHangup));
            assertEquals(Call.ENDED, lastCall().state);
            assertTrue(call.isDestroyed());
            assertEquals(SearchAddActivity.class, app.top().getClass());
        }
    }

    @Test
    public void friendCallsRefusedAndUnansweredShowTheMessageAndClose() throws Exception {
        // The befriend action runs through launch's before hook, so lina is zhangwei's friend from
        // the start.
        try (AppDriver app = launch(s -> AddressBookJobsTest.befriend(s, "lina"))) {
            tab(app, R.id.addressBookFragment);
            callFriend(app, "李娜");
            assertEquals("李娜", text(app.top().findViewById(R.id.layoutCallingTo), R.id.tvName));
            assertEquals("u1002", lastCall().calleeId);
            // false stands for the callee refusing: a toast names the callee, the call is REFUSED
            // and the call screen closes back to MainActivity.
            ShadowXTBusiness.answerCall(false);
            app.settle();
            assertEquals("李娜拒绝了你的呼叫请求", ShadowToast.getTextOfLatestToast());
            assertEquals(Call.REFUSED, lastCall().state);
            assertEquals(MainActivity.class, app.top().getClass());

            // The second call needs no answerCall: marking lina offline is enough for it to end as
            // UNANSWERED with the timeout toast.
            PlatformState.get().userByAccount("lina").online = false;
            callFriend(app, "李娜");
            assertEquals("对方不在线，呼叫超时", ShadowToast.getTextOfLatestToast());
            assertEquals(Call.UNANSWERED, lastCall().state);
            assertEquals(MainActivity.class, app.top().getClass());
        }
    }

    /** The friend's row in the address book tab, then its call action. */
    private static void callFriend(AppDriver app, String name) {
        app.tap(app.viewWithText(name));
        popup(app, "视频呼叫");
    }

    @Test
    public void receiveCallDeclineAnswerAndBusy() throws Exception {
        try (AppDriver app = launch()) {
            ShadowXTBusiness.incomingCall("lina");
            app.settle();
            VideoCallActivity ringing = (VideoCallActivity) app.top();
            View callingFrom = ringing.findViewById(R.id.layoutCallingFrom);
            assertEquals("李娜", text(callingFrom, R.id.tvName));
            // In the incoming layout, layoutCallingFrom, hang-up refuses the call and closes the
            // screen.
            app.click(callingFrom.findViewById(R.id.ivHangup));
            assertEquals(Call.REFUSED, lastCall().state);
            assertTrue(ringing.isDestroyed());

            ShadowXTBusiness.incomingCall("lina");
            app.settle();
            VideoCallActivity call = (VideoCallActivity) app.top();
            // The second incoming call opens a new VideoCallActivity rather than reusing the
            // destroyed one.
            assertNotSame(ringing, call);
            // ivAnswer sits in the same layoutCallingFrom. The call is CONNECTED and the timer
            // shows at once, with no settle in between.
            app.click(call.findViewById(R.id.layoutCallingFrom).findViewById(R.id.ivAnswer));
            assertEquals(Call.CONNECTED, lastCall().state);
            assertTrue(text(call.getWindow().getDecorView(), R.id.cTimer).matches("00:00:\\d\\d"));

            // a second caller while in the call is refused for the user
            ShadowXTBusiness.incomingCall("wangfang");
            app.settle();
            // The newest record is wangfang's call, from u1003. It is refused while the first
            // call's screen stays on top.
            assertEquals("u1003", lastCall().callerId);
            assertEquals(Call.REFUSED, lastCall().state);
            assertSame(call, app.top());

            app.click(call.findViewById(R.id.tvHangup));
            // The answered call is the second record, at index 1. Index 0 is the refused first
            // ring and index 2 the busy refusal, so lastCall() would not find it here.
            assertEquals(Call.ENDED, PlatformState.get().calls.get(1).state);
            assertTrue(call.isDestroyed());
        }
    }
}
