/*
 * Runnable that defers one of two static LottieDrawable calls on the stored drawable: kind 0 calls
 * n, and any other value calls k.
 */
package app.async.tasks;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableRunnable implements Runnable {
    public final int kind;
    public final LottieDrawable drawable;

    public DrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LottieDrawable.n(drawable);
                return;
            default:
                LottieDrawable.k(drawable);
                return;
        }
    }
}
