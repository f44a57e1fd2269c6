package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: scales each pixel's distance
 * from its grey (its luminance) by the level, so 0 gives grey and more than 1 stronger colour.
 */
public class SaturationSubfilter implements SubFilter {
    private final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int red = (pixels[i] >> 16) & 0xFF, green = (pixels[i] >> 8) & 0xFF, blue = pixels[i] & 0xFF;
            double grey = 0.299 * red + 0.587 * green + 0.114 * blue;
            pixels[i] = SubFilter.argb(pixels[i], grey + (red - grey) * level,
                    grey + (green - grey) * level, grey + (blue - grey) * level);
        }
    }
}
