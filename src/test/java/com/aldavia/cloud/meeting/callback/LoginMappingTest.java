/*
 * Each test signs in with XTSDK.login and collects the LoginEvent.LoginStatus events posted on
 * EventBus. The login helper expects exactly one status to have arrived by the time the call
 * returns, so the whole sign-in has to report before login returns. Credentials come from the
 * first user in PlatformState, which is reset after every test. State 0 means success, and 1 with
 * XTCallBack.failResult means the sign-in was refused.
 */
package com.aldavia.cloud.meeting.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldavia.cloud.meeting.XTApplication;
import com.aldavia.cloud.meeting.event.LoginEvent;
import com.aldavia.cloud.meeting.util.SpUtils;
import com.xt.sdk.XTSDK;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.PlatformState;

/**
 * Sign-in through the SDK's own login mapping (XTSDK.login) and the app's XTCallBack, with the
 * native stand-in answering from the directory.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMappingTest {
    /**
     * Filled by onLoginStatus as EventBus delivers events. JUnit makes a new instance for each
     * test, so each test starts with an empty list.
     */
    private final List<LoginEvent.LoginStatus> statuses = new ArrayList<>();
    private PlatformState.User user;

    @Subscribe
    public void onLoginStatus(LoginEvent.LoginStatus status) {
        statuses.add(status);
    }

    @Before
    public void setUp() throws InterruptedException {
        // XTApplication initialises the SDK on its own worker thread.
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for getConfig to become non-null and then carries on either way, so a
        // slow start shows up as failed assertions later.
        while (XTSDK.getInstance().getConfig() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        user = PlatformState.get().users.get(0);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this instance from receiving events posted during later tests.
        EventBus.getDefault().unregister(this);
        PlatformState.reset();
    }

    private LoginEvent.LoginStatus login(String account, String password) {
        XTSDK.getInstance().login(account, password, true, 10);
        assertEquals(1, statuses.size());
        return statuses.get(0);
    }

    @Test
    public void rightPasswordSignsInAndStoresTheSession() throws InterruptedException {
        // Both flags are cleared first, so the later checks pass only if this sign-in sets them
        // again.
        XTApplication.Companion.setWebSocketConnected(false);
        XTApplication.Companion.setSipRegisterSuccess(false);
        assertEquals(0, login(user.account, user.password).getState());
        // the server's pushes after sign-in bring the websocket and SIP up
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s. The SIP flag gets no wait of its own and is checked only after the
        // websocket flag.
        while (!XTApplication.Companion.isWebSocketConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(XTApplication.Companion.isWebSocketConnected());
        assertTrue(XTApplication.Companion.isSipRegisterSuccess());
        SpUtils sp = SpUtils.Companion.getInstance();
        assertEquals(user.id, sp.getValue("userid", ""));
        assertEquals(user.name, sp.getValue("username", ""));
        assertEquals(PlatformState.get().selfToken, sp.getValue("tokenkey", ""));
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginEvent.LoginStatus status = login(user.account, user.password + "x");
        assertEquals(1, status.getState());
        assertEquals(XTCallBack.failResult, status.getMsg());
    }

    @Test
    public void unknownUserIsRefused() {
        LoginEvent.LoginStatus status = login("nobody", user.password);
        assertEquals(1, status.getState());
        assertEquals(XTCallBack.failResult, status.getMsg());
    }
}
