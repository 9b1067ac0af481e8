/*
 * Runnable that holds a memory gauge collector and a Timer. Kind 0 calls the collector's static a,
 * and any other kind calls b; both receive the two stored values.
 */
package app.perf;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeTask implements Runnable {
    public final MemoryGaugeCollector collector;
    public final Timer timer;
    public final int kind;

    public MemoryGaugeTask(MemoryGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MemoryGaugeCollector.a(collector, timer);
        } else {
            MemoryGaugeCollector.b(collector, timer);
        }
    }
}
