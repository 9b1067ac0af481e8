/*
 * Lets one RxJava Consumer class serve both the success side and the error side of a campaign
 * fetch. Variant 0 casts each item to FetchEligibleCampaignsResponse and hands it, with the bound
 * client, to CampaignCacheClient.b. Any other variant casts the item to Throwable and passes it to
 * CampaignCacheClient.d.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;

/** Consumer that passes a fetched response (variant 0) or an error to the campaign cache client. */
public final class CampaignCacheConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final CampaignCacheClient client;

    public CampaignCacheConsumer(CampaignCacheClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                // If the variant and the item type do not match, the cast throws
                // ClassCastException before the client is called.
                com.google.firebase.inappmessaging.internal.CampaignCacheClient.b(client, (com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) obj);
                break;
            default:
                com.google.firebase.inappmessaging.internal.CampaignCacheClient.d(client, (Throwable) obj);
                break;
        }
    }
}
