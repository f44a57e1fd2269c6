package com.lorvera.editorbeautiplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Picture files for the tests: a left half in one colour and a right half in another.
 */
final class TestImages {

    static Uri write(File dir, String name, int width, int height, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        new Canvas(bitmap).drawRect(width / 2f, 0, width, height, paint);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Uri write(File dir, int width, int height) throws IOException {
        return write(dir, "photo.png", width, height, Color.rgb(100, 150, 200), Color.rgb(200, 60, 30));
    }

    /**
     * Files from earlier saves: one for each number from 0 to 999, named by the format, each
     * holding its number's low byte.
     */
    static void writeEarlierSaves(File dir, String format) throws IOException {
        assertTrue(dir.isDirectory() || dir.mkdirs());
        for (int n = 0; n < 1000; n++) {
            Files.write(new File(dir, String.format(format, n)).toPath(), new byte[]{(byte) n});
        }
    }

    static void assertEarlierSavesKept(File dir, String format) throws IOException {
        for (int n = 0; n < 1000; n++) {
            assertArrayEquals(new byte[]{(byte) n}, Files.readAllBytes(new File(dir, String.format(format, n)).toPath()));
        }
    }

    /** A plain file where a save folder should be, so no file can be written inside it. */
    static void putFileInPlaceOf(File folder) throws IOException {
        assertTrue(folder.getParentFile().isDirectory() || folder.getParentFile().mkdirs());
        assertTrue(folder.createNewFile());
    }

    static Bitmap read(Uri uri) {
        return BitmapFactory.decodeFile(uri.getPath());
    }

    private TestImages() {
    }
}
