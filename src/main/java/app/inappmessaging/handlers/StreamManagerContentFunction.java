/*
 * Combines an RxJava mapping step and a filter, both bound to one InAppMessageStreamManager. For
 * variant 0, apply casts the item to String and calls e. For any other variant, apply casts it to
 * ThickContent and calls c. The filter, test, passes the ThickContent item to r whatever the
 * variant.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/** Mapper and filter bound to the stream manager; {@code variant} selects the mapping. */
public final class StreamManagerContentFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public final int variant;
    public final InAppMessageStreamManager manager;

    public StreamManagerContentFunction(InAppMessageStreamManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) {
        switch (variant) {
            case 0:
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.e(manager, (java.lang.String) obj);
            default:
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.c(manager, (com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The predicate ignores the variant, so instances built for either mapping filter in the
        // same way.
        return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.r(manager, (com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent) obj);
    }
}
