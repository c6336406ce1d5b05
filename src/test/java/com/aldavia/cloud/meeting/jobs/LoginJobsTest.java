package com.aldavia.cloud.meeting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.activity.LoginPwdActivity;
import com.aldavia.cloud.meeting.activity.LoginVeriActivity;
import com.aldavia.cloud.meeting.activity.MainActivity;
import com.aldavia.cloud.meeting.callback.XTCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import standin.PlatformState;
import start.AppDriver;

/** Jobs: the start with or without a saved account, password login, phone and code login. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginJobsTest {

    private static void type(AppDriver app, int id, String text) {
        ((TextView) app.top().findViewById(id)).setText(text);
        // Settling after each edit lets the text-change handling update button states before the
        // next check.
        app.settle(500);
    }

    private static String self() {
        PlatformState.User u = PlatformState.get().self;
        // null means no account is signed in on the server.
        return u == null ? null : u.account;
    }

    @Test
    public void savedAccountSignsInAtTheStart() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "zw123456")) {
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("zhangwei", self());
        }
    }

    @Test
    public void refusedSavedAccountOpensLoginWithTheRefusal() throws Exception {
        try (AppDriver app = AppDriver.launch("zhangwei", "wrong")) {
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            // A refused saved account lands on the login screen with the server's failure text as
            // a toast and no session.
            assertEquals(XTCallBack.failResult, ShadowToast.getTextOfLatestToast());
            assertNull(self());
        }
    }

    @Test
    public void passwordLoginOpensMainAndTheNextStartSignsIn() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            // The login button becomes clickable only once both the account and the password are
            // filled in.
            assertFalse(app.top().findViewById(R.id.ivBtLogin).isClickable());
            type(app, R.id.etUserAccount, "zhangwei");
            assertFalse(app.top().findViewById(R.id.ivBtLogin).isClickable());
            type(app, R.id.etLoginPassword, "zw123456");
            assertTrue(app.top().findViewById(R.id.ivBtLogin).isClickable());
            app.click(app.top().findViewById(R.id.ivBtLogin));
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("zhangwei", self());

            // The first login saved the details, so the restart signs in without the login screen.
            app.restart();
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("zhangwei", self());
        }
    }

    @Test
    public void withoutRememberAndAutoLoginTheNextStartFillsTheAccountOnly() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            type(app, R.id.etUserAccount, "lina");
            type(app, R.id.etLoginPassword, "ln123456");
            // These clicks uncheck both boxes, so only the account is kept for the next start.
            app.click(app.top().findViewById(R.id.cbRememberPwd));
            app.click(app.top().findViewById(R.id.cbAutoLogin));
            app.click(app.top().findViewById(R.id.ivBtLogin));
            assertEquals("lina", self());

            app.restart();
            assertEquals(LoginPwdActivity.class, app.top().getClass());
            assertEquals("lina", ((TextView) app.top().findViewById(R.id.etUserAccount)).getText().toString());
            assertEquals("", ((TextView) app.top().findViewById(R.id.etLoginPassword)).getText().toString());
            assertFalse(((CheckBox) app.top().findViewById(R.id.cbRememberPwd)).isChecked());
            assertFalse(((CheckBox) app.top().findViewById(R.id.cbAutoLogin)).isChecked());
        }
    }

    @Test
    public void wrongPasswordOrUnknownAccountIsRefused() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            // A wrong password and an unknown account are refused the same way, with the same
            // toast.
            for (String account : new String[] {"zhangwei", "nobody"}) {
                type(app, R.id.etUserAccount, account);
                type(app, R.id.etLoginPassword, "wrong");
                app.click(app.top().findViewById(R.id.ivBtLogin));
                assertEquals(LoginPwdActivity.class, app.top().getClass());
                assertEquals(XTCallBack.failResult, ShadowToast.getTextOfLatestToast());
                assertNull(self());
            }
        }
    }

    @Test
    public void phoneAndCodeLoginOpensMain() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            app.click(app.top().findViewById(R.id.tvChangeMode));
            assertEquals(LoginVeriActivity.class, app.top().getClass());
            type(app, R.id.etUserPhone, "13900000002");
            app.click(app.top().findViewById(R.id.tvGetVerificationCode));
            String code = PlatformState.get().verificationCodes.get("13900000002");
            type(app, R.id.etInputVerificationCode, code);
            app.click(app.top().findViewById(R.id.ivBtLogin));
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("lina", self());
        }
    }

    @Test
    public void malformedPhoneOrWrongCodeIsRefused() throws Exception {
        try (AppDriver app = AppDriver.launch(null, null)) {
            app.click(app.top().findViewById(R.id.tvChangeMode));
            type(app, R.id.etUserPhone, "1380000");
            // A seven-digit number leaves the get-code button disabled.
            assertFalse(app.top().findViewById(R.id.tvGetVerificationCode).isClickable());

            type(app, R.id.etUserPhone, "13800000001");
            app.click(app.top().findViewById(R.id.tvGetVerificationCode));
            String code = PlatformState.get().verificationCodes.get("13800000001");
            // Picks a code that is certain to differ from the one sent.
            type(app, R.id.etInputVerificationCode, code.equals("0000") ? "1111" : "0000");
            app.click(app.top().findViewById(R.id.ivBtLogin));
            assertEquals(LoginVeriActivity.class, app.top().getClass());
            assertEquals(XTCallBack.failResult, ShadowToast.getTextOfLatestToast());
            assertNull(self());
        }
    }
}
