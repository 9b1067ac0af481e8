/*
 * Background state listener that passes each state change, with the FirebaseApp it was built for,
 * to a static FirebaseApp method.
 */
package app.firebase.lifecycle;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public AppBackgroundListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void a(boolean bl) {
        FirebaseApp.a(this.app, bl);
    }
}
