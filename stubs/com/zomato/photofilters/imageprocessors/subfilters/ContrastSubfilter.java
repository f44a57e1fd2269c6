package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: stretches each channel about the
 * middle level, 128, by the contrast factor.
 */
public class ContrastSubfilter implements SubFilter {
    private final float contrast;

    public ContrastSubfilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = SubFilter.argb(pixels[i], (((pixels[i] >> 16) & 0xFF) - 128) * contrast + 128,
                    (((pixels[i] >> 8) & 0xFF) - 128) * contrast + 128, ((pixels[i] & 0xFF) - 128) * contrast + 128);
        }
    }
}
