/*
 * Routes values sent to a Kotlin single-argument callback into ShopWebViewFragment. Kind 0 passes
 * a String to onTextReceived, kind 1 passes a ShopUrlModel to onShopUrlReceived, and any other
 * kind passes a String to onMessageReceived.
 */
package shop.callbacks;

import ir.aldefen.telranix.android.domain.shop.url.model.ShopUrlModel;
import ir.aldefen.telranix.android.redesign.features.shop.ShopWebViewFragment;

import kotlin.jvm.functions.Function1;

public final class ShopWebViewFunction implements Function1 {
    public final int kind;
    public final ShopWebViewFragment fragment;

    public ShopWebViewFunction(ShopWebViewFragment shopWebViewFragment, int i) {
        this.kind = i;
        this.fragment = shopWebViewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return ShopWebViewFragment.onTextReceived(this.fragment, (String) p1);
            case 1:
                // A ShopUrlModel must arrive only with kind 1, since every other kind casts its
                // value to String.
                return ShopWebViewFragment.onShopUrlReceived(this.fragment, (ShopUrlModel) p1);
            default:
                return ShopWebViewFragment.onMessageReceived(this.fragment, (String) p1);
        }
    }
}
