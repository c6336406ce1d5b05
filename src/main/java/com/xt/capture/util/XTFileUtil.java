/*
 * Reads text files and writes, appends or deletes fixed-name capture dumps in a Medias folder
 * under external storage. Writes go through createFileIfNotExist, which creates the folder on
 * demand. Errors are logged rather than thrown, so callers see failure only as a null or false
 * result, or not at all.
 */
package com.xt.capture.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class XTFileUtil {

  private static final String TAG = "XtFileUtil";
  /**
   * Resolved once when the class loads, so a later change of the external storage root is not
   * picked up.
   */
  private static final String AppFilePath =
          Environment.getExternalStorageDirectory().getAbsolutePath() + "/XTXK/Medias";
  public static final String CAPTURE_AUDIO_FILE_NAME = "xtxk_audio_capture.pcm";

  public static final String H264_BEFORE_FILE_NAME = "xtxk_video_before.h264";
  public static final String H264_AFTER_FILE_NAME = "xtxk_video_after.h264";

  public static final String AUDIO_BEFORE_FILE_NAME = "xtxk_audio_before.pcm";
  public static final String AUDIO_AFTER_FILE_NAME = "xtxk_audio_after.pcm";


  /**
   * Reads the whole file into one buffer sized from its length and decodes it as UTF-8. Any
   * exception, such as a missing file, makes it return null.
   */
  public static String loadFile(String path) {
    try {
      Log.d(TAG, "loadFile path is " + path);
      File file = new File(path);
      byte[] buffer = new byte[(int) file.length()];
      FileInputStream fis = new FileInputStream(file);
      try {
        fis.read(buffer);
      } finally {
        fis.close();
      }
      return new String(buffer, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static void deleteAllVideoFiles() {
    deleteFile(H264_BEFORE_FILE_NAME);
    deleteFile(H264_AFTER_FILE_NAME);
  }

  public static void deleteAllAudioFiles() {
    deleteFile(AUDIO_BEFORE_FILE_NAME);
    deleteFile(AUDIO_AFTER_FILE_NAME);
  }

  /**
   * Returns true even when the file was absent or delete() did nothing; it returns false only when
   * an exception is thrown.
   */
  private static boolean deleteFile(String fileName) {
    try {
      File fileDir = new File(XTFileUtil.AppFilePath, fileName);
      if (fileDir.exists()) {
        fileDir.delete();
      }
      return true;
    } catch (Exception e) {
      Log.e(TAG, "backup license string to App Data failed :" + e.toString());
      return false;
    }
  }

  /**
   * With append false the file is truncated before writing; with true the bytes go to its end. If
   * the file cannot be created, the call silently does nothing.
   */
  public static void saveBytesToFile(byte[] b, String fileName, boolean append) {
    try {
      File file = createFileIfNotExist(fileName);
      if (file == null) {
        return;
      }
      FileOutputStream outputStream = new FileOutputStream(file, append);
      try {
        outputStream.write(b);
      } finally {
        outputStream.close();
      }
    } catch (Exception e) {
      Log.e(TAG, "save file exception : " + e.toString());
    }
  }

  /**
   * Returns the existing file, a newly created empty one, or null when creation fails; the result
   * of mkdirs is not checked, so a folder that cannot be made shows up as the IOException below.
   */
  private static File createFileIfNotExist(String fileName) {
    File folder = new File(AppFilePath);
    if (!folder.exists()) {
      folder.mkdirs();
    }
    File file = new File(folder, fileName);
    if (file.exists()) {
      return file;
    }
    try {
      if (file.createNewFile()) {
        return file;
      }
    } catch (IOException e) {
      Log.e(TAG, "create file error : " + e.getMessage());
    }
    return null;
  }
}
