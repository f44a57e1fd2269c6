package com.lorvera.editorbeautiplus;

import android.app.Application;

public class My_Application extends Application {

    /**
     * The start screen now showing: a sticker's edit handle hands its text to it.
     */
    public static ResultImage img_effect;
}
