/*
 * Routes values sent to a Kotlin single-argument callback into ShopActivity. The kind fixed at
 * construction selects which of ten static handlers receives the activity and the argument, and
 * each handler takes its own argument type.
 */
package shop.callbacks;

import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel;
import ir.aldefen.telranix.android.domain.user.scenario.model.ShopPopupDesign;
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ShopActivityFunction implements Function1 {
    public final int kind;
    public final ShopActivity activity;

    public ShopActivityFunction(ShopActivity shopActivity, int i) {
        this.kind = i;
        this.activity = shopActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each case casts p1 to the type its handler takes, so pairing a kind with a value of
        // another type throws ClassCastException. For example, kind 7 expects a Long and unboxes
        // it, so a null value throws NullPointerException.
        switch (this.kind) {
            case 0:
                return ShopActivity.onTextReceived(this.activity, (String) p1);
            case 1:
                return ShopActivity.onPopupDesignReceived(this.activity, (ShopPopupDesign) p1);
            case 2:
                return ShopActivity.onSubscriptionStateReceived(this.activity, (SubscriptionStateModel) p1);
            case 3:
                return ShopActivity.onMessageReceived(this.activity, (String) p1);
            case 4:
                return ShopActivity.onSubscriptionStateChanged(this.activity, (SubscriptionStateModel) p1);
            case 5:
                return ShopActivity.onFlagChanged(this.activity, (Boolean) p1);
            case 6:
                return ShopActivity.onPairReceived(this.activity, (Pair) p1);
            case 7:
                return ShopActivity.onNumberReceived(this.activity, ((Long) p1).longValue());
            case 8:
                return ShopActivity.onLabelReceived(this.activity, (String) p1);
            // Kind 9, and any value outside 0 to 8, lands here and expects a Boolean.
            default:
                return ShopActivity.onStatusChanged(this.activity, (Boolean) p1);
        }
    }
}
