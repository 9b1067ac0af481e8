/*
 * Runnable that forwards a session id and an application process state to a static GaugeManager
 * method: d when kind is 0, and a for any other kind.
 */
package app.perf;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final GaugeManager manager;
    /**
     * Passed through unchanged; this class does no check on it.
     */
    public final String sessionId;
    public final ApplicationProcessState processState;
    public final int kind;

    public GaugeManagerTask(GaugeManager manager, String sessionId, ApplicationProcessState processState, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override
    public void run() {
        if (kind == 0) {
            GaugeManager.d(manager, sessionId, processState);
        } else {
            GaugeManager.a(manager, sessionId, processState);
        }
    }
}
