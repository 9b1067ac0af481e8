/*
 * Provider whose get returns a dependency chosen by kind. It returns a single-thread scheduled
 * executor, an immutable empty set, or the result of a static factory on GaugeManager,
 * RemoteConfigComponent or ExecutorsRegistrar. Kinds 0 to 8 each have a branch.
 */
package app.perf;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // A new executor is created on every get call, so a caller that needs one shared
                // instance must keep the result.
                return Executors.newSingleThreadScheduledExecutor();
            case 1:
                return GaugeManager.c();
            case 2:
                return GaugeManager.b();
            case 3:
                return Collections.emptySet();
            case 4:
                return RemoteConfigComponent.a();
            case 5:
                return ExecutorsRegistrar.f();
            case 6:
                return ExecutorsRegistrar.c();
            case 7:
                return ExecutorsRegistrar.h();
            // Kind 8 and any kind outside 0 to 8 share this branch.
            case 8:
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
