/*
 * Opens a picture from a URI passed in the intent, shrinks it toward the screen size, and lets the
 * user try colour filters and a blur slider on it before saving the framed result. onCreate
 * decodes the picture into origBitmap, which seeds outputImage. Each applyFilter tap reloads the
 * picture through getOriginalImage and replaces outputImage, and the seek bar blurs whatever
 * outputImage holds into imageView. Pressing done shows an interstitial ad if one is loaded, and
 * PassIntent runs when it closes, or at once otherwise. PassIntent captures the square root
 * layout, writes it as a PNG through saveBitmap and returns its URI with result code 2.
 */
package com.lorvera.editorbeautiplus;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Activity whose editing state lives in fields shared by onCreate, the click listeners,
 * applyFilter and the save path; all of these run on the main thread and read and write the fields
 * directly.
 */
public class ImageEditor extends Activity {
	boolean iseffectapplied;
	/**
	 * Picture redrawn from imageuri by getOriginalImage; every filter case reads it as its source.
	 */
	Bitmap inputImage;
	Uri saveImageUri;
	private AdView mAdView;
	Uri imageuri;
	ImageButton done, cancel, effect, blur;
	ImageView imageView, imageAfter;
	/**
	 * Decoded picture, possibly shrunk in onCreate; it becomes the first outputImage.
	 */
	Bitmap origBitmap;
	/**
	 * Latest filter result, or origBitmap before any filter; the blur seek bar always starts from
	 * it.
	 */
	Bitmap outputImage;
	SeekBar seekbar_blur;
	HorizontalScrollView Effectscroll;
	Context context;

	RelativeLayout rlblur;
	RelativeLayout rootRelative;
	/**
	 * Screen size in pixels, read once in onCreate and used for the square frame and the shrink
	 * limits.
	 */
	int D_width, D_height;
	/**
	 * Working size for the shrink loops in onCreate.
	 */
	private int mImageHeight;
	private int mImageWidth;

	TextView effectLabel, blurLabel, Edit_Title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_editor);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		D_width = metrics.widthPixels;
		D_height = metrics.heightPixels;
		effectLabel = findViewById(R.id.text_1);
		blurLabel = findViewById(R.id.text_2);

		Edit_Title = findViewById(R.id.edit);
		rlblur = findViewById(R.id.rlblur);
		rootRelative = findViewById(R.id.rootRelative1);
		imageView = findViewById(R.id.imageView1);
		imageAfter = findViewById(R.id.top);
		// Makes the capture frame a square as wide as the screen; getScreenShotMethod later draws
		// this same view, so the saved PNG takes this shape.
		rootRelative.getLayoutParams().width = D_width;
		rootRelative.getLayoutParams().height = D_width;

		// The caller passes the picture as a URI string under the extra key "Bitmap", not as a
		// bitmap.
		imageuri = Uri.parse(getIntent().getStringExtra("Bitmap"));


		imageView.setImageURI(imageuri);

		// Errors while opening the stream are only logged and leave input null.
		InputStream input = null;
		try {
			input = getContentResolver().openInputStream(imageuri);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (OutOfMemoryError e1) {
			e1.printStackTrace();
		} catch (StackOverflowError e1) {
			e1.printStackTrace();
		}
		// decodeStream returns null when the URI could not be opened or holds no image: the
		// screen then closes with no result, and the caller keeps its image.
		origBitmap = BitmapFactory.decodeStream(input);
		// The stream is closed once decoding is done; a failing close is only logged.
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returning here skips all listener and ad setup below.
		if (origBitmap == null) {
			finish();
			return;
		}
		mImageHeight = origBitmap.getHeight();
		mImageWidth = origBitmap.getWidth();

		// Shrink large images by 20% steps until the shorter side fits the screen
		if (mImageWidth >= D_width + 100 && mImageHeight >= D_height + 100) {
			try {
				// Portrait pictures are judged by width against D_width + 100. Example with a 1080
				// x 1920 screen and a 3000 x 4000 picture: the width goes 3000, 2400, 1920, 1536,
				// 1228, 982, each step truncated by the int cast. The loop stops at 982 x 1310
				// because 982 is below 1180.
				if (mImageWidth < mImageHeight) {
					while (true) {
						try {
							if (mImageWidth < D_width + 100) {
								// The bitmap is scaled once, at the final size and with filtering
								// off; the loop steps before this only change the two numbers.
								origBitmap = Bitmap.createScaledBitmap(
										origBitmap, mImageWidth, mImageHeight,
										false);
								break;
							} else {
								mImageWidth = (int) (mImageWidth * 0.8);
								mImageHeight = (int) (mImageHeight * 0.8);

							}
						} catch (Exception e) {
							// A failure stops shrinking, and origBitmap keeps the size it had.
							e.printStackTrace();
							break;
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
							break;
						} catch (StackOverflowError e) {
							e.printStackTrace();
							break;
						}
					}
				} else {
					// Landscape or square pictures stop once the height is below D_height + 100;
					// the width shrinks alongside, so the aspect ratio holds to within rounding.
					while (true) {
						try {
							if (mImageHeight < D_height + 100) {
								origBitmap = Bitmap.createScaledBitmap(
										origBitmap, mImageWidth, mImageHeight,
										false);
								break;
							} else {
								mImageWidth = (int) (mImageWidth * 0.8);
								mImageHeight = (int) (mImageHeight * 0.8);

							}
						} catch (Exception e) {
							e.printStackTrace();
							break;
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
							break;
						} catch (StackOverflowError e) {
							e.printStackTrace();
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (StackOverflowError e) {
				e.printStackTrace();
			}
		}

		// Replaces the view's URI-loaded image with the decoded, possibly shrunk bitmap;
		// outputImage shares this same object until a filter runs.
		imageView.setImageBitmap(origBitmap);
		outputImage = origBitmap;
		Effectscroll = findViewById(R.id.effectsscroll);
		seekbar_blur = findViewById(R.id.blurbar);
		imageAfter = findViewById(R.id.top);

		effect = findViewById(R.id.Effect);
		blur = findViewById(R.id.Blur);

		cancel = findViewById(R.id.cancel);
		done = findViewById(R.id.done);

		// Cancel closes the screen without setting a result.
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		// Done never saves directly: when an interstitial is loaded, the save waits for it to
		// close.
		done.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showInterstitial();
			}
		});
		mAdView = findViewById(R.id.ad_view);

		// Request for Ads
		final AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Banner Ads
		mAdView.loadAd(adRequest);
		// Set the AdListener.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

		});

		// The effect button shows rlblur, highlights itself and hides the blur bar. It also
		// toggles the effects strip: invisible becomes visible, and any other state becomes
		// invisible.
		effect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				rlblur.setVisibility(View.VISIBLE);
				effect.setColorFilter(getResources().getColor(R.color.amber));
				effectLabel.setTextColor(getResources().getColor(R.color.amber));
				blur.setColorFilter(Color.WHITE);
				blurLabel.setTextColor(Color.WHITE);
				Edit_Title.setText("Effects");

				seekbar_blur.setVisibility(View.INVISIBLE);
				if (Effectscroll.getVisibility() == View.INVISIBLE) {
					try {
						Effectscroll.setVisibility(View.VISIBLE);
						// The return skips the hide below, so one tap either shows or hides the
						// strip.
						return;
					} catch (Exception e) {
						e.printStackTrace();
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					} catch (StackOverflowError e) {
						e.printStackTrace();
					}
				}

				Effectscroll.setVisibility(View.INVISIBLE);
			}
		});


		// setScrollBarFadeDuration exists only from API level 16, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			imageAfter.setScrollBarFadeDuration(10);

		}

		// The blur bar starts hidden; only the blur button shows it.
		seekbar_blur.setVisibility(View.INVISIBLE);
		// The blur button highlights itself, hides the effects strip and toggles the blur bar
		// between visible and invisible; a bar that is gone is left as it is.
		blur.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				blur.setColorFilter(getResources().getColor(R.color.amber));
				blurLabel.setTextColor(getResources().getColor(R.color.amber));
				effect.setColorFilter(Color.WHITE);
				effectLabel.setTextColor(Color.WHITE);
				Edit_Title.setText("Blur");
				Effectscroll.setVisibility(View.INVISIBLE);
				if (seekbar_blur.getVisibility() == View.INVISIBLE) {
					try {
						seekbar_blur.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					} catch (StackOverflowError e) {
						e.printStackTrace();
					}

				} else if (seekbar_blur.getVisibility() == View.VISIBLE) {
					try {
						seekbar_blur.setVisibility(View.INVISIBLE);
					} catch (Exception e) {
						e.printStackTrace();
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					} catch (StackOverflowError e) {
						e.printStackTrace();
					}
				}
			}
		});
		seekbar_blur
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						// The blur always starts from outputImage, the last effect result (the
						// opened picture before any effect), so moving the bar never compounds
						// earlier blurs. The +1 keeps the value passed to Glob.blur at 1 or more;
						// progress 0 gives 1.
						try {
								// The blurred bitmap goes only to imageView, never into
								// outputImage, so picking a filter afterwards drops the blur; the
								// saved file still shows it because saving captures the view. When
								// blurring runs out of memory, the error is logged and imageView
								// keeps its previous image.
								imageView
										.setImageBitmap(Glob.blur(outputImage,
												getApplicationContext(),
												progress + 1));



						} catch (OutOfMemoryError e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		// The interstitial is created and requested once per onCreate; after a shown ad, closing
		// it is what starts PassIntent.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				PassIntent();
			}
		});
		LoadInterstitial();
	}

	/**
	 * Declared here but set in onCreate before LoadInterstitial or any done click can use it.
	 */
	private InterstitialAd mInterstitialAd;

	/**
	 * Starts a request only when none is loading and none is loaded, so a repeat call does not
	 * start a second request.
	 */
	private void LoadInterstitial() {

		if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			AdRequest adRequestInterstitial = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequestInterstitial);
		}
	}

	/**
	 * Without a loaded ad the result is saved at once, so done never waits on the ad network.
	 */
	private void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			PassIntent();
		}
	}

	/**
	 * Builds the result in order: capture, save, put saveImageUri as a string under "Image" with
	 * result code 2, then close. If saveImageUri is still null after saving, the toString call
	 * throws, the catch logs it, and the screen stays open with no result.
	 */
	private void PassIntent() {
		try {
			Bitmap screenShot = getScreenShotMethod();

			saveBitmap(screenShot);
			Intent res = new Intent();
			res.putExtra("Image", saveImageUri.toString());
			setResult(2, res);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static {
		// Runs when the class is first initialized, before onCreate, so the native library the
		// photofilters processing uses is loaded before any filter runs.
		System.loadLibrary("NativeImageProcessor");
	}

	/**
	 * The drawing-cache copy serves only to read the view's size. The returned bitmap comes from
	 * drawing the view afresh into a new ARGB_8888 bitmap of that size, so it holds what is on
	 * screen, blur included.
	 */
	public Bitmap getScreenShotMethod() {
		View ScreenView = findViewById(R.id.rootRelative1);
		ScreenView.setDrawingCacheEnabled(true);
		Bitmap lBitmap = Bitmap.createBitmap(ScreenView.getDrawingCache());
		// Turning the cache off right after the copy keeps the view from holding a cached bitmap.
		ScreenView.setDrawingCacheEnabled(false);
		Bitmap bitmap = Bitmap.createBitmap(lBitmap.getWidth(),
				lBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		ScreenView.draw(c);

		return bitmap;
	}

	/**
	 * Writes the bitmap as a PNG into an EditorPlus folder in external storage, registers it with
	 * MediaStore and records its file URI in saveImageUri.
	 */
	public void saveBitmap(Bitmap lBitmap) {

		// A null or recycled bitmap, or a failed write, saves nothing and leaves saveImageUri
		// unchanged.
		if (lBitmap != null && !lBitmap.isRecycled()) {
			try {
				File lDire = new File(Environment.getExternalStorageDirectory()
						+ "/EditorPlus");
				// The mkdirs result is ignored; if the folder still does not exist, opening the
				// output stream below throws, the inner catch logs it, and lSaved stays false.
				if (!lDire.exists()) {
					try {
						lDire.mkdirs();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				FileOutputStream lOutputStream = null;
				boolean lSaved = false;

				// The file name ends in a random number from 0 to 999. A number already taken by an
				// earlier file moves on to the next free one, so no earlier file is replaced.
				int ran = new Random().nextInt(1000);
				File lMainPath = new File(lDire, String.format(
						"%s_%d.png", "EditorPlus",
						ran ));
				// Example: with ran 417 and both EditorPlus_417.png and EditorPlus_418.png
				// present, the loop ends on EditorPlus_419.png. Numbers can pass 999: a taken 999
				// moves on to 1000.
				while (lMainPath.exists()) {
					lMainPath = new File(lDire, String.format("%s_%d.png", "EditorPlus", ++ran));
				}
				// Only a file that appeared under the free name meanwhile is deleted and
				// recreated here.
				if (lMainPath.exists()) {

					if (lMainPath.delete()){
						try {
							lMainPath.createNewFile();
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
					lOutputStream = new FileOutputStream(lMainPath);
					// compress returns false when the bytes could not be written.
					lSaved = lBitmap.compress(Bitmap.CompressFormat.PNG, 100, lOutputStream);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The stream is closed before the MediaStore entry is made, so the file is
					// complete when registered.
					if (null != lOutputStream) {
						try {
							lOutputStream.close();

						} catch (Throwable t) {
							t.printStackTrace();
						}
					}
					// Only a written file is registered, and only then does saveImageUri point at
					// lMainPath. After a failed write it keeps its value.
					if (lSaved) {
						ContentValues values = new ContentValues(3);
						values.put(MediaStore.Images.Media.TITLE, "EditorPlus");
						values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
						// The DATA column carries the absolute file path, linking the MediaStore
						// entry to the written file.
						values.put(MediaStore.Images.Media.DATA,
								lMainPath.getAbsolutePath());
						// saveImageUri is a file URI built from the path; the content URI that
						// insert returns is not kept.
						saveImageUri = Uri.fromFile(lMainPath.getAbsoluteFile());
						getContentResolver().insert(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								values);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			} catch (StackOverflowError e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads the picture from imageuri into imageView again and draws its drawable at intrinsic
	 * size into a new inputImage. Each filter therefore starts from the unfiltered picture rather
	 * than from an earlier result, and this copy does not go through the shrinking applied to
	 * origBitmap.
	 */
	public void getOriginalImage() {

		imageView.setImageURI(imageuri);
		Drawable drawable = imageView.getDrawable();
		inputImage = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(inputImage);
		drawable.draw(canvas);
	}

	/**
	 * Each tap sets outputImage from a fresh getOriginalImage copy and shows it, so filters
	 * replace one another instead of stacking, and a later blur or save starts from this result.
	 * An id that matches no case changes nothing but iseffectapplied.
	 */
	public void applyFilter(View view) {
		iseffectapplied = true;
		switch (view.getId()) {
			case R.id.effect1:

				getOriginalImage();
				Filter myFilter = new Filter();
				// Saturation factor 2.3; effect20 uses 4.3 for a stronger boost.
				myFilter.addSubFilter(new SaturationSubfilter(2.3f));
				outputImage = myFilter.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;

			case R.id.effect2:
				getOriginalImage();

				Filter myFilter1 = new Filter();
				myFilter1
						.addSubFilter(new ColorOverlaySubfilter(100, .7f, .0f, 1f));
				outputImage = myFilter1.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect3:
				getOriginalImage();

				Filter myFilter2 = new Filter();
				myFilter2.addSubFilter(new ColorOverlaySubfilter(100, .2f, .2f,
						.0f));
				outputImage = myFilter2.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect4:
				getOriginalImage();
				Filter myFilter3 = new Filter();
				myFilter3.addSubFilter(new ContrastSubfilter(1.2f));
				outputImage = myFilter3.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect5:
				getOriginalImage();
				Filter myFilter4 = new Filter();
				myFilter4.addSubFilter(new BrightnessSubfilter(30));
				outputImage = myFilter4.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);

				break;
			case R.id.effect6:
				getOriginalImage();
				Filter myFilter5 = new Filter();
				myFilter5
						.addSubFilter(new ColorOverlaySubfilter(100, 0f, .4f, 1f));

				outputImage = myFilter5.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect7:
				getOriginalImage();
				Filter myFilter6 = new Filter();
				myFilter6.addSubFilter(new ColorOverlaySubfilter(100, .5f, .5f,
						.5f));
				outputImage = myFilter6.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect8:
				getOriginalImage();
				Filter myFilter7 = new Filter();
				myFilter7.addSubFilter(new ColorOverlaySubfilter(100, .1f, 1f,
						.8f));
				outputImage = myFilter7.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect9:
				getOriginalImage();
				Filter myFilter8 = new Filter();
				myFilter8.addSubFilter(new ColorOverlaySubfilter(100, .3f, .5f,
						.0f));
				outputImage = myFilter8.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect10:
				getOriginalImage();
				Filter myFilter9 = new Filter();
				myFilter9.addSubFilter(new ColorOverlaySubfilter(100, .8f, .0f,
						.5f));
				outputImage = myFilter9.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect11:
				getOriginalImage();
				Filter myFilter10 = new Filter();
				myFilter10.addSubFilter(new ColorOverlaySubfilter(100, 1f, .5f,
						.0f));
				outputImage = myFilter10.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect12:
				getOriginalImage();
				Filter myFilter11 = new Filter();
				myFilter11
						.addSubFilter(new ColorOverlaySubfilter(100, .0f, .0f, 1f));

				outputImage = myFilter11.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect13:
				getOriginalImage();
				Filter myFilter12 = new Filter();
				myFilter12.addSubFilter(new ColorOverlaySubfilter(100, 1f, .5f,
						.0f));
				outputImage = myFilter12.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect14:
				getOriginalImage();
				Filter myFilter13 = new Filter();
				myFilter13.addSubFilter(new ColorOverlaySubfilter(100, .3f, .0f,
						.8f));

				outputImage = myFilter13.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect15:
				getOriginalImage();
				Filter myFilter14 = new Filter();
				// Vignette built from the application context with the value 200.
				myFilter14.addSubFilter(new VignetteSubfilter(
						getApplicationContext(), 200));

				outputImage = myFilter14.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect16:
				getOriginalImage();
				Filter myFilter15 = new Filter();
				myFilter15
						.addSubFilter(new ToneCurveSubfilter(new Point[]{new Point(0.0f, 0.0f),
								new Point(100.0f, 159.0f), new Point(255.0f,
								255.0f)}, null, null, null));

				outputImage = myFilter15.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect17:
				getOriginalImage();
				Filter myFilter16 = new Filter();
				myFilter16.addSubFilter(new ColorOverlaySubfilter(100, .8f, .0f,
						.0f));

				outputImage = myFilter16.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect18:
				getOriginalImage();
				Filter myFilter17 = new Filter();
				myFilter17.addSubFilter(new ColorOverlaySubfilter(100, .0f, .6f,
						.0f));

				outputImage = myFilter17.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect19:
				getOriginalImage();
				Filter myFilter18 = new Filter();
				myFilter18
						.addSubFilter(new ToneCurveSubfilter(new Point[]{new Point(0.0f, 0.0f),
								new Point(100.0f, 200.0f), new Point(255.0f,
								255.0f)}, null, null, null));

				outputImage = myFilter18.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;
			case R.id.effect20:
				getOriginalImage();
				Filter myFilter19 = new Filter();
				myFilter19.addSubFilter(new SaturationSubfilter(4.3f));

				outputImage = myFilter19.processFilter(inputImage);
				imageView.setImageBitmap(outputImage);
				break;

		}

	}

	/**
	 * Only forwards to Activity; no bitmap or ad is released here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}




}
