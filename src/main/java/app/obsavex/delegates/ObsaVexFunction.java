/*
 * Sends a single argument, together with the stored fragment, to one of three ObsaVexFragment
 * static handlers chosen by type. Types 0 and 1 expect a Pair, and any other value expects an
 * Integer.
 */
package app.obsavex.delegates;

import ir.aldefen.telranix.android.redesign.features.water.ObsaVexFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ObsaVexFunction implements Function1 {

    public final int type;
    public final ObsaVexFragment fragment;

    public ObsaVexFunction(ObsaVexFragment obsaVexFragment, int type) {
        this.type = type;
        this.fragment = obsaVexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ObsaVexFragment.onChartEntriesChanged(this.fragment, (Pair) obj);
            case 1:
                return ObsaVexFragment.onNotifyChartEntry(this.fragment, (Pair) obj);
            default:
                return ObsaVexFragment.onWaterNotificationRequested(this.fragment, (Integer) obj);
        }
    }
}
