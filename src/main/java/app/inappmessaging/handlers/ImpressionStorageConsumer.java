/*
 * Serves as either the success Consumer or the error Consumer of an impression-list stream, chosen
 * by the variant. Variant 0 casts the item to CampaignImpressionList and passes it, with the
 * client, to ImpressionStorageClient.a. Any other variant casts the item to Throwable and passes
 * it to ImpressionStorageClient.c.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

/** Consumer that passes an impression list (variant 0) or an error to the impression storage client. */
public final class ImpressionStorageConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final ImpressionStorageClient client;

    public ImpressionStorageConsumer(ImpressionStorageClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                com.google.firebase.inappmessaging.internal.ImpressionStorageClient.a(client, (com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList) obj);
                break;
            default:
                // If this error variant is used on a value stream, the Throwable cast fails with
                // ClassCastException.
                com.google.firebase.inappmessaging.internal.ImpressionStorageClient.c(client, (Throwable) obj);
                break;
        }
    }
}
