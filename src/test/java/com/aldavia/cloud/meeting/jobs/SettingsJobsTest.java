/*
 * Launches signed in and works through settings screens reached from the Me tab: server address
 * checks and saving, meeting mode, sharing the download link by SMS, and the video config screen
 * opened by repeated title taps. Each test asserts an effect outside the settings screen itself.
 * These effects are the URLs saved in ConstansValues, the meeting activity a quick meeting opens,
 * the last intent sent out of the app, and fields inside the capture SDK's camera object, which
 * are read by reflection. The server test starts a second AppHttpServer so that a save can fetch
 * its config from a reachable address. It then stops that server to reach the failure toast.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.ConfigActivity;
import com.aldavia.cloud.meeting.activity.MeetingActivity;
import com.aldavia.cloud.meeting.activity.MeetingModeActivity;
import com.aldavia.cloud.meeting.activity.SFUMeetingActivity;
import com.aldavia.cloud.meeting.activity.ServiceSettingsActivity;
import com.aldavia.cloud.meeting.activity.ShareDownloadUrlActivity;
import com.aldavia.cloud.meeting.constans.ConstansValues;
import com.aldavia.cloud.meeting.databinding.ActivityConfigBinding;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingModeBinding;
import com.aldavia.cloud.meeting.databinding.ActivityServiceSettingsBinding;
import com.aldavia.cloud.meeting.databinding.FragmentMeBinding;

import com.xt.capture.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.server.AppHttpServer;
import start.AppDriver;

/** The settings screens opened from the Me tab, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsJobsTest {

    @Test
    public void serviceSettingsDownloadTheConfigAndPointTheAppThere() throws Exception {
        // Every test here launches with the same test account.
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            AppHttpServer other = AppHttpServer.start(); // a second server on this machine
            try {
                app.click(MeJobsTest.meTab(app).tvServersetting);
                ActivityServiceSettingsBinding settings = ((ServiceSettingsActivity) app.top()).getDataBinding();
                // An address with five dotted parts is rejected, and only the IP-error toast
                // appears.
                settings.etSettingsUrl.setText("127.0.0.1.1");
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_inputip_error), ShadowToast.getTextOfLatestToast());
                settings.etSettingsUrl.setText("127.0.0.1");
                // 65536 is one above the largest TCP port (65535), so the port-error toast is
                // expected.
                settings.etSettingsPort.setText("65536");
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_inputport_error), ShadowToast.getTextOfLatestToast());
                settings.etSettingsPort.setText("99999999999"); // more digits than an int holds
                // A port too long for an int must also end in the port-error toast.
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_inputport_error), ShadowToast.getTextOfLatestToast());

                // With the live second server's port, the save reaches it and reports success.
                settings.etSettingsPort.setText(String.valueOf(other.port()));
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_config_save_success), ShadowToast.getTextOfLatestToast());
                String base = "127.0.0.1:" + other.port();
                assertEquals("http://" + base + "/DataApiService", ConstansValues.INSTANCE.getHttpUrl());
                assertEquals("ws://" + base + "/websocket_api", ConstansValues.INSTANCE.getWssBase());

                other.stop(); // nothing answers there any more
                // The address is unchanged and still valid, so only the dead server can cause the
                // failed-save toast.
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_config_save_failed), ShadowToast.getTextOfLatestToast());
            } finally {
                // The stop in finally runs even when an assertion throws, so the second server is
                // always stopped. On the passing path, stop is called a second time here.
                other.stop();
            }
        }
    }

    @Test
    public void meetingModeIsReadWhenAMeetingStarts() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(MeJobsTest.meTab(app).tvMeetingMode);
            ActivityMeetingModeBinding mode = ((MeetingModeActivity) app.top()).getDataBinding();
            // SFU is chosen, the screen is left, and a quick meeting is started. The mode is read
            // when the meeting starts, so SFUMeetingActivity is expected.
            app.click(mode.rbSFU);
            app.click(mode.viewCommonHead.ivCommonBack);
            app.click(app.top().findViewById(R.id.meetingFragment));
            app.click(app.viewWithText("快速会议"));
            assertEquals(SFUMeetingActivity.class, app.top().getClass());
        }
    }

    @Test
    public void shareSendsTheDownloadLinkBySms() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            // the phone's SMS app
            ResolveInfo sms = new ResolveInfo();
            sms.activityInfo = new ActivityInfo();
            sms.activityInfo.packageName = "com.android.mms";
            sms.activityInfo.name = "com.android.mms.ComposeMessageActivity";
            shadowOf(app.app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms"), sms);

            FragmentMeBinding me = MeJobsTest.meTab(app);
            app.click(me.tvShare);
            // The last intent in app.outside is taken as the one this click sent.
            app.click(((ShareDownloadUrlActivity) app.top()).getDataBinding().tvCircleOfFriends);
            Intent composer = app.outside.get(app.outside.size() - 1);
            assertEquals("vnd.android-dir/mms-sms", composer.getType());
            String body = composer.getStringExtra("sms_body");
            // The body must start with "我正在使用" and end with DOWNLOAD_URL. The body itself is the
            // failure message.
            assertTrue(body, body.startsWith("我正在使用") && body.endsWith(ShareDownloadUrlActivity.DOWNLOAD_URL));
        }
    }

    @Test
    public void videoSettingsAreReadByTheMediaCodeWhenAMeetingStarts() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            FragmentMeBinding me = MeJobsTest.meTab(app);
            // Five taps on the Me tab's title open ConfigActivity, and the settle after the loop
            // lets it start.
            for (int i = 0; i < 5; i++) {
                me.viewCommonHead.tvCommonTitle.performClick();
            }
            app.settle();
            ActivityConfigBinding config = ((ConfigActivity) app.top()).getDataBinding();
            // The 480 option, the 2048 bit-rate option and the soft-encoder switch are set, then
            // confirmed. The values are only checked once a meeting begins.
            config.rb480.performClick();
            config.rb2048.performClick();
            config.sSoftEncoder.performClick();
            app.click(config.layoutTitle.tvConfirm);

            // Overlay, camera and microphone are granted before the meeting, and showSurface gives
            // the capture view a surface, which prompts CaptureManager to set up its camera.
            MeetingScreenJobsTest.allowOverlayCameraAndMicrophone(app);
            app.click(app.top().findViewById(R.id.meetingFragment));
            app.click(app.viewWithText("快速会议"));
            app.showSurface(((MeetingActivity) app.top()).getDataBinding().svCapture);
            Object camera = field(CaptureManager.getInstance(), "mCamera");
            // The 480 option gives 640 by 480, the 2048 option gives a bit rate of 2048 * 1024 =
            // 2,097,152, and the soft encoder leaves mIsHardEncode false.
            assertEquals(640, field(camera, "mVideoW"));
            assertEquals(480, field(camera, "mVideoH"));
            assertEquals(2048 * 1024, field(camera, "mBitRate"));
            assertEquals(false, field(camera, "mIsHardEncode"));
        }
    }

    /** What the SDK's capture code holds (it has no getters). */
    private static Object field(Object o, String name) throws Exception {
        // The loop has no end condition. It walks from the runtime class up through its
        // superclasses and leaves only by return or throw.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // The loop stops once the class just searched has Object as its superclass, so
                // Object itself is never searched. For C extends B extends Object, C and then B
                // are tried before the exception is rethrown.
                if (c.getSuperclass() == Object.class) {
                    throw e;
                }
            }
        }
    }
}
