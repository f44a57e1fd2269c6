package com.zomato.photofilters.imageprocessors;

/**
 * Part of a small Java replacement for the photo filter library, whose native core can't load
 * here: one step of a Filter, working on packed ARGB pixels.
 */
public interface SubFilter {

    /**
     * Changes the pixels of a width x height image in place.
     */
    void process(int[] pixels, int width, int height);

    /**
     * Rounds a channel value and keeps it within 0..255.
     */
    static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    /**
     * Packs the pixel's alpha with the three clamped channels.
     */
    static int argb(int pixel, double red, double green, double blue) {
        return (pixel & 0xFF000000) | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }
}
