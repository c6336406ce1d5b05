package com.xt.capture.video;

/**
 * 开启视频推流时返回码
 */
public class StartVideoRecorderResult {

    /**
     * 开启视频推流成功
     */
    public static final int SUCCEED = 0;

    /**
     * 相机初始化成功
     */
    public static final int INIT_SUCCEED = 1;

    /**
     * 相机开启成功
     */
    public static final int START_CAMERA_SUCCEED = 2;

    /**
     * 失败原因. 视频配置参数为空
     */
    public static final int FAILED_NULL_CONFIG = -1;

    /**
     * 失败原因. SurfaceHolder 为 NULL
     */
    public static final int FAILED_NULL_SURFACE_HOLDER = -2;

    /**
     * 失败原因. 开启视频推流失败
     */
    public static final int FAILED_START_STREAM = -3;

    /**
     * 失败原因. 没有可用的摄像头
     */
    public static final int FAILED_NO_CAMERA = -4;

    /**
     * 失败原因. 没有摄像头权限
     */
    public static final int FAILED_NO_CAMERA_PERMISSION = -5;

    /**
     * 失败原因. 打开camera时异常
     */
    public static final int FAILED_CAMERA_ACCESS_EXCEPTION = -6;

    /**
     * 失败原因. IO 异常
     */
    public static final int FAILED_IO_EXCEPTION = -7;

    /**
     * 长时间捕获不到视频数据
     */
    public static final int FAILED_LONG_TIME_NO_RESULT = -8;

}
