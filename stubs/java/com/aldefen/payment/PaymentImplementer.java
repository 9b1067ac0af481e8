// Stand-in for com.aldefen.payment.PaymentImplementer (billing library not in the tree): purchases answer unpaid.
package com.aldefen.payment;

import android.app.Activity;

import com.aldefen.payment.callback.IPaymentListener;
import com.aldefen.payment.callback.PaymentResultListener;

public class PaymentImplementer extends UnpaidBilling {
    private PaymentResultListener paymentListener;
    private IPaymentListener listener;

    public PaymentImplementer(Activity activity) {
        super(activity);
    }

    public void setPaymentListener(PaymentResultListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void setListener(IPaymentListener listener) {
        this.listener = listener;
    }

    public void startPurchase(String sku, String source, String packageId) {
        purchase(sku, source, packageId);
    }

    @Override
    void onUnpaid(String sku) {
        if (paymentListener != null) paymentListener.onPaymentError();
        if (listener != null) listener.onPaymentError();
    }
}
