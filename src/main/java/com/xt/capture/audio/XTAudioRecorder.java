/*
 * Captures microphone PCM from an AudioRecord on its own HandlerThread. Each chunk can be run
 * through WebRTC audio processing (echo cancellation, noise suppression and gain control), is then
 * encoded with AAC or G711, and is handed to a listener behind a 24-byte header. The required
 * order is init(codec, rate, channels), then startStream, which posts the read loop. pauseStream
 * and resumeStream flip a flag that the loop polls, and stopStream or release end capture. AAC
 * output is sent one encoded frame at a time, while G711 output is gathered into a 500-byte packet
 * first. mLock serialises AudioRecord start, read, stop and release between the capture thread and
 * callers.
 */
package com.xt.capture.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.orhanobut.logger.Logger;
import com.xt.capture.CaptureManager;
import com.xt.ffmpeg.XTWebRtc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class XTAudioRecorder {
    /**
     * Fifty reads per second means each read holds 20 ms of audio, and AAC timestamps advance by
     * sampleRate/50 per packet.
     */
    private static final int
        BUFFERS_PER_SECOND = 50;
    private static final boolean
        IS_WRITE_AUDIO_DATA_TO_FILE = false;

    /**
     * Capacity of the G711 packet buffer; a packet is sent before appending would exceed it.
     */
    private static final int
        DEFAULT_PACKET_SIZE = 500;
    private HandlerThread mCaptureThread;
    private Handler mHandler;
    private AudioRecord mAudioRecord = null;
    /**
     * Volatile because it is written on caller threads and polled by the loop on the capture
     * thread.
     */
    private volatile boolean isFetching = false;
    private volatile boolean isPausing = false;

    private CaptureManager.OnDataCapturedListener mDataCapturedListener;

    private int mAudioPacketSize = 0;
    private final byte[] mAudioPacketBuffer = new byte[DEFAULT_PACKET_SIZE];
    private final ReentrantLock mLock = new ReentrantLock();

    /**
     * Frame number written into each header; it is reset to 0 on start and stop.
     */
    private int frameIndex = 0;
    private boolean mEnableAAC = false;
    /**
     * When codec 0 is chosen, this picks FFmpegEncoder instead of AACEncoder.
     */
    private boolean mEnableFFmpegAAC = false;
    private IAudioEncoder mAudioEncoder;
    private int mSampleRate = 0;
    private int mChannels = 0;
    private int mSampleBufferSize = 0;
    /**
     * AAC timestamp counter, advanced per packet in sendAudioData and zeroed by init.
     */
    private int mAudioTimestamp = 0;

    /**
     * Turns on the WebRTC processing step, starting and stopping it together with the stream.
     */
    private boolean mEnableECH = true;

    /**
     * Stops any running processor first so each start begins fresh. aecObject gets no keys, so its
     * JSON is an empty object, while apm turns on echo cancelling in mobile mode, noise
     * suppression and the second gain controller with a fixed 6 dB digital gain. Every value is
     * passed as a string.
     */
    private void startEchoCancellation() {
        stopEchoCancellation();

        JSONObject aecObject = new JSONObject();
        JSONObject apmObject = new JSONObject();
        try {
            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_ECHO_CANCELLER_ENABLED, "1");
            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_ECHO_CANCELLER_MOBILE_MODE, "1");
            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_NOISE_SUPPRESSION_ENABLED, "1");
            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_NOISE_SUPPRESSION_LEVEL, "1");

            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_GAIN_CONTROLLER2_ENABLED, "1");
            apmObject.put(XTWebRtc.WebRtcApmAbility.ADAPTIVE_DIGITAL_ENABLED, "1");
            apmObject.put(XTWebRtc.WebRtcApmAbility.APM_GAIN_CONTROLLER2_FIXED_DIGITAL_GAIN_DB, "6");
        }
        catch (JSONException e) {
            Logger.e("failed to get aecObject or apmObject when startEchoCancellation");
            return;
        }
        String aec = aecObject.toString();
        String apm = apmObject.toString();
        XTWebRtc.getInstance().startAPM(mChannels, mSampleRate, aec, apm);
        XTWebRtc.getInstance().setStreamDelay(20);
    }

    private int echoCancellation(byte[] data, int len) {
        return XTWebRtc.getInstance().processStream(data, len);
    }

    private void stopEchoCancellation() {
        XTWebRtc.getInstance().stopAPM();
    }

    public void setOnDataCapturedListener(CaptureManager.OnDataCapturedListener listener) {
        mDataCapturedListener = listener;
    }

    public XTAudioRecorder() {
        mCaptureThread = new HandlerThread("audio_capture_thread");
        mCaptureThread.start();
        mHandler = new Handler(mCaptureThread.getLooper());
    }

    /**
     * Returns 1 on success, -3 for a rate outside 8000, 16000, 22050 and 44100, -4 when the
     * hardware rejects the settings, and -2 when the AudioRecord fails to initialise. The encoder
     * is chosen before any of these checks, so a failed call still replaces mAudioEncoder. A
     * channel of 1 means mono; any other value means stereo.
     */
    public int init(int codec, int sampleRate, int channel) {
        // codec 0 selects AAC, anything else G711
        if (codec == 0) {
            if(mEnableFFmpegAAC) {
                mAudioEncoder = new FFmpegEncoder(5);
            } else {
                mAudioEncoder = new AACEncoder();
            }
            mEnableAAC = true;
        } else {
            mAudioEncoder = new G711Encoder();
            mEnableAAC = false;
        }
        mAudioTimestamp = 0;

        int sampleRateInHz = sampleRate;
        if(sampleRate != 8000 && sampleRate != 16000 && sampleRate != 22050 && sampleRate != 44100) {
            Logger.e("sampleRate not support.");
            return -3;
        }
        mSampleRate = sampleRateInHz;
        mChannels = channel;
        int channelConfig = channel == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        int bytesPerFrame = 2;
        if (AudioRecord.ERROR_BAD_VALUE == minBufferSize) {
            Logger.e("parameters are not supported by the hardware.");
            return -4;
        }
        Logger.d("init capture audio, mEnableFFmpegAAC is " + mEnableFFmpegAAC + ", mEnableAAC is " + mEnableAAC);
        Logger.d("init capture audio, sample rate is %d, channel is %d", sampleRate, channel);
        // Bytes in one 20 ms read of 16-bit samples: 44100/50 = 882 samples, times 2 channels and
        // 2 bytes, gives 3528 bytes; 16000 Hz mono gives 320 × 1 × 2 = 640.
        mSampleBufferSize = (sampleRateInHz / BUFFERS_PER_SECOND) * channel * bytesPerFrame;
        // The internal buffer is at least twice the hardware minimum and never smaller than one
        // read.
        int internalBufferSize = Math.max(2 * minBufferSize, mSampleBufferSize);

        // An earlier recorder is stopped and released under the lock before being replaced.
        if (mAudioRecord != null) {
            stopStream();
        }
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRateInHz, channelConfig, audioFormat, internalBufferSize);
        if (mAudioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            Logger.e("create AudioRecord failed: state = " + mAudioRecord.getState());
            return -2;
        }
        if (codec == 0) {
            // Only the AAC path initialises its encoder here; the G711 encoder is used without an
            // init call.
            mAudioEncoder.init(sampleRateInHz, channel, 9600);
        }

        return 1;
    }

    public boolean isCapturing(){
        return isFetching;
    }

    public void startStream() {
        startStream(null);
    }

    /**
     * Counters are reset and processing starts on the caller's thread. The posted task starts
     * recording under the lock, reports -7 if that throws, and otherwise runs the read loop, which
     * holds the capture thread until isFetching turns false.
     */
    public void startStream(IStartAudioRecorderFailedCallBack failedCallback) {
        Logger.d("start capture audio data!!!!");
        frameIndex = 0;
        mAudioPacketSize = 0;
        isFetching = true;
        if (mEnableECH) {
            startEchoCancellation();
        }
        mHandler.post(() -> {
            try {
                mLock.lock();
                mAudioRecord.startRecording();
            } catch (Exception e) {
                Logger.e("startStream error : " + e.getMessage());
                isFetching = false;
                if (failedCallback != null) {
                    failedCallback.onFailed(-7);
                }
                return;
            } finally {
                mLock.unlock();
            }
            fetchAudioFromDevice(failedCallback);
        });
    }

    /**
     * Only the flag changes, and the AudioRecord keeps recording. The loop checks the flag once
     * per second, so a resume can take up to a second to take effect.
     */
    public void pauseStream() {
        Logger.d("pause capture audio data!!!!");
        try {
            mLock.lock();
            isPausing = true;
        } finally {
            mLock.unlock();
        }
    }

    public void resumeStream() {

        Logger.d("resume capture audio data!!!!");
        try {
            mLock.lock();
            isPausing = false;
        } finally {
            mLock.unlock();
        }
    }

    private void fetchAudioFromDevice(IStartAudioRecorderFailedCallBack failedCallback) {
        int audioReadNullCount = 0;
        byte[] buffer = new byte[mSampleBufferSize];
        while (isFetching) {
            try {
                if(isPausing ){
                    Thread.sleep(1000);
                    continue;
                }
                int len;
                mLock.lock();
                try {
                    // Checked again under the lock because stopStream may have released the
                    // recorder between the loop test and this point.
                    if (!isFetching || mAudioRecord == null) {
                        break;
                    }
                    len = mAudioRecord.read(buffer, 0, mSampleBufferSize);
                } finally {
                    mLock.unlock();
                }
                // Non-positive reads are counted. After 60 in a row, -5 is reported and the count
                // restarts, but the loop keeps going.
                if(len > 0) {
                    if (mEnableECH) {
                        echoCancellation(buffer, len);
                    }
                    byte[] pcm = mAudioEncoder.encode(buffer, len);

                    if (pcm.length > 0) {
                        if (mEnableAAC) {
                            sendAudioData(pcm, pcm.length);
                        } else {
                            // G711 batching: with 160-byte chunks, three fit (480 bytes), and a
                            // fourth would make 640 > 500, so the 480 bytes are sent before it is
                            // copied in.
                            if (mAudioPacketSize + pcm.length > DEFAULT_PACKET_SIZE) {
                                sendAudioData(mAudioPacketBuffer, mAudioPacketSize);
                                mAudioPacketSize = 0;
                            }
                            System.arraycopy(pcm, 0, mAudioPacketBuffer, mAudioPacketSize, pcm.length);
                            mAudioPacketSize += pcm.length;
                        }
                    }
                    audioReadNullCount = 0;
                }else {
                    audioReadNullCount++;
                }
                if(audioReadNullCount >= 60){
                    if (failedCallback != null) {
                        failedCallback.onFailed(-5);
                    }
                    audioReadNullCount = 0;
                }
            } catch (Exception e) {
                Logger.e("error: " + e.getMessage());

                if (failedCallback != null) {
                    failedCallback.onFailed(-6);
                }
                break;
            }
        }
    }

    /**
     * Taking the lock waits for a read in progress to finish. removeCallbacksAndMessages drops a
     * start task that has been posted but not yet run.
     */
    public void stopStream() {
        Logger.d("stop capture audio data!!!!");
        try {
            mLock.lock();
            isFetching = false;
            isPausing = false;
            if (mAudioRecord != null) {
                if (mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    mAudioRecord.stop();
                    mAudioRecord.release();
                }
            }
            mAudioRecord = null;
            if (mAudioEncoder != null)
                mAudioEncoder.close();
            if (mHandler != null)
                mHandler.removeCallbacksAndMessages(null);
            frameIndex = 0;
            mAudioPacketSize = 0;
            if (mEnableECH)
                stopEchoCancellation();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * quitSafely lets already-queued messages run, and join waits for the capture thread to end.
     * stopStream has already told the read loop to stop.
     */
    public void release() {
        Logger.d("release");
        stopStream();
        mCaptureThread.quitSafely();
        try {
            mCaptureThread.join();
            mCaptureThread = null;
            mHandler = null;
        } catch (InterruptedException e) {
            Logger.e("error: " + e.getMessage());
        }
    }

    /**
     * AAC timestamps step by sampleRate/50 before each use, so at 44100 Hz the first packet
     * carries 882. G711 instead uses elapsed milliseconds × sampleRate/1000; 12345 ms at 8000 Hz
     * gives 98760. Neither advances when no listener is set.
     */
    private void sendAudioData(byte[] audioData, int len) {
        if(len <= 0){
            return;
        }

        if (mDataCapturedListener != null) {
            double timestamp = SystemClock.elapsedRealtime();
            mAudioTimestamp += (mSampleRate / BUFFERS_PER_SECOND);
            if (!mEnableAAC) {
                mAudioTimestamp = (int) (timestamp * (mSampleRate / 1000.0));
            }
            byte[] head = buildHead(len, mAudioTimestamp);
            byte[] packet = new byte[head.length + len];
            System.arraycopy(head, 0, packet, 0, head.length);
            System.arraycopy(audioData, 0, packet, head.length, len);
            mDataCapturedListener.onAudioDataCaptured(packet);
        }
    }

    /**
     * Six little-endian ints: the first is then overwritten by the bytes 'C','H','U','H', followed
     * by the header length 24, a codec tag in the upper 16 bits (0x12 AAC, 0x11 G711), frame
     * number, payload length and timestamp.
     */
    private byte[] buildHead(int len, int timestamp) {
        byte[] head = new byte[24];
        Arrays.fill(head, (byte) 0);
        int[] value = new int[6];
        value[0] = 0;
        value[1] = 24;
        if (mEnableAAC) {
            value[2] = (0x12 << 16);
        } else {
            value[2] = (0x11 << 16);///G711
        }
        value[3] = frameIndex++;/// 帧号
        value[4] = len;
        value[5] = timestamp;

        ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN)
            .asIntBuffer().put(value);
        head[0] = (byte) 'C';
        head[1] = (byte) 'H';
        head[2] = (byte) 'U';
        head[3] = (byte) 'H';
        return head;
    }

    /**
     * 小说明：判断是否已被实例化
     */
    public boolean isinitialized(){
        // Returns false when init has not built a recorder, when stopStream has cleared it, or
        // when the recorder failed to initialise.
        if(mAudioRecord==null){ 
            return false;
        }
        Logger.d("XTAudioRecorder isinitialized, state=" + mAudioRecord.getState());
        if(mAudioRecord.getState()== AudioRecord.STATE_UNINITIALIZED){ 
            return false;
        }
        return true;
    }

}
