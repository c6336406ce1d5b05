/*
 * Robolectric tests of the sign-in that follows an expired session. The user first signs in
 * through the password screen or the phone-code screen. ShadowXTSDK.expireSession() then ends the
 * session, and the test checks that a new token was issued for the same account. Backdating the
 * save time that SpUtils keeps for the credential makes the next expiry end differently: a refusal
 * dialog, a signed-out PlatformState and the matching login screen.
 */
package com.aldavia.cloud.meeting.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.LoginPwdActivity;
import com.aldavia.cloud.meeting.activity.LoginVeriActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.PlatformState;
import standin.ShadowXTSDK;
import start.AppDriver;

/**
 * LoginService signs in again when the session's token expires: with the temporary password (not
 * remembered) or the phone's code, each for 24 hours after the login that saved it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginServiceTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    private static void type(AppDriver app, int id, String text) {
        ((TextView) app.top().findViewById(id)).setText(text);
        // The text is set straight on the field, then the driver settles so the screen sees it
        // before the next step.
        app.settle(500);
    }

    /** The server lets the session's token expire; LoginService answers. */
    private static void expire(AppDriver app) {
        ShadowXTSDK.expireSession();
        app.settle(5000);
    }

    private static void confirmRefusal(AppDriver app) {
        // The latest dialog is taken to be the refusal, so this must run right after the expiry
        // that caused it.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertNotNull(AppDriver.viewWithText(refusal.getWindow().getDecorView(), "你的账号已登录失效，请重新登录！"));
        app.click(refusal.getButton(DialogInterface.BUTTON_POSITIVE));
        // Once the positive button is pressed, no user is signed in.
        assertNull(PlatformState.get().self);
    }

    @Test
    public void temporaryPasswordServesOneDay() throws Exception {
        // With no account and password the launch stops at the login screen, where the test signs
        // in by hand.
        try (AppDriver app = AppDriver.launch(null, null)) {
            type(app, R.id.etUserAccount, "zhangwei");
            type(app, R.id.etLoginPassword, "zw123456");
            app.click(app.top().findViewById(R.id.cbRememberPwd));
            app.click(app.top().findViewById(R.id.ivBtLogin));
            String token = PlatformState.get().selfToken;

            expire(app);
            assertEquals("zhangwei", PlatformState.get().self.account);
            // A different token proves a fresh login rather than the old session kept alive.
            assertNotEquals(token, PlatformState.get().selfToken);

            // Subtracting 86400000 + 1000 from now puts the save one day and one second in the
            // past, just beyond the 24-hour limit.
            SpUtils.Companion.getInstance().putValue("temp_userpwd_savetime", System.currentTimeMillis() - DAY - 1000);
            expire(app);
            // The refusal dialog shows over the main screen; the app goes back to the login screen
            // only after the dialog is confirmed.
            assertEquals(MainActivity.class, app.top().getClass());
            confirmRefusal(app);
            assertEquals(LoginPwdActivity.class, app.top().getClass());
        }
    }

    @Test
    public void phoneCodeServesOneDay() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            app.click(app.top().findViewById(R.id.tvChangeMode));
            type(app, R.id.etUserPhone, "13800000001");
            app.click(app.top().findViewById(R.id.tvGetVerificationCode));
            // The code is read from PlatformState, where requesting it for this number stored it.
            type(app, R.id.etInputVerificationCode, PlatformState.get().verificationCodes.get("13800000001"));
            app.click(app.top().findViewById(R.id.ivBtLogin));
            String token = PlatformState.get().selfToken;

            expire(app);
            assertEquals("zhangwei", PlatformState.get().self.account);
            assertNotEquals(token, PlatformState.get().selfToken);

            SpUtils.Companion.getInstance().putValue("VCODE_SAVETIME", System.currentTimeMillis() - DAY - 1000);
            expire(app);
            confirmRefusal(app);
            assertEquals(LoginVeriActivity.class, app.top().getClass());
        }
    }
}
