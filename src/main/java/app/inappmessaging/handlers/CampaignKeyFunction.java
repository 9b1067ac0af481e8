/*
 * Binds a stream manager and a string key so that an RxJava mapping step can call a static
 * InAppMessageStreamManager method with both, plus the incoming ThickContent item. Variant 0 calls
 * d and every other variant calls p. The returned object goes downstream as is.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

/** Maps campaign content together with the bound key; {@code variant} selects the mapping. */
public final class CampaignKeyFunction implements io.reactivex.functions.Function {
    public final int variant;
    public final InAppMessageStreamManager manager;
    public final String key;

    public CampaignKeyFunction(InAppMessageStreamManager manager, String key, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        switch (variant) {
            case 0:
                // The key is final, so every item this instance maps is paired with the same key.
                String str = this.key;
                // An item that is not ThickContent makes this cast throw ClassCastException, which
                // RxJava's map delivers downstream as an error.
                com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent thickContent = (com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent) obj;
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.d(manager, str, thickContent);
            default:
                String str2 = this.key;
                com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent thickContent2 = (com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent) obj;
                return com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.p(manager, str2, thickContent2);
        }
    }
}
