package com.xt.capture.util;

/**
 * G.711 A-law conversion (ITU-T G.711): 16-bit little-endian PCM <-> one A-law byte per sample.
 * A code is sign, 3-bit segment and 4-bit step, sent with the even bits inverted (XOR 0x55); the
 * sign bit is 1 for positive samples.
 */
public class G711Converter {

    /**
     * Decodes len A-law bytes of src from off into dst, which needs 2 * len bytes.
     */
    public static void decode(byte[] src, int off, int len, byte[] dst) {
        for (int i = 0; i < len; i++) {
            int code = (src[off + i] ^ 0x55) & 0xFF;
            int segment = (code >> 4) & 0x07;
            int step = code & 0x0F;
            // Middle of the quantisation interval, in 13-bit units, then scaled to 16 bits.
            int magnitude = segment == 0
                    ? (step << 1) + 1
                    : ((step | 0x10) << segment) + (1 << (segment - 1));
            int sample = ((code & 0x80) != 0 ? magnitude : -magnitude) << 3;
            dst[2 * i] = (byte) sample;
            dst[2 * i + 1] = (byte) (sample >> 8);
        }
    }

    /**
     * Encodes len bytes of PCM of src from off (len / 2 samples) into dst, one byte per sample.
     */
    public static void encode(byte[] src, int off, int len, byte[] dst) {
        for (int i = 0; i < len / 2; i++) {
            int sample = (short) ((src[off + 2 * i] & 0xFF) | (src[off + 2 * i + 1] << 8));
            int magnitude = sample >> 3;
            int mask = 0xD5;
            if (magnitude < 0) {
                magnitude = ~magnitude;
                mask = 0x55;
            }
            int code;
            if (magnitude < 32) {
                code = magnitude >> 1;
            } else {
                int segment = 31 - Integer.numberOfLeadingZeros(magnitude) - 4;
                code = (segment << 4) | ((magnitude >> segment) & 0x0F);
            }
            dst[i] = (byte) (code ^ mask);
        }
    }
}
