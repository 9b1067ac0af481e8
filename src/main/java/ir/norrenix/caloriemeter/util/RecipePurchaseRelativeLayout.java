/*
 * Keeps its height at 0.836 of its measured width, centres each child, and pushes content down
 * with a top padding of 0.7 of the width. For example, a width of 1000 gives a height of 836 and a
 * padding of 700.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecipePurchaseRelativeLayout extends RelativeLayout {
    public RecipePurchaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipePurchaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The superclass measures first so getMeasuredWidth holds the width; only the height is
        // replaced.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * 0.836f));

        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams layoutParams = (LayoutParams) getChildAt(i).getLayoutParams();
            layoutParams.addRule(CENTER_IN_PARENT, TRUE);
            getChildAt(i).setLayoutParams(layoutParams);
            // Sets the same padding on each pass of the loop, and only when there is at least one
            // child.
            setPadding(0, (int) (getMeasuredWidth() * 0.7f), 0, 0);
        }
    }
}
