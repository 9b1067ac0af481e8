/*
 * Draws a circular progress ring over the ImageView's own content using four stacked arcs. The
 * layers are a light grey base, a track in the unfinished color, an inner band in the inner color
 * covering about three quarters of the circle, and the progress arc. The progress arc switches to
 * the overflow color once progress passes 75 percent of max. Colors, stroke width, max and
 * progress come from the ArcProgress styleable at construction, and every setter redraws through
 * the overridden invalidate, which rebuilds the paints first. onMeasure sets the arc bounds from
 * the width, and a state bundle carries the values across recreation.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ir.norrenix.caloriemeter.R;

public class ArcProgress extends AppCompatImageView {

    private final int defaultFinishedColor = Color.rgb(200, 123, 106);
    private final int defaultOverflowColor = Color.rgb(187, 97, 82);

    private final int defaultUnfinishedColor = Color.rgb(193, 193, 193);
    private final int defaultInnerColor = Color.rgb(255, 255, 255);
    /**
     * Read from arc_angle in loadAttributes, but onDraw sets it to 360 before each draw, so every
     * ring starts and ends at the top.
     */
    private float arcAngle;
    /**
     * Stroke width in pixels, with a default of 20. The track and inner band are drawn 9 px
     * thinner than this.
     */
    private float strokeWidth;
    /**
     * setMax ignores values below 1, so once a valid max is set it stays positive for the division
     * in onDraw.
     */
    private int max;
    /**
     * setProgress clamps this to max from above.
     */
    private int progress = 0;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private int overflowStrokeColor;
    private int innerArcColor;
    /**
     * Recomputed in onMeasure. onDraw draws every arc inside it.
     */
    private RectF arcBounds = new RectF();
    protected Paint textPaint;
    private Paint arcPaint;


    public ArcProgress(Context context) {
        this(context, null);

    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the ArcProgress styleable; loadAttributes picks its entries by their R.styleable
        // indices.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);

        // The attributes must be read before recycle, because a recycled TypedArray can no longer
        // be read.
        loadAttributes(attributes);
        attributes.recycle();
        // Runs after loading so arcPaint picks up the loaded stroke width.
        initPainters();
    }

    /**
     * Absent attributes fall back to the default color fields or the literal defaults. setMax runs
     * before setProgress so that the clamp compares against the loaded max and not the initial 0.
     * For example, arc_progress 150 with arc_max 100 stores 100, while with max still 0 it would
     * store 0.
     */
    protected void loadAttributes(TypedArray attributes) {
        finishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_arc_finished_color, defaultFinishedColor);
        unfinishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_arc_unfinished_color, defaultUnfinishedColor);
        overflowStrokeColor = attributes.getColor(R.styleable.ArcProgress_arc_overflow_color, defaultOverflowColor);
        innerArcColor = attributes.getColor(R.styleable.ArcProgress_arc_inner_color, defaultInnerColor);

        // Read as a dimension with a default of 288. onDraw replaces it with 360.
        arcAngle = attributes.getDimension(R.styleable.ArcProgress_arc_angle, 288);
        strokeWidth = attributes.getDimension(R.styleable.ArcProgress_arc_stroke_width, 20);

        setMax(attributes.getInt(R.styleable.ArcProgress_arc_max, 100));
        setProgress(attributes.getInt(R.styleable.ArcProgress_arc_progress, 0));
    }

    public void setMax(int max) {
        // A max of zero or less is ignored and the previous max stays in place.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public void setOverflowStrokeColor(int overflowStrokeColor) {
        this.overflowStrokeColor = overflowStrokeColor;
        invalidate();
    }

    /**
     * Only the upper end is clamped: with max 100, setProgress(130) stores 100. Values below zero
     * are stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            this.progress = getMax();
        }
        invalidate();
    }

    public float getArcAngle() {
        return arcAngle;
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public int getMax() {
        return max;
    }

    public int getOverflowStrokeColor() {
        return overflowStrokeColor;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Every redraw request first rebuilds both paints, so a changed strokeWidth reaches arcPaint
     * before the next onDraw.
     */
    @Override
    public void invalidate() {
        initPainters();

        super.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    /**
     * Called from the constructor and from each invalidate. The color set here is replaced in
     * onDraw before any arc is drawn.
     */
    protected void initPainters() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setColor(defaultUnfinishedColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With 360 here, startAngle becomes 90 - 180 = -90, which is the top of the circle in
        // canvas angles, and each full-ring arc spans 360 degrees.
        arcAngle = 360;
        // super.onDraw runs first so the image sits beneath the arcs.
        super.onDraw(canvas);

        float startAngle = 90 - ((arcAngle) / 2f);
        // Turns the fraction of max into degrees: progress 50 of max 100 gives 180, swept
        // clockwise from the top.
        float sweepAngle = ((float) progress / getMax()) * (arcAngle);

        arcPaint.setStrokeWidth(strokeWidth);
        // Base layer: a full ring at full stroke width with square caps.
        arcPaint.setColor(Color.rgb(212, 212, 212));
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);

        // The track in the unfinished color is 9 px thinner and on the same path, so 4.5 px of the
        // grey base shows on each side.
        arcPaint.setStrokeWidth(strokeWidth - 9);
        arcPaint.setColor(unfinishedStrokeColor);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);

        //inner arc
        arcPaint.setStrokeWidth(strokeWidth - 9);
        arcPaint.setColor(innerArcColor);
        // 360 * 0.743 = 267.48 degrees from the top, drawn over the track.
        float bransAngle = arcAngle * 0.743f;
        canvas.drawArc(arcBounds, startAngle, bransAngle, false, arcPaint);

        // The threshold compares progress with 75 percent of max.
        int color = ((long) progress * 100 > 75L * getMax()) ? overflowStrokeColor : finishedStrokeColor;
        // The color chosen just above uses long products so that progress times 100 cannot
        // overflow int. With max 100, progress 76 gives the overflow color and 75 gives the
        // finished color. The progress arc goes on top at full width with round caps.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(color);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The bounds are inset by half the stroke so the stroke stays inside the view: a width of
        // 200 with stroke 20 gives 10 to 190 on both axes. The height spec is not consulted.
        arcBounds.set(strokeWidth / 2f, strokeWidth / 2f, MeasureSpec.getSize(widthMeasureSpec) - strokeWidth / 2f, MeasureSpec.getSize(widthMeasureSpec) - strokeWidth / 2f);

        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked here; any other state goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.strokeWidth = bundle.getFloat("stroke_width");

            // setMax runs before setProgress so the clamp uses the restored max. A missing max
            // reads as 0, which setMax ignores.
            this.setMax(bundle.getInt("max"));
            this.setProgress(bundle.getInt("progress"));
            this.finishedStrokeColor = bundle.getInt("finished_stroke_color");
            this.unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");
            this.overflowStrokeColor = bundle.getInt("overflow_stroke_color");

            // Rebuilds the paints so the restored stroke width takes effect.
            initPainters();

            // The superclass gets back the state it produced, stored under "saved_instance".
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // These keys must match the ones read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putFloat("stroke_width", this.getStrokeWidth());

        bundle.putInt("progress", this.getProgress());
        bundle.putInt("max", this.getMax());
        bundle.putInt("finished_stroke_color", this.getFinishedStrokeColor());
        bundle.putInt("unfinished_stroke_color", this.getUnfinishedStrokeColor());
        bundle.putFloat("arc_angle", this.getArcAngle());
        bundle.putInt("overflow_stroke_color", this.getOverflowStrokeColor());
        return bundle;
    }

}
