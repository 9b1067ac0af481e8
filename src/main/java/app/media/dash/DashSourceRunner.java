/*
 * Runnable that holds one DashMediaSource and, when run, passes it to one of two static
 * DashMediaSource methods picked by kind.
 */
package app.media.dash;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceRunner implements Runnable {
    public final DashMediaSource source;
    public final int kind;

    public DashSourceRunner(DashMediaSource dashMediaSource, int kind) {
        this.kind = kind;
        this.source = dashMediaSource;
    }

    @Override
    public final void run() {
        // Only kind 0 selects the first method. Every other value, negatives included, takes the
        // default.
        switch (this.kind) {
            case 0:
                DashMediaSource.b(this.source);
                return;
            default:
                DashMediaSource.a(this.source);
                return;
        }
    }
}
