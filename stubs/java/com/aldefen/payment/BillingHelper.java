// Stand-in for the store-billing helper of the com.aldefen.payment library, which the tree does not hold: it starts no store flow, so it handles no activity result.
package com.aldefen.payment;

import android.content.Intent;

public class BillingHelper {

    /** Returns false: no purchase flow of this helper is waiting for a result. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return handleActivityResult(requestCode, resultCode, data);
    }
}
