/*
 * Wraps one of three zero-argument static helpers on FastingWorker, WaterHourWorker or
 * SplashFragment as a Kotlin function. A fixed index selects the helper, and an untyped target
 * object is passed in as that helper's receiver.
 */
package app.splash.startup;

import ir.aldefen.telranix.android.redesign.features.splash.SplashFragment;
import ir.aldefen.telranix.android.redesign.worker.FastingWorker;
import ir.aldefen.telranix.android.redesign.worker.WaterHourWorker;

import kotlin.jvm.functions.Function0;

/**
 * Method reference holder for FastingWorker's, WaterHourWorker's and SplashFragment's method references.
 */
public final class StartupTaskCallback implements Function0 {
    public final int index;

    /**
     * Stored as Object, so its real type is checked only by the cast in invoke; it must match the
     * class that the index selects.
     */
    public final Object target;

    public StartupTaskCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Example: index 1 with a FastingWorker target throws ClassCastException, because that
        // branch expects a WaterHourWorker. Any index other than 0 or 1 uses the SplashFragment
        // branch.
        switch (index) {
            case 0:
                return FastingWorker.initChallengePrefManager((FastingWorker) target);
            case 1:
                return WaterHourWorker.createReminderSharedPreferences((WaterHourWorker) target);
            case 2:
            default:
                return SplashFragment.createSplashPreference((SplashFragment) target);
        }
    }
}
