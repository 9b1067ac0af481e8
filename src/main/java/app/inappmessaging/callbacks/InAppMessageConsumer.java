/*
 * Acts as an RxJava Consumer for several in-app messaging streams, where type decides both how
 * target is cast and how the emitted value is used. Types 0, 2 and 3 pass the value to the in-app
 * messaging instance, the analytics events manager or the test device helper. Type 1 completes a
 * TaskCompletionSource with the value. Any other value passes the campaign content and a Boolean
 * to InAppMessageStreamManager.G.
 */
package app.inappmessaging.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class InAppMessageConsumer implements Consumer {

    /**
     * Also fixes the expected emitted type: TriggeredInAppMessage for 0,
     * FetchEligibleCampaignsResponse for 2 and 3, Boolean for the default case, and any object for
     * 1.
     */
    public final int type;
    public final Object target;

    public InAppMessageConsumer(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) obj);
                return;
            case 1:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            case 2:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
            case 3:
                ((TestDeviceHelper) this.target).processCampaignFetch((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.G((CampaignProto$ThickContent) this.target, (Boolean) obj);
                return;
        }
    }
}
