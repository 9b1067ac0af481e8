/*
 * Adapts a RequestWithCallback to CallbackToFutureAdapter. When the adapter builds its future, it
 * hands over a completer, and attachCompleter routes that completer to one of two static
 * RequestWithCallback methods, chosen by kind.
 */
package async.callbacks;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final RequestWithCallback request;

    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int i) {
        this.kind = i;
        this.request = requestWithCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 selects a, and every other value, including negatives, falls to b.
        switch (this.kind) {
            case 0:
                return RequestWithCallback.a(this.request, completer);
            default:
                return RequestWithCallback.b(this.request, completer);
        }
    }
}
