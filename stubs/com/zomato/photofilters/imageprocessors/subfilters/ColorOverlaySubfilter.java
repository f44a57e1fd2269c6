package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: adds depth times each colour
 * fraction (0..1) to that channel.
 */
public class ColorOverlaySubfilter implements SubFilter {
    private final int depth;
    private final float red, green, blue;

    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = SubFilter.argb(pixels[i], ((pixels[i] >> 16) & 0xFF) + depth * red,
                    ((pixels[i] >> 8) & 0xFF) + depth * green, (pixels[i] & 0xFF) + depth * blue);
        }
    }
}
