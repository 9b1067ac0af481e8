/*
 * Supplies the Resolver that CallbackToFutureAdapter calls with a Completer. attachCompleter
 * passes the AtomicReference, the stored text and that completer to one of three static
 * SurfaceRequest methods and returns that method's result.
 */
package camera.callbacks;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

// ── SurfaceRequest future resolvers ───────────────────────────────────────────────────────────
public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * 0 selects SurfaceRequest.b, 1 selects SurfaceRequest.h, and any other value selects
     * SurfaceRequest.c.
     */
    public final int kind;
    /**
     * The same reference object is handed on, so anything the called method sets in it is seen by
     * every other holder of that AtomicReference.
     */
    public final AtomicReference reference;
    public final String text;

    public SurfaceRequestResolver(AtomicReference reference, String text, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.text = text;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0: return SurfaceRequest.b(reference, text, completer);
            case 1: return SurfaceRequest.h(reference, text, completer);
            default: return SurfaceRequest.c(reference, text, completer);
        }
    }
}
