/*
 * Encodes NV12 frames to H.264 with a MediaCodec encoder and wraps each result in the 24-byte
 * header from BaseVideoEncoder. initEncoder takes the first encoder that reports video/avc and
 * requires YUV420SemiPlanar input. It swaps width and height depending on orientation and on
 * whether the optional XTFFmpeg scaler started. encode feeds one frame synchronously, drains the
 * ready output, keeps the first output as the SPS/PPS block and prepends that block to every key
 * frame. close releases the codec and scaler and resets the shared counters, so init must run
 * again before encode produces output.
 */
package com.xt.capture.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import com.orhanobut.logger.Logger;
import com.xt.capture.util.MediaUtil;
import com.xt.ffmpeg.XTFFmpeg;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AVCEncoder extends BaseVideoEncoder {
  private static final String MIME_TYPE = "video/avc";
  /**
   * Wait for each output buffer while draining, in microseconds, which is 10 ms.
   */
  private static final int TIMEOUT_U_SECOND = 10000;
  private static final int I_FRAME_INTERVAL = 1; //second

  private MediaCodec mediaCodec;
  /**
   * First codec output, which must begin with the 00 00 00 01 start code; it is kept to prepend to
   * key frames and cleared on close.
   */
  private byte[] spsPpsInfo = null;
  private XTFFmpeg mXtFfmpeg;

  public AVCEncoder() {

  }

  /**
   * Returns false before configuring anything if no encoder exists, creation throws, or
   * semi-planar NV12 input is not listed among the codec's color formats.
   */
  @Override
  public boolean initEncoder() {
    Logger.d("initEncoder for AVCEncoder");
    MediaCodecInfo codec = selectCodec(MIME_TYPE);
    if (codec == null) {
      return false;
    }
    try {
      mediaCodec = MediaCodec.createByCodecName(codec.getName());
    } catch (IOException e) {
      return false;
    }

    boolean isColorOk = false;
    try {
      MediaCodecInfo.CodecCapabilities capabilities =
          mediaCodec.getCodecInfo().getCapabilitiesForType(MIME_TYPE);
      for (int capability : capabilities.colorFormats) {
        if (capability == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
          isColorOk = true;
          break;
        }
      }
    } catch (Exception e) {
      return false;
    }
    if (!isColorOk) {
      return false;
    }

    // Landscape with scaling active swaps to height by width, and portrait without scaling also
    // swaps; for example, a 1280x720 portrait stream without scaling is configured as 720x1280.
    int videoWidth = mEncodeWidth;
    int videoHeight = mEncodeHeight;
    // startVideoScale runs on both branches, so the scaler is restarted as a side effect of
    // choosing the dimensions.
    if (isLandscape) {
      if (startVideoScale()) {
        videoWidth = mEncodeHeight;
        videoHeight = mEncodeWidth;
      }
    } else {
      if (!startVideoScale()) {
        videoWidth = mEncodeHeight;
        videoHeight = mEncodeWidth;
      }
    }

    MediaFormat mediaFormat = MediaFormat.createVideoFormat(AVCEncoder.MIME_TYPE, videoWidth,
                                                            videoHeight);
    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mEncodeBitrate);
    mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE,
                           MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
    mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mEncodeFrameRate);
    mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                           MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
    mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, AVCEncoder.I_FRAME_INTERVAL);
    // No surface and no crypto are passed, so input arrives as byte buffers through encode.
    mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    mediaCodec.start();
    return true;
  }

  /**
   * Returns true only when scaling is enabled and XTFFmpeg.startVideoScale returns 0. Any earlier
   * scaler session is stopped first, and on failure the instance is dropped so that encode skips
   * scaling.
   */
  private boolean startVideoScale() {
    if (!enableScale) {
      return false;
    }

    if (mXtFfmpeg == null) {
      mXtFfmpeg = new XTFFmpeg();
    }
    mXtFfmpeg.stopVideoScale();
    final XTFFmpeg.FFVideoScaleParameter xtffVideoReverseParameter =
        new XTFFmpeg.FFVideoScaleParameter();
    xtffVideoReverseParameter.videoFormat = mVideoFormat;
    // For 1280x720 landscape: video 1280x720, paint 720x1280, scale width 720 and scale height
    // 720*720/1280 = 405, using integer division.
    if (isLandscape) {
      final int videoWidth = mEncodeWidth;
      final int videoHeight = mEncodeHeight;
      xtffVideoReverseParameter.videoWidth = videoWidth;
      xtffVideoReverseParameter.videoHeight = videoHeight;
      xtffVideoReverseParameter.paintWidth = videoHeight;
      xtffVideoReverseParameter.paintHeight = videoWidth;

      xtffVideoReverseParameter.scaleWidth = videoHeight;
      xtffVideoReverseParameter.scaleHeight = videoHeight * videoHeight / videoWidth;
    } else {
      // For 1280x720 portrait the sizes are swapped first: video 720x1280, paint 1280x720, scale
      // width 720*720/1280 = 405 and scale height 720.
      final int videoWidth = mEncodeHeight;
      final int videoHeight = mEncodeWidth;
      xtffVideoReverseParameter.videoWidth = videoWidth;
      xtffVideoReverseParameter.videoHeight = videoHeight;
      xtffVideoReverseParameter.paintWidth = videoHeight;
      xtffVideoReverseParameter.paintHeight = videoWidth;

      xtffVideoReverseParameter.scaleWidth = videoWidth * videoWidth / videoHeight;
      xtffVideoReverseParameter.scaleHeight = videoWidth;
    }
    if (mXtFfmpeg.startVideoScale(xtffVideoReverseParameter) != 0) {
      mXtFfmpeg = null;
      return false;
    }
    Logger.d("AVCEncoder enableScale");
    return true;
  }

  /**
   * Returns the first encoder in MediaCodecList order that lists the MIME type (ignoring case) and
   * whose capabilities can be queried without throwing; returns null when none qualifies.
   */
  private MediaCodecInfo selectCodec(String mimeType) {
    int numCodecs = MediaCodecList.getCodecCount();
    for (int i = 0; i < numCodecs; i++) {
      MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
      if (!codecInfo.isEncoder()) {
        continue;
      }
      for (String type : codecInfo.getSupportedTypes()) {
        if (type.equalsIgnoreCase(mimeType)) {
          try {
            codecInfo.getCapabilitiesForType(mimeType);
            Logger.d("selectCodec: success -- %s, type = %s", codecInfo.getName(), type);
            return codecInfo;
          } catch (Exception e) {
            Logger.d("selectCodec: error -- %s, type = %s", codecInfo.getName(), type);
          }
        }
      }
    }
    return null;
  }

  @Override
  public void close() {
    // A failing stop() is only logged; release() still runs in the finally block and the handle is
    // nulled, and super.close() then resets the timestamp base, the output buffer and the frame
    // counter.
    if (mediaCodec != null) {
      try {
        mediaCodec.stop();
      } catch (Exception e) {
        Logger.e("error: " + e.getMessage());
      } finally {
        mediaCodec.release();
        mediaCodec = null;
      }
    }
    spsPpsInfo = null;
    super.close();

    if (mXtFfmpeg != null) {
      mXtFfmpeg.stopVideoScale();
      mXtFfmpeg = null;
    }
  }

  /**
   * Blocks until an input buffer is free (timeout -1), queues one frame, then drains output with a
   * 10 ms wait per buffer. It returns a header-prefixed unit, or an empty array when nothing was
   * produced, an exception occurred, or the first output lacked a start code.
   */
  @Override
  public byte[] encode(byte[] yuvData) {
    if (mediaCodec == null) {
      Logger.e("MediaCodec has not initialized");
      return null;
    }
    try {
      ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
      ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();
      int inputBufferIndex = mediaCodec.dequeueInputBuffer(-1);
      if (inputBufferIndex >= 0) {
        ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
        inputBuffer.clear();

        // Reads the field once, so the null check and the call use the same reference.
        final XTFFmpeg xtFfmpeg = mXtFfmpeg;
        if (xtFfmpeg != null) {
          xtFfmpeg.scaleVideoData(yuvData, 0, yuvData.length);
        }

        inputBuffer.put(yuvData, 0, yuvData.length);
        // Presentation time in microseconds from the frame counter: frame 3 at 20 fps gives 150000.
        mediaCodec.queueInputBuffer(inputBufferIndex, 0, yuvData.length,
                                   frameIndex * 1000000L / mEncodeFrameRate, 0);
        frameIndex++;
      }

      MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
      int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_U_SECOND);
      // Drains every buffer that becomes ready within the timeout; data buffers collect in
      // outputStream, so one call can return several encoded units joined together.
      while (outputBufferIndex >= 0) {
        ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
        byte[] outData = new byte[bufferInfo.size];
        outputBuffer.get(outData);
        // ByteBuffer reads big-endian, so getInt equals 1 only for the bytes 00 00 00 01.
        // Otherwise the call returns empty, and the parameter-set slot stays null so the next
        // first output is tried again.
        if (spsPpsInfo == null) {
          ByteBuffer ppsSpsBuffer = ByteBuffer.wrap(outData);
          if (ppsSpsBuffer.getInt() != 0x00000001) {
            mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
            outputStream.reset();
            return outputStream.toByteArray();
          }

          spsPpsInfo = new byte[outData.length];
          System.arraycopy(outData, 0, spsPpsInfo, 0, outData.length);
        } else {
          outputStream.write(outData);
        }
        mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
        outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_U_SECOND);
      }

      // Milliseconds since init or close, multiplied by 90; for example, 2000 ms gives 180000.
      int timestamp = (int) ((System.currentTimeMillis() - mStartStamp) * 90);
      byte[] buffer = outputStream.toByteArray();
      // Only the first NAL of the drained data is checked. A key frame gets the header, then the
      // parameter sets, then the data, and the header amount covers both; for example, 30 bytes of
      // SPS/PPS plus a 5000-byte frame give 5030.
      if (MediaUtil.isKeyFrame(buffer)) {
        outputStream.reset();
        outputStream.write(buildHead(true, spsPpsInfo.length + buffer.length, timestamp));
        outputStream.write(spsPpsInfo);
        outputStream.write(buffer);
      } else if (buffer.length > 0) {
        // Non-key data is written after its own header; when the drain produced nothing, the
        // stream stays empty and a zero-length array is returned.
        outputStream.reset();
        outputStream.write(buildHead(false, buffer.length, timestamp));
        outputStream.write(buffer);
      }
    } catch (Exception e) {
      // Partial output is discarded, so the caller gets an empty array rather than a truncated
      // unit.
      Logger.e("error: " + e.getMessage());
      outputStream.reset();
    }
    // Resetting after the copy leaves the shared stream empty for the next frame.
    byte[] out = outputStream.toByteArray();
    outputStream.reset();
    return out;
  }
}
