/*
 * Receives the billing helper's setup result and forwards it, together with the stored
 * PaymentImplementer, to the static PaymentImplementer.handleIabResult.
 */
package payment.setup;

import ir.aldefen.telranix.android.payment.PaymentImplementer;
import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;

public final class PaymentIabListener implements IabHelper.OnIabSetupFinishedListener, IabHelper.OnConsumeFinishedListener {
    public final PaymentImplementer implementer;

    public PaymentIabListener(PaymentImplementer paymentImplementer) {
        this.implementer = paymentImplementer;
    }

    @Override // ir.myket.billingclient.IabHelper.OnIabSetupFinishedListener
    public void onIabSetupFinished(IabResult result) {
        PaymentImplementer.handleIabResult(this.implementer, result);
    }
}
