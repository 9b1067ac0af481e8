/*
 * A Runnable that calls one of four static methods of Firebase Performance's AppStartTrace,
 * passing the trace held since construction. Values 0, 1 and 2 each pick one method, and any other
 * value picks the fourth.
 */
package app.perf.startup;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceRunner implements Runnable {
    public final int classId;
    public final AppStartTrace trace;

    public AppStartTraceRunner(AppStartTrace appStartTrace, int classId) {
        this.classId = classId;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
