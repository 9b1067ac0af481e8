/*
 * Lets a Firebase component container build an instance lazily. create receives the container and
 * forwards it, with the stored instance object, to Component.b for kind 0 or to Component.a
 * otherwise, and returns that result as the component.
 */
package firebase.factories;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final Object instance;

    public ComponentFactoryAdapter(Object obj, int i) {
        this.kind = i;
        this.instance = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Any kind other than 0 takes the second branch.
        switch (this.kind) {
            case 0:
                return Component.b(this.instance, componentContainer);
            default:
                return Component.a(this.instance, componentContainer);
        }
    }
}
