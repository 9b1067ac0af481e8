/*
 * Wraps one of two static calls on an installations instance as a Runnable, so it can be handed to
 * an executor and run later. Both calls receive the same stored boolean flag.
 */
package app.firebase.providers;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    // Selects which delegate call run() performs.
    public final int selector;
    public final FirebaseInstallations installations;
    public final boolean flag;

    /**
     * The constructor takes the instance, the flag and then the selector. It stores them unchanged
     * for run().
     */
    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.selector = i;
        this.installations = firebaseInstallations;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls one static entry point. Every other value, for example 1, calls the
        // other. Both get the stored instance and flag.
        switch (this.selector) {
            case 0:
                FirebaseInstallations.b(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.a(this.installations, this.flag);
                return;
        }
    }
}
