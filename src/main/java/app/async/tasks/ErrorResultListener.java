/*
 * Stateless Lottie listener that casts each result to Throwable and passes it to
 * LottieAnimationView.b. It must only be registered where it receives failures.
 */
package app.async.tasks;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class ErrorResultListener implements LottieListener {
    public ErrorResultListener() {
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottieAnimationView.b((Throwable) obj);
    }
}
