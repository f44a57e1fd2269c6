package com.lorvera.editorbeautiplus;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A sticker that shows a line of text.
 */
public class StickerTextView extends StickerView {

    /**
     * Set by getMainView while StickerView's constructor runs, so it is given no initializer,
     * which would reset it afterwards.
     */
    private TextView tv_main;

    public StickerTextView(Context context) {
        super(context);
    }

    @Override
    protected View getMainView() {
        tv_main = new TextView(getContext());
        tv_main.setGravity(Gravity.CENTER);
        tv_main.setTextSize(24);
        tv_main.setTextColor(Color.WHITE);
        tv_main.setShadowLayer(3, 1, 1, Color.BLACK);
        return tv_main;
    }

    @Override
    public StickerTextView getCurrentTextView() {
        return this;
    }

    public String getText() {
        return tv_main.getText().toString();
    }

    public void setText(String text) {
        tv_main.setText(text);
    }
}
