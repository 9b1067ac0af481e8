/*
 * Packs six unrelated deferred computations into one Callable. The variant picks the computation,
 * and the untyped receiver is cast to the type that computation needs: a CampaignCacheClient for
 * 0, a TaskCompletionSource for 1, a RemoteConfigComponent for 2, a ConfigStorageClient for 3, an
 * IdGenerator for 4 and a UserMetadata otherwise. call returns the chosen computation's result.
 */
package app.inappmessaging.handlers;

import java.io.IOException;

/** Callable that runs the task selected by {@code variant} on {@code receiver}. */
public final class TaskCallable implements java.util.concurrent.Callable {
    public final int variant;
    public final Object receiver;

    public TaskCallable(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * call declares IOException, so its caller must be ready to handle it. A receiver of the wrong
     * type for the variant throws ClassCastException instead.
     */
    @Override
    public final Object call() throws IOException {
        switch (variant) {
            case 0:
                return com.google.firebase.inappmessaging.internal.CampaignCacheClient.a((com.google.firebase.inappmessaging.internal.CampaignCacheClient) receiver);
            case 1:
                return com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl.e((com.google.android.gms.tasks.TaskCompletionSource) receiver);
            case 2:
                return ((com.google.firebase.remoteconfig.RemoteConfigComponent) receiver).getDefault();
            case 3:
                return ((com.google.firebase.remoteconfig.internal.ConfigStorageClient) receiver).read();
            case 4:
                return androidx.work.impl.utils.IdGenerator.b((androidx.work.impl.utils.IdGenerator) receiver);
            default:
                return com.google.firebase.crashlytics.internal.metadata.UserMetadata.a((com.google.firebase.crashlytics.internal.metadata.UserMetadata) receiver);
        }
    }
}
