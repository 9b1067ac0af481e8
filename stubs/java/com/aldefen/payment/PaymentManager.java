// Stand-in for com.aldefen.payment.PaymentManager (billing library not in the tree): purchases answer unpaid.
package com.aldefen.payment;

import android.app.Activity;

import com.aldefen.payment.contract.PaymentListener;

public class PaymentManager extends UnpaidBilling {
    private PaymentListener listener;

    public PaymentManager(Activity activity) {
        super(activity);
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    void onUnpaid(String sku) {
        if (listener != null) listener.onPurchaseFailed(sku, NOT_PAID);
    }
}
