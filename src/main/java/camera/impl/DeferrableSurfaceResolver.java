/*
 * Resolver for CallbackToFutureAdapter. When the adapter supplies a Completer, it passes the
 * Completer and the held DeferrableSurface to one of two static DeferrableSurface helpers. It
 * returns the helper's result, which the adapter uses as the future's debug tag.
 */
package camera.impl;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * Id 0 selects helper a, and any other value selects helper b.
     */
    public final int classId;
    public final DeferrableSurface surface;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int i) {
        this.classId = i;
        this.surface = deferrableSurface;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.classId) {
            case 0:
                return DeferrableSurface.a(this.surface, completer);
            default:
                return DeferrableSurface.b(this.surface, completer);
        }
    }
}
