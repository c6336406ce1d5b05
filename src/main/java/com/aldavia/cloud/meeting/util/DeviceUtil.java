/*
 * Reports the device's CPU hardware name, preferring the value of the last line of /proc/cpuinfo
 * when that line is a Hardware entry and otherwise falling back to Build.HARDWARE; the vendor
 * check is a substring test on that name.
 */
package com.aldavia.cloud.meeting.util;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * @Description:          设备相关工具类
 * @File: DeviceUtil.java
 *
 */

public class DeviceUtil
{

    /**
     * 读取/proc/cpuinfo的最后一行，如果是Hardware行则返回其值，否则返回{@link Build#HARDWARE}
     */
    public static String getCPUName()
    {
        try (final FileReader fr         = new FileReader("/proc/cpuinfo");
             final BufferedReader br     = new BufferedReader(fr))
        {
            // last starts empty, so an empty file fails the Hardware test below and the method
            // falls back to Build.HARDWARE.
            String line,last = "";
            while((line = br.readLine()) != null)
            {
                last = line;
            }
            if(last.contains("Hardware"))
            {
                // The limit of 2 keeps later colons inside the value: "Hardware\t: Foo: X" splits
                // into "Hardware\t" and "Foo: X".
                String[] cpuString = last.split(":\\s+", 2);
                return  cpuString[1];
            }
        }catch (IOException e)
        {
            e.printStackTrace();
        }
        // Reached when reading fails or when the last line is not a Hardware entry.
        return Build.HARDWARE;
    }

    /**
     * 是否是高通平台           <p>
     * @return      是高通返回{@code true}，否则返回{@code false}
     */
    public static boolean isQualcomm()
    {
        return getCPUName().contains("Qualcomm");
    }
}
