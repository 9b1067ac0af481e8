/*
 * A ViewPager that serves as its own page transformer. Neighbouring pages stay visible past the
 * padding, each page gets a small inner padding, the centred page is enlarged, and pages fade
 * towards minAlpha as they move away from the centre. The first position seen strictly between 0
 * and 1 is kept in pageOffset, and every later position is measured relative to it.
 */
package ir.norrenix.caloriemeter.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ShopViewPager extends ViewPager implements ViewPager.PageTransformer {

    /**
     * Stays zero until transformPage sees a position strictly between 0 and 1. From then on it is
     * kept and sets the centred page's extra scale.
     */
    private float pageOffset = 0;
    private boolean transformEnabled = true;
    private boolean fadeEnabled = true;
    private float minAlpha = 0.5f;


    /**
     * The cast truncates: for example, 40 dp at density 1.5 gives 60 px.
     */
    public int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    private int sidePadding;


    public ShopViewPager(Context context) {
        this(context, null);
    }

    public ShopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // let neighbouring pages draw outside the current page's bounds
        this.setClipChildren(false);
        this.setClipToPadding(false);

        // Disable the over-scroll effect
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Set Page Transformer.
        this.setPageTransformer(false, this);

        // Keeps three pages on each side of the current one attached.
        this.setOffscreenPageLimit(3);

        // Set Side Padding of ViewPager.
        this.sidePadding = dpToPx(context.getResources(), 40);
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {

        // With no side padding or with transforms turned off, pages are left unchanged.
        if (sidePadding <= 0 || !transformEnabled) {
            return;
        }

        // Set Padding for Page.
        page.setPadding(sidePadding / 3, sidePadding / 3, sidePadding / 3, sidePadding / 3);

        // Update Page Offset.
        if (pageOffset == 0 && position > 0 && position < 1) {
            pageOffset = position;
        }

        // Position relative to the centred page.
        float absPosition = position - pageOffset;
        float absPositionPositive = Math.abs(absPosition);

        // Example with pageOffset 0.2: a page at position 0.7 has absPosition 0.5, so it is scaled
        // by 1 + 0.2 * 0.5 = 1.1 and its alpha is max(minAlpha, 0.5). Pages a full position or
        // more away only get their alpha set, and their scale keeps its last value.
        if (absPosition <= -1 || absPosition >= 1) {
            // Out Of Screen...
            if (fadeEnabled) {
                page.setAlpha(minAlpha);
            }
        } else if (absPosition == 0) {
            // In The Screen...
            page.setScaleX(1 + this.pageOffset);
            page.setScaleY(1 + this.pageOffset);
            page.setAlpha(1F);
        } else if (absPosition != 0) {
            // is Changing...
            page.setScaleX(1 + this.pageOffset * (1 - absPositionPositive));
            page.setScaleY(1 + this.pageOffset * (1 - absPositionPositive));

            if (fadeEnabled) {
                page.setAlpha(Math.max(minAlpha, 1 - absPositionPositive));
            }
        }
    }
}
