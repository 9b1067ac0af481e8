// Stand-in for the com.aldefen.payment billing library, which the tree does not hold: every purchase answers unpaid.
package com.aldefen.payment;

import android.app.Activity;

/**
 * Base of the library's entry points (PaymentImplementer, PaymentManager, Iabaction): there is no
 * store here, so a purchase is never made and each one is reported as failed.
 */
abstract class UnpaidBilling {
    static final String NOT_PAID = "پرداخت از طریق بازار در دسترس نیست";
    protected final Activity activity;
    private final BillingHelper billingHelper = new BillingHelper();

    UnpaidBilling(Activity activity) {
        this.activity = activity;
    }

    public BillingHelper getIabHelper() {
        return billingHelper;
    }

    public BillingHelper iabHelper() {
        return billingHelper;
    }

    public BillingHelper getBillingHelper() {
        return billingHelper;
    }

    public void purchase(String sku, String source, String packageId) {
        onUnpaid(sku);
    }

    abstract void onUnpaid(String sku);

    public void dispose() {
    }

    public void release() {
        dispose();
    }
}
