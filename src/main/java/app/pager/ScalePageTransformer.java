package app.pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer that holds a minimum scale and a minimum alpha given at construction.
 */
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final float minScale;
    public final float minAlpha;

    public ScalePageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

}
