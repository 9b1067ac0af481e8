/*
 * Defers a ShopActivity dialog call to whoever runs this task. Kind 0 calls
 * showMarketNotInstalledDialog and any other kind calls showPaymentNotInitializedDialog, each with
 * the activity and a Handler.
 */
package shop.callbacks;

import android.os.Handler;

import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity;

public final class ShopActivityRunnable implements Runnable {
    public final int kind;
    public final ShopActivity activity;
    /**
     * The handler is only passed through to the called method; this class never posts to it
     * itself.
     */
    public final Handler handler;

    public ShopActivityRunnable(ShopActivity shopActivity, Handler handler, int i) {
        this.kind = i;
        this.activity = shopActivity;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShopActivity.showMarketNotInstalledDialog(this.activity, this.handler);
                return;
            default:
                ShopActivity.showPaymentNotInitializedDialog(this.activity, this.handler);
                return;
        }
    }
}
