/*
 * Reports whether an H.264 byte-stream buffer opens with an SPS, PPS or IDR unit. It reads the NAL
 * type from the byte after a four-byte or three-byte start code.
 */
package com.xt.capture.util;

public class MediaUtil {

    public static boolean isKeyFrame(byte[] data) {
        // Five bytes are needed to read the type after a four-byte start code, so shorter input is
        // never treated as a key frame; only the first NAL unit is checked.
        if (data.length < 5) {
            return false;
        }
        if (data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x00 && data[3] == 0x01) {
            //0x67(0110 0111)sps,0x68(0110 1000)pps,0x65(0110 0101)idr
            int nalType = data[4] & 0x1F;
            if (nalType == 7 || nalType == 5 || nalType == 8) {
                return true;
            }
        } else if (data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x01) {
            int nalType = data[3] & 0x1F;
            if (nalType == 7 || nalType == 5 || nalType == 8) {
                return true;
            }
        }
        return false;
    }
}
