/*
 * Wraps a native library behind a single shared Java object: most operations forward to a native_
 * method, while the Java side adds argument checks, parses login replies from JSON and reports
 * outcomes through the caller's IXTCallback. initialize stores the application context, config and
 * callback. Login results reach the caller only through that stored callback. Each login path ends
 * the same way on success: account login, phone login, and the cover-login message that native
 * code sends through onMessageReceived. Each reduces the reply to userID, userName and tokenKey,
 * may start XTBusiness with them, then calls onLoginSuccess. The stored config is shared, and the
 * update methods change its fields in place before passing the new values to native code.
 */
package com.xt.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class XTSDK {
    /**
     * Created eagerly when the class loads. It is also the lock object used by initialize and
     * release.
     */
    private static XTSDK sInstance = new XTSDK();
    private static String TAG = "XTSDK";

    private Context mContext = null;
    /**
     * Set by initialize. The update methods change this same object, so anyone holding the result
     * of getConfig sees those changes.
     */
    private XTTypes.XTConfig mConfig;
    /**
     * Null until initialize stores it. While it is null, login outcomes are dropped without
     * notice.
     */
    private IXTCallback mCallback;

    /**
     * Sent as the validCode argument of native_login. coverLogin passes an empty string in that
     * slot instead.
     */
    private String mValidCode = "AAAA";
    /**
     * When true, each successful login starts XTBusiness with the parsed user ID, name and token
     * key. Nothing in this class changes it.
     */
    private boolean mEanbleBusinessStart = true;

    /**
     * These three helpers are created once with the singleton and returned by the get...Instance
     * accessors, so all callers share the same objects.
     */
    private XTUtil xtUtil = new XTUtil();
    private XTBusiness xtBusiness = new XTBusiness();
    private XTMedia xtMedia = new XTMedia();

    static {
        // Runs when the class is first initialized, so every native_ method is bound before any
        // instance call. If the library cannot be loaded, class initialization fails.
        System.loadLibrary("XTSDK");
    }

    private XTSDK() {
    }

    public static XTSDK getInstance() {
        return sInstance;
    }

    /**
     * called by native
     * msgValue is message string
     */
    private static void onMessageReceived(int msgType, String msgValue) {
        // Native code calls this with a message type and a payload. Only the cover-login result
        // type is handled; any other type is ignored. The payload is always routed to the
        // singleton.
        switch (msgType) {
            // cover login result
            case 1048578: {
                getInstance().handleCoverLoginResultMsg(msgValue);
                break;
            }
        }
    }

    /**
     * SDK init
     */
    public int initialize(Context context, XTTypes.XTConfig config, IXTCallback callback) {
        // The three arguments are checked in order. The first null one makes the method return -1
        // with nothing stored, so any earlier configuration stays in place.
        if (context == null) {
            Log.d(TAG, "initialize, context is null");
            return -1;
        }

        Log.d(TAG, "initialize nativeLibraryDir=" + context.getApplicationInfo().nativeLibraryDir);

        if (config == null) {
            Log.d(TAG, "initialize, config is null");
            return -1;
        }
        Log.d(TAG, "initialize config=" + config.toString());

        if (callback == null) {
            Log.d(TAG, "initialize, callback is null");
            return -1;
        }

        // Holding the singleton's lock keeps initialize and release from interleaving. The fields
        // are set before native_initSDK runs, and its return value goes straight back to the
        // caller.
        synchronized (sInstance) {
            // Only the application context is kept, so an Activity passed in is not held beyond
            // its own lifetime.
            mContext = context.getApplicationContext();
            mCallback = callback;
            boolean enableNativeRecorder = config.enableNativeRecorder;
            mConfig = config;
            return native_initSDK(config, callback);
        }
    }

    /**
     * SDK release
     */
    public void release() {
        synchronized (sInstance) {
            native_release();
        }
    }

    /**
     * SDK login
     */
    public void login(String userName, String password, boolean coverLogin, int videoChannelCount) {
        // The native call returns the server reply as JSON text, which is decoded by field name
        // into XTHttpResponse. The outcome is reported only through mCallback; the method itself
        // returns nothing.
        String loginResult = native_login(userName, password, mValidCode, videoChannelCount);
        XTTypes.XTHttpResponse httpResponse;
        httpResponse = xtUtil.getObjectFromJson(loginResult, XTTypes.XTHttpResponse.class);
        // The result is null when the reply is not a JSON object. The error code then depends on
        // the local address: -2 when getLocalIPAddress returns an empty string, -3 otherwise.
        if (httpResponse == null) {
            int errorCode = -2;
            String localIPAddress = getLocalIPAddress();
            if (!localIPAddress.isEmpty()) {
                errorCode = -3;
            }

            if (mCallback != null) {
                mCallback.onLoginFail(errorCode, "");
            }
            return;
        }

        // For account login the token JSON comes from the data field. Phone login reads
        // returnValue instead.
        String responseCode = httpResponse.responseCode;
        String tokenKey = httpResponse.data;

        // Reply codes map to callbacks as follows: "0" is success, "-10" fails with -4, and "1"
        // fails with -5. Codes "2", "4" and "5" start a cover login when coverLogin is true.
        // Anything else fails with -1 and the server's description.
        if (responseCode.equals("0")) {
            // The value named tokenKey is itself JSON text. It is cut down to the three login
            // fields, or becomes an empty string if any of them is missing.
            String loginInfo = getLoginInfoJsonData(tokenKey);
            if (mEanbleBusinessStart) {
                XTTypes.XTLoginInfo xtLoginInfo = xtUtil.getObjectFromJson(loginInfo, XTTypes.XTLoginInfo.class);
                // Empty login info parses to null, so XTBusiness is not started, yet
                // onLoginSuccess still fires with an empty string.
                if(xtLoginInfo != null) {
                    xtBusiness.start(xtLoginInfo.userID, xtLoginInfo.userName, xtLoginInfo.tokenKey);
                }
            }
            if (mCallback != null) {
                mCallback.onLoginSuccess(0, loginInfo);
            }
        } else if (responseCode.equals("-10")) {
            if (mCallback != null) {
                mCallback.onLoginFail(-4, httpResponse.responseDesc);
            }
        } else if (responseCode.equals("1")) {
            if (mCallback != null) {
                mCallback.onLoginFail(-5, httpResponse.responseDesc);
            }
        } else {
            if (coverLogin && (responseCode.equals("2")
                    || responseCode.equals("4")
                    || responseCode.equals("5"))) {
                // Only the return values -1 and -2 produce a callback here, reported as -1 and -3.
                // Any other return value produces no callback from this method.
                int errorCode = coverLogin(userName, password, tokenKey, videoChannelCount);
                if (errorCode == -1) {
                    if (mCallback != null) {
                        mCallback.onLoginFail(-1, "");
                    }
                } else if (errorCode == -2) {
                    if (mCallback != null) {
                        mCallback.onLoginFail(-3, "");
                    }
                }
            } else {
                if (mCallback != null) {
                    mCallback.onLoginFail(-1, httpResponse.responseDesc);
                }
            }
        }
    }

    /**
     * SDK get verification code
     */
    public String getVerificationCode(String phoneNumber, int phoneCountryCode) {
        return native_getVerificationCode(phoneNumber, phoneCountryCode);
    }

    /**
     * SDK login by phone number
     */
    public void loginByPhoneNumber(String phoneNumber, String verificationCode, boolean coverLogin, int videoChannelCount) {
        // Reply handling matches login with two differences. The token JSON comes from returnValue
        // rather than data. There are no special cases for "-10" or "1", so those codes end in the
        // generic -1 failure.
        String loginResult = native_loginByPhoneNumber(phoneNumber, verificationCode, videoChannelCount);
        XTTypes.XTHttpResponse httpResponse;
        httpResponse = xtUtil.getObjectFromJson(loginResult, XTTypes.XTHttpResponse.class);
        if (httpResponse == null) {
            int errorCode = -2;
            String localIPAddress = getLocalIPAddress();
            if (!localIPAddress.isEmpty()) {
                errorCode = -3;
            }

            if (mCallback != null) {
                mCallback.onLoginFail(errorCode, "");
            }
            return;
        }

        String responseCode = httpResponse.responseCode;
        String tokenKey = httpResponse.returnValue;

        if (responseCode.equals("0")) {
            String loginInfo = getLoginInfoJsonData(tokenKey);
            if (mEanbleBusinessStart) {
                XTTypes.XTLoginInfo xtLoginInfo = xtUtil.getObjectFromJson(loginInfo, XTTypes.XTLoginInfo.class);
                if(xtLoginInfo != null) {
                    xtBusiness.start(xtLoginInfo.userID, xtLoginInfo.userName, xtLoginInfo.tokenKey);
                }
            }
            if (mCallback != null) {
                mCallback.onLoginSuccess(0, loginInfo);
            }
        } else {
            if (coverLogin && (responseCode.equals("2")
                    || responseCode.equals("4")
                    || responseCode.equals("5"))) {
                // Phone login has no password, so the phone number goes in as the user name and
                // the fixed string "123456" as the password.
                int errorCode = coverLogin(phoneNumber, "123456", tokenKey, videoChannelCount);
                if (errorCode == -1) {
                    if (mCallback != null) {
                        mCallback.onLoginFail(-1, "");
                    }
                } else if (errorCode == -2) {
                    if (mCallback != null) {
                        mCallback.onLoginFail(-3, "");
                    }
                }
            } else {
                if (mCallback != null) {
                    mCallback.onLoginFail(-1, httpResponse.responseDesc);
                }
            }
        }

    }

    /**
     * SDK cover login
     */
    private int coverLogin(String userName, String password, String tokenKey, int videoChannelCount) {
        // The validCode slot gets an empty string rather than mValidCode. Callers turn the return
        // values -1 and -2 into failure callbacks.
        return native_coverLogin(userName, password, "", tokenKey, videoChannelCount);
    }

    /**
     * SDK logout
     */
    public void logout() {
        // After the native logout, the capture session is cleared first, then the play session.
        native_logout();
        clearSipSession();
    }

    /**
     * queryLoginInfo
     */
    public String queryLoginInfo() {
        return native_queryLoginInfo();
    }

    /**
     * setSipProxy
     */
    public void setSipProxy(String userID, int recorderModuleID) {
        native_setSipProxy(userID, recorderModuleID);
    }

    /**
     * uploadVideoData
     */
    private int uploadVideoData(byte[] data, int len, int render, int bResetup, int screenJpego) {
        return native_uploadVideoData(data, len, render, bResetup, screenJpego);
    }

    /**
     * uploadAudioData
     */
    private int uploadAudioData(byte[] data, int len, int render, int bReSetup, int pcmo8) {
        return native_uploadAudioData(data, len, render, bReSetup, pcmo8);
    }

    /**
     * uploadVideoData
     */
    public int uploadVideoData(byte[] data) {
        // This one-argument form passes only the buffer. The five-argument private overload uses a
        // separate native entry point that also takes a length and flags.
        return native_uploadVideoData2(data);
    }

    /**
     * uploadAudioData
     */
    public int uploadAudioData(byte[] data) {
        return native_uploadAudioData2(data);
    }

    /**
     * setLocalIPAddress
     */
    private void setLocalIPAddress(String ip) {
        native_setLocalIPAddress(ip);
    }

    /**
     * getContext
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * getConfig
     */
    public XTTypes.XTConfig getConfig() {
        return mConfig;
    }

    /**
     * setLogInfo
     */
    public void setLogInfo(int nLevel, boolean bPrint, String logFilePath) {
        native_setLogInfo(nLevel, bPrint, logFilePath);
    }

    /**
     * clearSipSession
     */
    private void clearSipSession() {
        clearCaptureSipSession();
        clearPlaySipSession();
    }

    /**
     * clearCaptureSipSession
     */
    private void clearCaptureSipSession() {
        native_clearCaptureSipSession();
    }

    /**
     * sendByeToEncodeSip
     */
    public void sendByeToEncodeSip() {
        natvie_sendByeToEncodeSip();
    }

    /**
     * clearPlaySipSession
     */
    private void clearPlaySipSession() {
        native_clearPlaySipSession();
    }

    /**
     * showVersion
     */
    public void showVersion(String curActivityName) {
        native_showVersion(curActivityName);
    }

    /**
     * updateServerInfo
     */
    public void updateServerInfo(XTTypes.XTServerInfo xtServerInfo) {
        // A null argument is ignored entirely. Otherwise the stored config, if initialize has run,
        // is updated in place so getConfig returns the new server info, and native code is then
        // told as well.
        if (xtServerInfo == null) {
            return;
        }

        if (mConfig != null) {
            mConfig.serverInfo = xtServerInfo;
        }

        native_updateServerInfo(xtServerInfo);
    }

    /**
     * updatePayloadInfo
     */
    public void updatePayloadInfo(XTTypes.XTPayloadInfo xtPayloadInfo) {
        // Follows the same pattern as updateServerInfo, here for payload info.
        if (xtPayloadInfo == null) {
            return;
        }

        if (mConfig != null) {
            mConfig.payloadInfo = xtPayloadInfo;
        }

        native_updatePayloadInfo(xtPayloadInfo);
    }

    /**
     * updateDecoderVideoClarity
     */
    public void updateDecoderVideoClarity(int resolution) {
        // Zero and negative resolutions are dropped before reaching native code.
        if (resolution <= 0) {
            return;
        }

        native_updateDecoderVideoClarity(resolution);
    }

    /**
     * updateEnableReportRecvFlowBySipInfo
     */
    public void updateEnableReportRecvFlowBySipInfo(boolean enable) {
        native_updateReportRecvFlowBySipInfo(enable);
    }

    /**
     * updateEnableMediaCodecPlayerForVideo
     */
    public void updateEnableMediaCodecPlayerForVideo(boolean enable) {
        // Only the Java config changes and no native call is made, so the flag matters only where
        // code reads it through getConfig. Before initialize there is no config, and the call does
        // nothing.
        XTTypes.XTConfig config = getConfig();
        if (config != null) {
            config.enableMediaCodecPlayerForVideo = enable;
        }
    }

    /**
     * updateMaxVideoFrameSizeForMediaCodecPlayer
     */
    public void updateMaxVideoFrameSizeForMediaCodecPlayer(int maxVideoFrameSize) {
        native_updateMaxVideoFrameSizeForMediaCodecPlayer(maxVideoFrameSize);
    }

    /**
     * getMediaInstance
     */
    public XTMedia getMediaInstance() {
        return xtMedia;
    }

    /**
     * getBusinessInstance
     */
    public XTBusiness getBusinessInstance() {
        return xtBusiness;
    }

    /**
     * getUtilInstance
     */
    public XTUtil getUtilInstance() {
        return xtUtil;
    }

    /**
     * getLocalIPAddress
     */
    public String getLocalIPAddress() {
        return native_getLocalIPAddress();
    }

    /**
     * logToFile
     */

    public void logToFile(String path) {
        // Logs go to one file per day, named after today's date in yyyy-MM-dd form with a .log
        // suffix, inside the chosen directory.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String simpleDateStr = simpleDateFormat.format(System.currentTimeMillis());
        String logPath = "/sdcard/log";
        // A null or empty path falls back to /sdcard/log.
        if (path != null && !path.isEmpty()) {
            logPath = path;
        }

        // logPath is never empty at this point, so the check always passes. mkdir creates only the
        // last directory level, not any missing parents.
        if (!logPath.isEmpty()) {
            File logFile = new File(logPath);
            if (!logFile.exists()) {
                logFile.mkdir();
            }
        }

        logPath = logPath + "/" + simpleDateStr + ".log";
        Log.d(TAG, "logToFile filePath=" + logPath);
        File file = new File(logPath);
        // An existing log file larger than 50 MiB (52,428,800 bytes) is deleted before the path is
        // handed to native code. Smaller files are left in place.
        if (file.exists() && file.isFile()) {
            long fileSize = file.length();
            if (fileSize > 50 * 1024 * 1024) {
                file.delete();
            }
        }
        // Level 1 and printing enabled are fixed values passed through to native_setLogInfo.
        XTSDK.getInstance().setLogInfo(1, true, logPath);
    }

    /**
     * A payload that is not JSON, or has no status key, fails with -1. When the status is "0", the
     * whole payload goes through getLoginInfoJsonData, so it must itself carry userID, userName
     * and tokenKey. Success then follows the same business-start and onLoginSuccess steps as
     * login.
     */
    private void handleCoverLoginResultMsg(String szJsonValue) {
        Log.d(TAG, "handleCoverLoginResultMsg msg=" + szJsonValue);

        String statusCode;
        try {
            JSONObject jsonObject = new JSONObject(szJsonValue);
            statusCode = jsonObject.getString("status");
        } catch (Exception e) {
            if (mCallback != null) {
                mCallback.onLoginFail(-1, "");
            }
            return;
        }

        // Any status other than "0" is a failure with code -1.
        if (!statusCode.equals("0")) {
            mCallback.onLoginFail(-1, "");
        } else {
            String loginInfo = getLoginInfoJsonData(szJsonValue);
            if (mEanbleBusinessStart) {
                XTTypes.XTLoginInfo xtLoginInfo = xtUtil.getObjectFromJson(loginInfo, XTTypes.XTLoginInfo.class);
                if(xtLoginInfo != null) {
                    xtBusiness.start(xtLoginInfo.userID, xtLoginInfo.userName, xtLoginInfo.tokenKey);
                }
            }
            if (mCallback != null) {
                mCallback.onLoginSuccess(0, loginInfo);
            }
        }
    }

    /**
     * Copies only userID, userName and tokenKey into a new JSON object and drops any other fields.
     * Invalid JSON or any missing key gives an empty string rather than null. For example, a reply
     * carrying only userID and userName yields "".
     */
    private String getLoginInfoJsonData(String tokenKey) {
        try {
            JSONObject jsonObject = new JSONObject(tokenKey);
            String userId = jsonObject.getString("userID");
            String userName = jsonObject.getString("userName");
            String tokenKey2 = jsonObject.getString("tokenKey");
            JSONObject upJsonObject = new JSONObject();
            upJsonObject.put("userID", userId);
            upJsonObject.put("userName", userName);
            upJsonObject.put("tokenKey", tokenKey2);
            return upJsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * implemented in native code
     */

    private native void native_updateMaxVideoFrameSizeForMediaCodecPlayer(int maxVideoFrameSize);

    private native void native_updateReportRecvFlowBySipInfo(boolean enable);

    private native void native_updateDecoderVideoClarity(int resolution);

    private native void native_updatePayloadInfo(XTTypes.XTPayloadInfo xtPayloadInfo);

    private native void native_updateServerInfo(XTTypes.XTServerInfo xtServerInfo);

    private native void natvie_sendByeToEncodeSip();

    private native void native_clearCaptureSipSession();

    private native void native_clearPlaySipSession();

    private native int native_uploadAudioData(byte[] data, int len, int render, int bReSetup, int pcmo8);

    private native int native_uploadVideoData(byte[] data, int len, int render, int bResetup, int screenJpego);

    private native int native_uploadAudioData2(byte[] data);

    private native int native_uploadVideoData2(byte[] data);

    private native void native_setSipProxy(String userID, int recorderModuleID);

    private native String native_queryLoginInfo();

    private native void native_logout();

    private native int native_coverLogin(String userName, String password, String validCode, String tokenKey, int videoChannelCount);

    private native String native_loginByPhoneNumber(String phoneNumber, String verificationCode, int videoChannelCount);

    private native String native_getVerificationCode(String phoneNumber, int phoneCountryCode);

    private native String native_login(String userName, String password, String validCode, int videoChannelCount);

    private native int native_initSDK(XTTypes.XTConfig config, IXTCallback callback);

    private native void native_release();

    private native void native_setLogInfo(int nLevel, boolean bPrint, String logFilePath);

    private native void native_showVersion(String curActivityName);

    private native void native_setLocalIPAddress(String ip);

    private native String native_getLocalIPAddress();

    private native int native_configParameter(String name, String value);
}
