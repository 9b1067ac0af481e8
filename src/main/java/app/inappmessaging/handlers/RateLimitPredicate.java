/*
 * One class supplies both an RxJava mapping step over RateLimitProto$RateLimit items and a filter
 * over RateLimitProto$Counter items, each bound to a rate limiter client and a RateLimit. The
 * variant plays two roles. In apply, variant 0 goes to RateLimiterClient.h and all others go to i.
 * In test, variant 1 goes to d and all others go to b.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

/** Mapper and filter bound to a rate limiter and a limit; {@code variant} selects the operation. */
public final class RateLimitPredicate implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public final int variant;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitPredicate(RateLimiterClient client, RateLimit limit, int variant) {
        this.variant = variant;
        this.client = client;
        this.limit = limit;
    }

    @Override
    public Object apply(Object obj) {
        switch (variant) {
            case 0:
                return com.google.firebase.inappmessaging.internal.RateLimiterClient.h(client, limit, (com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit) obj);
            default:
                return com.google.firebase.inappmessaging.internal.RateLimiterClient.i(client, limit, (com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Here variant 1 is the special case, whereas in apply it is variant 0. For example, an
        // instance built with variant 0 maps through h but filters through b, and one built with
        // variant 1 maps through i but filters through d.
        switch (variant) {
            case 1:
                return com.google.firebase.inappmessaging.internal.RateLimiterClient.d(client, limit, (com.google.firebase.inappmessaging.internal.RateLimitProto$Counter) obj);
            default:
                return com.google.firebase.inappmessaging.internal.RateLimiterClient.b(client, limit, (com.google.firebase.inappmessaging.internal.RateLimitProto$Counter) obj);
        }
    }
}
