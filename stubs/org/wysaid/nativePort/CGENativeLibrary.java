package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stand-in for the GPU filter library's native port (its native renderer is not rebuilt here):
 * it keeps the app's image loader and hands it each file that a filter config names.
 */
public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /**
     * Loads each file that the config names (a word such as cube_2.webp) through the registered
     * callback, and reports each image that came back. A null config names nothing.
     */
    public static void loadConfigImages(String config) {
        if (config == null || loadImageCallback == null) {
            return;
        }
        for (String word : config.trim().split("\\s+")) {
            if (word.matches("[A-Za-z_][\\w-]*\\.[A-Za-z]+")) {
                Bitmap bmp = loadImageCallback.loadImage(word, loadImageArg);
                if (bmp != null) {
                    loadImageCallback.loadImageOK(bmp, loadImageArg);
                }
            }
        }
    }
}
