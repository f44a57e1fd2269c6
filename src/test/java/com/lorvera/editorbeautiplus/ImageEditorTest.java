/*
 * Runs ImageEditor under Robolectric on test images written to a temporary folder and passed in
 * the Bitmap extra, the one ResultImage.effects sends. The tests check how a large image is scaled
 * to the screen, that each of the 20 effect buttons changes the picture starting from the opened
 * image, and how the blur bar acts on top of the last effect. They also check that done saves a
 * square preview to an EditorPlus folder on external storage and finishes with result code 2, the
 * code ResultImage takes from this screen. Editor fields such as origBitmap, outputImage and
 * D_width are read directly.
 */
package com.lorvera.editorbeautiplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a width x height test image and builds the editor with it through create, start and
     * resume.
     */
    private ImageEditor start(int width, int height) throws Exception {
        Uri photo = TestImages.write(folder.getRoot(), width, height);
        return Robolectric.buildActivity(ImageEditor.class, new Intent().putExtra("Bitmap", photo.toString())).setup().get();
    }

    private static Bitmap shown(ImageEditor editor) {
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    }

    /**
     * Buttons are found by resource name, effect1 to effect20; an unknown name gives id 0,
     * findViewById returns null and the click throws.
     */
    private static void tap(ImageEditor editor, String effect) {
        editor.findViewById(editor.getResources().getIdentifier(effect, "id", editor.getPackageName())).performClick();
    }

    /**
     * Moves the blur bar to 2, then to 10: the blur spreads from the middle edge into the left
     * half, whose colour is left, further each time, and not yet 20 pixels in.
     */
    private static void assertBlurSpreadsAsTheBarMoves(ImageEditor editor, SeekBar bar, int left) {
        // Row 20 is the middle row; at 2, column 29 beside the middle edge must change while
        // column 22 keeps its colour.
        bar.setProgress(2);
        assertNotEquals(left, shown(editor).getPixel(29, 20));
        assertEquals(left, shown(editor).getPixel(22, 20));
        // At 10 the blur must reach column 22, eight columns from the edge, so it widens as the
        // bar rises.
        bar.setProgress(10);
        assertNotEquals(left, shown(editor).getPixel(22, 20));
        assertEquals(left, shown(editor).getPixel(10, 20));
    }

    @Test
    public void largeImagesShrinkInTwentyPercentStepsUntilTheyFit() throws Exception {
        // the screen is 320 x 470: a portrait image shrinks until its width is under 420, any
        // other until its height is under 570, and a smaller one stays as it is
        int[][] cases = {{800, 1000, 409, 512}, {1000, 800, 640, 512}, {400, 900, 400, 900}};
        // Worked example: 800 x 1000 goes to 640 x 800, 512 x 640 and then 409 x 512, stopping as
        // 409 is under 420; 1000 x 800 goes to 800 x 640 and 640 x 512, stopping as 512 is under
        // 570; 400 x 900 already has width under 420.
        for (int[] c : cases) {
            ImageEditor editor = start(c[0], c[1]);
            // D_width is the screen width the editor measured, 320 in this test configuration.
            assertEquals(320, editor.D_width);
            assertEquals(c[2], editor.origBitmap.getWidth());
            assertEquals(c[3], editor.origBitmap.getHeight());
            // With no effect yet, the shown bitmap must be the scaled original itself, the same
            // object.
            assertSame(editor.origBitmap, shown(editor));
        }
    }

    @Test
    public void effectsButtonTogglesTheStrip() throws Exception {
        ImageEditor editor = start(60, 40);
        View strip = editor.findViewById(R.id.effectsscroll);
        // The strip starts hidden and each press of the Effect button flips it between invisible
        // and visible.
        assertEquals(View.INVISIBLE, strip.getVisibility());
        editor.findViewById(R.id.Effect).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        editor.findViewById(R.id.Effect).performClick();
        assertEquals(View.INVISIBLE, strip.getVisibility());
    }

    @Test
    public void everyEffectChangesThePicture() throws Exception {
        ImageEditor editor = start(60, 40);
        // The original is decoded again from the editor's image uri; at 60 x 40 it needs no
        // scaling, so each effect result can be compared with it.
        Bitmap original = TestImages.read(editor.imageuri);
        for (int n = 1; n <= 20; n++) {
            tap(editor, "effect" + n);
            // Each effect must give a picture unlike the original, and that picture must be the
            // one shown.
            assertFalse("effect" + n, editor.outputImage.sameAs(original));
            assertSame(editor.outputImage, shown(editor));
        }
    }

    @Test
    public void effectsStartFromTheOriginalAndDoNotStack() throws Exception {
        ImageEditor editor = start(60, 40);
        tap(editor, "effect5");
        tap(editor, "effect5");
        // Worked example: effect5 turns rgb(100, 150, 200) into rgb(130, 180, 230); the same
        // colour after a second tap, not a further change, shows the effect is applied to the
        // original again.
        assertEquals(Color.rgb(130, 180, 230), editor.outputImage.getPixel(5, 5));
    }

    @Test
    public void blurBarBlursTheLastEffectMoreAsItMoves() throws Exception {
        ImageEditor editor = start(60, 40);
        SeekBar bar = editor.findViewById(R.id.blurbar);
        editor.findViewById(R.id.Blur).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(editor, "effect5");
        // The effect result is copied so the test can check afterwards that moving the blur bar
        // left outputImage itself unchanged.
        Bitmap effect = editor.outputImage.copy(Bitmap.Config.ARGB_8888, false);
        assertBlurSpreadsAsTheBarMoves(editor, bar, Color.rgb(130, 180, 230));
        assertTrue(editor.outputImage.sameAs(effect));
        // A second press of Blur hides the bar again.
        editor.findViewById(R.id.Blur).performClick();
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void blurBarBlursTheOpenedPictureBeforeAnyEffect() throws Exception {
        ImageEditor editor = start(60, 40);
        SeekBar bar = editor.findViewById(R.id.blurbar);
        editor.findViewById(R.id.Blur).performClick();
        // Before any effect the blur works on the opened picture, whose left half is rgb(100, 150,
        // 200).
        assertBlurSpreadsAsTheBarMoves(editor, bar, Color.rgb(100, 150, 200));
        // An effect tapped afterwards must show its own unblurred result: column 22 carries the
        // effect colour, not a blend.
        tap(editor, "effect5");
        assertSame(editor.outputImage, shown(editor));
        assertEquals(Color.rgb(130, 180, 230), shown(editor).getPixel(22, 20));
    }

    private static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "EditorPlus");
    }

    @Test
    public void doneSavesTheSquarePreviewWithNoAdInTheWay() throws Exception {
        ImageEditor editor = start(60, 40);
        // The ad view is expected gone so it covers no part of the preview that done saves.
        assertEquals(View.GONE, editor.findViewById(R.id.ad_view).getVisibility());
        editor.findViewById(R.id.done).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(2, shadowOf(editor).getResultCode());
        Uri saved = Uri.parse(shadowOf(editor).getResultIntent().getStringExtra("Image"));
        File file = new File(saved.getPath());
        assertEquals(savedFolder(), file.getParentFile());
        // The saved name is EditorPlus_ and one to three digits, e.g. EditorPlus_7.png.
        assertTrue(file.getName().matches("EditorPlus_\\d{1,3}\\.png"));
        Bitmap preview = TestImages.read(saved);
        assertNotNull(preview);
        // The 60 x 40 image comes back as a 320 x 320 preview, the screen width each way; pixel
        // (300, 160) lies far right and must hold rgb(200, 60, 30), the colour of the test image's
        // right side.
        assertEquals(320, preview.getWidth());
        assertEquals(320, preview.getHeight());
        assertEquals(Color.rgb(200, 60, 30), preview.getPixel(300, 160));
    }

    @Test
    public void doneKeepsEveryEarlierImage() throws Exception {
        // Earlier saves are written before the editor starts and must all survive a done, as on
        // the filter screen.
        TestImages.writeEarlierSaves(savedFolder(), "EditorPlus_%d.png");
        ImageEditor editor = start(60, 40);
        editor.findViewById(R.id.done).performClick();
        TestImages.assertEarlierSavesKept(savedFolder(), "EditorPlus_%d.png");
        assertEquals(320, TestImages.read(Uri.parse(shadowOf(editor).getResultIntent().getStringExtra("Image"))).getWidth());
    }

    @Test
    public void aFailedWriteIsNeitherRegisteredNorReturned() throws Exception {
        // A plain file put where the folder should be stops the write; the editor must then stay
        // open and register nothing.
        TestImages.putFileInPlaceOf(savedFolder());
        ImageEditor editor = start(60, 40);
        editor.findViewById(R.id.done).performClick();
        assertFalse(editor.isFinishing());
        assertTrue(shadowOf(editor.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void anImageThatCannotBeOpenedClosesTheScreenWithNoResult() {
        Uri missing = Uri.fromFile(new File(folder.getRoot(), "missing.png"));
        // With no file at the path the editor must finish at once with RESULT_CANCELED, so
        // ResultImage keeps its image.
        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class, new Intent().putExtra("Bitmap", missing.toString())).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void cancelFinishesWithoutResult() throws Exception {
        ImageEditor editor = start(60, 40);
        // Cancel must finish with RESULT_CANCELED, which ResultImage.onActivityResult passes over.
        editor.findViewById(R.id.cancel).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
