/*
 * Forwards lifecycle events to one of three navigation or saved-state owners picked by a code. 0
 * goes to the SavedStateRegistry, 1 to the NavController, and any other value to the
 * DialogFragmentNavigator, each receiving the lifecycle owner and the event.
 */
package app.navigation.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.savedstate.SavedStateRegistry;

public final class NavigationLifecycleObserver implements LifecycleEventObserver {

    /**
     * Holds the dispatch code, not a Lifecycle.Event; the incoming lifecycle event arrives as the
     * onStateChanged parameter.
     */
    public final int event;
    /**
     * Holds whichever owner the code selects. It must match the cast for that code, or
     * onStateChanged throws ClassCastException.
     */
    public final Object viewModel;

    public NavigationLifecycleObserver(Object obj, int type) {
        this.event = type;
        this.viewModel = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.event) {
            case 0:
                SavedStateRegistry.a((SavedStateRegistry) this.viewModel, lifecycleOwner, event);
                return;
            case 1:
                NavController.a((NavController) this.viewModel, lifecycleOwner, event);
                return;
            default:
                DialogFragmentNavigator.a((DialogFragmentNavigator) this.viewModel, lifecycleOwner, event);
                return;
        }
    }
}
