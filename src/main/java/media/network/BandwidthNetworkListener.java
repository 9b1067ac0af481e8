/*
 * Feeds network-type changes from NetworkTypeObserver into a DefaultBandwidthMeter: each callback
 * passes the meter and the new network type to the static DefaultBandwidthMeter.a.
 */
package media.network;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthNetworkListener(DefaultBandwidthMeter defaultBandwidthMeter) {
        this.bandwidthMeter = defaultBandwidthMeter;
    }

    @Override // com.google.android.exoplayer2.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        DefaultBandwidthMeter.a(this.bandwidthMeter, i);
    }
}
