package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that snaps either to the top or to one view height down, depending on scroll
 * direction.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (t > oldt) {
            // scrolling down: snap to the bottom once past a quarter of the height
            if (t > getHeight() / 4) {
                this.smoothScrollTo(0, this.getHeight());
            }
        }

        if (t < oldt) {
            // scrolling up: snap back to the top once above three quarters of the height
            if (t < getHeight() * 3 / 4) {
                this.smoothScrollTo(0, 0);
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
