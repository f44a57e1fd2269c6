package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: darkens toward the corners, by
 * nothing at the centre and by up to alpha/255 of each channel at a corner.
 */
public class VignetteSubfilter implements SubFilter {
    private final int alpha;

    public VignetteSubfilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        double centerX = (width - 1) / 2.0, centerY = (height - 1) / 2.0;
        double corner = centerX * centerX + centerY * centerY;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                double distance = corner == 0 ? 0 : ((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY)) / corner;
                double keep = 1 - alpha / 255.0 * distance;
                pixels[i] = SubFilter.argb(pixels[i], ((pixels[i] >> 16) & 0xFF) * keep,
                        ((pixels[i] >> 8) & 0xFF) * keep, (pixels[i] & 0xFF) * keep);
            }
        }
    }
}
