/*
 * Guava supplier that builds one of two player components on demand, chosen by the kind given at
 * construction.
 */
package app.koin.registry;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

public final class PlayerComponentSupplier implements Supplier {
    // 0 supplies a load control, anything else a playback session manager
    public final int kind;

    public PlayerComponentSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // A new load control is created on every get call, so instances are never shared
                // between callers.
                return new DefaultLoadControl();
            }
            default:
        }
        return DefaultPlaybackSessionManager.a();
    }
}
