/*
 * Lets one ValueAnimator listener class drive several animated views: the kind fixed at
 * construction picks which static handler gets the animator on each frame, and the stored callback
 * is cast to that handler's view type. Kinds 0, 1 and 2 go to LottieDrawable, ScreenFlashView and
 * DefaultTimeBar, and every other value goes to StepProgressBar.
 */
package app.async.tasks;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.camera.view.ScreenFlashView;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import ir.aldefen.telranix.android.redesign.util.stepbar.StepProgressBar;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must match the runtime type of callback, or the cast in onAnimationUpdate throws
     * ClassCastException on the first frame.
     */
    public final int kind;
    public final Drawable.Callback callback;

    public AnimatorUpdateDispatcher(Drawable.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                LottieDrawable.g((LottieDrawable) callback, valueAnimator);
                return;
            case 1:
                ScreenFlashView.a((ScreenFlashView) callback, valueAnimator);
                return;
            case 2:
                DefaultTimeBar.a((DefaultTimeBar) callback, valueAnimator);
                return;
            default:
                StepProgressBar.applyAnimatedProgress((StepProgressBar) callback, valueAnimator);
                return;
        }
    }
}
