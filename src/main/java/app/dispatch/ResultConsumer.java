/*
 * Adapts one Consumer to two actions chosen by switching_field.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ResultConsumer implements Consumer {
    /**
     * Owned payload, cast at call time. Selector 0 needs a Map, which goes with the incoming
     * TransformationInfo to SurfaceProcessorNode.b. Any other selector needs a
     * CallbackToFutureAdapter.Completer, which is completed with the incoming
     * SurfaceRequest.Result.
     */
    public final Object target;
    public final int switching_field;

    public ResultConsumer(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                SurfaceProcessorNode.b((Map) this.target, (SurfaceRequest.TransformationInfo) obj);
                return;
            default:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) obj);
                return;
        }
    }
}
