/*
 * Guava supplier that, on each get, calls one of four ExoPlayer.Builder static factories with the
 * stored context. The kind given at construction selects the factory.
 */
package app.koin.registry;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    // selects which builder factory is invoked with the context
    public final int kind;
    public final Context context;

    public ExoPlayerBuilderSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object get() {
        // Kinds 0, 1 and 2 select factories a, b and d. Every other value, for example 3 or -1,
        // goes to factory c.
        switch (kind) {
            default: {
                return ExoPlayer.Builder.c(context);
            }
            case 0: {
                return ExoPlayer.Builder.a(context);
            }
            case 1: {
                return ExoPlayer.Builder.b(context);
            }
            case 2: {
                return ExoPlayer.Builder.d(context);
            }
        }
    }
}
