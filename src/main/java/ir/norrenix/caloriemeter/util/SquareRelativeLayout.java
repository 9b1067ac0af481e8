/*
 * A RelativeLayout whose height is forced to equal its measured width. On every measure pass it
 * also gives each child a CENTER_IN_PARENT rule, so all children sit stacked in the middle of the
 * square.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * layout is based on a square. ( width = height )
 */
public class SquareRelativeLayout extends RelativeLayout {


    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent measure runs first so getMeasuredWidth holds the width the specs allow, and
        // that width is reused as the height; a layout measured 300 px wide becomes 300 x 300
        // whatever height was asked for.
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());

        /**
         * change all child to center of this canvas
         */
        for (int i = 0; i < getChildCount(); i++) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getChildAt(i).getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            getChildAt(i).setLayoutParams(layoutParams);
        }
    }
}
