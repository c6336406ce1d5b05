package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.MeetingModeActivity;
import com.aldavia.cloud.meeting.activity.SFUMeetingActivity;
import com.aldavia.cloud.meeting.activity.ServiceSettingsActivity;
import com.aldavia.cloud.meeting.activity.ShareDownloadUrlActivity;
import com.aldavia.cloud.meeting.constans.ConstansValues;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingModeBinding;
import com.aldavia.cloud.meeting.databinding.ActivityServiceSettingsBinding;
import com.aldavia.cloud.meeting.databinding.FragmentMeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppHttpServer;
import start.AppDriver;

/** The settings screens opened from the Me tab, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsJobsTest {

    @Test
    public void serviceSettingsDownloadTheConfigAndPointTheAppThere() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            AppHttpServer other = AppHttpServer.start(); // a second server on this machine
            try {
                app.click(MeJobsTest.meTab(app).tvServersetting);
                ActivityServiceSettingsBinding settings = ((ServiceSettingsActivity) app.top()).getDataBinding();
                settings.etSettingsUrl.setText("127.0.0.1.1");
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_inputip_error), ShadowToast.getTextOfLatestToast());
                settings.etSettingsUrl.setText("127.0.0.1");
                settings.etSettingsPort.setText("65536");
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_inputport_error), ShadowToast.getTextOfLatestToast());

                settings.etSettingsPort.setText(String.valueOf(other.port()));
                app.click(settings.btSave);
                assertEquals(app.app.getString(R.string.tips_config_save_success), ShadowToast.getTextOfLatestToast());
                String base = "127.0.0.1:" + other.port();
                assertEquals("http://" + base + "/DataApiService", ConstansValues.INSTANCE.getHttpUrl());
                assertEquals("ws://" + base + "/websocket_api", ConstansValues.INSTANCE.getWssBase());
            } finally {
                other.stop();
            }
        }
    }

    @Test
    public void meetingModeIsReadWhenAMeetingStarts() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(MeJobsTest.meTab(app).tvMeetingMode);
            ActivityMeetingModeBinding mode = ((MeetingModeActivity) app.top()).getDataBinding();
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
            app.click(((ShareDownloadUrlActivity) app.top()).getDataBinding().tvCircleOfFriends);
            Intent composer = app.otherApps.get(app.otherApps.size() - 1);
            assertEquals("vnd.android-dir/mms-sms", composer.getType());
            String body = composer.getStringExtra("sms_body");
            assertTrue(body, body.startsWith("我正在使用") && body.endsWith(ShareDownloadUrlActivity.DOWNLOAD_URL));
        }
    }
}
