/*
 * Packages three startup calls that each take a Context as Runnables, so they can run later on
 * whichever thread executes them, with caseId selecting the call.
 */
package startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupTask implements Runnable {
    public final int caseId;
    public final Context context;

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 and 1 call different ProfileInstallerInitializer methods, and every other id calls
        // AppCompatDelegate.a. The context is held until run is called, so the instance keeps it
        // reachable until then.
        switch (this.caseId) {
            case 0:
                ProfileInstallerInitializer.c(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                AppCompatDelegate.a(this.context);
                return;
        }
    }

    public StartupTask(Context context, int i) {
        this.caseId = i;
        this.context = context;
    }
}
