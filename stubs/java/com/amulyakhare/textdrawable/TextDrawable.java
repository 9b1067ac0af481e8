// Stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable), which no registry serves: only the round-rect builder the code calls.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle of one colour with a short text (a letter) centred on it.
 */
public class TextDrawable extends Drawable {
    private final String text;
    private final int radius;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color, int radius) {
        this.text = text == null ? "" : text;
        this.radius = radius;
        shapePaint.setColor(color);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawRoundRect(new RectF(b), radius, radius, shapePaint);
        textPaint.setTextSize(Math.min(b.width(), b.height()) / 2f);
        float y = b.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, b.centerX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    public interface IShapeBuilder {
        TextDrawable buildRoundRect(String text, int color, int radius);

        /**
         * The library's buildRound takes no size and draws an oval; this stub takes a size and
         * draws a rounded rectangle with corner radius size / 2, which is a circle only when the
         * bounds are size by size.
         */
        TextDrawable buildRound(String text, int color, int size);
    }

    public static class Builder implements IBuilder, IShapeBuilder {
        private int radius = 0;

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(text, color, radius);
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            this.radius = radius;
            return build(text, color);
        }

        /** A circle: the corner radius is half the given size. */
        @Override
        public TextDrawable buildRound(String text, int color, int size) {
            return buildRoundRect(text, color, size / 2);
        }
    }
}
