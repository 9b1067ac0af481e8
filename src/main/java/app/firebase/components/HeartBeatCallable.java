/*
 * Wraps a DefaultHeartBeatController call in a Callable so it can be handed to an executor. Type 0
 * runs DefaultHeartBeatController.a and any other value runs DefaultHeartBeatController.d on the
 * stored controller.
 */
package app.firebase.components;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {

    public final int type;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int type) {
        this.type = type;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            default:
                return DefaultHeartBeatController.d(this.controller);
        }
    }
}
