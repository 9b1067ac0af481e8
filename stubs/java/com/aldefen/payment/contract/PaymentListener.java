// Stand-in for the com.aldefen.payment billing library (not in the tree): the listener its callers implement.
package com.aldefen.payment.contract;

public interface PaymentListener {
    void onPurchaseFailed(String sku, String message);
}
