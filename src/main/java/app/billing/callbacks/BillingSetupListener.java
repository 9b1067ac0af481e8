/*
 * Pairs a billing helper with the listener told when its setup finishes, and exposes both as a
 * broadcast-connect listener from the billing library.
 */
package app.billing.callbacks;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.communication.OnBroadCastConnectListener;

public final class BillingSetupListener implements OnBroadCastConnectListener {

    public final IabHelper helper;

    public final IabHelper.OnIabSetupFinishedListener setupListener;

    public BillingSetupListener(IabHelper helper, IabHelper.OnIabSetupFinishedListener setupListener) {
        this.helper = helper;
        this.setupListener = setupListener;
    }
}
