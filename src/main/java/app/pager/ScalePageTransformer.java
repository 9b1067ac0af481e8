/*
 * ViewPager2 transformer that shrinks and fades pages linearly as they move away from the centred
 * position.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public final float minScale;
    public final float minAlpha;

    public ScalePageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centred page, and clamping to 1 holds farther pages at minScale and
        // minAlpha. Example: minScale 0.8 and position -0.5 give scale 1 - 0.2*0.5 = 0.9.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - minScale) * distance;
        float alpha = 1f - (1f - minAlpha) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(alpha);
    }

}
