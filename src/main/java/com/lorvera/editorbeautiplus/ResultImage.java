package com.lorvera.editorbeautiplus;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * The start screen: shows the current image, opens one, sends it to the filter and effects
 * screens, shows what they save, and puts text stickers over it.
 */
public class ResultImage extends AppCompatActivity implements StickerView.OperationListener, StickerView.TouchEventListener {

    static final int PICK_IMAGE = 1, FILTER_IMAGE = 2, EFFECT_IMAGE = 3;

    RelativeLayout rootLayout;
    ImageView image;
    /**
     * The image now shown, null until one is opened.
     */
    Uri imageUri;
    /**
     * The sticker whose text showTextForEdit edits.
     */
    public StickerTextView stickertextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_image);
        rootLayout = findViewById(R.id.result_root);
        image = findViewById(R.id.result_image);
        My_Application.img_effect = this;
        StickerView.listener = this;
        // both editing screens save their pictures to external storage
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    public void open(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    public void filter(View view) {
        if (imageUri != null) {
            Intent intent = new Intent(this, FilterActivity.class);
            intent.putExtra("EditImage", imageUri.toString());
            startActivityForResult(intent, FILTER_IMAGE);
        }
    }

    public void effects(View view) {
        if (imageUri != null) {
            Intent intent = new Intent(this, ImageEditor.class);
            intent.putExtra("Bitmap", imageUri.toString());
            startActivityForResult(intent, EFFECT_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            showImage(data.getData());
        } else if (requestCode == FILTER_IMAGE && (resultCode == 3 || resultCode == 2)) {
            showImage(Uri.parse(data.getStringExtra("Bitmap")));
        } else if (requestCode == EFFECT_IMAGE && resultCode == 2) {
            showImage(Uri.parse(data.getStringExtra("Image")));
        }
    }

    private void showImage(Uri uri) {
        imageUri = uri;
        image.setImageURI(uri);
    }

    public void addText(View view) {
        StickerTextView sticker = new StickerTextView(this);
        sticker.setText("Text");
        sticker.setOperationListener(this);
        rootLayout.addView(sticker);
    }

    /**
     * A dialog whose edit field holds the text of stickertextview; OK puts the typed text on it.
     */
    public void showTextForEdit() {
        final StickerTextView sticker = stickertextview;
        final EditText input = new EditText(this);
        input.setText(sticker.getText());
        new AlertDialog.Builder(this)
                .setTitle("Edit text")
                .setView(input)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sticker.setText(input.getText().toString());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The sticker whose drag listener is given, or null.
     */
    private StickerView stickerOf(View.OnTouchListener touchListener) {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            if (child instanceof StickerView && ((StickerView) child).mTouchListener == touchListener) {
                return (StickerView) child;
            }
        }
        return null;
    }

    /**
     * A touch went down on a sticker: it becomes the one to edit, and only its handles show.
     */
    @Override
    public void onEdit(View.OnTouchListener stickerView) {
        StickerView touched = stickerOf(stickerView);
        stickertextview = touched.getCurrentTextView();
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            if (child instanceof StickerView) {
                ((StickerView) child).setControlItemsHidden(child == touched);
            }
        }
    }

    @Override
    public void onTop(View.OnTouchListener stickerView) {
        stickerOf(stickerView).bringToFront();
    }

    /**
     * A second touch on the sticker within 200 ms edits its text, as its edit handle does.
     */
    @Override
    public void onClick(MotionEvent event) {
        showTextForEdit();
    }

    /**
     * The rotate handle hides the sticker's handles ("gone") while it turns and shows them again
     * ("view") when it is let go.
     */
    @Override
    public void onEdit(View view, String type) {
        ((StickerView) view).setControlItemsHidden("view".equals(type));
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onTouchDown(View view) {
    }

    @Override
    public void onTouchUp(View view) {
    }
}
