/*
 * A Runnable with no target that calls one argument-free static method chosen by kind, across
 * CameraX, Camera2 control, Sentry and the data transport alarm receiver. Kinds 0 to 5 have
 * branches, and any other value runs AlarmManagerSchedulerBroadcastReceiver.a.
 */
package app.dispatch;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

// Runs one of several static actions chosen by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    public final void run() {
        switch (this.kind) {
            default:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 5:
                Camera2CameraControlImpl.b();
                return;
            case 4:
                Camera2CameraControlImpl.a();
                return;
            case 3:
                SentryNdk.a();
                return;
            case 2:
                AndroidThreadChecker.a();
                return;
            case 1:
                DualSurfaceProcessor.b();
                return;
            // Kind 0 has an empty case, so control leaves the switch and reaches
            // DefaultSurfaceProcessor.j below; every other branch returns before it.
            case 0:
        }
        DefaultSurfaceProcessor.j();
    }
}
