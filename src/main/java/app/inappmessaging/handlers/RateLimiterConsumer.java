/*
 * Serves as the success Consumer or the error Consumer of a rate-limit load, chosen by the
 * variant. Variant 0 casts the item to RateLimitProto$RateLimit and calls RateLimiterClient.a with
 * the client. Any other variant casts the item to Throwable and calls RateLimiterClient.c.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.RateLimiterClient;

/** Consumer that passes a rate limit (variant 0) or an error to the rate limiter client. */
public final class RateLimiterConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final RateLimiterClient client;

    public RateLimiterConsumer(RateLimiterClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0:
                com.google.firebase.inappmessaging.internal.RateLimiterClient.a(client, (com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit) obj);
                break;
            default:
                // A mismatched item type throws ClassCastException before c runs.
                com.google.firebase.inappmessaging.internal.RateLimiterClient.c(client, (Throwable) obj);
                break;
        }
    }
}
