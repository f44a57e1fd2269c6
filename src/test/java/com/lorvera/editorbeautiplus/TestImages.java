package com.lorvera.editorbeautiplus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    static Bitmap read(Uri uri) {
        return BitmapFactory.decodeFile(uri.getPath());
    }

    private TestImages() {
    }
}
