package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of a small Java replacement for the photo filter library: maps each channel through the
 * smooth curve (a natural cubic spline) through its points, first the rgb curve for all three
 * channels, then each channel's own. A null curve leaves its channels as they are.
 */
public class ToneCurveSubfilter implements SubFilter {
    private final int[] rgbCurve, redCurve, greenCurve, blueCurve;

    public ToneCurveSubfilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = lookupTable(rgbKnots);
        redCurve = lookupTable(redKnots);
        greenCurve = lookupTable(greenKnots);
        blueCurve = lookupTable(blueKnots);
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int red = (pixels[i] >> 16) & 0xFF, green = (pixels[i] >> 8) & 0xFF, blue = pixels[i] & 0xFF;
            if (rgbCurve != null) {
                red = rgbCurve[red];
                green = rgbCurve[green];
                blue = rgbCurve[blue];
            }
            pixels[i] = SubFilter.argb(pixels[i], redCurve == null ? red : redCurve[red],
                    greenCurve == null ? green : greenCurve[green], blueCurve == null ? blue : blueCurve[blue]);
        }
    }

    /**
     * The curve's output for each input level 0..255; levels outside the knots keep the nearest
     * knot's output.
     */
    private static int[] lookupTable(Point[] knots) {
        if (knots == null) {
            return null;
        }
        int n = knots.length;
        // second derivatives at the knots, zero at both ends, by the tridiagonal (Thomas) solve
        double[] m = new double[n], c = new double[n], d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double h0 = knots[i].x - knots[i - 1].x, h1 = knots[i + 1].x - knots[i].x;
            double r = (knots[i + 1].y - knots[i].y) / h1 - (knots[i].y - knots[i - 1].y) / h0;
            double w = (h0 + h1) / 3 - h0 / 6 * c[i - 1];
            c[i] = h1 / 6 / w;
            d[i] = (r - h0 / 6 * d[i - 1]) / w;
        }
        for (int i = n - 2; i > 0; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int[] table = new int[256];
        int k = 0;
        for (int v = 0; v < 256; v++) {
            if (v <= knots[0].x) {
                table[v] = SubFilter.clamp(knots[0].y);
            } else if (v >= knots[n - 1].x) {
                table[v] = SubFilter.clamp(knots[n - 1].y);
            } else {
                while (v > knots[k + 1].x) {
                    k++;
                }
                double h = knots[k + 1].x - knots[k].x, t0 = v - knots[k].x, t1 = knots[k + 1].x - v;
                table[v] = SubFilter.clamp((m[k] * t1 * t1 * t1 + m[k + 1] * t0 * t0 * t0) / (6 * h)
                        + (knots[k].y / h - m[k] * h / 6) * t1 + (knots[k + 1].y / h - m[k + 1] * h / 6) * t0);
            }
        }
        return table;
    }
}
