/*
 * Links Remote Config task chains to FirebaseRemoteConfig. As a Continuation it passes the
 * finished task to the static b. As a SuccessContinuation it passes the successful Void result to
 * the static d and returns that next Task.
 */
package remoteconfig.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.remoteConfig, task);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The cast expects a Void, whose only possible value is null.
        return FirebaseRemoteConfig.d(this.remoteConfig, (Void) obj);
    }
}
