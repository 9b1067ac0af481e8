/*
 * Turns a Boolean item into a result tied to one fixed ThickContent, for use as an RxJava map
 * step. Variant 0 calls InAppMessageStreamManager.o and every other variant calls C, both with the
 * content first and the flag second.
 */
package app.inappmessaging.handlers;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

/** Maps a boolean flag together with the bound campaign content; {@code variant} selects the mapping. */
public final class InAppMessageContentFunction implements io.reactivex.functions.Function {
    public final int variant;
    public final CampaignProto$ThickContent content;

    public InAppMessageContentFunction(CampaignProto$ThickContent content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            case 0:
                // The flag is cast but not unboxed, so the handler receives the Boolean object
                // itself.
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.o(content, (Boolean) obj);
            default:
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.C(content, (Boolean) obj);
        }
    }
}
