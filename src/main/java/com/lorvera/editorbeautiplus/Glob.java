package com.lorvera.editorbeautiplus;

import android.content.Context;
import android.graphics.Bitmap;

public class Glob {

    /**
     * Returns a new bitmap: the given one blurred by a box of the given radius in pixels (1 or
     * more), first along each row and then down each column. The given bitmap is left as it was.
     */
    public static Bitmap blur(Bitmap image, Context context, int radius) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rows = new int[pixels.length];
        boxBlur(pixels, rows, width, height, 1, width, radius);
        boxBlur(rows, pixels, height, width, width, 1, radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each pixel of every line with the radius pixels on either side, the line's end
     * pixels standing in beyond its ends. A line has length pixels, step apart in the array, and
     * the lines start lineStep apart.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        int count = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long[] sums = new long[4];
            for (int k = -radius; k <= radius; k++) {
                add(sums, in[start + Math.max(0, Math.min(length - 1, k)) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (sums[0] / count) << 24 | (int) (sums[1] / count) << 16
                        | (int) (sums[2] / count) << 8 | (int) (sums[3] / count);
                add(sums, in[start + Math.min(length - 1, i + radius + 1) * step], 1);
                add(sums, in[start + Math.max(0, i - radius) * step], -1);
            }
        }
    }

    private static void add(long[] sums, int pixel, int sign) {
        for (int channel = 0; channel < 4; channel++) {
            sums[channel] += sign * ((pixel >>> (24 - 8 * channel)) & 0xFF);
        }
    }
}
