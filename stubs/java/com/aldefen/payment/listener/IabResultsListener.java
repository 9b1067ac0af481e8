// Stand-in for the com.aldefen.payment billing library (not in the tree): the listener its callers implement.
package com.aldefen.payment.listener;

public interface IabResultsListener {
    void onPurchaseFailed(String sku, String message);
}
