/*
 * Drives ResultImage under Robolectric, acting for each screen it starts. The picker's answer is
 * fed back by hand, while FilterActivity and ImageEditor are built from the very intents
 * ResultImage started, run to a save, back or cancel, and their result code and intent handed back
 * to onActivityResult. Each check then looks at imageUri and at the width of what the image view
 * shows.
 */
package com.lorvera.editorbeautiplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultImageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ResultImage activity;
    private Uri photo;

    @Before
    public void setUp() throws Exception {
        // The permission is granted first so onCreate finds it held and asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(ResultImage.class).setup().get();
        // A 60 x 40 image, so a shown width of 60 means the opened image itself.
        photo = TestImages.write(folder.getRoot(), 60, 40);
    }

    private void open(Uri uri) {
        activity.findViewById(R.id.open).performClick();
        // The click must have started the system picker for images; its answer goes back as
        // RESULT_OK with the chosen uri as data, the case onActivityResult shows.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private void assertShows(Uri uri, int width) {
        assertEquals(uri, activity.imageUri);
        Drawable shown = ((android.widget.ImageView) activity.findViewById(R.id.result_image)).getDrawable();
        // Intrinsic width tells which image is shown: 60 for the opened one, the screen width for
        // an effects save.
        assertEquals(width, shown.getIntrinsicWidth());
    }

    /**
     * Starts the screen that the button opens, with the intent it was given.
     */
    private <T extends Activity> ShadowActivity.IntentForResult startFrom(int button, Class<T> screen) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent must name the expected screen class.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    @Test
    public void launcherOpensAndShowsAPickedImage() {
        // The package's launch intent must open this screen.
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(ResultImage.class.getName(), launcher.getComponent().getClassName());
        open(photo);
        assertShows(photo, 60);
    }

    @Test
    public void filterScreenSavesAndTheSavedImageIsShown() {
        open(photo);
        ShadowActivity.IntentForResult started = startFrom(R.id.filter, FilterActivity.class);
        // The filter screen is built from the same intent ResultImage started, so it reads the
        // image uri from EditImage.
        assertEquals(photo.toString(), started.intent.getStringExtra("EditImage"));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started.intent).setup().get();
        filter.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(filter).getResultIntent();
        shadowOf(activity).receiveResult(started.intent, shadowOf(filter).getResultCode(), result);
        // The filter screen saves at the image's own size, so the new uri still shows at width 60.
        assertShows(Uri.parse(result.getStringExtra("Bitmap")), 60);
    }

    @Test
    public void effectsScreenDoneShowsTheSavedImage() {
        open(photo);
        ShadowActivity.IntentForResult started = startFrom(R.id.effects, ImageEditor.class);
        assertEquals(photo.toString(), started.intent.getStringExtra("Bitmap"));
        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class, started.intent).setup().get();
        editor.findViewById(R.id.done).performClick();
        Intent result = shadowOf(editor).getResultIntent();
        shadowOf(activity).receiveResult(started.intent, shadowOf(editor).getResultCode(), result);
        // The effects screen saves a square preview as wide as the screen, so the shown width is
        // the editor's D_width rather than 60.
        assertShows(Uri.parse(result.getStringExtra("Image")), editor.D_width);
    }

    @Test
    public void backAndCancelKeepTheImage() {
        open(photo);
        ShadowActivity.IntentForResult filterStart = startFrom(R.id.filter, FilterActivity.class);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterStart.intent).setup().get();
        // Back and cancel both finish with RESULT_CANCELED; onActivityResult then matches no
        // branch and never reads the result intent.
        filter.findViewById(R.id.back).performClick();
        shadowOf(activity).receiveResult(filterStart.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        ShadowActivity.IntentForResult effectsStart = startFrom(R.id.effects, ImageEditor.class);
        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class, effectsStart.intent).setup().get();
        editor.findViewById(R.id.cancel).performClick();
        shadowOf(activity).receiveResult(effectsStart.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // After both screens the opened photo must still be the one shown.
        assertShows(photo, 60);
    }

    @Test
    public void filterAndEffectsStartNothingBeforeAnImageIsOpen() {
        // With imageUri still null, both buttons must return without starting anything.
        activity.findViewById(R.id.filter).performClick();
        activity.findViewById(R.id.effects).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
