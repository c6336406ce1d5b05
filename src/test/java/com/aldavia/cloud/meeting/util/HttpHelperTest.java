/*
 * Robolectric tests of the app's HTTP path against AppHttpServer. setUp waits for the SDK config,
 * starts the server and signs in the first user PlatformState holds. Each test then drives
 * ServiceSettingsViewModel and waits on its LiveData through await. The answers come from another
 * thread, so await keeps the main looper running until a value appears. tearDown stops the server
 * and resets PlatformState, so a changed password does not carry into the next test.
 */
package com.aldavia.cloud.meeting.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.constans.ConstansValues;
import com.aldavia.cloud.meeting.viewmodel.ServiceSettingsViewModel;
import com.xt.sdk.XTSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.PlatformState;
import standin.server.AppHttpServer;

/**
 * The app's HTTP path: the Service settings download points the app at the server replacement,
 * then util.HttpHelper carries the signed-in user's requests to it and the answers back to the
 * view model on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    private AppHttpServer server;
    private PlatformState.User user;
    private ServiceSettingsViewModel vm;

    @Before
    public void setUp() throws Exception {
        // The login call must wait until the SDK has a config.
        await(() -> XTSDK.getInstance().getConfig() != null);
        server = AppHttpServer.start();
        vm = new ServiceSettingsViewModel();
        user = PlatformState.get().users.get(0);
        XTSDK.getInstance().login(user.account, user.password, true, 10);
    }

    @After
    public void tearDown() {
        server.stop();
        PlatformState.reset();
    }

    @Test
    public void settingsDownloadPointsTheAppAtTheServerAndUserInfoComesBack() {
        String port = String.valueOf(server.port());
        vm.getUrl().setValue("127.0.0.1");
        vm.getPort().setValue(port);
        vm.downloadServerSetting(ConstansValues.INSTANCE.getDownloadConfigUrl("127.0.0.1", port));
        // A non-null save toast marks the end of the download, whatever its text.
        await(() -> vm.getSaveSuccessToast().getValue() != null);
        assertEquals(server.settingJson(), SpUtils.Companion.getInstance().getValue(ConstansValues.SETTING_SAVE_KEY, ""));
        // The HTTP base now uses the same host and the server's own port, followed by
        // /DataApiService.
        assertEquals("http://127.0.0.1:" + server.port() + "/DataApiService", ConstansValues.INSTANCE.getHttpUrl());

        vm.querySingleUserInfo();
        await(() -> vm.getAccount().getValue() != null);
        assertEquals(user.account, vm.getAccount().getValue());
        assertEquals(user.name, vm.getEtUserName().getValue());
        assertEquals(user.phone, vm.getPhoneNum().getValue());
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        // as a start does: the setting written before the app reads it
        SpUtils.Companion.getInstance().putValue(ConstansValues.SETTING_SAVE_KEY, server.settingJson());
        // Writing the setting and calling resetNetEnv(false) takes the place of the download, so
        // requests reach the server without the first test's steps.
        ConstansValues.INSTANCE.resetNetEnv(false);
        // The toast is cleared first so await waits for this attempt's answer rather than an
        // earlier one.
        vm.getEditPwdToast().setValue("");
        String password = user.password;
        vm.isChangePwdOldMode().setValue(true);
        vm.getEtNewPwd().setValue("new123456");
        // A wrong old password, the real one with an x added, must be rejected and leave the
        // server's record unchanged.
        vm.getEtOldPwd().setValue(password + "x");
        vm.editUserPassword();
        await(() -> !vm.getEditPwdToast().getValue().isEmpty());
        assertEquals(string(R.string.change_pwd_failed), vm.getEditPwdToast().getValue());
        assertEquals(password, user.password);

        vm.getEditPwdToast().setValue("");
        vm.getEtOldPwd().setValue(password);
        vm.editUserPassword();
        await(() -> !vm.getEditPwdToast().getValue().isEmpty());
        assertEquals(string(R.string.change_pwd_success), vm.getEditPwdToast().getValue());
        // The PlatformState user is the record the server changes, so its password shows that the
        // change took effect.
        assertEquals("new123456", user.password);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main looper until the condition holds (the answers arrive from okhttp's thread). */
    private static void await(BooleanSupplier condition) {
        // A ten-second deadline, checked before each round.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Running the main looper delivers what the HTTP thread posted to it, so LiveData
            // values set there become visible.
            ShadowLooper.idleMainLooper();
            try {
                // A short pause lets the HTTP thread make progress between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
