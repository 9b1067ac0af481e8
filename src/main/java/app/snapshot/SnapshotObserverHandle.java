/*
 * ObserverHandle that stores a callback together with a kind. dispose casts the callback to
 * Function2 when kind is 0 and to Function1 otherwise, so the callback's type must match the kind
 * chosen at construction.
 */
package app.snapshot;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final int kind;
    public final Function callback;

    public SnapshotObserverHandle(Function cb, int kind) {
        this.kind = kind;
        this.callback = cb;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            Snapshot.Companion ctx = null;
            ctx.b((Function2) callback);
        } else {
            Snapshot.Companion ctx = null;
            ctx.a((Function1) callback);
        }
    }
}
