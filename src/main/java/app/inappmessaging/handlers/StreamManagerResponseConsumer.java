/*
 * Feeds each fetched FetchEligibleCampaignsResponse, together with the bound stream manager, to
 * InAppMessageStreamManager.B when the variant is 0, or to InAppMessageStreamManager.v otherwise.
 * Both branches take the same item type, so the variant alone decides which handler sees the
 * response.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/** Consumer that passes a fetched campaigns response to the stream manager handler selected by {@code variant}. */
public final class StreamManagerResponseConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final InAppMessageStreamManager manager;

    public StreamManagerResponseConsumer(InAppMessageStreamManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.B(manager, (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) obj);
                break;
            default:
                // Any nonzero variant, including a negative one, calls v.
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.v(manager, (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) obj);
                break;
        }
    }
}
