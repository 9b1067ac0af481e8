/*
 * Static helpers over WindowInsetsController and ActivityManager calls, both of which need API
 * level 30 or higher.
 */
package app.view;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

/**
 * Wrappers around the system bar appearance and process exit-reason APIs.
 */
public abstract class WindowInsetsHelper {

    public static void resetAppearance(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController c) {
        // The second argument is the mask, so only the light status bar flag changes; passing the
        // flag as the value too turns it on.
        c.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController c) {
        // The same mask with a value of 0 clears the flag and leaves the navigation bar appearance
        // as it was.
        c.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController c) {
        // Masks only the light navigation bar flag and sets it, leaving the status bar flags
        // untouched.
        c.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController c) {
        // A value of 0 under the navigation flag's mask clears just that flag.
        c.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static List historicalExitReasons(ActivityManager am) {
        // A null package means the calling app's own package, and pid 0 with a limit of 0 asks for
        // every recorded exit reason, most recent first.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
