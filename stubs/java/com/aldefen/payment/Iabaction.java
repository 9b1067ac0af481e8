// Stand-in for com.aldefen.payment.Iabaction (billing library not in the tree): purchases answer unpaid.
package com.aldefen.payment;

import android.app.Activity;

import com.aldefen.payment.listener.IabResultsListener;

public class Iabaction extends UnpaidBilling {
    private IabResultsListener listener;

    public Iabaction(Activity activity) {
        super(activity);
    }

    public void registerListener(IabResultsListener listener) {
        this.listener = listener;
    }

    @Override
    void onUnpaid(String sku) {
        if (listener != null) listener.onPurchaseFailed(sku, NOT_PAID);
    }
}
