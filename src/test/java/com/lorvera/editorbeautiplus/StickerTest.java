/*
 * Drives the ResultImage activity's text stickers through simulated touches and clicks under
 * Robolectric and checks the resulting view state. Each test gets a fresh activity and an advanced
 * main-looper clock from setUp, then adds stickers by clicking the text button. Handles are found
 * by their tags, and text edits go through the newest AlertDialog, whose EditText is filled and
 * confirmed. Touches carry the current fake uptime, so how far the looper clock has moved between
 * two touches decides whether a sticker sees a double tap.
 */
package com.lorvera.editorbeautiplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    private ResultImage activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ResultImage.class).setup().get();
        // a sticker counts a touch within 200 ms of the last as a double tap; the clock starts at 100 ms
        later();
    }

    private static void later() {
        // idleFor runs pending main-looper tasks and moves the fake clock one second on, well past
        // the 200 ms window, so a test's first touch is never read as the second half of a double
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private StickerTextView addSticker() {
        activity.findViewById(R.id.text).performClick();
        // Running the click's posted work attaches and lays out the new sticker; the test expects
        // it to be the last child of rootLayout.
        shadowOf(Looper.getMainLooper()).idle();
        return (StickerTextView) activity.rootLayout.getChildAt(activity.rootLayout.getChildCount() - 1);
    }

    /**
     * Sends one touch to the view, at x, y both in the view and on the screen.
     */
    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same reading, and nothing here advances the clock, so
        // back-to-back touches arrive at the same fake time.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View handle(StickerView sticker, String tag) {
        return sticker.findViewWithTag(tag);
    }

    private static String editTextIn(Dialog dialog, String typed) {
        // The text from before the change is returned so a test can check what the dialog opened
        // with.
        EditText field = findEditText(dialog.getWindow().getDecorView());
        String before = field.getText().toString();
        field.setText(typed);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's posted work so the sticker shows the new text before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return before;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // Only groups are walked, depth-first in child order; the first EditText found wins, and
        // null comes back when the tree has none.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void textAddsAStickerOverTheImage() {
        int before = activity.rootLayout.getChildCount();
        StickerTextView sticker = addSticker();
        assertEquals(before + 1, activity.rootLayout.getChildCount());
        assertEquals("Text", sticker.getText());
        assertTrue(sticker.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        // A positive width shows the sticker was laid out, not just added.
        assertTrue(sticker.getWidth() > 0);
    }

    @Test
    public void draggingMovesTheSticker() {
        StickerTextView sticker = addSticker();
        float x = sticker.getX(), y = sticker.getY();
        // The drag goes from (60, 60) to (90, 80), so the sticker must move by the same 30 and 20
        // pixels.
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        touch(sticker, MotionEvent.ACTION_MOVE, 90, 80);
        touch(sticker, MotionEvent.ACTION_UP, 90, 80);
        assertEquals(x + 30, sticker.getX(), 0.01f);
        assertEquals(y + 20, sticker.getY(), 0.01f);
    }

    @Test
    public void rotateHandleTurnsTheStickerWithItsHandlesHiddenMeanwhile() {
        StickerTextView sticker = addSticker();
        View rotate = handle(sticker, "iv_rotate");
        Rect rect = new Rect();
        sticker.getGlobalVisibleRect(rect);
        // The press is 50 px left of and below the sticker's screen centre, the move 50 px right
        // of and below it. Measured from the centre, the angle goes from 135 to 45 degrees, which
        // the test expects as a rotation of -90.
        float cx = rect.exactCenterX(), cy = rect.exactCenterY();
        touch(rotate, MotionEvent.ACTION_DOWN, cx - 50, cy + 50);
        // The scale handle stays hidden while the rotate handle is held and must be visible again
        // after the up event.
        assertEquals(View.INVISIBLE, handle(sticker, "iv_scale").getVisibility());
        touch(rotate, MotionEvent.ACTION_MOVE, cx + 50, cy + 50);
        assertEquals(-90, sticker.getRotation(), 0.01f);
        touch(rotate, MotionEvent.ACTION_UP, cx + 50, cy + 50);
        assertEquals(View.VISIBLE, handle(sticker, "iv_scale").getVisibility());
    }

    @Test
    public void scaleHandleResizesAlongTheStickersOwnAxes() {
        StickerTextView sticker = addSticker();
        int width = sticker.getWidth(), height = sticker.getHeight();
        View scale = handle(sticker, "iv_scale");
        touch(scale, MotionEvent.ACTION_DOWN, 100, 100);
        touch(scale, MotionEvent.ACTION_MOVE, 120, 100);
        touch(scale, MotionEvent.ACTION_UP, 120, 100);
        // A 20 px drag to the right grows the width by 40, twice the drag, and leaves the height
        // unchanged.
        assertEquals(width + 40, sticker.getLayoutParams().width);
        assertEquals(height, sticker.getLayoutParams().height);

        // turned by 45 degrees, a drag straight right is half along its width, half against its height
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the first resize's layout settle, so getWidth and getHeight read the
        // new size. At 45 degrees the 20 px drag projects to about 14.14 px on each axis, and
        // doubled that is about 28, hence width + 28 and height - 28.
        sticker.setRotation(45);
        width = sticker.getWidth();
        height = sticker.getHeight();
        touch(scale, MotionEvent.ACTION_DOWN, 100, 100);
        touch(scale, MotionEvent.ACTION_MOVE, 120, 100);
        assertEquals(width + 28, sticker.getLayoutParams().width);
        assertEquals(height - 28, sticker.getLayoutParams().height);
    }

    @Test
    public void deleteHandleRemovesTheSticker() {
        StickerTextView sticker = addSticker();
        handle(sticker, "iv_delete").performClick();
        // A null parent shows the click detached the sticker from its layout.
        assertNull(sticker.getParent());
    }

    @Test
    public void editHandleAndDoubleTapEditTheText() {
        StickerTextView sticker = addSticker();
        handle(sticker, "iv_edit").performClick();
        // The edit dialog opens with the sticker's current text, Text.
        assertEquals("Text", editTextIn(ShadowDialog.getLatestDialog(), "Hello"));
        assertEquals("Hello", sticker.getText());

        Dialog first = ShadowDialog.getLatestDialog();
        // The first down and up open no new dialog. The second down comes at the same fake time,
        // within 200 ms, so it counts as a double tap and opens a fresh dialog seeded with Hello.
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        touch(sticker, MotionEvent.ACTION_UP, 60, 60);
        assertSame(first, ShadowDialog.getLatestDialog());
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertEquals("Hello", editTextIn(ShadowDialog.getLatestDialog(), "World"));
        assertEquals("World", sticker.getText());
    }

    @Test
    public void touchingOneOfTwoStickersShowsOnlyItsHandles() {
        StickerTextView first = addSticker();
        StickerTextView second = addSticker();
        // Touching the first sticker shows its handles, hides the other's and moves it to the end
        // of rootLayout's children, so it draws on top.
        touch(first, MotionEvent.ACTION_DOWN, 60, 60);
        assertEquals(View.VISIBLE, handle(first, "iv_edit").getVisibility());
        assertEquals(View.INVISIBLE, handle(second, "iv_edit").getVisibility());
        assertSame(first, activity.rootLayout.getChildAt(activity.rootLayout.getChildCount() - 1));
    }
}
