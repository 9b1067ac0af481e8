/*
 * Captures a storage client and an impression list so that an RxJava Action can later run a static
 * ImpressionStorageClient method on both. Variant 0 runs e and every other variant runs f. Both
 * references are fixed at construction, so every run of the action uses the same list object.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

/** Action that applies the impression list to the storage client in the way selected by {@code variant}. */
public final class ImpressionStorageAction implements io.reactivex.functions.Action {
    public final int variant;
    public final ImpressionStorageClient client;
    public final CampaignImpressionList list;

    public ImpressionStorageAction(ImpressionStorageClient client, CampaignImpressionList list, int variant) {
        this.variant = variant;
        this.client = client;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                com.google.firebase.inappmessaging.internal.ImpressionStorageClient.e(client, list);
                break;
            default:
                // Any nonzero variant, including a negative one, reaches f.
                com.google.firebase.inappmessaging.internal.ImpressionStorageClient.f(client, list);
                break;
        }
    }
}
