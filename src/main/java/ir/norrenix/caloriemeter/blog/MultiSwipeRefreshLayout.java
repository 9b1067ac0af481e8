package ir.norrenix.caloriemeter.blog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose check looks at several child views instead of one target.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private View[] scrollableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean canChildScrollUp() {
        // With no children set, or an empty array, the default target check is used.
        View[] views = this.scrollableChildren;
        if (views == null || views.length == 0) {
            return super.canChildScrollUp();
        }
        // Any shown child that cannot scroll further up lets the refresh gesture through
        if (views != null && views.length > 0) {
            for (View view : views) {
                // Null and hidden children are skipped, so they never make the result false.
                if (view != null && view.isShown()) {
                    if (!ViewCompat.canScrollVertically(view, -1)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
