/*
 * Supplies video frames to handlerVideoData from one of two sources: an Android camera, or a
 * MediaProjection virtual display read through an ImageReader when the facing is SCREEN_CAPTURE.
 * For a camera, startCamera opens a device and lets setParameters settle the preview size, format,
 * focus and frame rate, which also sizes previewBuffer. It then queues that single buffer, so
 * onPreviewFrame receives each frame in it and hands the buffer back. For screen capture, RGBA
 * frames are copied out of each Image into a tightly packed byte array. stopCamera tears down
 * whichever source is active, and switchCamera changes the facing and restarts through stopStream
 * and startStream.
 */
package com.xt.capture.video;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public class XTCamera extends XTBaseCamera implements Camera.PreviewCallback {

    /**
     * Open camera device; stays null in screen-capture mode and after stopCamera.
     */
    private Camera mCamera;

    /**
     * Screen-capture reader and the virtual display that renders into its surface; both are
     * non-null only between initScreenCapture and stopCamera.
     */
    private ImageReader imageReader;
    private VirtualDisplay virtualDisplay;

    /**
     * Receives each frame written into previewBuffer and queues that buffer again only after
     * handlerVideoData returns. With the callback-with-buffer mode the camera drops frames while
     * no buffer is queued, so time spent here limits how many frames arrive.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        handlerVideoData(data);
        camera.addCallbackBuffer(previewBuffer);
    }

    @Override
    public int startCamera() {
        Logger.d("startCamera : " + mCameraFacing);
        // 10 表示屏幕采集
        if (mCameraFacing == SCREEN_CAPTURE) {
            // Screen capture has no failure code; an exception from ImageReader or
            // createVirtualDisplay propagates out of this method instead.
            initScreenCapture();
            return StartVideoRecorderResult.START_CAMERA_SUCCEED;
        }
        try {
            try {
                // openCamera may fall back to camera 0 and change mCameraFacing. Camera.open
                // throws RuntimeException when the device is busy or unavailable, which is mapped
                // here to FAILED_NO_CAMERA.
                mCamera = openCamera();
            } catch (RuntimeException e) {
                Logger.e("open camera error: " + e.getMessage());
                return StartVideoRecorderResult.FAILED_NO_CAMERA;
            }
            if (mCamera == null) {
                return StartVideoRecorderResult.FAILED_NO_CAMERA;
            }
            // A SurfaceTexture, when set, takes priority over previewHolder; one of the two is
            // required.
            if (surfaceTexture == null) {
                if (previewHolder == null) {
                    return StartVideoRecorderResult.FAILED_NULL_SURFACE_HOLDER;
                }
                mCamera.setPreviewDisplay(previewHolder);
            } else {
                mCamera.setPreviewTexture(surfaceTexture);
            }
            Camera.Parameters parameters = mCamera.getParameters();

            // setParameters can change mVideoW, mVideoH and mFrameRate and allocates
            // previewBuffer, so it must run before the buffer is queued below.
            setParameters(parameters);

            mCamera.setParameters(parameters);
            mCamera.addCallbackBuffer(previewBuffer);
            mCamera.setPreviewCallbackWithBuffer(this);
            // 0 degrees in landscape, 90 in portrait; this rotates only the on-screen preview, not
            // the bytes delivered to onPreviewFrame.
            mCamera.setDisplayOrientation(isLandscape ? 0 : 90);
            mCamera.startPreview();

            return StartVideoRecorderResult.START_CAMERA_SUCCEED;
        } catch (IOException e) {
            Logger.e("error: " + e.getMessage());
            return StartVideoRecorderResult.FAILED_IO_EXCEPTION;
        }
    }

    /**
     * Width and height are swapped for portrait, so a 1280x720 setting captures 720x1280 when not
     * landscape. The reader holds up to 4 RGBA images, and the null handler runs the listener on
     * the calling thread's looper. mediaProjection must already be set, since it is dereferenced
     * at the end.
     */
    private void initScreenCapture() {
        // 创建一个 ImageReader，用于接收屏幕数据
        imageReader = ImageReader.newInstance(isLandscape ? mVideoW : mVideoH, isLandscape ? mVideoH : mVideoW, PixelFormat.RGBA_8888, 4);

        // 设置图像可用回调
        imageReader.setOnImageAvailableListener(imageReader -> {
            // 处理屏幕截图回调
            Image image = imageReader.acquireLatestImage();
            // acquireLatestImage discards older queued images, so only the newest frame is
            // processed; null means nothing new is available.
            if (image != null) {
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows can be padded beyond width * pixelStride. For a 720-pixel row with
                // pixelStride 4 and rowStride 2944, rowPadding is 2944 - 2880 = 64 bytes, so the
                // temporary bitmap is 720 + 16 = 736 pixels wide. That lets copyPixelsFromBuffer
                // consume whole padded rows, and the crop below drops the 16 extra columns.
                int rowPadding = rowStride - pixelStride * image.getWidth();

                // 获取原始的Bitmap
                Bitmap tempBitmap = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
                tempBitmap.copyPixelsFromBuffer(buffer);

                // 创建目标大小的Bitmap
                Bitmap finalBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, image.getWidth(), image.getHeight());

                // 将Bitmap转换为字节数组
                ByteBuffer byteBuffer = ByteBuffer.allocate(finalBitmap.getByteCount());
                finalBitmap.copyPixelsToBuffer(byteBuffer);

                // byteBuffer is heap-allocated, so array() returns its backing array directly
                // rather than a copy.
                byte[] data = byteBuffer.array();
                handlerVideoData(data);

                // 释放资源
                image.close();
            }
        }, null);

        // 创建一个 VirtualDisplay，用于屏幕捕获
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", isLandscape ? mVideoW : mVideoH, isLandscape ? mVideoH : mVideoW, 1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, imageReader.getSurface(), null, null);
    }

    /**
     * Each resource is nulled after release, so a repeated call does nothing more. The virtual
     * display, which draws into the reader's surface, is released before the reader is closed.
     */
    @Override
    public void stopCamera() {

        if (virtualDisplay != null) {
            mediaProjection.stop();
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }

        Logger.d("stopCamera");
        if (mCamera != null) {
            // The callback is cleared before stopPreview so no frame is delivered while the camera
            // is being released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Opens the first camera whose facing equals mCameraFacing. If none matches, it opens camera 0
     * and copies that camera's facing into mCameraFacing; for example, asking for front on a
     * back-only device switches the facing to back. Returns null only when the device reports zero
     * cameras.
     */
    private Camera openCamera() {
        Camera camera = null;
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras > 0) {
            boolean cameraFound = false;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < numberOfCameras; ++i) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == mCameraFacing) {
                    Logger.d("openCamera -> " + i);
                    camera = Camera.open(i);
                    cameraFound = true;
                    break;
                }
            }
            if (!cameraFound) {
                Camera.getCameraInfo(0, cameraInfo);
                mCameraFacing = cameraInfo.facing;
                camera = Camera.open(0);
                Logger.d("openCamera -> change to " + mCameraFacing);
            }
        } else {
            Logger.d("openCamera error, no camera");
        }
        return camera;
    }

    /**
     * Adjusts the requested settings to what the camera supports and writes the results back into
     * mVideoW, mVideoH and mFrameRate, so later code sees the values actually used.
     */
    private void setParameters(Camera.Parameters parameters) {
        List<Camera.Size> pictureList = parameters.getSupportedPreviewSizes();
        boolean supportedSize = false;
        for (Camera.Size size : pictureList) {
            if (size.width == mVideoW && size.height == mVideoH) {
                supportedSize = true;
                break;
            }
        }

        // Example: with 1280x720 unsupported and sizes 640x480, 1920x1080 and 1600x1200, the
        // sorted order is 1920, 1600, 640, and 1920x1080 is chosen because 2073600 > 921600.
        if (!supportedSize) {
            Logger.e("preview size not support!!!");
            // sort desc
            Collections.sort(pictureList, (arg0, arg1) -> Integer.compare(arg1.width, arg0.width));
            for (Camera.Size size : pictureList) {
                // The list is sorted widest first, so this takes the widest size with a larger
                // area, not the closest one. If none is larger, the widest supported size is used.
                if (size.width * size.height > mVideoW * mVideoH) {
                    Logger.d("set preview size : width = %d, height = %d", size.width, size.height);
                    mVideoW = size.width;
                    mVideoH = size.height;
                    supportedSize = true;
                    break;
                }
            }
            // Reached only when no size has a larger area than the requested one; an empty list
            // leaves the requested size unchanged.
            if (!supportedSize && !pictureList.isEmpty()) {
                mVideoW = pictureList.get(0).width;
                mVideoH = pictureList.get(0).height;
                Logger.d("set preview size : width = %d, height = %d", mVideoW, mVideoH);
            }
        }

        Logger.d("setPreviewSize width is %d, height is %d", mVideoW, mVideoH);
        parameters.setPreviewSize(mVideoW, mVideoH);

        //设置相机的像素格式
        int yStride = (int) Math.ceil(mVideoW / 16.0F) * 16;
        // For a width that is not a multiple of 16, such as 1080, yStride is ceil(67.5) * 16 =
        // 1088 and uvStride is ceil(33.75) * 16 = 544. The buffer is then 1632 * h bytes, more
        // than the unpadded 1080 * h * 1.5 = 1620 * h.
        int uvStride = (int) Math.ceil(mVideoW / 32.0F) * 16;
        int ySize = yStride * mVideoH;
        int uvSize = uvStride * mVideoH / 2;
        // Y rows are aligned to 16 and chroma rows to 16 at half width, plus two chroma planes.
        // For example, 640x480 gives 307200 + 2 * 76800 = 460800 bytes, for the size just set.
        previewBuffer = new byte[ySize + uvSize * 2];

        List<Integer> imageFormats = parameters.getSupportedPreviewFormats();
        boolean formatSupported = false;
        for (Integer format : imageFormats) {
            // NV21 is requested only if listed; otherwise the camera keeps its current preview
            // format.
            if (format == ImageFormat.NV21) {
                formatSupported = true;
                break;
            }
        }

        if (formatSupported) {
            parameters.setPreviewFormat(ImageFormat.NV21);
        } else {
            Logger.e("preview format not support!!!");
        }

        // Auto focus is set only when supported; otherwise the existing focus mode stays.
        List<String> pFocusModes = parameters.getSupportedFocusModes();
        for (String modes : pFocusModes) {
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(modes)) {
                parameters.setFocusMode(modes);
                break;
            }
        }

        //设置相机预览帧率
        List<Integer> frameRates = parameters.getSupportedPreviewFrameRates();
        // The ascending sort puts the highest rate last, which is what the fallback below takes:
        // with rates 15, 24 and 30 and a request of 25, mFrameRate becomes 30. An empty list keeps
        // the requested rate, which is still passed to setPreviewFrameRate.
        Collections.sort(frameRates, Integer::compareTo);
        boolean frameRateSupport = false;
        for (Integer frameRate : frameRates) {
            if (frameRate == mFrameRate) {
                frameRateSupport = true;
                break;
            }
        }
        if (!frameRateSupport) {
            if (frameRates.size() > 0) {
                mFrameRate = frameRates.get(frameRates.size() - 1);
            }
        }
        parameters.setPreviewFrameRate(mFrameRate);
    }

    /**
     * Returns without restarting when the facing is unchanged. Any value other than front, back or
     * 10 falls back to front before the stream is restarted.
     */
    @Override
    public void switchCamera(int newCameraFacing) {
        if (mCameraFacing == newCameraFacing) {
            Logger.d("switchCamera the same, return");
            return;
        }
        Logger.d("switchCamera");
        if (newCameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT
                && newCameraFacing != Camera.CameraInfo.CAMERA_FACING_BACK
                && newCameraFacing != 10) {
            // 只支持 前、后 和屏幕采集
            mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraFacing = newCameraFacing;
        }

        stopStream();
        startStream();
    }

    /**
     * Unlike the two-argument form, 10 is not accepted here, so requesting screen capture falls
     * back to front. The new size is stored only when the facing actually changes; a same-facing
     * call ignores it.
     */
    @Override
    public void switchCamera(int newCameraFacing, int previewWidth, int previewHeight) {
        if (mCameraFacing == newCameraFacing) {
            Logger.d("switchCamera the same, return");
            return;
        }
        Logger.d("switchCamera, previewWidth = %d, previewHeight = %d", previewWidth, previewHeight);
        if (newCameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT
                && newCameraFacing != Camera.CameraInfo.CAMERA_FACING_BACK) {
            // 目前只支持 前、后
            mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraFacing = newCameraFacing;
        }
        mVideoW = previewWidth;
        mVideoH = previewHeight;

        stopStream();
        startStream();
    }

    /**
     * True only when there are at least two cameras and both a front-facing and a back-facing one
     * are among them; other facing values are ignored.
     */
    @Override
    public boolean canSwitchCamera() {
        boolean canSwitch = false;
        boolean hasFrontCamera = false;
        boolean hasBackCamera = false;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        if (numberOfCameras > 1) {
            for (int i = 0; i < numberOfCameras; ++i) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    hasFrontCamera = true;
                } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    hasBackCamera = true;
                }
            }
            if (hasBackCamera && hasFrontCamera) {
                canSwitch = true;
            }
        }
        return canSwitch;
    }

    /**
     * build creates a new XTCamera on every call and hands this builder to its reset before
     * returning it.
     */
    public static class Builder extends BaseBuilder {
        @Override
        public XTCamera build() {
            XTCamera camera = new XTCamera();
            camera.reset(this);
            return camera;
        }
    }
}
