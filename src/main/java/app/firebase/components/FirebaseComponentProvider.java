/*
 * Provides a value for Firebase's Provider interface from two untyped operands. On each get() it
 * picks by type which static call receives them and how they are cast.
 */
package app.firebase.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider implements Provider {

    public final int type;
    public final Object second;
    public final Object first;

    /**
     * Shortcut for type 1. It stores the app in second and the context in first, the same slots
     * the three-argument constructor fills when called with (context, app, 1).
     */
    public FirebaseComponentProvider(FirebaseApp app, Context context) {
        this.type = 1;
        this.second = app;
        this.first = context;
    }

    /**
     * first and second must match the casts for the chosen type: Context and String for 0, Context
     * and FirebaseApp for 1, ComponentRuntime and Component otherwise.
     */
    public FirebaseComponentProvider(Object obj, Object other, int type) {
        this.type = type;
        this.first = obj;
        this.second = other;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.b((Context) this.first, (String) this.second);
            case 1:
                return FirebaseApp.b((FirebaseApp) this.second, (Context) this.first);
            default:
                return ComponentRuntime.a((ComponentRuntime) this.first, (Component) this.second);
        }
    }
}
