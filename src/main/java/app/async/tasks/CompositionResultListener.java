/*
 * Lottie result listener that hands a load outcome to a static handler in
 * LottieCompositionFactory, together with its cache key and a shared AtomicBoolean.
 */
package app.async.tasks;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements LottieListener {
    public final int kind;
    public final String key;
    public final AtomicBoolean flag;

    public CompositionResultListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.flag = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // Kind 0 casts the result to LottieComposition for d, and any other kind casts it to
        // Throwable for e. An instance must therefore only receive the outcome type that matches
        // its kind.
        switch (this.kind) {
            case 0:
                LottieCompositionFactory.d(key, flag, (LottieComposition) obj);
                return;
            default:
                AtomicBoolean atomicBoolean = this.flag;
                Throwable th = (Throwable) obj;
                LottieCompositionFactory.e(this.key, atomicBoolean, th);
                return;
        }
    }
}
