package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Stand-in for the GPU filter library's image view (a GPU renderer is not rebuilt here). It shows
 * the bitmap it is given, reports its surface as created once it is attached to a window, loads
 * the files that each filter config names through the library's image loader and keeps the config
 * and intensity, but applies no filter: its result is a copy of the image it shows.
 */
public class ImageGLSurfaceView extends ImageView {

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private String filterConfig;
    private float filterIntensity = 1.0f;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        CGENativeLibrary.loadConfigImages(config);
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        Bitmap shown = ((BitmapDrawable) getDrawable()).getBitmap();
        callback.get(shown.copy(Bitmap.Config.ARGB_8888, true));
    }
}
