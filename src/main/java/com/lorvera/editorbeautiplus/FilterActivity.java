/*
 * Loads the picture whose URI arrives as the "EditImage" string extra, shows it on an
 * ImageGLSurfaceView, and lets the user try filters from five tab panels, each a strip of
 * thumbnail buttons. The public methods that take a View switch on the clicked widget's id. apply
 * swaps the visible panel and the tab highlight. applyfilter, applygrd, applybok, applyold and
 * applysk store a filter config string in currentConfig, mark the chosen thumbnail and post that
 * string to the view, while the seek bar scales the filter's intensity. Image names inside those
 * configs are read from the app's assets through loadImageCallback, which is registered before the
 * view receives any config. Saving asks for confirmation; either answer renders the filtered
 * bitmap, writes it as a PNG, registers it with MediaStore and returns its URI to the caller as
 * the activity result.
 */
package com.lorvera.editorbeautiplus;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * All screen state lives in instance fields shared by the click handlers, the GL view callbacks
 * and the dialog callbacks. Most fields are filled by findViewById in onCreate, so no handler may
 * run before onCreate has finished wiring them.
 */
public class FilterActivity extends AppCompatActivity {

    /**
     * Supplies bitmaps to the native filter library when a config names an image file, such as
     * cube_5.webp or bokeh_3.webp. loadImage produces the bitmap from assets, and loadImageOK
     * receives it back once the library has finished with it. onCreate registers this object, and
     * that has to happen before any config naming a file reaches imgView.
     */
    public CGENativeLibrary.LoadImageCallback loadImageCallback = new CGENativeLibrary.LoadImageCallback() {
        @Override
        public Bitmap loadImage(String name, Object arg) {
            // Each requested asset name is logged under the "wysaid" tag before it is opened,
            // which helps match a config string to the file it pulls in.
            Log.i("wysaid", "Loading file: " + name);
            AssetManager am = getAssets();
            InputStream is;
            // AssetManager.open throws IOException for a name that is not in the assets, which is
            // the usual failure for a wrong or missing .webp file.
            try {
                is = am.open(name);
            } catch (IOException e) {
                Log.e("wysaid", "Can not open file " + name);
                // Returning null here is the only signal the library gets that the asset is
                // absent; no exception propagates to it.
                return null;
            }

            // decodeStream reads the whole stream and returns null if the bytes are not an image,
            // so a corrupt asset also yields null rather than an exception.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // The stream is closed only after decoding has consumed it; closing it earlier would
            // leave decodeStream nothing to read.
            try {
                is.close();
            } catch (IOException e) {
                // A failure while closing is only logged, and the already decoded bitmap is still
                // returned below.
                e.printStackTrace();
            }
            // Ownership of this bitmap passes to the library until it hands the bitmap back
            // through loadImageOK.
            return bitmap;
        }

        // Called by the library with the bitmap that loadImage returned, once the library no
        // longer needs it.
        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
            //bmp should be recycled here or cached for reusing.
            Log.i("wysaid", "Loading bitmap over, you can choose to recycle or cache");
            // Recycling frees the pixel memory at once, so this bitmap must not be kept or reused
            // anywhere. Each later request for the same asset goes through loadImage again and
            // decodes it afresh.
            bmp.recycle();
        }
    };
    /**
     * Root container of the image area; onCreate replaces its layout params so it is a square as
     * wide as the screen.
     */
    RelativeLayout Relative_layout;
    /**
     * GL surface that renders bitmap1 with the current filter config; every filter choice, the
     * intensity and the final rendered bitmap go through it.
     */
    ImageGLSurfaceView imgView;
    /**
     * URI parsed from the "EditImage" extra; the source image is read from it once in onCreate.
     */
    Uri imageuri;
    /**
     * The five ImageButtons are the tab icons that apply tints, and save opens the confirmation
     * dialog.
     */
    ImageButton cubeTabButton,gradientTabButton,bokehTabButton,oldTabButton,sketchTabButton,save;
    /**
     * The thumbnail strip now on screen. It starts as filters_patch (the cube panel), and apply
     * hides it before pointing it at another panel, so exactly one strip is visible after each tab
     * change.
     */
    HorizontalScrollView currentscroll;
    /**
     * bmp is the bitmap decoded from imageuri and bitmap1 is the scaled copy handed to imgView.
     * bit is recycled in onDestroy only when it is non-null.
     */
    Bitmap bit,bitmap1,bmp;
    /**
     * Back arrow; its click listener tints it and then leaves the screen.
     */
    ImageView back;
    /**
     * Intensity slider; its progress divided by ten becomes the filter intensity, and apply hides
     * and reshows it together with the panels.
     */
    SeekBar seekbar;
    /**
     * Text labels under the five tab icons; apply colours the label of the chosen tab amber and
     * the other four white.
     */
    TextView cubeTabLabel,gradientTabLabel,bokehTabLabel,oldTabLabel,sketchTabLabel;
    /**
     * The 23 cube thumbnails, bound to ids back1 to back23. applyfilter resets all of them on
     * every pick, so the selection highlight is only ever on the last one clicked.
     */
    Button lutThumbButton1,lutThumbButton2,lutThumbButton3,lutThumbButton4,lutThumbButton5,lutThumbButton6,lutThumbButton7,lutThumbButton8,lutThumbButton9,lutThumbButton10,
            lutThumbButton11,lutThumbButton12,lutThumbButton13,lutThumbButton14,lutThumbButton15,lutThumbButton16,lutThumbButton17,lutThumbButton18,lutThumbButton19,lutThumbButton20,
            lutThumbButton21,lutThumbButton22,lutThumbButton23;
    /**
     * The 15 gradient thumbnails with ids g1 to g15, restyled together by applygrd.
     */
    Button gradientThumbButton1,gradientThumbButton2,gradientThumbButton3,gradientThumbButton4,gradientThumbButton5,gradientThumbButton6,gradientThumbButton7,gradientThumbButton8,
            gradientThumbButton9,gradientThumbButton10,gradientThumbButton11,gradientThumbButton12,gradientThumbButton13,gradientThumbButton14,gradientThumbButton15;
    /**
     * The 15 bokeh thumbnails with ids b1 to b15, restyled together by applybok.
     */
    Button  bokehThumbButton1,bokehThumbButton2,bokehThumbButton3,bokehThumbButton4,bokehThumbButton5,bokehThumbButton6,bokehThumbButton7,bokehThumbButton8,bokehThumbButton9,bokehThumbButton10,
            bokehThumbButton11,bokehThumbButton12,bokehThumbButton13,bokehThumbButton14,bokehThumbButton15;
    /**
     * The 11 old-effect thumbnails with ids old1 to old11, restyled together by applyold.
     */
    Button  oldThumbButton1,oldThumbButton2,oldThumbButton3,oldThumbButton4,oldThumbButton5,oldThumbButton6,oldThumbButton7,oldThumbButton8,oldThumbButton9,oldThumbButton10,oldThumbButton11;
    /**
     * The 9 sketch thumbnails with ids s1 to s9, restyled together by applysk.
     */
    Button sketchThumbButton1,sketchThumbButton2,sketchThumbButton3,sketchThumbButton4,sketchThumbButton5,sketchThumbButton6,sketchThumbButton7,sketchThumbButton8,sketchThumbButton9;
    /**
     * URI of the PNG that saveBitmap wrote most recently. The dialog callbacks read it right after
     * saveBitmap returns to build the result Intent.
     */
    Uri sendUri;

    /**
     * Full-screen ad created in onCreate; its close listener leads to PassIntent.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Filter config string shared by every apply method, the posted Runnables and the
     * surface-created callback. It is null until a thumbnail is picked, and the view always gets
     * the value it holds at the moment a Runnable or the callback runs.
     */
    private String currentConfig;
    /**
     * Screen size in pixels, read once in onCreate; width gives both sides of the square image
     * area.
     */
    int width, height;
    /**
     * Set to this activity in onCreate; showdialogbox builds its AlertDialog with it.
     */
    Context context;

    /**
     * Heading above the panels; apply replaces its text with the name of the chosen tab.
     */
    TextView title;


    /**
     * Banner ad view; it is made visible only after an ad has loaded.
     */
    private AdView mAdView;

    /**
     * Wires every view, loads and decodes the source image, prepares the GL view and the seek bar,
     * then starts both ad loads. If the image cannot be decoded, it finishes early and skips the
     * GL and ad setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first so that the activity is initialised before the
        // layout is set.
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before any findViewById below; looking up views earlier
        // would return null for each.
        setContentView(R.layout.activity_filter);

        // getSupportActionBar returns the AppCompat action bar for this activity's theme, and
        // hiding it leaves the screen to the layout alone.
        getSupportActionBar().hide();
        // Only a hint to the runtime to collect garbage before the large bitmaps below are
        // decoded; the runtime may ignore it.
        System.gc();
        // The id Root names the square container that is resized a few steps further on.
        Relative_layout =findViewById(R.id.Root);
        seekbar=findViewById(R.id.seek);
        title=findViewById(R.id.Title1);
        cubeTabLabel=findViewById(R.id.fil1);
        gradientTabLabel=findViewById(R.id.fil2);
        bokehTabLabel=findViewById(R.id.fil3);
        oldTabLabel=findViewById(R.id.fil4);
        sketchTabLabel=findViewById(R.id.fil5);
        // Cube thumbnail ids follow back1 to back23 in order, so lutThumbButtonN always pairs with
        // R.id.backN, the id that applyfilter switches on.
        lutThumbButton1 =findViewById(R.id.back1);
        lutThumbButton2 =findViewById(R.id.back2);
        lutThumbButton3 =findViewById(R.id.back3);
        lutThumbButton4 =findViewById(R.id.back4);
        lutThumbButton5 =findViewById(R.id.back5);
        lutThumbButton6 =findViewById(R.id.back6);
        lutThumbButton7 =findViewById(R.id.back7);
        lutThumbButton8 =findViewById(R.id.back8);
        lutThumbButton9 =findViewById(R.id.back9);
        lutThumbButton10 =findViewById(R.id.back10);
        lutThumbButton11 =findViewById(R.id.back11);
        lutThumbButton12 =findViewById(R.id.back12);
        lutThumbButton13 =findViewById(R.id.back13);
        lutThumbButton14 =findViewById(R.id.back14);
        lutThumbButton15 =findViewById(R.id.back15);
        lutThumbButton16 =findViewById(R.id.back16);
        lutThumbButton17 =findViewById(R.id.back17);
        lutThumbButton18 =findViewById(R.id.back18);
        lutThumbButton19 =findViewById(R.id.back19);
        lutThumbButton20 =findViewById(R.id.back20);
        lutThumbButton21 =findViewById(R.id.back21);
        lutThumbButton22 =findViewById(R.id.back22);
        lutThumbButton23 =findViewById(R.id.back23);
        // Gradient thumbnails pair gradientThumbButtonN with R.id.gN, the ids that applygrd
        // switches on.
        gradientThumbButton1 =findViewById(R.id.g1);
        gradientThumbButton2 =findViewById(R.id.g2);
        gradientThumbButton3 =findViewById(R.id.g3);
        gradientThumbButton4 =findViewById(R.id.g4);
        gradientThumbButton5 =findViewById(R.id.g5);
        gradientThumbButton6 =findViewById(R.id.g6);
        gradientThumbButton7 =findViewById(R.id.g7);
        gradientThumbButton8 =findViewById(R.id.g8);
        gradientThumbButton9 =findViewById(R.id.g9);
        gradientThumbButton10 =findViewById(R.id.g10);
        gradientThumbButton11 =findViewById(R.id.g11);
        gradientThumbButton12 =findViewById(R.id.g12);
        gradientThumbButton13 =findViewById(R.id.g13);
        gradientThumbButton14 =findViewById(R.id.g14);
        gradientThumbButton15 =findViewById(R.id.g15);
        // Bokeh thumbnails pair bokehThumbButtonN with R.id.bN, the ids that applybok switches on.
        bokehThumbButton1 =findViewById(R.id.b1);
        bokehThumbButton2 =findViewById(R.id.b2);
        bokehThumbButton3 =findViewById(R.id.b3);
        bokehThumbButton4 =findViewById(R.id.b4);
        bokehThumbButton5 =findViewById(R.id.b5);
        bokehThumbButton6 =findViewById(R.id.b6);
        bokehThumbButton7 =findViewById(R.id.b7);
        bokehThumbButton8 =findViewById(R.id.b8);
        bokehThumbButton9 =findViewById(R.id.b9);
        bokehThumbButton10 =findViewById(R.id.b10);
        bokehThumbButton11 =findViewById(R.id.b11);
        bokehThumbButton12 =findViewById(R.id.b12);
        bokehThumbButton13 =findViewById(R.id.b13);
        bokehThumbButton14 =findViewById(R.id.b14);
        bokehThumbButton15 =findViewById(R.id.b15);
        // Old-effect thumbnails pair oldThumbButtonN with R.id.oldN, the ids that applyold
        // switches on.
        oldThumbButton1 =findViewById(R.id.old1);
        oldThumbButton2 =findViewById(R.id.old2);
        oldThumbButton3 =findViewById(R.id.old3);
        oldThumbButton4 =findViewById(R.id.old4);
        oldThumbButton5 =findViewById(R.id.old5);
        oldThumbButton6 =findViewById(R.id.old6);
        oldThumbButton7 =findViewById(R.id.old7);
        oldThumbButton8 =findViewById(R.id.old8);
        oldThumbButton9 =findViewById(R.id.old9);
        oldThumbButton10 =findViewById(R.id.old10);
        oldThumbButton11 =findViewById(R.id.old11);
        // Sketch thumbnails pair sketchThumbButtonN with R.id.sN, the ids that applysk switches
        // on.
        sketchThumbButton1 =findViewById(R.id.s1);
        sketchThumbButton2 =findViewById(R.id.s2);
        sketchThumbButton3 =findViewById(R.id.s3);
        sketchThumbButton4 =findViewById(R.id.s4);
        sketchThumbButton5 =findViewById(R.id.s5);
        sketchThumbButton6 =findViewById(R.id.s6);
        sketchThumbButton7 =findViewById(R.id.s7);
        sketchThumbButton8 =findViewById(R.id.s8);
        sketchThumbButton9 =findViewById(R.id.s9);
        // The five tab icons; their ids cbtn1, gbtn2, bbtn3, obtn4 and sbtn5 are the cases in
        // apply.
        cubeTabButton=findViewById(R.id.cbtn1);
        gradientTabButton=findViewById(R.id.gbtn2);
        bokehTabButton=findViewById(R.id.bbtn3);
        oldTabButton=findViewById(R.id.obtn4);
        sketchTabButton=findViewById(R.id.sbtn5);

        // Display metrics give the physical screen size in pixels, independent of how the layout
        // is measured.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels ;
        height = displayMetrics.heightPixels ;
        // Passing width for both sides makes the image area square; on a screen 1080 pixels wide
        // it becomes 1080 by 1080, whatever the screen height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        // CENTER_IN_PARENT places the square in the middle of its parent, so on a tall screen the
        // spare height splits evenly above and below.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Replacing the layout params discards any size the XML gave the Root container.
        Relative_layout.setLayoutParams(params);
        // The GL view sits inside the square container and is filled once its surface exists.
        imgView = findViewById(R.id.Filter_img);
        // The cube panel is the initial strip, the same one apply shows for the cbtn1 tab, so the
        // first call to apply hides the right view.
        currentscroll = findViewById(R.id.filters_patch);
        // Kept for showdialogbox, whose listeners run inside anonymous classes where a plain this
        // would not be the activity.
        context=this;
        save=findViewById(R.id.save);
        // Clicking save only opens the confirmation dialog; writing the file happens later, in the
        // dialog's button callbacks.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amber tint is never cleared, so the icon stays amber even if the dialog is
                // dismissed.
                save.setColorFilter(getResources().getColor(R.color.amber));
                try
                {
                    // Any exception thrown while the dialog is being built or shown is caught by
                    // the handlers below and logged, and the screen stays open.
                    showdialogbox();
                }

                catch(NullPointerException e)
                {
                    e.printStackTrace();
                }
                catch(ActivityNotFoundException e){
                    e.printStackTrace();
                }

                catch(NoSuchFieldError e){
                    e.printStackTrace();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        // The library calls this callback whenever a config names an image file. The registration
        // comes before the image view is set up, so the first config it receives can already load
        // its files. The null second argument is the extra value passed along at registration.
        CGENativeLibrary.setLoadImageCallback(loadImageCallback, null);

        // The caller has to put the image URI as a string under "EditImage". Uri.parse needs a
        // non-null string, so a missing extra stops onCreate here.
        imageuri= Uri.parse(getIntent().getStringExtra("EditImage"));
        // Declared outside the try so that the decode and close steps further on can reach it
        // whether or not opening succeeded.
        InputStream stream = null;
        try {
            // stream stays null if the URI cannot be opened. Only FileNotFoundException is caught
            // here; decodeStream then returns null, and the check below closes the screen.
            stream = getContentResolver().openInputStream(imageuri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Back arrow lookup; its listener is attached before the decode guard, so the arrow works
        // as long as the screen stays open.
        back= findViewById(R.id.back);
        // The click does not save anything; any filter preview is dropped.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amber tint gives feedback before the screen closes.
                back.setColorFilter(getResources().getColor(R.color.amber));
                // The default back handling finishes this activity. Since no result is set on this
                // path, the caller receives RESULT_CANCELED and no image URI.
                onBackPressed();
            }
        });
        // decodeStream reads the full image into memory at its original size; a camera photo of
        // 4000 by 3000 pixels becomes a bitmap of that size.
        bmp= BitmapFactory.decodeStream(stream);
        // The stream is closed only when opening succeeded; a failed close is logged and does not
        // affect the decoded bitmap.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A URI that could not be opened, or whose bytes are no image, leaves bmp null: the screen
        // then closes with no result, and the caller keeps its image.
        if (bmp == null) {
            // finish alone does not stop onCreate, so the return below is what keeps the GL and ad
            // setup from running with a null bitmap.
            finish();
            return;
        }
        // The target size equals the source size, so the result has the same dimensions as bmp,
        // for example 4000 by 3000 stays 4000 by 3000. The final true asks for filtering whenever
        // any resampling takes place.
        bitmap1= Bitmap.createScaledBitmap(
                bmp,
                bmp.getWidth() ,
                bmp.getHeight() ,
                true);
        // The GL surface is created asynchronously, so the bitmap and filter can only be set once
        // this callback fires; setting them directly in onCreate could come before the surface
        // exists.
        imgView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback()
    {
        @Override
        public void surfaceCreated() {
            // bitmap1 is the one image the view renders, and every filter is applied on top of it.
            imgView.setImageBitmap(bitmap1);
          // currentConfig is read when the surface appears: on first creation it is still null,
          // and if the surface is created again it carries the filter picked last.
          imgView.setFilterWithConfig(currentConfig);
        }
    });
        // Aspect-fit scales the image to fit inside the square view without distortion, so a
        // landscape photo leaves empty bands above and below.
        imgView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        // Only progress changes matter; the start and stop tracking callbacks are left empty.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Dividing by the float 10f keeps the fraction: progress 7 gives intensity 0.7 and
                // progress 10 gives 1.0. Integer division by 10 would give 0 for every progress
                // below 10.
                imgView.setFilterIntensity(i/10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // The banner's ad request is built and sent as soon as the view is found; the listener is
        // attached right after the load call.
        mAdView =  findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is switched to VISIBLE only after a successful load, so a failed
                // request leaves the layout with whatever visibility the XML gives it.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed banner load is passed to the superclass only; it is not retried and
                // changes nothing on screen.
                super.onAdFailedToLoad(i);

            }
        });


        // Prepare an Interstitial Ad Listener
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, so changing the unit needs no code change.
        mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // Closing the full-screen ad is the only event this listener handles.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs after the user dismisses the full-screen ad.
                PassIntent();
            }
        });

        // Load Interstitial Ad
        LoadInterstitial();


    }

    // Load Interstitial Ad
    private void LoadInterstitial() {

        // Starts a request only when none is in flight and none is ready, so calling this method
        // repeatedly never stacks duplicate requests.
        if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }



    // Show Interstitial Ad
    private void showInterstitial() {
        // Shows the ad only when one is ready; otherwise it goes straight to PassIntent, so both
        // paths end in the same place.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            PassIntent();
        }
    }

    /**
     * The body is empty, so reaching it from onAdClosed or from the fallback in showInterstitial
     * has no further effect.
     */
    private void PassIntent() {

    }


    /**
     * Tab switch. It hides the current strip and the seek bar, points currentscroll at the chosen
     * tab's strip, updates the heading, tints and label colours, and finally shows the new strip.
     * An id not listed leaves currentscroll as it was, so the same strip is hidden and shown
     * again.
     */
    public  void apply(View view) {
        // Hiding has to happen before currentscroll is reassigned in the switch; afterwards the
        // field would point at the new panel and the old one would stay on screen.
        currentscroll.setVisibility(View.INVISIBLE);
        // The seek bar is hidden here and shown again at the end, so it always reappears with
        // whichever panel is chosen.
        seekbar.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            // Cube tab: shows filters_patch, the strip already shown when the screen opened.
            case R.id.cbtn1:
                currentscroll=findViewById(R.id.filters_patch);
                // The heading text is set directly in code, so it overrides whatever the layout
                // set for title.
                title.setText("Cubes");
                // Amber tint marks the active tab icon; the matching label also turns amber two
                // steps further on.
                cubeTabButton.setColorFilter(getResources().getColor(R.color.amber));
                cubeTabLabel.setTextColor(getResources().getColor(R.color.amber));
                gradientTabLabel.setTextColor(getResources().getColor(R.color.white));
                bokehTabLabel.setTextColor(getResources().getColor(R.color.white));
                oldTabLabel.setTextColor(getResources().getColor(R.color.white));
                sketchTabLabel.setTextColor(getResources().getColor(R.color.white));
                // Passing 0 lays a fully transparent tint over the other four icons, so only the
                // chosen tab stays amber. Without these four calls, a tab picked earlier would
                // keep its amber tint.
                gradientTabButton.setColorFilter(0);
                bokehTabButton.setColorFilter(0);
                oldTabButton.setColorFilter(0);
                sketchTabButton.setColorFilter(0);
                break;
            // Gradient tab: shows the strip whose thumbnails applygrd handles.
            case R.id.gbtn2:
                currentscroll=findViewById(R.id.gradient);
                title.setText("Gradient Effect");
                gradientTabButton.setColorFilter(getResources().getColor(R.color.amber));
                cubeTabLabel.setTextColor(getResources().getColor(R.color.white));
                gradientTabLabel.setTextColor(getResources().getColor(R.color.amber));
                bokehTabLabel.setTextColor(getResources().getColor(R.color.white));
                oldTabLabel.setTextColor(getResources().getColor(R.color.white));
                sketchTabLabel.setTextColor(getResources().getColor(R.color.white));
                cubeTabButton.setColorFilter(0);
                bokehTabButton.setColorFilter(0);
                oldTabButton.setColorFilter(0);
                sketchTabButton.setColorFilter(0);

                break;
            // The bbtn3 tab shows bokeh_scroll, the strip whose thumbnails applybok handles, under
            // the heading "Photo Blend".
            case R.id.bbtn3:
                currentscroll=findViewById(R.id.bokeh_scroll);
                title.setText("Photo Blend");
                bokehTabButton.setColorFilter(getResources().getColor(R.color.amber));
                cubeTabLabel.setTextColor(getResources().getColor(R.color.white));
                gradientTabLabel.setTextColor(getResources().getColor(R.color.white));
                bokehTabLabel.setTextColor(getResources().getColor(R.color.amber));
                oldTabLabel.setTextColor(getResources().getColor(R.color.white));
                sketchTabLabel.setTextColor(getResources().getColor(R.color.white));
                cubeTabButton.setColorFilter(0);
                gradientTabButton.setColorFilter(0);
                oldTabButton.setColorFilter(0);
                sketchTabButton.setColorFilter(0);
                break;
            // Old tab: shows old_scroll, whose thumbnails applyold handles.
            case R.id.obtn4:
                currentscroll=findViewById(R.id.old_scroll);
                title.setText("Old Effect");
                oldTabButton.setColorFilter(getResources().getColor(R.color.amber));
                cubeTabLabel.setTextColor(getResources().getColor(R.color.white));
                gradientTabLabel.setTextColor(getResources().getColor(R.color.white));
                bokehTabLabel.setTextColor(getResources().getColor(R.color.white));
                oldTabLabel.setTextColor(getResources().getColor(R.color.amber));
                sketchTabLabel.setTextColor(getResources().getColor(R.color.white));
                cubeTabButton.setColorFilter(0);
                bokehTabButton.setColorFilter(0);
                gradientTabButton.setColorFilter(0);
                sketchTabButton.setColorFilter(0);
                break;
            // Sketch tab: shows sketch_scroll, whose thumbnails applysk handles.
            case R.id.sbtn5:
                currentscroll=findViewById(R.id.sketch_scroll);
                title.setText("Sketch Effect");
                sketchTabButton.setColorFilter(getResources().getColor(R.color.amber));
                cubeTabLabel.setTextColor(getResources().getColor(R.color.white));
                gradientTabLabel.setTextColor(getResources().getColor(R.color.white));
                bokehTabLabel.setTextColor(getResources().getColor(R.color.white));
                oldTabLabel.setTextColor(getResources().getColor(R.color.white));
                sketchTabLabel.setTextColor(getResources().getColor(R.color.amber));
                gradientTabButton.setColorFilter(0);
                bokehTabButton.setColorFilter(0);
                oldTabButton.setColorFilter(0);
                cubeTabButton.setColorFilter(0);
                break;
        }
        // Runs after the switch, so the strip shown is the one just chosen, or the previous one
        // again for an id with no case.
        currentscroll.setVisibility(View.VISIBLE);
        // The seek bar returns together with the panel; its current progress is kept.
        seekbar.setVisibility(View.VISIBLE);
    }

    public  void applyfilter(View view){
        switch (view.getId()) {
            // back2 selects cube_2.webp; thumbnail 2 gets d2 and the other 22 get e1 and e3 to
            // e23.
            case R.id.back2:
                currentConfig="@adjust lut cube_2.webp";
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.d2));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
               lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
               lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
               lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back3 selects cube_3.webp; thumbnail 3 gets d3 and the rest fall back to e1, e2 and
            // e4 to e23.
            case R.id.back3:
                currentConfig="@adjust lut cube_3.webp";
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.d3));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back4 selects cube_4.webp; thumbnail 4 gets d4 and every other cube thumbnail
            // returns to its e drawable.
            case R.id.back4:
                currentConfig="@adjust lut cube_4.webp";
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.d4));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back5 selects cube_5.webp; thumbnail 5 gets d5, and e5 is the only e drawable left
            // out of the resets.
            case R.id.back5:
                currentConfig="@adjust lut cube_5.webp";
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.d5));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back6 selects cube_6.webp; thumbnail 6 gets d6 while the 22 others reset, button 1
            // included.
            case R.id.back6:
                currentConfig="@adjust lut cube_6.webp";
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.d6));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back7 selects cube_7.webp; thumbnail 7 gets d7 and the reset covers e1 to e6 and e8
            // to e23.
            case R.id.back7:
                currentConfig="@adjust lut cube_7.webp";
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.d7));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back8 selects cube_8.webp; thumbnail 8 gets d8, the others their plain state.
            case R.id.back8:
                currentConfig="@adjust lut cube_8.webp";
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.d8));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back9 selects cube_9.webp; thumbnail 9 gets d9 and the remaining 22 reset.
            case R.id.back9:
                currentConfig="@adjust lut cube_9.webp";
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.d9));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back10 selects cube_10.webp; thumbnail 10 gets d10, others e1 to e9 and e11 to e23.
            case R.id.back10:
                currentConfig="@adjust lut cube_10.webp";
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.d10));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back11 selects cube_11.webp; thumbnail 11 gets d11 and the rest reset.
            case R.id.back11:
                currentConfig="@adjust lut cube_11.webp";
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.d11));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back12 selects cube_12.webp; thumbnail 12 gets d12 and the rest reset.
            case R.id.back12:
                currentConfig="@adjust lut cube_12.webp";
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.d12));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back13 selects cube_13.webp; thumbnail 13 gets d13 and the rest reset.
            case R.id.back13:
                currentConfig="@adjust lut cube_13.webp";
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.d13));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back14 selects cube_14.webp; thumbnail 14 gets d14 and the rest reset.
            case R.id.back14:
                currentConfig="@adjust lut cube_14.webp";
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.d14));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back15 selects cube_15.webp; thumbnail 15 gets d15 and the rest reset.
            case R.id.back15:
                currentConfig="@adjust lut cube_15.webp";
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.d15));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back16 selects cube_16.webp; thumbnail 16 gets d16 and the rest reset.
            case R.id.back16:
                currentConfig="@adjust lut cube_16.webp";
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.d16));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back17 selects cube_17.webp; thumbnail 17 gets d17 and the rest reset.
            case R.id.back17:
                currentConfig="@adjust lut cube_17.webp";
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.d17));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back18 selects cube_18.webp; thumbnail 18 gets d18 and the rest reset.
            case R.id.back18:
                currentConfig="@adjust lut cube_18.webp";
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.d18));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back19 selects cube_19.webp; thumbnail 19 gets d19 and the rest reset.
            case R.id.back19:
                currentConfig="@adjust lut cube_19.webp";
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.d19));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back20 selects cube_20.webp; thumbnail 20 gets d20 and the rest reset.
            case R.id.back20:
                currentConfig="@adjust lut cube_20.webp";
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.d20));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back21 selects cube_21.webp; thumbnail 21 gets d21 and the rest reset.
            case R.id.back21:
                currentConfig="@adjust lut cube_21.webp";
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.d21));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back22 selects cube_22.webp; thumbnail 22 gets d22 and the rest reset.
            case R.id.back22:
                currentConfig="@adjust lut cube_22.webp";
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.d22));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
            // back23, the last cube, selects cube_23.webp; thumbnail 23 gets d23 and the 22 before
            // it reset.
            case R.id.back23:
                currentConfig="@adjust lut cube_23.webp";
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.d23));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.e1));
                break;
            // The back1 case sits last, but a switch does not depend on case order. Its selected
            // drawable is c1 rather than d1, unlike every other cube thumbnail, so the first
            // thumbnail's highlight is changed in that resource.
            case R.id.back1:
                // cube_1.webp is the first cube table; as in every case, the config replaces
                // whatever filter was applied before rather than stacking on it.
                currentConfig="@adjust lut cube_1.webp";
                lutThumbButton1.setBackground(getResources().getDrawable( R.drawable.c1));
                lutThumbButton2.setBackground(getResources().getDrawable( R.drawable.e2));
                lutThumbButton3.setBackground(getResources().getDrawable( R.drawable.e3));
                lutThumbButton4.setBackground(getResources().getDrawable( R.drawable.e4));
                lutThumbButton5.setBackground(getResources().getDrawable( R.drawable.e5));
                lutThumbButton6.setBackground(getResources().getDrawable( R.drawable.e6));
                lutThumbButton7.setBackground(getResources().getDrawable( R.drawable.e7));
                lutThumbButton8.setBackground(getResources().getDrawable( R.drawable.e8));
                lutThumbButton9.setBackground(getResources().getDrawable( R.drawable.e9));
                lutThumbButton10.setBackground(getResources().getDrawable( R.drawable.e10));
                lutThumbButton11.setBackground(getResources().getDrawable( R.drawable.e11));
                lutThumbButton12.setBackground(getResources().getDrawable( R.drawable.e12));
                lutThumbButton13.setBackground(getResources().getDrawable( R.drawable.e13));
                lutThumbButton14.setBackground(getResources().getDrawable( R.drawable.e14));
                lutThumbButton15.setBackground(getResources().getDrawable( R.drawable.e15));
                lutThumbButton16.setBackground(getResources().getDrawable( R.drawable.e16));
                lutThumbButton17.setBackground(getResources().getDrawable( R.drawable.e17));
                lutThumbButton18.setBackground(getResources().getDrawable( R.drawable.e18));
                lutThumbButton19.setBackground(getResources().getDrawable( R.drawable.e19));
                lutThumbButton20.setBackground(getResources().getDrawable( R.drawable.e20));
                lutThumbButton21.setBackground(getResources().getDrawable( R.drawable.e21));
                lutThumbButton22.setBackground(getResources().getDrawable( R.drawable.e22));
                lutThumbButton23.setBackground(getResources().getDrawable( R.drawable.e23));
                break;
        }

        // The call is queued on the view's UI-thread message queue and runs after this click
        // handler has returned. The Runnable reads currentConfig when it runs, so two quick clicks
        // both apply the later choice.
        imgView.post(new Runnable() {
            @Override
            public void run()
            {
                imgView.setFilterWithConfig(currentConfig);
            }
        });
    }

    public  void applygrd(View view){
        switch (view.getId()) {
            // g1 selects back_1.webp; thumbnail 1 gets g1, and thumbnails 2 to 15 get gd2 to gd15.
            case R.id.g1:
                currentConfig="#unpack @krblend ol back_1.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.g1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g2 selects back_2.webp; thumbnail 2 gets g2 and the others their gd drawables.
            case R.id.g2:
                currentConfig="#unpack @krblend ol back_2.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.g2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g3 selects back_3.webp; thumbnail 3 gets g3 and the others gd1, gd2 and gd4 to gd15.
            case R.id.g3:
                currentConfig="#unpack @krblend ol back_3.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.g3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g4 selects back_4.webp; thumbnail 4 gets g4 and the rest reset.
            case R.id.g4:
                currentConfig="#unpack @krblend ol back_4.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.g4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g5 selects back_5.webp; thumbnail 5 gets g5 and the rest reset.
            case R.id.g5:
                currentConfig="#unpack @krblend ol back_5.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.g5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g6 selects back_6.webp; thumbnail 6 gets g6 and the rest reset.
            case R.id.g6:
                currentConfig="#unpack @krblend ol back_6.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.g6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g7 selects back_7.webp; thumbnail 7 gets g7 and the rest reset.
            case R.id.g7:
                currentConfig="#unpack @krblend ol back_7.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.g7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g8 selects back_8.webp; thumbnail 8 gets g8 and the rest reset.
            case R.id.g8:
                currentConfig="#unpack @krblend ol back_8.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.g8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g9 selects back_9.webp; thumbnail 9 gets g9 and the rest reset.
            case R.id.g9:
                currentConfig="#unpack @krblend ol back_9.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.g9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g10 selects back_10.webp; thumbnail 10 gets g10 and the rest reset.
            case R.id.g10:
                currentConfig="#unpack @krblend ol back_10.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.g10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g11 selects back_11.webp; thumbnail 11 gets g11 and the rest reset.
            case R.id.g11:
                currentConfig="#unpack @krblend ol back_11.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.g11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g12 selects back_12.webp; thumbnail 12 gets g12 and the rest reset.
            case R.id.g12:
                currentConfig="#unpack @krblend ol back_12.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.g12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g13 selects back_13.webp; thumbnail 13 gets g13 and the rest reset.
            case R.id.g13:
                currentConfig="#unpack @krblend ol back_13.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.g13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g14 selects back_14.webp; thumbnail 14 gets g14 and the rest reset.
            case R.id.g14:
                currentConfig="#unpack @krblend ol back_14.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.g14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.gd15));
                break;
            // g15 selects back_15.webp; thumbnail 15 gets g15, and gd1 to gd14 go to the others.
            case R.id.g15:
                currentConfig="#unpack @krblend ol back_15.webp 100";
                gradientThumbButton1.setBackground(getResources().getDrawable( R.drawable.gd1));
                gradientThumbButton2.setBackground(getResources().getDrawable( R.drawable.gd2));
                gradientThumbButton3.setBackground(getResources().getDrawable( R.drawable.gd3));
                gradientThumbButton4.setBackground(getResources().getDrawable( R.drawable.gd4));
                gradientThumbButton5.setBackground(getResources().getDrawable( R.drawable.gd5));
                gradientThumbButton6.setBackground(getResources().getDrawable( R.drawable.gd6));
                gradientThumbButton7.setBackground(getResources().getDrawable( R.drawable.gd7));
                gradientThumbButton8.setBackground(getResources().getDrawable( R.drawable.gd8));
                gradientThumbButton9.setBackground(getResources().getDrawable( R.drawable.gd9));
                gradientThumbButton10.setBackground(getResources().getDrawable( R.drawable.gd10));
                gradientThumbButton11.setBackground(getResources().getDrawable( R.drawable.gd11));
                gradientThumbButton12.setBackground(getResources().getDrawable( R.drawable.gd12));
                gradientThumbButton13.setBackground(getResources().getDrawable( R.drawable.gd13));
                gradientThumbButton14.setBackground(getResources().getDrawable( R.drawable.gd14));
                gradientThumbButton15.setBackground(getResources().getDrawable( R.drawable.g15));
                break;
        }
        // As in applyfilter, the config is applied from the view's queue after the click returns,
        // using the value currentConfig holds at that moment.
        imgView.post(new Runnable() {
            @Override
            public void run()
            {
                imgView.setFilterWithConfig(currentConfig);
            }
        });

    }

    public  void applybok(View view){
        switch (view.getId()) {
            // b1 selects bokeh_1.webp; thumbnail 1 gets bok1, and the others get bk2 and bk03 to
            // bk015.
            case R.id.b1:
                currentConfig="#unpack @krblend ol bokeh_1.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bok1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b2 selects bokeh_2.webp; thumbnail 2 gets bok2 and thumbnail 1 returns to bk1.
            case R.id.b2:
                currentConfig="#unpack @krblend ol bokeh_2.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bok2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b3 selects bokeh_3.webp; thumbnail 3 gets bok3, the others bk1, bk2 and bk04 to
            // bk015.
            case R.id.b3:
                currentConfig="#unpack @krblend ol bokeh_3.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bok3));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b4 selects bokeh_4.webp; thumbnail 4 gets bok4 and the rest reset.
            case R.id.b4:
                currentConfig="#unpack @krblend ol bokeh_4.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bok4));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b5 selects bokeh_5.webp; thumbnail 5 gets bok5 and the rest reset.
            case R.id.b5:
                currentConfig="#unpack @krblend ol bokeh_5.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bok5));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b6 selects bokeh_6.webp; thumbnail 6 gets bok6 and the rest reset.
            case R.id.b6:
                currentConfig="#unpack @krblend ol bokeh_6.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bok6));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b7 selects bokeh_7.webp; thumbnail 7 gets bok7 and the rest reset.
            case R.id.b7:
                currentConfig="#unpack @krblend ol bokeh_7.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bok7));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b8 selects bokeh_8.webp; thumbnail 8 gets bok8 and the rest reset.
            case R.id.b8:
                currentConfig="#unpack @krblend ol bokeh_8.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bok8));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b9 selects bokeh_9.webp; thumbnail 9 gets bok9 and the rest reset.
            case R.id.b9:
                currentConfig="#unpack @krblend ol bokeh_9.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bok9));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b10 selects bokeh_10.webp; thumbnail 10 gets bok10, and its unselected form
            // elsewhere is bk010.
            case R.id.b10:
                currentConfig="#unpack @krblend ol bokeh_10.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bok10));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b11 selects bokeh_11.webp; thumbnail 11 gets bok11 and the rest reset.
            case R.id.b11:
                currentConfig="#unpack @krblend ol bokeh_11.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bok11));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b12 selects bokeh_12.webp; thumbnail 12 gets bok12 and the rest reset.
            case R.id.b12:
                currentConfig="#unpack @krblend ol bokeh_12.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bok12));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b13 selects bokeh_13.webp; thumbnail 13 gets bok13 and the rest reset.
            case R.id.b13:
                currentConfig="#unpack @krblend ol bokeh_13.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bok13));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b14 selects bokeh_14.webp; thumbnail 14 gets bok14 and the rest reset.
            case R.id.b14:
                currentConfig="#unpack @krblend ol bokeh_14.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bok14));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bk015));
                break;
            // b15 selects bokeh_15.webp; thumbnail 15 gets bok15 and the 14 others reset.
            case R.id.b15:
                currentConfig="#unpack @krblend ol bokeh_15.webp 100";
                bokehThumbButton1.setBackground(getResources().getDrawable( R.drawable.bk1));
                bokehThumbButton2.setBackground(getResources().getDrawable( R.drawable.bk2));
                bokehThumbButton3.setBackground(getResources().getDrawable( R.drawable.bk03));
                bokehThumbButton4.setBackground(getResources().getDrawable( R.drawable.bk04));
                bokehThumbButton5.setBackground(getResources().getDrawable( R.drawable.bk05));
                bokehThumbButton6.setBackground(getResources().getDrawable( R.drawable.bk06));
                bokehThumbButton7.setBackground(getResources().getDrawable( R.drawable.bk07));
                bokehThumbButton8.setBackground(getResources().getDrawable( R.drawable.bk08));
                bokehThumbButton9.setBackground(getResources().getDrawable( R.drawable.bk09));
                bokehThumbButton10.setBackground(getResources().getDrawable( R.drawable.bk010));
                bokehThumbButton11.setBackground(getResources().getDrawable( R.drawable.bk011));
                bokehThumbButton12.setBackground(getResources().getDrawable( R.drawable.bk012));
                bokehThumbButton13.setBackground(getResources().getDrawable( R.drawable.bk013));
                bokehThumbButton14.setBackground(getResources().getDrawable( R.drawable.bk014));
                bokehThumbButton15.setBackground(getResources().getDrawable( R.drawable.bok15));
                break;

        }
        // Deferred through the view's queue like the other apply methods, so the latest
        // currentConfig is what gets rendered.
        imgView.post(new Runnable() {
            @Override
            public void run()
            {
                imgView.setFilterWithConfig(currentConfig);
            }
        });
    }

    /**
     * Old-look filters. Unlike the other tabs, the configs differ in kind: three name lookup-table
     * images from the assets, and the rest are built from inline adjustment steps. The clicked
     * thumbnail gets its odN drawable and the other ten get oldN.
     */
    public  void applyold(View view){
        switch (view.getId()) {
            // old2 uses the foggy_night.webp lookup table; thumbnail 2 gets od2.
            case R.id.old2:
                currentConfig="@adjust lut foggy_night.webp";
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.od2));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old3 uses the late_sunset.webp lookup table; thumbnail 3 gets od3.
            case R.id.old3:
                currentConfig="@adjust lut late_sunset.webp";
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.od3));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old4 uses a single hsv adjustment with six numeric arguments and needs no asset
            // file.
            case R.id.old4:
                currentConfig="@adjust hsv -1 -1 -1 -1 -1 -1";
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.od4));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old5 chains a colour matrix with per-channel curves, in that order, so the curve
            // points act on the matrix output.
            case R.id.old5:
                currentConfig="@colormul mat 0.34 0.48 0.22 0.34 0.48 0.22 0.34 0.48 0.22 @curve R(0, 29)(20, 48)(83, 103)(164, 166)(255, 239)G(0, 30)(30, 61)(66, 94)(151, 160)(255, 241)B(2, 48)(82, 93)(166, 143)(255, 199)";
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.od5));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old6 uses the same colour matrix as old5 but with a longer set of curve points per
            // channel.
            case R.id.old6:
                currentConfig="@colormul mat 0.34 0.48 0.22 0.34 0.48 0.22 0.34 0.48 0.22 @curve R(0, 0)(9, 10)(47, 38)(87, 69)(114, 92)(134, 116)(175, 167)(218, 218)(255, 255)G(40, 0)(45, 14)(58, 34)(74, 55)(125, 118)(192, 205)(255, 255)B(0, 0)(15, 16)(37, 31)(71, 55)(108, 88)(159, 151)(204, 201)(255, 255)";
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.od6));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old7 is curves only, with R, G and B point lists and no other step.
            case R.id.old7:
                currentConfig="@curve R(81, 3)(161, 129)(232, 253)G(91, 0)(164, 136)(255, 225)B(76, 0)(196, 162)(255, 225)";
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.od7));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old8 first sets saturation to 0 and then applies per-channel curves to the result.
            case R.id.old8:
                currentConfig="@adjust saturation 0 @curve R(9, 13)(37, 13)(63, 23)(81, 43)(91, 58)(103, 103)(159, 239)(252, 242)G(3, 20)(29, 20)(56, 19)(77, 37)(107, 108)(126, 184)(137, 217)(150, 248)(182, 284)(255, 255)B(45, 17)(78, 51)(96, 103)(131, 202)(255, 255)";
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.od8));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old9 combines a vigblend step with curves; it is the only old filter with a
            // vignette-style blend.
            case R.id.old9:
                currentConfig="@vigblend mix 10 10 30 255 91 0 1.0 0.5 0.5 3 @curve R(0, 31)(35, 75)(81, 139)(109, 174)(148, 207)(255, 255)G(0, 24)(59, 88)(105, 146)(130, 171)(145, 187)(180, 214)(255, 255)B(0, 96)(63, 130)(103, 157)(169, 194)(255, 255)";
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.od9));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old10 sets saturation to 0 and then applies its own curves, a different point set
            // from old8.
            case R.id.old10:
                currentConfig="@adjust saturation 0 @curve R(0, 49)(16, 44)(34, 56)(74, 120)(120, 185)(151, 223)(255, 255)G(0, 46)(34, 73)(85, 129)(111, 164)(138, 192)(170, 215)(255, 255)B(0, 77)(51, 101)(105, 143)(165, 182)(210, 213)(250, 229)";
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.od10));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
            // old11 sets saturation to 0 and then applies a level adjustment with three values.
            case R.id.old11:
                currentConfig="@adjust saturation 0 @adjust level 0 0.83921 0.8772";
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.od11));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.old1));
                break;
            // old1 sits last in the switch and uses the edgy_amber.webp lookup table; thumbnail 1
            // gets od1 and the other ten reset.
            case R.id.old1:
                currentConfig="@adjust lut edgy_amber.webp";
                oldThumbButton1.setBackground(getResources().getDrawable( R.drawable.od1));
                oldThumbButton2.setBackground(getResources().getDrawable( R.drawable.old2));
                oldThumbButton3.setBackground(getResources().getDrawable( R.drawable.old3));
                oldThumbButton4.setBackground(getResources().getDrawable( R.drawable.old4));
                oldThumbButton5.setBackground(getResources().getDrawable( R.drawable.old5));
                oldThumbButton6.setBackground(getResources().getDrawable( R.drawable.old6));
                oldThumbButton7.setBackground(getResources().getDrawable( R.drawable.old7));
                oldThumbButton8.setBackground(getResources().getDrawable( R.drawable.old8));
                oldThumbButton9.setBackground(getResources().getDrawable( R.drawable.old9));
                oldThumbButton10.setBackground(getResources().getDrawable( R.drawable.old10));
                oldThumbButton11.setBackground(getResources().getDrawable( R.drawable.old11));
                break;
        }
        // Applied after the click returns, using the config stored above.
        imgView.post(new Runnable() {
            @Override
            public void run()
            {
                imgView.setFilterWithConfig(currentConfig);
            }
        });
    }

    public  void applysk(View view){
        switch (view.getId()) {
            // s1 stores an unpacked sketch style with argument 1; thumbnail 1 gets se1.
            case R.id.s1:
                currentConfig="#unpack @style sketch 1";
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.se1));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s2 is a crosshatch style with two small numeric arguments; thumbnail 2 gets se2.
            case R.id.s2:
                currentConfig="@style crosshatch 0.01 0.003 ";
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.se2));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s3 is an edge style with arguments 1 and 2; s4, s5 and s9 all start from this same
            // step.
            case R.id.s3:
                currentConfig="@style edge 1 2 ";
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.se3));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s4 adds an RGB curve with the points (0, 255) and (255, 0) after s3's edge step.
            case R.id.s4:
                currentConfig="@style edge 1 2 @curve RGB(0, 255)(255, 0) ";
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.se4));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s5 extends s4 with saturation 0 and a level adjustment of 0.33, 0.71 and 0.93.
            case R.id.s5:
                currentConfig="@style edge 1 2 @curve RGB(0, 255)(255, 0) @adjust saturation 0 @adjust level 0.33 0.71 0.93 ";
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.se5));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s6 is an unpacked emboss style with three arguments.
            case R.id.s6:
                currentConfig="#unpack @style emboss 1 2 2 ";
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.se6));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s7 is a sharpen adjustment with two arguments.
            case R.id.s7:
                currentConfig="@adjust sharpen 10 1.5 ";
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.se7));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s8 is a colour balance adjustment with three values, one of them negative.
            case R.id.s8:
                currentConfig="@adjust colorbalance 0.99 0.52 -0.31 ";
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.se8));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.sk9));
                break;
            // s9 repeats s5 except that saturation is 4 instead of 0; the rest of the chain is
            // identical.
            case R.id.s9:
                currentConfig="@style edge 1 2 @curve RGB(0, 255)(255, 0) @adjust saturation 4 @adjust level 0.33 0.71 0.93 ";
                sketchThumbButton9.setBackground(getResources().getDrawable( R.drawable.se9));
                sketchThumbButton2.setBackground(getResources().getDrawable( R.drawable.sk2));
                sketchThumbButton3.setBackground(getResources().getDrawable( R.drawable.sk3));
                sketchThumbButton4.setBackground(getResources().getDrawable( R.drawable.sk4));
                sketchThumbButton5.setBackground(getResources().getDrawable( R.drawable.sk5));
                sketchThumbButton6.setBackground(getResources().getDrawable( R.drawable.sk6));
                sketchThumbButton7.setBackground(getResources().getDrawable( R.drawable.sk7));
                sketchThumbButton8.setBackground(getResources().getDrawable( R.drawable.sk8));
                sketchThumbButton1.setBackground(getResources().getDrawable( R.drawable.sk1));
                break;
        }
        // Applied through the view's queue like the other tabs.
        imgView.post(new Runnable() {
            @Override
            public void run()
            {
                imgView.setFilterWithConfig(currentConfig);
            }
        });
    }


    /**
     * Frees the held bitmaps and removes the app's cache directory before the superclass finishes
     * the teardown. It also runs after the early finish in onCreate, when bmp is still null.
     */
    @Override
    protected void onDestroy() {
        // A collection request before recycling; as with System.gc it is only a hint.
        Runtime.getRuntime().gc();
        // bit is recycled only when non-null; recycle is wrapped so that no error here stops the
        // rest of the cleanup.
        if (bit!=null)
        {
            try
            {
                bit.recycle();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            catch(OutOfMemoryError e){

                e.printStackTrace();
            }
            catch(StackOverflowError e){

                e.printStackTrace();
            }


        }
        // bmp is null when decoding failed in onCreate, and the check skips recycling in that
        // case.
        if (bmp!=null)
        {
            try
            {
                // After this call the source pixels are gone; nothing may draw bmp once the
                // activity is being destroyed.
                bmp.recycle();
            }
            catch (Exception e){
                e.printStackTrace();

            }
            catch(OutOfMemoryError e){

                e.printStackTrace();
            }
            catch(StackOverflowError e){

                e.printStackTrace();
            }
        }

        // The cache is cleared on every destroy, including rotations or other configuration
        // changes that destroy the activity.
        deleteCache(this);
        // Asks the runtime to run pending finalizers, then requests another collection to reclaim
        // what they release.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        // The superclass teardown comes last, after this activity's own resources have been
        // released.
        super.onDestroy();

    }
    /**
     * Deletes the app's cache directory recursively. Every exception is swallowed without logging,
     * so the caller cannot tell whether deletion succeeded.
     */
    public static void deleteCache(Context context) {
        try {
            // getCacheDir returns this app's private cache folder, and deleteDir removes that
            // folder itself along with its contents.
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes a file, or a folder after all its contents, depth first, and returns true only if
     * everything went. Example: a folder holding a.tmp and a subfolder img with b.png deletes
     * a.tmp, then b.png, then img, then the folder itself. A null or nonexistent path falls to the
     * last branch and returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            try
            {
                // File.list gives names, not paths, so each child is rebuilt against dir below. If
                // list returns null, the loop throws NullPointerException, and the outer catch
                // turns it into false.
                String[] children = dir.list();
                // The order of children follows File.list, which is not sorted, so which siblings
                // are deleted before a failure can vary.
                for (String child : children) {

                    try
                    {
                        // Recursion handles nested folders; every level deletes its own contents
                        // before deleting itself.
                        boolean success = deleteDir(new File(dir, child));
                        // The first child that fails stops the loop at once and makes the whole
                        // call return false, leaving later siblings and this folder in place.
                        if (!success) {
                            return false;
                        }

                    }
                    catch(Exception e){

                        // A problem raised while handling one child is logged and the loop moves
                        // on to the next child.
                        e.printStackTrace();
                    }
                    catch(OutOfMemoryError e){

                        e.printStackTrace();
                    }
                    catch(StackOverflowError e){

                        e.printStackTrace();
                    }

                }

                // A folder can only be deleted once it is empty, so this runs after the loop; its
                // result is the method's result.
                return dir.delete();
            }
            catch(Exception e){

                // Errors around listing or deleting the folder are logged and reported as false.
                e.printStackTrace();
                return false;
            }
            catch(OutOfMemoryError e){

                e.printStackTrace();
                return false;

            }
            catch(StackOverflowError e){

                e.printStackTrace();
                return false;
            }

        } else if (dir != null && dir.isFile()) {
            // A plain file is deleted directly; the result of File.delete is returned as is.
            try
            {
                // Reports false when the file could not be removed, for example if it is already
                // gone.
                return dir.delete();
            }
            catch(Exception e){

                e.printStackTrace();
                return false;
            }
            catch(OutOfMemoryError e){

                e.printStackTrace();
                return false;
            }
            catch(StackOverflowError e){

                e.printStackTrace();
                return false;
            }

        } else { return false; }
    }



    /**
     * Saves the bitmap and returns the sendUri field. If the bitmap is null or already recycled,
     * nothing is written and the field keeps its previous value, which is null on the first call.
     * If the file cannot be written, the field keeps its previous value and null is returned.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        // The nested checks skip the whole write for a null or recycled bitmap, but the final
        // return of sendUri still runs in those cases.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {

                FileOutputStream out = null;
                try {
                    // Images go to a Setting_Images folder at the root of shared external storage,
                    // built by string concatenation with a slash.
                    File file = new File(Environment.getExternalStorageDirectory()
                            + "/Setting_Images");
                    // The result of mkdirs is ignored; if the folder cannot be created, opening
                    // the output stream fails below and the method returns null.
                    file.mkdirs();
                    // A new Random for each save; its numbers only choose a starting name.
                    Random rand = new Random();
                    // A random prefix from 0 to 999 gives names such as "437beauty.png". A number
                    // already taken by an earlier image moves on to the next free one, so no
                    // earlier image is replaced.
                    int random = rand.nextInt(1000);
                    File f = new File(file, random + "beauty.png");
                    // Names are probed upward one at a time: if 998beauty.png and 999beauty.png
                    // both exist and 998 was drawn, the file becomes 1000beauty.png, so names can
                    // go past 999.
                    while (f.exists()) {
                        f = new File(file, ++random + "beauty.png");
                    }
                    // Only a file that appeared under the free name meanwhile is deleted and
                    // recreated here.
                    if (f.exists()) {
                        // The delete result decides whether an empty file is created under the
                        // same name.
                        boolean del = f.delete();
                        if (del) {
                            try {
                                // createNewFile failures are logged; the FileOutputStream below
                                // opens the path either way.
                                f.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();

                            } catch (OutOfMemoryError e) {

                                e.printStackTrace();
                            } catch (StackOverflowError e) {

                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        // FileOutputStream creates the file, or truncates it if it exists, and
                        // throws if the folder is missing or not writable.
                        out = new FileOutputStream(f);
                        // PNG is lossless, so the quality argument of 100 does not affect the
                        // output. compress returns false when the bytes could not be written.
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            throw new IOException("Not written: " + f);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // A file that could not be written is neither registered nor returned.
                        return null;
                    }

                    // The capacity of 3 matches the three values put below.
                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.Media.TITLE, "EditorPlus");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    // The DATA column stores the file's absolute path so that MediaStore can link
                    // the entry to the PNG just written.
                    values.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
                    // sendUri is updated before the MediaStore insert, so even if the insert
                    // throws, the caller still receives the new file's URI.
                    sendUri = Uri.fromFile(f.getAbsoluteFile());
                    getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                } catch (Exception e) {
                    // Failures outside the write block, such as a failing MediaStore insert, are
                    // logged, and the method falls through to return sendUri.
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {

                    e.printStackTrace();
                } catch (StackOverflowError e) {

                    e.printStackTrace();
                } finally {
                    // The stream is closed on every path, including the early return null, and a
                    // failure while closing is only logged.
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
        }
        // Besides the cases in the header comment, this also returns the new URI when the file was
        // written but MediaStore registration failed.
        return sendUri;
    }

    /**
     * Builds and shows the confirmation dialog. Both buttons render and save the filtered image
     * and close the screen; they differ only in the result code sent back, 3 for OK and 2 for NO.
     */
    public void showdialogbox(){

        // context is this activity, so the dialog is attached to this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirm to Apply ");
        builder.setMessage("Are you sure to apply this filter on image ?");

        // OK asks the GL view for the rendered image; saving and finishing happen only once that
        // bitmap arrives.
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getResultBitmap delivers the bitmap through a callback rather than
                        // returning it, so all the work after rendering happens inside get.
                        imgView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                            @Override
                            public void get(Bitmap bmp) {

                                // Inside this callback, bmp is the parameter holding the view's
                                // rendered result, not the field decoded in onCreate. The field is
                                // left untouched here. A failed write returns null and leaves the
                                // screen open with no result.
                                if (saveBitmap(bmp) == null) return;
                                Intent i=new Intent(FilterActivity.this,ResultImage.class);
                                // The extra named "Bitmap" carries the saved file's URI as a
                                // string, not a bitmap. It reads the sendUri field that saveBitmap
                                // has just set.
                                i.putExtra("Bitmap",sendUri.toString());
                                // The Intent goes to setResult, not startActivity, so ResultImage
                                // is not launched from here; the caller receives code 3 with the
                                // "Bitmap" extra.
                                setResult(3, i);
                                // finish sends the result back to the caller and closes the
                                // screen.
                                finish();

                            }
                        });
                    }
                });

        // NO follows the same path as OK: it still renders and saves the filtered image, so
        // choosing it does not discard the edit.
        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Requests the same rendered bitmap as the OK branch; in get, bmp is again
                        // the callback parameter, not the field.
                        imgView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                            @Override
                            public void get(Bitmap bmp) {

                                // A null return means the file could not be written, and the
                                // screen stays open with no result.
                                if (saveBitmap(bmp) == null) return;
                                Intent o=new Intent(FilterActivity.this,ResultImage.class);
                                // The extra key and value are the same as in the OK branch, so the
                                // caller reads the URI the same way for both answers.
                                o.putExtra("Bitmap",sendUri.toString());
                                // Result code 2 is the only thing that tells the caller this path
                                // was taken instead of OK.
                                setResult(2,o);
                                finish();
                            }
                        });

                    }
                });

        // show builds the dialog and displays it at once; control returns immediately and the
        // button listeners run later.
        builder.show();
    }
}
