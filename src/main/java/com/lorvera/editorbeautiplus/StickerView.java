/*
 * Builds a draggable sticker: a FrameLayout that wraps a subclass-supplied content view with a
 * translucent border and four 32-unit corner handles (scale bottom-right, delete top-right, edit
 * top-left, rotate bottom-left). Touching the body moves the sticker by raw-coordinate deltas
 * through setX/setY and reports edit, bring-to-top and double-tap events to an OperationListener.
 * The rotate handle turns the sticker about the centre of its on-screen rectangle, and the scale
 * handle resizes it through RelativeLayout margins so it grows about its centre. The static angle
 * and centre fields, and the static TouchEventListener, are shared by every instance, while the
 * gesture baselines are kept per instance and are reset on each ACTION_DOWN.
 */
package com.lorvera.editorbeautiplus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Subclasses supply the content through getMainView and the text view to edit through
 * getCurrentTextView; onScaling and onRotating are optional hooks that the touch code calls during
 * a resize or a turn.
 */
public abstract class StickerView extends FrameLayout {

    public static final String TAG = "com.sigmacode.editorplus";
    /**
     * Time of the last body ACTION_DOWN that did not end in a double-tap, in milliseconds; it is
     * compared with the next down to detect a double-tap.
     */
    private long preClicktime;
    int counter = 0;

    private ImageView iv_scale;

    private BorderView iv_border;

    /**
     * Raw screen position of the previous body touch event; each move shifts the sticker by the
     * difference and then overwrites these values, so the drag is applied in small steps.
     */
    private float move_orgX = -1, move_orgY = -1;

    private ImageView iv_delete;

    private ImageView iv_edit;

    private ImageView iv_rotate;
    public OperationListener operationListener;

    /**
     * Inset used only to build the first rectangle in BorderView.onDraw, and all four of its sides
     * are replaced before drawing.
     */
    int offset = 70;
    private float rotate_newX = -1;
    private float rotate_newY = -1;
    public float rotate_orgX = -1, rotate_orgY = -1;
    boolean rotates = false;

    /**
     * Layout size captured when a touch starts on a view tagged iv_scale in mTouchListener.
     */
    public double scale_orgHeight = -1, scale_orgWidth = -1;
    private float scale_orgX = -1, scale_orgY = -1;
    public float this_orgX = -1, this_orgY = -1;
    /**
     * Static, so one listener receives the rotate-handle events of every sticker; whoever sets it
     * last wins.
     */
    public static TouchEventListener listener;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * Smallest width or height in pixels that a scale-handle drag may set; a dimension that would
     * fall to this value or below is left as it is.
     */
    int minSize;
    /**
     * Layout size after the last scale-handle gesture, starting at 200 units through dpToPx.
     */
    int savedWidth;
    int savedHeight;
    /**
     * Child order fixes the drawing order: the content at the bottom, the border above it and the
     * four handles on top, so the handles stay touchable over the content.
     */
    private void init(Context context)
    {


        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);

        iv_edit = new ImageView(context);
        iv_rotate = new ImageView(context);

        iv_scale.setImageResource(R.drawable.zoominout);
        iv_delete.setImageResource(R.drawable.remove);
        iv_edit.setImageResource(R.drawable.edit);

        iv_rotate.setImageResource(R.drawable.rotation1);

        this.setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_delete.setTag("iv_delete");
        iv_edit.setTag("iv_edit");
        iv_rotate.setTag("iv_rotate");



        // The visible frame comes from this background drawn at 30% opacity; the stroke that
        // BorderView draws uses a transparent colour.
        iv_border.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        iv_border.setAlpha(0.3f);
        // The content and border are inset by half a handle's size, so each 32-unit corner handle
        // straddles a corner of the content. For example, at densityDpi 480 a handle is 85 px and
        // the margin is 42 px.
        int margin = convertDpToPixel(32, getContext()) / 2;
        int px = convertDpToPixel(150, getContext());

        LayoutParams layoutParams = new LayoutParams(px, px);
        LayoutParams lp_content = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp_content.setMargins(margin, margin, margin, margin);

        LayoutParams lp_border = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp_border.setMargins(margin, margin, margin, margin);

        LayoutParams lp_scale = new LayoutParams(convertDpToPixel(32, getContext()), convertDpToPixel(32, getContext()));
        lp_scale.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        LayoutParams lp2 = new LayoutParams(convertDpToPixel(32, getContext()), convertDpToPixel(32, getContext()));
        lp2.gravity = Gravity.RIGHT | Gravity.TOP;

        LayoutParams lp3 = new LayoutParams(convertDpToPixel(32, getContext()), convertDpToPixel(32, getContext()));
        lp3.gravity = Gravity.LEFT | Gravity.TOP;

        LayoutParams lp4 = new LayoutParams(convertDpToPixel(32, getContext()), convertDpToPixel(32, getContext()));
        lp4.gravity = Gravity.LEFT | Gravity.BOTTOM;

        // Starts the sticker as a square 150 units wide, through the densityDpi/180 conversion,
        // for example 400 px at densityDpi 480.
        this.setLayoutParams(layoutParams);
            // getMainView runs inside the StickerView constructor, before the subclass's own field
            // initialisers have run, so the subclass cannot rely on its initialised fields here.
            this.addView(getMainView(), lp_content);

        this.addView(iv_border, lp_border);
        this.addView(iv_scale, lp_scale);
        this.addView(iv_delete, lp2);
        this.addView(iv_edit, lp3);
        this.addView(iv_rotate, lp4);
        // Only the sticker itself, tagged DraggableViewGroup, gets mTouchListener; the rotate and
        // scale handles have their own listeners, and the delete and edit handles only react to
        // clicks.
        this.setOnTouchListener(mTouchListener);
        iv_rotate.setOnTouchListener(rotateTouchListener);
        iv_scale.setOnTouchListener(scaleTouchListener);

        iv_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The null check makes a tap after the sticker has already been removed do
                // nothing.
                if(StickerView.this.getParent()!=null)
                {
                    (((ViewGroup)StickerView.this.getParent())).removeView(StickerView.this);
                }
            }
        });

        iv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared editor must receive this sticker's text view before showTextForEdit
                // is called, so that it opens the right text.
                My_Application.img_effect.stickertextview=getCurrentTextView();
                My_Application.img_effect.showTextForEdit();
            }
        });
        // These sizes use dpToPx, which reads the system display density, whereas the layout sizes
        // above use convertDpToPixel.
        minSize = dpToPx(context,25);
        savedWidth = dpToPx(context,200);
        savedHeight = dpToPx(context,200);
    }
    public abstract StickerTextView getCurrentTextView();
    /**
     * Ignores the context argument and multiplies by the system density: at density 3.0, 25
     * becomes 75 px and 200 becomes 600 px, with any fraction truncated.
     */
    public int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    protected abstract View getMainView();

    /**
     * Sits over the content with the same margins; its drawn rectangle is set from its own bounds
     * minus its layout margins.
     */
    private class BorderView extends View {

        public BorderView(Context context) {
            super(context);
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            LayoutParams lp = (LayoutParams) getLayoutParams();
            Log.v(TAG, "params.leftMargin: " + lp.leftMargin);
            // The offset-based sides are replaced by the next four lines. With a 42 px margin and
            // the border at left 42, the rectangle's left becomes 0.
            Rect rec = new Rect(offset, offset, canvas.getWidth() - offset, canvas.getHeight() - offset);
            rec.left = getLeft() - lp.leftMargin;
            rec.top = getTop() - lp.topMargin;
            rec.right = getRight() - lp.rightMargin;
            rec.bottom = getBottom() - lp.bottomMargin;

            Paint paint = new Paint();
            paint.setStrokeWidth(7);
            // Because the colour is transparent, this 7 px stroke draws nothing visible, and the
            // look depends on the background and alpha set in init.
            paint.setColor(Color.TRANSPARENT);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rec, paint);
        }
    }

    /**
     * Converts a position into the parent's coordinate space by subtracting the parent's x and y;
     * the sticker must be attached, because the parent is cast to View.
     */
    private float[] getRelativePos(float absX, float absY) {

        Log.v("ken", "getRelativePos getX:" + ((View) this.getParent())
                .getX());
        Log.v("ken", "getRelativePos getY:" + ((View) this.getParent())
                .getY());
        float[] pos = new float[2];
        pos[0] = absX - ((View) this.getParent())
                .getX();
        pos[1] = absY - ((View) this.getParent())
                .getY();
        Log.v(TAG, "getRelativePos absY:" + absY);
        Log.v(TAG, "getRelativePos relativeY:" + pos[1]);
        return pos;
    }


    /**
     * Both hooks are empty here; the scale code calls onScaling(true) only when the width grows,
     * and onRotating runs after each rotation update in mTouchListener.
     */
    protected void onScaling(boolean scaleUp) {
    }

    protected void onRotating() {
    }

    /**
     * Passing true shows the border and all four handles, and passing false makes them INVISIBLE,
     * so they keep their layout space but stop drawing.
     */
    public void setControlItemsHidden(boolean isVisible) {
        if (!isVisible) {
            iv_border.setVisibility(INVISIBLE);

            iv_scale.setVisibility(INVISIBLE);
            iv_delete.setVisibility(INVISIBLE);
            iv_edit.setVisibility(INVISIBLE);
            iv_rotate.setVisibility(INVISIBLE);
        } else {
            iv_border.setVisibility(VISIBLE);
            iv_scale.setVisibility(VISIBLE);
            iv_delete.setVisibility(VISIBLE);
            iv_edit.setVisibility(VISIBLE);
            iv_rotate.setVisibility(VISIBLE);
        }
    }

    /**
     * Divides densityDpi by 180 and truncates: at densityDpi 360 every unit becomes 2 px, so 32
     * becomes 64 and 150 becomes 300.
     */
    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 180f);
        return (int) px;
    }


    /**
     * Static, so all stickers share one last angle and one centre; a gesture on one sticker
     * overwrites the values left by another.
     */
    static double angle = 0;
    static double centerX = 0;
    static double centerY = 0;

    /**
     * Turns the handle's parent (the sticker) so that it follows the finger around the sticker's
     * centre. getAction is compared without masking, so secondary-pointer actions match no case
     * and only the return value applies.
     */
    private View.OnTouchListener rotateTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    Rect rect = new Rect();
                    ((View) (view.getParent())).getGlobalVisibleRect(rect);
                    // The centre of the sticker's visible rectangle on screen is used as the
                    // pivot, and it is fixed for the whole gesture by reading it only on down.
                    rotateCenterX = rect.exactCenterX();
                    rotateCenterY = rect.exactCenterY();
                    viewAngle = ((View) (view.getParent())).getRotation();
                    // Angle in degrees of the vector from the touch point to the centre, with raw
                    // screen coordinates on both sides.
                    touchAngle = Math.atan2(rotateCenterY - motionEvent.getRawY(),
                            rotateCenterX - motionEvent.getRawX()) * 180 / Math.PI;
                    // Keeping the gap between the finger angle and the current rotation stops the
                    // sticker from jumping on the first move. For example, at rotation 30° with a
                    // touch angle of 135° the offset is -105°, and moving the finger to 180° gives
                    // rotation 75°, a turn of 45°.
                    angleOffset = viewAngle - touchAngle;

                    // Tells the shared listener "gone" when a rotation starts and "view" when it
                    // ends.
                    if (listener != null) listener.onEdit(StickerView.this, "gone");

                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    // Computes the angle against the pivot captured on down with the same formula,
                    // so the offset stays valid for the whole gesture.
                    angle = Math.atan2(rotateCenterY - motionEvent.getRawY(),
                            rotateCenterX - motionEvent.getRawX()) * 180 / Math.PI;

                    ((View) (view.getParent())).setRotation((float) (angle + angleOffset));

                    ((View) (view.getParent())).invalidate();
                    ((View) (view.getParent())).requestLayout();

                    break;
                }

                // Signals the end of the rotation. No rotation state is reset here, because the
                // next down recomputes the pivot and the offset.
                case MotionEvent.ACTION_UP: {
                    if (listener != null) listener.onEdit(StickerView.this, "view");
                    break;
                }


            }
            // Consuming every event keeps the handle receiving the rest of the gesture, and stops
            // it from reaching the sticker's drag listener.
            return true;
        }
    };

    /**
     * These fields are declared after rotateTouchListener, but they are read only when a touch
     * arrives, by which time the instance is fully initialised.
     */
    float rotateCenterX = 0;
    float rotateCenterY = 0;
    double touchAngle = 0;
    double viewAngle = 0;
    double angleOffset = 0;
    /**
     * Euclidean distance between two points; the order of the points does not change the result.
     */
    private double getLength(double x1, double y1, double x2, double y2) {
        double height = y2 - y1;
        double width = x2 - x1;
        return Math.sqrt(Math.pow(height, 2) + Math.pow(width, 2));
    }
    /**
     * Resizes the sticker about its centre: the finger offset from the down point is projected
     * onto the sticker's own rotated axes, each axis grows by twice its projection, and the margin
     * moves back by one projection. The layout params must be RelativeLayout.LayoutParams, so the
     * sticker must sit in a RelativeLayout, otherwise the cast throws.
     */
    private OnTouchListener scaleTouchListener = new OnTouchListener() {
        // Baselines captured on ACTION_DOWN; every move is measured from these and not from the
        // previous move, so rounding does not build up.
        int downX, downY, baseWidth, baseHeight, marginLeft, marginTop;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    // Raw coordinates are used because the sticker changes size and position
                    // during the drag, so coordinates local to the handle would shift under the
                    // finger.
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    baseWidth = StickerView.this.getWidth();
                    baseHeight = StickerView.this.getHeight();
                    StickerView.this.getLocationOnScreen(new int[2]);
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
                    marginLeft = layoutParams1.leftMargin;
                    marginTop = layoutParams1.topMargin;
                    break;

                case MotionEvent.ACTION_UP:
                    // Stores the final size so that it can be read after the gesture ends.
                    savedWidth = StickerView.this.getLayoutParams().width;
                    savedHeight = StickerView.this.getLayoutParams().height;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) motionEvent.getRawX();
                    int y = (int) motionEvent.getRawY();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StickerView.this.getLayoutParams();
                    // Direction of the finger offset in degrees, moved into the range 0–360; cos
                    // and sin below give the same result with or without the shift.
                    float f = (float) Math.toDegrees(Math.atan2(y - downY, x - downX));
                    if (f < 0.0f) {
                        f += 360.0f;
                    }
                    int xDiff = x - downX;
                    int yDiff = y - downY;
                    double distance = Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                    // Rotating the direction by minus the view rotation expresses the offset in
                    // the sticker's axes. With rotation 0 and a drag of (30, 20), the distance is
                    // 36.06 and xDiff, yDiff stay 30, 20. At rotation 90° they become 20, -30.
                    xDiff = (int) (distance * Math.cos(Math.toRadians(f - StickerView.this.getRotation())));
                    yDiff = (int) (distance * Math.sin(Math.toRadians(f - StickerView.this.getRotation())));
                    // Adding twice the projection while the margin moves by one keeps the centre
                    // in place. For example, base 400 and xDiff 30 give width 460 and leftMargin
                    // reduced by 30.
                    int newWidth = (xDiff * 2) + baseWidth;
                    int newHeight = (yDiff * 2) + baseHeight;
                    // Each axis is checked on its own, so a drag can shrink one axis while the
                    // other is held at its last value above minSize.
                    if (newWidth > minSize) {
                        try {
                            layoutParams.width = newWidth;
                            layoutParams.leftMargin = marginLeft - xDiff;
                        } catch (Exception e) {
                          e.printStackTrace();
                        }
                    }
                    if (newHeight > minSize) {
                        try {
                            layoutParams.height = (yDiff * 2) + baseHeight;
                            layoutParams.topMargin = marginTop - yDiff;
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                    StickerView.this.setLayoutParams(layoutParams);
                    // Fires the sticker's long-click handling once on every move event of the
                    // resize.
                    StickerView.this.performLongClick();
                    break;
            }

            return true;
        }
    };
    /**
     * Gives the same value as getLength for the same arguments, so the width tests in
     * mTouchListener follow the same outward or inward direction as the height tests.
     */
    private double getDistance(double x1, double y1, double x2, double y2) {
        double width = x2 - x1;
        double height = y2 - y1;
        return Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
    }
    /**
     * Public listener that drags the sticker and reports touches; the first block only runs when
     * it is attached to a view with a tag other than DraggableViewGroup, and that view must have a
     * non-null tag, because equals is called on it.
     */
    public View.OnTouchListener mTouchListener = new View.OnTouchListener() {


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int length;
            if (!view.getTag().equals("DraggableViewGroup")) {
                // the scale handle continues into the rotate handling, which applies to every other tag
                if (view.getTag().equals("iv_scale")) {
                    try {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Log.v(TAG, "iv_scale action down");

                                // Records the starting position, size and touch point that later
                                // moves in this branch compare against.
                                StickerView.this.this_orgX = StickerView.this.getX();
                                this_orgY = getY();

                                scale_orgX = motionEvent.getRawX();
                                scale_orgY = motionEvent.getRawY();

                                scale_orgWidth = StickerView.this.getLayoutParams().width;
                                scale_orgHeight = StickerView.this.getLayoutParams().height;

                                StickerView.this.rotate_orgX = motionEvent.getRawX();
                                rotate_orgY = motionEvent.getRawY();
                                // Here the pivot is the parent's position plus the sticker's
                                // position plus a quarter of its size, and the status bar height
                                // is added to y so it matches raw screen coordinates.
                                centerX = ((View) (StickerView.this.getParent())).getX() + StickerView.this.getX() + ((StickerView.this.getWidth()) / 4.0f);
                                int resourceId = StickerView.this.getResources()
                                        .getIdentifier("status_bar_height", "dimen", "android");
                                if (resourceId > 0) {
                                    try {
                                        length = StickerView.this.getResources().getDimensionPixelSize(resourceId);
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                        length = 0;
                                    }
                                } else {
                                    length = 0;
                                }
                                centerY = (double) (((View) (StickerView.this.getParent())).getY() + StickerView.this.getY()) + length + ((getHeight()) / 4.0f);
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.v(TAG, "iv_scale action up");
                                System.out.println("%%%%%%%%%%%%%%%%%%%%%%");
                                break;
                            case MotionEvent.ACTION_MOVE:
                                Log.v(TAG, "iv_scale action move");


                                // Distances from the pivot to the previous and the current touch
                                // point; a larger current distance means the finger moved outward.
                                double hyp = StickerView.this.getLength(StickerView.centerX, centerY, scale_orgX, scale_orgY);
                                double hyp2 = StickerView.this.getLength(StickerView.centerX, centerY, motionEvent.getRawX(), motionEvent.getRawY());
                                double legWidth = getDistance(StickerView.centerX, centerY, scale_orgX, scale_orgY);
                                double legWidth2 = getDistance(StickerView.centerX, centerY, motionEvent.getRawX(), motionEvent.getRawY());

                                // Shrinking is allowed only while the dimension is above half of
                                // 150 units (150 px at densityDpi 360).
                                int length2 = convertDpToPixel(150f, getContext());

                                // Resizing only happens while the touch is below and to the right
                                // of the pivot; anywhere else the move returns false, which skips
                                // the rotation and drag code.
                                if (motionEvent.getRawX() > StickerView.centerX && motionEvent.getRawY() > StickerView.centerY) {
                                    try {
                                        // Height changes by the vertical distance since the
                                        // previous event, whichever way the finger moved, and the
                                        // outward or inward test picks the sign.
                                        if (hyp2 > hyp) {
                                            try {
                                                double legLength = (Math.abs(motionEvent.getRawY() - scale_orgY));
                                                System.out.println("@@@@@@@@@@@");
                                                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                                                layoutParams.height = (int) (layoutParams.height + legLength);
                                                onScaling(false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (hyp2 < hyp) {
                                            // Without this floor, repeated inward moves could
                                            // drive the height down to zero or below.
                                            if (getLayoutParams().height > length2 / 2) {
                                                try {
                                                    System.out.println("!!!!!!!");
                                                    double legLength = (Math.abs(motionEvent.getRawY() - scale_orgY));
                                                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                                                    layoutParams.height = (int) (layoutParams.height - legLength);
                                                    onScaling(false);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        // Width follows the same rule, using the horizontal
                                        // distance since the previous event.
                                        if (legWidth2 > legWidth) {
                                            try {
                                                System.out.println("^^^^^^^");
                                                double legLength = (Math.abs(motionEvent.getRawX() - scale_orgX));
                                                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                                                layoutParams.width = (int) (layoutParams.width + legLength);
                                                onScaling(true);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (legWidth2 < legWidth && getLayoutParams().width > length2 / 2) {
                                            try {
                                                System.out.println("%%%%%%");
                                                double legLength = (Math.abs(motionEvent.getRawX() - scale_orgX));
                                                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                                                layoutParams.width = (int) (layoutParams.width - legLength);
                                                onScaling(false);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Moving the baseline to the current point makes each
                                        // later move add only its own step.
                                        StickerView.this.scale_orgX = motionEvent.getRawX();
                                        StickerView.this.scale_orgY = motionEvent.getRawY();
                                        StickerView.this.postInvalidate();
                                        StickerView.this.requestLayout();
                                        // This break leaves the switch but not the branch, so the
                                        // rotation code below still runs for the same event;
                                        // ACTION_DOWN and ACTION_UP also reach it.
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Reached on a move outside the lower-right region.
                                return false;
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Marks that a rotation has been applied through this listener.
                StickerView.this.rotates = true;
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // The rotation pivot is the sticker's real centre (half its size), again
                    // shifted by the status bar height to match raw coordinates.
                    centerX = ((View) (StickerView.this.getParent())).getX() + StickerView.this.getX() + ((StickerView.this.getWidth()) / 2.0f);
                    int resourceId = StickerView.this.getResources()
                            .getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = 0;
                    if (resourceId > 0) {
                        try {
                            statusBarHeight = StickerView.this.getResources().getDimensionPixelSize(resourceId);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    centerY = (double) (((View) (StickerView.this.getParent())).getY() + StickerView.this.getY()) + statusBarHeight + ((StickerView.this.getHeight()) / 2.0f);
                    // Angle in degrees of the vector from the centre to the finger, measured with
                    // y growing downward.
                    angle = Math.atan2(motionEvent.getRawY() - centerY, motionEvent.getRawX() - centerX) * 180.0d / Math.PI;
                    Log.v(TAG, "log angle: " + angle);
                    // Subtracting 135 makes a finger on the lower-left diagonal, where atan2 gives
                    // 135°, mean rotation 0; a finger straight below (90°) gives -45°.
                    setRotation((float) angle - 135.0f);
                    Log.v(TAG, "getRotation(): " + getRotation());
                    onRotating();
                    StickerView.this.scale_orgX = motionEvent.getRawX();
                    StickerView.this.scale_orgY = motionEvent.getRawY();
                    StickerView.this.rotate_orgX = StickerView.this.rotate_newX;
                    rotate_orgY = rotate_newY;
                }
            }


            // Every event handled above also reaches this switch, so the same move can both turn
            // and drag the view that owns this listener.
            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    Log.v(TAG, "sticker view action down");
                    move_orgX = motionEvent.getRawX();
                    move_orgY = motionEvent.getRawY();
                    // Passes the touch listener itself, because the OperationListener methods take
                    // a View.OnTouchListener rather than the sticker view.
                    if (operationListener != null) {
                        try {
                            operationListener.onEdit(this);
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                    if (operationListener != null) {
                        try {
                            operationListener.onTop(this);
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                    long clickTime = System.currentTimeMillis();
                    Log.d(TAG, "" + (clickTime - preClicktime));
                    // a second touch within 200 ms counts as a click
                    if (clickTime - preClicktime <= 200) {
                        // Returning straight after onClick leaves preClicktime unchanged. For
                        // example, downs at 1000 and 1150 trigger onClick; a third down at 1300 is
                        // 300 ms after 1000, so it is not a click and preClicktime becomes 1300.
                        // When there is no listener, or onClick throws, the time is still updated
                        // below.
                        try {
                            if (operationListener != null){
                                try {
                                    operationListener.onClick(motionEvent);
                                    return true;
                                } catch (Exception e) {
                                   e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                    preClicktime = clickTime;

                    break;

                case MotionEvent.ACTION_MOVE:
                    Log.v(TAG, "sticker view action move");

                    // The sticker moves by setX/setY, which changes its translation and not its
                    // layout params, so the scale handle's margin logic is not affected.
                    float offsetY = motionEvent.getRawY() - move_orgY;

                    setX(getX() + (motionEvent.getRawX() - move_orgX));
                    setY(getY() + offsetY);

                    move_orgX = motionEvent.getRawX();
                    move_orgY = motionEvent.getRawY();

                    break;

                case MotionEvent.ACTION_UP:
                    Log.v(TAG, "sticker view action up");
                    break;
            }


            return true;
        }
    };

    /**
     * Callbacks from the body touch listener: onEdit and onTop on every down, in that order, and
     * onClick on a double-tap.
     */
    public interface OperationListener {
        void onEdit(View.OnTouchListener stickerView);

        void onClick(MotionEvent event);

        void onTop(View.OnTouchListener stickerView);
    }

    /**
     * Setting this again replaces the previous listener; null turns off every OperationListener
     * callback.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
    /**
     * Of these methods, this class calls only onEdit, from the rotate handle, with "gone" or
     * "view".
     */
    public interface TouchEventListener {

        void onDelete();

        void onTouchDown(View view);

        void onTouchUp(View view);

        void onEdit(View view,String type);

    }



}
