/*
 * Adapts a ListenableFuture to CallbackToFutureAdapter. When the adapter attaches, the adapter's
 * Completer and the wrapped future are passed to one of two static Futures helpers, chosen by the
 * index fixed at construction.
 */
package app.concurrent;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int $callbackIndex;
    public final ListenableFuture future;

    public FutureCompleterResolver(ListenableFuture listenableFuture, int i) {
        this.$callbackIndex = i;
        this.future = listenableFuture;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only index 0 selects Futures.f; every other value, such as 1 or -1, falls to Futures.c,
        // and the helper's result goes back to the adapter unchanged.
        switch (this.$callbackIndex) {
            case 0:
                return Futures.f(this.future, completer);
            default:
                return Futures.c(this.future, completer);
        }
    }
}
