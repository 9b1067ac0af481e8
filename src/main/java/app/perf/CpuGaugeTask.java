/*
 * Runnable that holds a CPU gauge collector and a Timer. Kind 0 calls the collector's static a,
 * and any other kind calls b; both receive the two stored values.
 */
package app.perf;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final CpuGaugeCollector collector;
    public final Timer timer;
    public final int kind;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (kind == 0) {
            CpuGaugeCollector.a(collector, timer);
        } else {
            CpuGaugeCollector.b(collector, timer);
        }
    }
}
