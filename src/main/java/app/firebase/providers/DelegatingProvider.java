/*
 * Defers building a value for the components framework until it is needed. The target given at
 * construction is kept untouched until get() is called. The selector then picks which of three
 * static calls turns the target into the provided value.
 */
package app.firebase.providers;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class DelegatingProvider implements Provider {
    // Selects which delegate call get() performs.
    public final int selector;
    public final Object target;

    /**
     * The target comes first and the selector second. The target's runtime type must match the
     * branch that the selector will choose.
     */
    public DelegatingProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Selector 0 needs a FirebaseApp, selector 1 a String, and any other value a
        // ComponentRegistrar. A wrong type throws ClassCastException only when get() runs, not at
        // construction.
        switch (this.selector) {
            case 0:
                return FirebaseInstallations.d((FirebaseApp) this.target);
            case 1:
                return ComponentDiscovery.a((String) this.target);
            default:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.target);
        }
    }
}
