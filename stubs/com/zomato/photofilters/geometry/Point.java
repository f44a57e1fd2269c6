package com.zomato.photofilters.geometry;

/**
 * Part of a small Java replacement for the photo filter library, whose native core can't load
 * here: a point of a tone curve, input level x to output level y, both on 0..255.
 */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
