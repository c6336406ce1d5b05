// Stand-in (stubs/): Robolectric shadow of the native methods of com.xt.sdk.XTSDK (the maker's sign-in client).
package standin;

import com.xt.sdk.IXTCallback;
import com.xt.sdk.XTSDK;
import com.xt.sdk.XTTypes;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Random;
import java.util.UUID;

/**
 * STAND-IN, not a rebuild: the sign-in part of the native library libXTSDK, as a Robolectric
 * shadow of the native methods of com.xt.sdk.XTSDK (registered in robolectric.properties). The
 * SDK's own Java code runs; only these native calls land here and answer from
 * {@link PlatformState}. Opens no socket. Natives not listed keep Robolectric's default result.
 */
@Implements(XTSDK.class)
public class ShadowXTSDK {

    /** the verification code every phone sign-in accepts, as the app sends it for re-login */
    private static final String UNIVERSAL_CODE = "xtxk";

    @Implementation
    protected int native_initSDK(XTTypes.XTConfig config, IXTCallback callback) {
        PlatformState.get().callback = callback;
        return 0;
    }

    @Implementation
    protected String native_login(String userName, String password, String validCode, int videoChannelCount) {
        PlatformState state = PlatformState.get();
        synchronized (state) {
            PlatformState.User user = state.userByAccount(userName);
            if (user == null) {
                return response("1", "用户不存在", null);
            }
            if (!user.password.equals(password)) {
                return response("-10", "密码错误", null);
            }
            return response("0", "登录成功", loginInfo(user, state.signIn(user)));
        }
    }

    @Implementation
    protected String native_getVerificationCode(String phoneNumber, int phoneCountryCode) {
        String code = String.format("%04d", new Random().nextInt(10000));
        PlatformState state = PlatformState.get();
        synchronized (state) {
            state.verificationCodes.put(phoneNumber, code);
        }
        android.util.Log.i("PlatformState", "verification code for " + phoneNumber + ": " + code);
        return response("0", "验证码已发送", null);
    }

    @Implementation
    protected String native_loginByPhoneNumber(String phoneNumber, String verificationCode, int videoChannelCount) {
        PlatformState state = PlatformState.get();
        synchronized (state) {
            PlatformState.User user = state.userByPhone(phoneNumber);
            if (user == null) {
                return response("1", "手机号未注册", null);
            }
            if (!UNIVERSAL_CODE.equals(verificationCode)
                    && !verificationCode.equals(state.verificationCodes.remove(phoneNumber))) {
                return response("-10", "验证码错误", null);
            }
            JSONObject o = new JSONObject();
            put(o, "responseCode", "0");
            put(o, "responseDesc", "登录成功");
            put(o, "returnValue", loginInfo(user, state.signIn(user)));
            return o.toString();
        }
    }

    @Implementation
    protected void native_logout() {
        PlatformState.get().signOut();
    }

    @Implementation
    protected String native_getLocalIPAddress() {
        return "127.0.0.1";
    }

    // ---------------------------------------------------------------- the server acts

    /**
     * The account signed in on this phone signs in on another device: the session moves there and
     * the app hears of it (COVER_LOGOUT).
     */
    public static void signInElsewhere() {
        PlatformState state = PlatformState.get();
        synchronized (state) {
            state.sessions.remove(state.selfToken);
            state.sessions.put(UUID.randomUUID().toString().replace("-", ""), state.self);
            state.self = null;
            state.selfToken = null;
        }
        state.post(XTTypes.XTMsgType.XT_MSG_TYPE_COVER_LOGOUT, "{}");
    }

    /** The token of this phone's session expires and the app hears of it (TOKEN_EXPIRE). */
    public static void expireSession() {
        PlatformState state = PlatformState.get();
        synchronized (state) {
            state.sessions.remove(state.selfToken);
        }
        state.post(XTTypes.XTMsgType.XT_MSG_TYPE_TOKEN_EXPIRE, "{}");
    }

    private static String loginInfo(PlatformState.User user, String token) {
        JSONObject o = new JSONObject();
        put(o, "userID", user.id);
        put(o, "userName", user.name);
        put(o, "tokenKey", token);
        return o.toString();
    }

    /** A server answer as XTUtil reads it: string code and description, data as JSON text. */
    static String response(String code, String desc, String data) {
        JSONObject o = new JSONObject();
        put(o, "responseCode", code);
        put(o, "responseDesc", desc);
        if (data != null) {
            put(o, "data", data);
        }
        return o.toString();
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
