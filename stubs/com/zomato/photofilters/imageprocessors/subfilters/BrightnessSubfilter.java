package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: adds the brightness to each
 * channel.
 */
public class BrightnessSubfilter implements SubFilter {
    private final int brightness;

    public BrightnessSubfilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = SubFilter.argb(pixels[i], ((pixels[i] >> 16) & 0xFF) + brightness,
                    ((pixels[i] >> 8) & 0xFF) + brightness, (pixels[i] & 0xFF) + brightness);
        }
    }
}
