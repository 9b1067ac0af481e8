/*
 * Draws a full-circle progress ring over the ImageView's content: a white ring, then a
 * round-capped arc whose sweep is progress divided by max. It reads the same ArcProgress styleable
 * and follows the same flow: setters call the overridden invalidate, which rebuilds the paints;
 * onMeasure sets the arc bounds from the width; and a state bundle carries the values across
 * recreation. Progress above max wraps around by remainder instead of being clamped.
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

public class RoundProgress extends AppCompatImageView {

    private final int defaultFinishedColor = Color.rgb(74, 123, 106);

    private final int defaultUnfinishedColor = Color.rgb(193, 193, 193);
    private float arcAngle;
    private float strokeWidth;
    private int max;
    private int progress = 0;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;

    private RectF arcBounds = new RectF();
    protected Paint textPaint;
    private Paint arcPaint;

    public RoundProgress(Context context) {
        this(context, null);

    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Uses the ArcProgress attribute set, so the same XML attributes configure this view.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);

        loadAttributes(attributes);
        attributes.recycle();
        initPainters();
    }

    /**
     * setMax runs before setProgress so the remainder in setProgress uses the loaded max and not
     * the initial 0.
     */
    protected void loadAttributes(TypedArray attributes) {
        finishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_arc_finished_color, defaultFinishedColor);
        unfinishedStrokeColor = attributes.getColor(R.styleable.ArcProgress_arc_unfinished_color, defaultUnfinishedColor);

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

    /**
     * Progress above max wraps by remainder: with max 100, 250 becomes 50, while exactly 100 stays
     * and draws a full circle. Negative values are stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            this.progress %= getMax();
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

    public int getProgress() {
        return progress;
    }

    @Override
    public void invalidate() {
        // Every redraw request first rebuilds the paints from the current strokeWidth.
        initPainters();

        super.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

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
        // startAngle becomes 90 - 180 = -90, the top of the circle, and the base ring spans the
        // full 360 degrees.
        arcAngle = 360;
        super.onDraw(canvas);

        float startAngle = 90 - ((arcAngle) / 2f);
        // Example: progress 25 of max 100 sweeps 90 degrees clockwise from the top.
        float sweepAngle = ((float) progress / getMax()) * (arcAngle);

        // The white ring keeps the stroke width that initPainters set from strokeWidth.
        arcPaint.setColor(Color.rgb(255, 255, 255));
        arcPaint.setStrokeCap(Paint.Cap.SQUARE);
        canvas.drawArc(arcBounds, startAngle, arcAngle, false, arcPaint);

        int color = Color.rgb(74, 123, 106);
        // The progress arc is drawn on top at full width with round caps.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(color);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The bounds are inset by half the stroke: a width of 300 with stroke 20 gives 10 to 290
        // on both axes. The height spec is not consulted.
        arcBounds.set(strokeWidth / 2f, strokeWidth / 2f, MeasureSpec.getSize(widthMeasureSpec) - strokeWidth / 2f, MeasureSpec.getSize(widthMeasureSpec) - strokeWidth / 2f);

        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked; any other state goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.strokeWidth = bundle.getFloat("stroke_width");

            // setMax runs before setProgress; a missing max reads as 0 and is ignored. A saved
            // progress is already at most max, so the wrap leaves it unchanged.
            this.setMax(bundle.getInt("max"));
            this.setProgress(bundle.getInt("progress"));
            this.finishedStrokeColor = bundle.getInt("finished_stroke_color");
            this.unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");

            initPainters();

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
        return bundle;
    }

}
