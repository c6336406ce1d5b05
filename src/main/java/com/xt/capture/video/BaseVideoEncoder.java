/*
 * Holds encoder settings and per-stream state, and turns camera NV21 frames into NV12 in the
 * orientation the subclass encoder expects. init stores the parameters, sizes two work buffers
 * with aligned strides, resets the frame counter and start time, then calls initEncoder.
 * startEncode swaps the chroma order, mirrors or rotates, and hands the frame to encode. buildHead
 * builds the 24-byte frame header that subclasses prepend, and close resets the shared counters
 * and output buffer.
 */
package com.xt.capture.video;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public abstract class BaseVideoEncoder {

  private static final int DEFAULT_ENCODE_WIDTH = 1280;
  private static final int DEFAULT_ENCODE_HEIGHT = 720;
  private static final int DEFAULT_BIT_RATE = 512000;
  private static final int DEFAULT_FRAME_RATE = 20;
  private static final int DEFAULT_QP = 0;
  private static final boolean DEFAULT_IS_LANDSCAPE = true;
  private static final boolean DEFAULT_ENABLE_SCALE = false;

  protected int mEncodeWidth;
  protected int mEncodeHeight;
  protected int mEncodeBitrate;
  protected int mEncodeFrameRate;
  protected int mEncodeQP;
  protected boolean isLandscape;
  protected boolean enableScale;
  protected int mVideoFormat;
  protected boolean enableMDVC;

  /**
   * Count of frames queued by the subclass; it sets presentation times and the header's index
   * field and is reset by init and close.
   */
  protected int frameIndex = 0;
  protected long mStartStamp;
  protected byte[] rotateYuv420 = null;
  protected byte[] yuv420 = null;
  /**
   * Scratch space for encoded output; the subclass resets it after each frame and close resets it
   * too.
   */
  protected final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

  public boolean init() {
    return init(DEFAULT_ENCODE_WIDTH, DEFAULT_ENCODE_HEIGHT);
  }

  /**
   * Uses 20 fps, 512000 bps, QP 0, landscape, no scaling, video format 1 and MDVC off.
   */
  public boolean init(int width, int height) {
    return init(width, height, DEFAULT_FRAME_RATE, DEFAULT_BIT_RATE, DEFAULT_QP,
                DEFAULT_IS_LANDSCAPE, DEFAULT_ENABLE_SCALE, 1, false);
  }

  public boolean init(int encodeWidth, int encodeHeight, int encodeFrameRate, int encodeBitRate,
                      int encodeQP, boolean isLandscape, boolean enableScale, int videoFormat,
                      boolean enableMDVC) {
    mEncodeWidth = encodeWidth;
    mEncodeHeight = encodeHeight;
    mEncodeFrameRate = encodeFrameRate;
    mEncodeBitrate = encodeBitRate;
    mEncodeQP = encodeQP;
    this.isLandscape = isLandscape;
    this.enableScale = enableScale;
    this.mVideoFormat = videoFormat;
    this.enableMDVC = enableMDVC;

    // The padded size from getYuvBuffer is at least width*height*3/2, so the unpadded conversion,
    // rotation and mirror steps below fit in these buffers.
    yuv420 = new byte[getYuvBuffer(encodeWidth, encodeHeight)];
    rotateYuv420 = new byte[getYuvBuffer(encodeWidth, encodeHeight)];

    frameIndex = 0;
    mStartStamp = System.currentTimeMillis();
    return initEncoder();
  }

  public void close() {
    mStartStamp = System.currentTimeMillis();
    outputStream.reset();
    frameIndex = 0;
  }

  /**
   * Input other than format 3 must be NV21 of mEncodeWidth by mEncodeHeight. Landscape keeps that
   * size and mirrors only on request. Portrait rotates into a height-by-width frame, anticlockwise
   * when isMirror is set and clockwise otherwise, then always mirrors it; the returned array is a
   * shared field that the next call overwrites.
   */
  public byte[] startEncode(byte[] srcData, boolean isMirror) {
    byte[] resultNv12 = srcData;
    // format 3 is passed to the encoder unchanged
    if (mVideoFormat != 3) {
      NV21ToNV12(resultNv12, rotateYuv420, mEncodeWidth, mEncodeHeight);
      byte[] desNV12 = rotateYuv420;
      if (isLandscape) {
        if (isMirror) {
          mirror(desNV12, mEncodeWidth, mEncodeHeight);
        }
        resultNv12 = desNV12;
      } else {
        if (isMirror) {
          YUV420spRotate90Anticlockwise(desNV12, yuv420, mEncodeWidth, mEncodeHeight);
        } else {
          YUV420spRotate90Clockwise(desNV12, yuv420, mEncodeWidth, mEncodeHeight);
        }
        // Width and height are swapped because the rotated frame is mEncodeHeight bytes wide.
        mirror(yuv420, mEncodeHeight, mEncodeWidth);
        resultNv12 = yuv420;
      }
    }
    return encode(resultNv12);
  }

  /**
   * Writes six little-endian ints: a magic word whose bytes are then overwritten, the length 24, 0
   * for key frames or 65536 otherwise, frameIndex, the payload amount, and the timestamp cut to an
   * int. AVCEncoder increments frameIndex before building the header, so the first frame is
   * written as 1.
   */
  protected byte[] buildHead(boolean keyFrame, int amount, long timestamp) {
    byte[] head = new byte[24];
    Arrays.fill(head, (byte) 0);
    int[] array = new int[]{0, 24, 0, 0, 0, 0};
    if (!keyFrame) {
      array[2] = 1 << 16;
    }
    array[3] = frameIndex;
    array[4] = amount;
    array[5] = (int) timestamp;
    ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(array);
    head[0] = 0x43; //C
    head[1] = 0x48; //H
    head[2] = 0x55; //U
    head[3] = 0x48; //H
    return head;
  }

  public abstract boolean initEncoder();

  public abstract byte[] encode(byte[] inputData);

  /**
   * For 1280x720: stride 1280, Y 921600, uvStride 640, uvLength 230400, total 1382400. For
   * 1000x600: stride 1008, Y 604800, uvStride 512, uvLength 153600, total 912000.
   */
  protected int getYuvBuffer(int width, int height) {
    // stride = ALIGN(width, 16)
    int stride = (int) Math.ceil(width / 16.0) * 16;
    // y_size = stride * height
    int yLength = stride * height;
    // uv_stride = ALIGN(stride/2, 16)
    int uvStride = (int) Math.ceil((stride / 2.0) / 16.0) * 16;
    // uv_size = uv_stride * height/2
    int uvLength = uvStride * height / 2;
    // size = y_size + uv_size*2
    return yLength + (uvLength * 2);
  }

  /**
   * Copies the Y plane unchanged, then swaps each byte pair of the interleaved chroma plane, so V0
   * U0 V1 U1 becomes U0 V0 U1 V1; a null array makes it do nothing.
   */
  protected void NV21ToNV12(byte[] nv21, byte[] nv12, int width, int height) {
    if (nv21 == null || nv12 == null) {
      return;
    }
    System.arraycopy(nv21, 0, nv12, 0, width * height);

    for (int i = 0; i < width * height / 2; i += 2) {
      int src1index = width * height + i;
      int src2index = width * height + i + 1;
      nv12[src1index] = nv21[src2index];
      nv12[src2index] = nv21[src1index];
    }
  }

  //顺时针旋转270度
  protected void YUV420spRotate270(byte[] des, byte[] src, int srcWidth, int srcHeight) {
    // Destination comes before source here, unlike the other rotations. Luma columns are read
    // right to left, each top to bottom, to form the output rows; chroma columns are read the same
    // way two bytes at a time over srcHeight/2 rows.
    int n = 0;
    int startPos = 0;
    int i = 0;
    int halfSrcHeight = (srcHeight >> 1);

    int area = srcWidth * srcHeight;

    startPos = srcWidth - 1;

    while (startPos >= 0) {
      for (i = 0; i < srcHeight; i++) {
        des[n++] = src[srcWidth * i + startPos];
      }

      startPos -= 1;
    }

    startPos = srcWidth - 1;

    while (startPos > 0) {
      for (i = 0; i < halfSrcHeight; i++) {
        des[n++] = src[area + srcWidth * i + startPos - 1];
        des[n++] = src[area + srcWidth * i + startPos];
      }

      startPos -= 2;
    }
  }

  //顺时针旋转180度
  protected void YUV420spRotate180(byte[] src, byte[] des, int width, int height) {
    // Writes the luma bytes in fully reversed order, then the chroma rows bottom to top with byte
    // pairs taken right to left, each pair kept in its original order.
    int n = 0;
    int j = 0;
    int i = 0;
    int roiX = 0;
    int wh = width * height;
    int uhRoiY = height >> 1;         // uv 高度

    for (j = height - 1; j >= 0; j--) {
      for (i = width - 1; i >= 0; i--) {
        des[n++] = src[width * j + i];
      }
    }

    for (roiX = uhRoiY - 1; roiX >= 0; roiX--) {
      for (i = width - 1; i > 0; i -= 2) {
        des[n++] = src[wh + width * roiX + i - 1];
        des[n++] = src[wh + width * roiX + i];
      }
    }
  }

  //顺时针旋转90度
  protected void YUV420spRotate90Clockwise(byte[] src, byte[] dst, int srcWidth, int srcHeight) {
    // Each output luma row is a source column read top to bottom, so the result is srcHeight wide
    // and srcWidth tall. Chroma is built the same way from each two-byte column pair over
    // srcHeight/2 rows.
    int wh = srcWidth * srcHeight;
    int uhRoiY = srcHeight >> 1;

    int k = 0;
    for (int i = 0; i < srcWidth; i++) {
      int nPos = 0;
      for (int j = 0; j < srcHeight; j++) {
        dst[k] = src[nPos + i];
        k++;
        nPos += srcWidth;
      }
    }
    for (int i = 0; i < srcWidth; i += 2) {
      int nPos = wh;
      for (int j = 0; j < uhRoiY; j++) {
        dst[k] = src[nPos + i];    //u
        dst[k + 1] = src[nPos + i + 1];  //v
        k += 2;
        nPos += srcWidth;
      }
    }
  }

  //逆时针旋转90度
  protected void YUV420spRotate90Anticlockwise(byte[] src, byte[] dst, int srcWidth, int srcHeight) {
    // Source columns are taken from the rightmost to the leftmost, each read top to bottom into
    // one output row. Chroma pairs follow the same order starting at columns srcWidth-2 and
    // srcWidth-1.
    int wh = srcWidth * srcHeight;
    int uhRoiY = srcHeight >> 1;
    int k = 0;
    for (int i = 0; i < srcWidth; i++) {
      int nPos = srcWidth - 1;
      for (int j = 0; j < srcHeight; j++) {
        dst[k] = src[nPos - i];
        k++;
        nPos += srcWidth;
      }
    }
    for (int i = 0; i < srcWidth; i += 2) {
      int nPos = wh + srcWidth - 1;
      for (int j = 0; j < uhRoiY; j++) {
        dst[k] = src[nPos - i - 1];
        dst[k + 1] = src[nPos - i];
        k += 2;
        nPos += srcWidth;
      }
    }
  }

  /**
   * Reverses each of the h luma rows in place, then each of the h/2 chroma rows pair by pair so
   * that U stays before V; for example, U0 V0 U1 V1 becomes U1 V1 U0 V0. w must be the row width
   * of the frame currently in the buffer.
   */
  private void mirror(byte[] yuv_temp, int w, int h) {
    int i, j;
    int a, b;
    byte temp;
    //mirror y
    for (i = 0; i < h; i++) {
      a = i * w;
      b = (i + 1) * w - 1;
      while (a < b) {
        temp = yuv_temp[a];
        yuv_temp[a] = yuv_temp[b];
        yuv_temp[b] = temp;
        a++;
        b--;
      }
    }
    // start of the interleaved uv plane
    int uindex = w * h;
    //mirror uv
    for (i = 0; i < h / 2; i++) {
      a = i * w;
      b = (i + 1) * w - 2;
      while (a < b) {
        temp = yuv_temp[a + uindex];
        yuv_temp[a + uindex] = yuv_temp[b + uindex];
        yuv_temp[b + uindex] = temp;
        //v
        temp = yuv_temp[a + 1 + uindex];
        yuv_temp[a + 1 + uindex] = yuv_temp[b + 1 + uindex];
        yuv_temp[b + 1 + uindex] = temp;
        a += 2;
        b -= 2;
      }
    }
  }
}
