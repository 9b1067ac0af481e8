/*
 * Serves as a Firebase ComponentFactory whose create call goes, by type, to one of three static
 * builders. Each builder gets the stored Qualified key and the container that the runtime passes
 * in.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {

    public final int type;
    /**
     * Passed unchanged to whichever builder is chosen; this class never reads it itself.
     */
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, int type) {
        this.type = type;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            case 1:
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            // Type 2 and any other value except 0 and 1 reach RemoteConfigRegistrar.a.
            default:
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
        }
    }
}
