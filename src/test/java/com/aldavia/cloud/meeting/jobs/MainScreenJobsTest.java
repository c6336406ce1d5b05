/*
 * Covers the main screen after a saved-account start: the bottom tabs switching fragments, the
 * bind-phone reminder, being signed in elsewhere, and logging out. shownTab finds the single
 * fragment that is not hidden, which is how the tests tell which tab is active.
 * ShadowXTSDK.signInElsewhere stands in for a second login of the same account. restart shows what
 * survives to the next start.
 */
package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.LoginPwdActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.fragment.AddressBookFragment;
import com.aldavia.cloud.meeting.fragment.MeFragment;
import com.aldavia.cloud.meeting.fragment.MeetingFragment;
import com.aldavia.cloud.meeting.fragment.MonitorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.PlatformState;
import standin.ShadowXTSDK;
import start.AppDriver;

/** Jobs of the main screen: tabs, the bind-phone reminder, a cover login, log out. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainScreenJobsTest {

    /** The one fragment of the main screen that is not hidden. */
    private static Class<?> shownTab(AppDriver app) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                shown.add(f.getClass());
            }
        }
        // Exactly one fragment must be visible; more or none fails here before any tab is
        // compared.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void theFourTabsSwitchTheFragments() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            assertEquals(MeetingFragment.class, shownTab(app));
            int[] tabs = {R.id.monitorFragment, R.id.addressBookFragment, R.id.meFragment, R.id.meetingFragment};
            Class<?>[] fragments = {MonitorFragment.class, AddressBookFragment.class, MeFragment.class, MeetingFragment.class};
            // Pairs each tab id with its fragment by index, ending on the meeting tab to show the
            // first tab can be shown again.
            for (int i = 0; i < tabs.length; i++) {
                app.click(app.top().findViewById(tabs[i]));
                assertEquals(fragments[i], shownTab(app));
            }
        }
    }

    @Test
    public void bindPhoneReminderUntilNoMoreReminders() throws Exception {
        // This account gets the bind-phone reminder as soon as the main screen opens.
        try (AppDriver app = AppDriver.launch("zhaolei", "zl123456")) {
            Dialog reminder = ShadowDialog.getLatestDialog();
            assertTrue(reminder.isShowing());
            View decor = reminder.getWindow().getDecorView();
            assertNotNull(AppDriver.viewWithText(decor, app.app.getString(R.string.binding_phone_tip)));
            app.click(AppDriver.viewWithText(decor, app.app.getString(R.string.no_more_reminders)));
            assertFalse(reminder.isShowing());

            app.restart();
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("zhaolei", PlatformState.get().self.account);
            // The latest dialog after the restart is still the old one, so no new reminder was
            // shown.
            assertSame(reminder, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void coverLoginShowsTheWarningAndReturnsToLogin() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            ShadowXTSDK.signInElsewhere();
            // The settle with 5000 gives the app time to handle the sign-in-elsewhere event before
            // the warning is looked for.
            app.settle(5000);
            AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            assertNotNull(AppDriver.viewWithText(warning.getWindow().getDecorView(), "你的账号已在其他地方登录！"));
            // Confirming the warning ends the session and opens the login screen.
            app.click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            assertNull(PlatformState.get().self);
        }
    }

    @Test
    public void logoutFromTheMeTab() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            app.click(app.top().findViewById(R.id.meFragment));
            app.click(app.top().findViewById(R.id.tv_logout));
            Dialog confirm = ShadowDialog.getLatestDialog();
            app.click(confirm.findViewById(R.id.dialog_confirm));
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            assertNull(PlatformState.get().self);
            // Logging out clears the server's sessions as well as the signed-in user.
            assertTrue(PlatformState.get().sessions.isEmpty());

            app.restart();
            // After logging out, the next start opens the login screen and signs nobody in.
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            assertNull(PlatformState.get().self);
        }
    }
}
