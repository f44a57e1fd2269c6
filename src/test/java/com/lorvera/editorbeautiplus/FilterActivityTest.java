/*
 * Runs FilterActivity under Robolectric on a 60 x 40 test image written to a temporary folder and
 * passed in the EditImage extra, the one ResultImage.filter sends. The tests drive the screen
 * through its views: the tabs, the thumbnail strips, the intensity bar and the save dialog. The
 * dialog's two buttons must finish the screen with result codes 3 and 2, the two codes ResultImage
 * accepts from it. Private fields of the screen and of its ImageGLSurfaceView are read by
 * reflection to check which filter config is applied. Saves go to a Setting_Images folder on
 * external storage and must be registered with the media store.
 */
package com.lorvera.editorbeautiplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * TABS, STRIPS, LABELS and TITLES are parallel arrays: index n gives a tab button, the strip
     * it shows, its label and the title it sets.
     */
    private static final int[] TABS = {R.id.cbtn1, R.id.gbtn2, R.id.bbtn3, R.id.obtn4, R.id.sbtn5};
    private static final int[] STRIPS = {R.id.filters_patch, R.id.gradient, R.id.bokeh_scroll, R.id.old_scroll, R.id.sketch_scroll};
    private static final int[] LABELS = {R.id.fil1, R.id.fil2, R.id.fil3, R.id.fil4, R.id.fil5};
    private static final String[] TITLES = {"Cubes", "Gradient Effect", "Photo Blend", "Old Effect", "Sketch Effect"};
    /**
     * Background colour expected on the tapped thumbnail; DEFAULT is the one expected on every
     * other thumbnail of the same strip.
     */
    private static final int SELECTED = Color.rgb(0xFF, 0x6F, 0x00);
    private static final int DEFAULT = Color.rgb(0x54, 0x6E, 0x7A);

    /**
     * Each test gets a fresh temporary folder for its source image, so images from one test never
     * reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<FilterActivity> controller;
    private FilterActivity activity;

    /**
     * setup() takes the screen through create, start and resume, so it has already read and
     * decoded the image by the time a test runs.
     */
    @Before
    public void setUp() throws Exception {
        Uri photo = TestImages.write(folder.getRoot(), 60, 40);
        controller = Robolectric.buildActivity(FilterActivity.class, new Intent().putExtra("EditImage", photo.toString())).setup();
        activity = controller.get();
    }

    private ImageGLSurfaceView filterView() {
        return activity.findViewById(R.id.Filter_img);
    }

    /**
     * Reads the top-left pixel of the view's background; the cast throws unless the background is
     * a BitmapDrawable, which the thumbnails are expected to have.
     */
    private static int colorOf(View view) {
        return ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void filterViewGetsTheDecodedImageWhenItsSurfaceIsCreated() {
        // The test image's two corners hold different colours, so checking both shows the bitmap
        // is neither cropped nor flipped.
        Bitmap shown = ((BitmapDrawable) filterView().getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(Color.rgb(100, 150, 200), shown.getPixel(0, 0));
        assertEquals(Color.rgb(200, 60, 30), shown.getPixel(59, 39));
    }

    @Test
    public void tabsSwitchTheStripTitleAndTints() {
        // Resources.getColor(int) is deprecated but still returns the colour, here the tint
        // expected on the chosen tab.
        int amber = activity.getResources().getColor(R.color.amber);
        for (int tab = 0; tab < TABS.length; tab++) {
            activity.findViewById(TABS[tab]).performClick();
            assertEquals(TITLES[tab], ((TextView) activity.findViewById(R.id.Title1)).getText().toString());
            for (int other = 0; other < TABS.length; other++) {
                boolean chosen = other == tab;
                assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, activity.findViewById(STRIPS[other]).getVisibility());
                assertEquals(chosen ? amber : Color.WHITE, ((TextView) activity.findViewById(LABELS[other])).getCurrentTextColor());
                // PorterDuffColorFilter compares by colour and mode, so the chosen tab must carry
                // an amber SRC_ATOP filter and each other tab one with colour 0, not no filter at
                // all.
                assertEquals(new PorterDuffColorFilter(chosen ? amber : 0, PorterDuff.Mode.SRC_ATOP),
                        ((ImageButton) activity.findViewById(TABS[other])).getColorFilter());
            }
            // The intensity bar must stay visible whatever tab is chosen.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.seek).getVisibility());
        }
    }

    @Test
    public void eachThumbnailSelectsItselfAndItsConfigLoadsItsFilesFromAssets() {
        // Wraps the screen's own image loader so each asset name it is asked for is recorded in
        // order and must decode to a bitmap; both callbacks still go through to the wrapped
        // loader.
        final List<String> loaded = new ArrayList<>();
        final CGENativeLibrary.LoadImageCallback loader = activity.loadImageCallback;
        CGENativeLibrary.setLoadImageCallback(new CGENativeLibrary.LoadImageCallback() {
            @Override
            public Bitmap loadImage(String name, Object arg) {
                Bitmap bitmap = loader.loadImage(name, arg);
                assertNotNull("asset " + name, bitmap);
                loaded.add(name);
                return bitmap;
            }

            @Override
            public void loadImageOK(Bitmap bmp, Object arg) {
                loader.loadImageOK(bmp, arg);
            }
        }, null);
        for (int strip : STRIPS) {
            // Each strip's first child is taken as the group holding its thumbnails, in tap order.
            ViewGroup thumbnails = (ViewGroup) ((ViewGroup) activity.findViewById(strip)).getChildAt(0);
            for (int tapped = 0; tapped < thumbnails.getChildCount(); tapped++) {
                thumbnails.getChildAt(tapped).performClick();
                // Idling the main looper runs anything the click posted, so the colours and config
                // below are read after it has taken effect.
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < thumbnails.getChildCount(); i++) {
                    assertEquals(i == tapped ? SELECTED : DEFAULT, colorOf(thumbnails.getChildAt(i)));
                }
                // The config the screen picked must be the one its filter view holds, read from
                // private fields of both.
                String config = ReflectionHelpers.getField(activity, "currentConfig");
                assertNotNull(config);
                assertEquals(config, ReflectionHelpers.getField(filterView(), "filterConfig"));
            }
        }
        // 56 loads in all; because the first strip in STRIPS is tapped first, its loads come
        // first, and they must be cube_1.webp to cube_23.webp in order.
        assertEquals(23 + 15 + 15 + 3, loaded.size());
        for (int cube = 1; cube <= 23; cube++) {
            assertEquals("cube_" + cube + ".webp", loaded.get(cube - 1));
        }
        assertTrue(loaded.contains("bokeh_15.webp"));
        assertTrue(loaded.contains("edgy_amber.webp"));
    }

    @Test
    public void intensityBarSetsTheFilterIntensity() {
        ((SeekBar) activity.findViewById(R.id.seek)).setProgress(4);
        assertEquals(0.4f, (float) ReflectionHelpers.getField(filterView(), "filterIntensity"), 1e-6f);
    }

    private File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Setting_Images");
    }

    /**
     * Opens the save dialog, presses the given button, then idles the main looper so work posted
     * by the click finishes before the caller checks the result.
     */
    private void save(int button) {
        activity.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okAndNoSaveTheShownResultAndFinishWithTheirCodes() throws Exception {
        // Each pair is a dialog button and the result code it must finish with: positive gives 3,
        // negative 2, and ResultImage.onActivityResult shows the saved image for either.
        int[][] cases = {{DialogInterface.BUTTON_POSITIVE, 3}, {DialogInterface.BUTTON_NEGATIVE, 2}};
        for (int[] choice : cases) {
            // The first save finishes the screen, so each case starts from a newly built one.
            setUp();
            save(choice[0]);
            assertTrue(activity.isFinishing());
            assertEquals(choice[1], shadowOf(activity).getResultCode());
            Uri saved = Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("Bitmap"));
            File file = new File(saved.getPath());
            assertEquals(savedFolder(), file.getParentFile());
            // The saved name is one to three digits followed by beauty.png, e.g. 42beauty.png.
            assertTrue(file.getName().matches("\\d{1,3}beauty\\.png"));
            Bitmap shown = ((BitmapDrawable) filterView().getDrawable()).getBitmap();
            // The file must hold exactly the bitmap the filter view shows, pixel for pixel.
            assertTrue(TestImages.read(saved).sameAs(shown));
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            // The newest insert must point the media store's external images at the saved file's
            // absolute path.
            ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
            assertEquals(file.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.Images.Media.DATA));
        }
    }

    @Test
    public void savingKeepsEveryEarlierImage() throws Exception {
        // Files already named with the save pattern are put in the folder first; each must still
        // be there after a save, so the new name must not take an existing one.
        TestImages.writeEarlierSaves(savedFolder(), "%dbeauty.png");
        save(DialogInterface.BUTTON_POSITIVE);
        TestImages.assertEarlierSavesKept(savedFolder(), "%dbeauty.png");
        Uri saved = Uri.parse(shadowOf(activity).getResultIntent().getStringExtra("Bitmap"));
        assertTrue(TestImages.read(saved).sameAs(((BitmapDrawable) filterView().getDrawable()).getBitmap()));
    }

    @Test
    public void aFailedWriteIsNeitherRegisteredNorReturned() throws Exception {
        // A plain file stands where the save folder should be, so the folder cannot be made and
        // the write cannot succeed.
        TestImages.putFileInPlaceOf(savedFolder());
        save(DialogInterface.BUTTON_POSITIVE);
        // After the write goes wrong the screen stays open and nothing is added to the media
        // store.
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void anImageThatCannotBeOpenedClosesTheScreenWithNoResult() {
        // No file is written at this path, so the image cannot be decoded.
        Uri missing = Uri.fromFile(new File(folder.getRoot(), "missing.png"));
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, new Intent().putExtra("EditImage", missing.toString())).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void dismissingTheDialogSavesNothing() {
        activity.findViewById(R.id.save).performClick();
        // Cancelling the dialog, as a tap outside it would, must neither finish the screen nor
        // create the save folder.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(savedFolder().exists());
    }

    @Test
    public void backGivesNoResultAndLeavingEmptiesTheCache() throws Exception {
        // The file sits in a subfolder of the cache, so the check covers emptying at more than one
        // level.
        File cached = new File(activity.getCacheDir(), "thumbs/one.png");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The cache is only checked after the lifecycle runs to destroy, the point where it is
        // expected to be emptied.
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }

    @Test
    public void deleteDirRemovesTreesAndFilesAndReportsWhatIsNotThere() throws Exception {
        File tree = folder.newFolder("a", "b");
        assertTrue(new File(tree, "c.txt").createNewFile());
        File file = folder.newFile("d.txt");
        // deleteDir must return true when it removes a folder with nested content or a single
        // file, and false for a path no longer there or for null.
        assertTrue(FilterActivity.deleteDir(new File(folder.getRoot(), "a")));
        assertFalse(new File(folder.getRoot(), "a").exists());
        assertTrue(FilterActivity.deleteDir(file));
        assertFalse(file.exists());
        assertFalse(FilterActivity.deleteDir(file));
        assertFalse(FilterActivity.deleteDir(null));
    }
}
