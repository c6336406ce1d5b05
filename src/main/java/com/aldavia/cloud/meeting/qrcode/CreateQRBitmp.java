/*
 * Turns a string into a black-and-white QR bitmap with ZXing and can draw a logo scaled into its
 * centre square.
 */
package com.aldavia.cloud.meeting.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.orhanobut.logger.Logger;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片，中间可放一个 logo
 */
public class CreateQRBitmp {
    /**
     * The requested side in pixels. ZXing fits the modules to it, and the bitmap uses the width
     * and height the matrix reports.
     */
    private static final int QR_SIZE = 480;
    // The logo covers at most a fifth of the side; error correction H still reads the code.
    private static final int LOGO_SCALE = 5;

    /**
     * @return the QR bitmap of content with logo (may be null) in its middle, or null if content
     * cannot be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone of one module instead of ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Logger.e("createQRCodeBitmap ===> " + e);
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: at width 480, x=3 and y=2 give 2*480+3 = 963.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // For a 480 side the logo is 96 square, and left = (480-96)/2 = 192, so it fills
            // 192..288 on both axes. A null source rect scales the whole logo, so a logo that is
            // not square is stretched.
            int logoSize = width / LOGO_SCALE;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            // Draws into the bitmap in place. createBitmap returned a mutable bitmap.
            new Canvas(bitmap).drawBitmap(logo, null,
                    new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
