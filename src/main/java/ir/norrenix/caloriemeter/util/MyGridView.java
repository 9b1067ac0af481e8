/*
 * When the expanded flag is set, this grid measures itself tall enough to lay out every row and
 * stores that height in its layout params, so a parent such as a scroll view sizes it fully. When
 * the flag is not set, it measures like a plain GridView.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class MyGridView extends GridView {
    /**
     * Read through isExpanded. It defaults to false, so the grid measures normally.
     */
    boolean expanded = false;

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (isExpanded()) {
            // measure with the largest allowed height so all rows are laid out
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // With a fixed height in its layout params, the parent measures the grid at the full
            // content height on later passes.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
