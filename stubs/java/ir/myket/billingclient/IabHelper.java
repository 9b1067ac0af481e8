// Stand-in for Myket's in-app billing client (ir.myket.billingclient), which no registry serves:
// setup stands for the client's bind to the market app's billing service: it succeeds on a phone that has Myket
// (ir.mservices.market) and finds billing unavailable without it; purchases and consumption always answer with a
// failure (unpaid): no market here takes a payment.
package ir.myket.billingclient;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static IabResult unavailable() {
        return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not available");
    }

    private final Context context;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        try {
            context.getPackageManager().getPackageInfo("ir.mservices.market", 0);
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
        } catch (PackageManager.NameNotFoundException e) {
            listener.onIabSetupFinished(unavailable());
        }
    }

    public void launchPurchaseFlow(Activity activity, String sku, OnIabPurchaseFinishedListener listener,
                                   String extraData) {
        listener.onIabPurchaseFinished(unavailable(), null);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, unavailable());
    }

    public void dispose() {
    }
}
