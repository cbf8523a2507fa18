/*
 * Bitmap helpers. One renders text as a black-and-white QR code with ZXing; the other draws a grey
 * caption centred near the bottom of a copy of an image.
 */
package cn.com.lorrania.edu.apply.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片工具：二维码与水印
 */
public class ImageUtils {

    /**
     * 生成内容为text、宽width高height的二维码；失败时返回null
     */
    public static Bitmap createQRCodeBitmap(String text, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8, so non-ASCII text is encoded as its UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major: with width 300, the module at x 2, y 1 goes to index 302.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在图片底部（二维码留白处）居中加文字水印，返回新图；recycle为true时回收原图
     */
    public static Bitmap addTextWatermark(Bitmap src, String text, boolean recycle) {
        // A mutable copy is needed because Canvas draws only into mutable bitmaps, and bitmaps
        // built from a pixel array, as in createQRCodeBitmap, are immutable.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setTextSize(result.getHeight() / 20f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is a twentieth of the height, and the baseline sits half a text size above the
        // bottom: a 400 px image gets 20 px text at y 390.
        new Canvas(result).drawText(text, result.getWidth() / 2f, result.getHeight() - paint.getTextSize() / 2, paint);
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return result;
    }
}
