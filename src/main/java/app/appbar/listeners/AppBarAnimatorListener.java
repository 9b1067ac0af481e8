/*
 * Adapts one ValueAnimator update listener to three kinds of targets, chosen by classId. Ids 0 and
 * 1 pass an AppBarLayout and a MaterialShapeDrawable, with the animator, to AppBarLayout.a or
 * AppBarLayout.b. Any other id passes a ViewPropertyAnimatorUpdateListener and a View to
 * ViewPropertyAnimatorCompat.a. The two stored objects are cast only when a frame arrives, so they
 * must match the id chosen at construction.
 */
package app.appbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public AppBarAnimatorListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // A mismatch between classId and the stored objects shows up as a ClassCastException on
        // the first animation frame, not in the constructor.
        switch (this.classId) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.first, (MaterialShapeDrawable) this.second, valueAnimator);
                return;
            case 1:
                AppBarLayout.b((AppBarLayout) this.first, (MaterialShapeDrawable) this.second, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.first, (View) this.second, valueAnimator);
                return;
        }
    }
}
