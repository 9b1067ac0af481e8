/*
 * A single stateless RxJava Consumer that, depending on the variant passed at construction, casts
 * each item and hands it to one of eleven static handlers: two in DisplayCallbacksImpl and nine in
 * InAppMessageStreamManager. Most branches take a Throwable, which makes those variants fit error
 * callbacks. The rest take a String, a Boolean or a FetchEligibleCampaignsResponse.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

/** Stateless consumer that forwards each value to the handler selected by {@code variant}. */
public final class StreamManagerConsumer implements io.reactivex.functions.Consumer {
    public final int variant;

    public StreamManagerConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object obj) {
        // No receiver is bound, so two instances with the same variant behave identically and can
        // be shared.
        switch (variant) {
            case 0:
                com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl.b((Throwable) obj);
                break;
            case 1:
                DisplayCallbacksImpl.c((Throwable) obj);
                break;
            case 2:
                // Cases 2, 3, 4 and 8 are the only branches with non-error input: a String for 2,
                // a Boolean for 3, and a FetchEligibleCampaignsResponse for both 4 and 8.
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.w((java.lang.String) obj);
                break;
            case 3:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.i((java.lang.Boolean) obj);
                break;
            case 4:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.s((com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) obj);
                break;
            case 5:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.y((Throwable) obj);
                break;
            case 6:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.x((Throwable) obj);
                break;
            case 7:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.t((Throwable) obj);
                break;
            case 8:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.h((com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse) obj);
                break;
            case 9:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.n((java.lang.Throwable) obj);
                break;
            // Variant 10, any larger value and any negative value all end up calling l.
            default:
                com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.l((Throwable) obj);
                break;
        }
    }
}
