/*
 * Adapts ShopActivity to a no-argument Kotlin callback. Invoking it calls onPrimaryAction for kind
 * 0, or onSecondaryAction for any other kind, and returns that call's result.
 */
package shop.callbacks;

import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity;

import kotlin.jvm.functions.Function0;

public final class ShopActivitySupplier implements Function0 {
    public final int kind;
    public final ShopActivity activity;

    public ShopActivitySupplier(ShopActivity shopActivity, int i) {
        this.kind = i;
        this.activity = shopActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero kind, including a negative one, selects the second action.
        switch (this.kind) {
            case 0:
                return ShopActivity.onPrimaryAction(this.activity);
            default:
                return ShopActivity.onSecondaryAction(this.activity);
        }
    }
}
