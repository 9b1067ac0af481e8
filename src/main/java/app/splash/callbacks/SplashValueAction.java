/*
 * Forwards single-argument callbacks to the splash fragment's static handlers. The constructor's
 * index picks which auth, token, diet, app-open or navigation handler receives the value.
 */
package app.splash.callbacks;

import ir.aldefen.telranix.android.redesign.features.splash.SplashFragment;
import ir.aldefen.telranix.android.redesign.features.splash.model.Auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashValueAction implements Function1 {

    public final int index;

    public final SplashFragment fragment;

    public SplashValueAction(SplashFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Indexes 0 to 6 select named handlers, and any other value goes to the intro navigation
        // handler. The argument is cast to that handler's type, so a mismatch throws a
        // ClassCastException.
        switch (index) {
            case 0:
                return SplashFragment.onAuthReceived(fragment, (Auth) p1);
            case 1:
                return SplashFragment.onTokenInvalid(fragment, (String) p1);
            case 2:
                return SplashFragment.requestDiets(fragment, (Unit) p1);
            case 3:
                return SplashFragment.onNavigateEvent(fragment, (Unit) p1);
            case 4:
                return SplashFragment.onAppOpenRequested(fragment, (Boolean) p1);
            case 5:
                return SplashFragment.onStringNavigate(fragment, (String) p1);
            case 6:
                return SplashFragment.onNavigateSignal(fragment, (Unit) p1);
            default:
                return SplashFragment.onNavigateToIntroRequested(fragment, (Unit) p1);
        }
    }
}
