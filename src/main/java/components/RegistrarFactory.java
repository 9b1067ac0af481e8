/*
 * Adapts Firebase registrar factory methods to ComponentFactory, so one class can back ten
 * different component definitions selected by caseId. create passes the ComponentContainer
 * unchanged to the chosen static method and returns whatever object that method builds.
 */
package components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Set once in the constructor, so a given instance always yields the same kind of component.
     */
    public final int caseId;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Ids 0 to 5 each map to a different registrar or publisher class. Ids 6, 7 and 8 and the
        // default all call ExecutorsRegistrar, through g, e, a and d respectively. Any id outside
        // 0 to 8, including a negative one, falls through to ExecutorsRegistrar.d.
        switch (this.caseId) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            case 1:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 2:
                return FirebaseMessagingRegistrar.a(componentContainer);
            case 3:
                return FirebasePerfRegistrar.a(componentContainer);
            case 4:
                return AbtRegistrar.a(componentContainer);
            case 5:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 6:
                return ExecutorsRegistrar.g(componentContainer);
            case 7:
                return ExecutorsRegistrar.e(componentContainer);
            case 8:
                return ExecutorsRegistrar.a(componentContainer);
            default:
                return ExecutorsRegistrar.d(componentContainer);
        }
    }

    public RegistrarFactory(int i) {
        this.caseId = i;
    }
}
