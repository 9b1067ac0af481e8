/*
 * Builds Firebase components for three registrars through one ComponentFactory. type picks which
 * registrar's static builder receives the stored registrar and the runtime's container: 0 in-app
 * messaging, 1 in-app messaging display, any other value Crashlytics.
 */
package app.inappmessaging.callbacks;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class InAppComponentFactory implements ComponentFactory {

    public final int type;
    /**
     * Declared as the shared ComponentRegistrar interface but cast to a concrete registrar in
     * create, so its class must match type. For example, a Crashlytics registrar paired with type
     * 0 throws ClassCastException.
     */
    public final ComponentRegistrar registrar;

    public InAppComponentFactory(ComponentRegistrar componentRegistrar, int type) {
        this.type = type;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
        }
    }
}
