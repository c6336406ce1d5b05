/*
 * Wraps one native audio processing handle, stored as a long, behind a process-wide singleton.
 * Every method that touches the handle is synchronized on the instance, so start, processing and
 * stop calls never overlap. startAPM must succeed before processStream, processReverseStream or
 * setStreamDelay do anything. Before that and after stopAPM, they return -1 or do nothing.
 */
package com.xt.ffmpeg;

public class XTWebRtc {

    private static XTWebRtc sInstance = new XTWebRtc();

    /**
     * 0 means no handle; any other value is what native_startAPM returned.
     */
    private long mAPM = 0;

    static {
        System.loadLibrary("XTFFmpeg");
    }

    private XTWebRtc() {
    }

    public static XTWebRtc getInstance() {
        return sInstance;
    }

    public static class WebRtcApmAbility {
        public static String APM_ECHO_CANCELLER_ENABLED = "apm:echo_canceller_enabled";
        public static String APM_ECHO_CANCELLER_MOBILE_MODE = "apm:echo_canceller_mobile_mode";
        public static String APM_GAIN_CONTROLLER2_ENABLED = "apm:gain_controller2_enabled";
        public static String APM_GAIN_CONTROLLER2_FIXED_DIGITAL_GAIN_DB = "apm:gain_controller2_fixed_digital_gain_db";
        public static String ADAPTIVE_DIGITAL_ENABLED = "apm:adaptive_digital_enabled";
        public static String APM_NOISE_SUPPRESSION_ENABLED = "apm:noise_suppression_enabled";
        public static String APM_NOISE_SUPPRESSION_LEVEL = "apm:noise_suppression_level";
    }

    public synchronized int startAPM(int inputCount, int outputCount, String config, String inputName) {
        // Only one handle exists at a time; a second start returns -1 until stopAPM. A native
        // result of 0 counts as failure.
        if (mAPM != 0) {
            return -1;
        }
        mAPM = native_startAPM(inputCount, outputCount, config, inputName);
        return mAPM != 0 ? 0 : -1;
    }

    public synchronized void stopAPM() {
        // Stopping without a handle does nothing; resetting to 0 lets startAPM run again.
        if (mAPM == 0) {
            return;
        }
        native_stopAPM(mAPM);
        mAPM = 0;
    }

    public synchronized int processStream(byte[] data, int sampleRate) {
        if (mAPM == 0) {
            return -1;
        }

        return native_processStream(mAPM, data, sampleRate, false);
    }

    /**
     * Shares native_processStream with processStream and differs only in the final flag.
     */
    public synchronized int processReverseStream(byte[] data, int sampleRate) {
        if (mAPM == 0) {
            return -1;
        }

        return native_processStream(mAPM, data, sampleRate, true);
    }

    public synchronized void setStreamDelay(int msToDelays) {
        if (mAPM == 0) {
            return;
        }

        native_setStreamDelay(mAPM, msToDelays);
    }

    /************************************************ native 接口 ************************************************/

    // AudioProcess 初始化
    private native long native_startAPM(int inputCount, int outputCount, String config, String inputName);

    // AudioProcess 销毁
    private native void native_stopAPM(long audioProcess);

    // AudioProcess 处理音频流，reverse 为 true 时处理反向流
    private native int native_processStream(long audioProcess, byte[] data, int count, boolean reverse);

    // AudioProcess 设置流延迟
    private native void native_setStreamDelay(long audioProcess, int delays);
}
