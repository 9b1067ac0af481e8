// Stand-in for the com.aldefen.payment billing library (not in the tree): the listener its callers implement.
package com.aldefen.payment.callback;

public interface IPaymentListener {
    void onPaymentError();
}
