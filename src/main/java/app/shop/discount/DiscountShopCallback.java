/*
 * Wraps one of two static callbacks of DiscountShopBottomSheetFragment as a Kotlin one-argument
 * function, chosen by a fixed index and bound to the fragment passed in at construction.
 */
package app.shop.discount;

import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Method reference holder for DiscountShopBottomSheetFragment's method references.
 */
public final class DiscountShopCallback implements Function1 {
    public final int index;

    /**
     * Passed as the first argument to every callback, so the instance keeps this fragment
     * reachable for as long as it is held.
     */
    public final DiscountShopBottomSheetFragment fragment;

    public DiscountShopCallback(DiscountShopBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // Index 0 casts its argument to List and any other index casts it to String; a value of
        // the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                return DiscountShopBottomSheetFragment.onDiscountPackagesReceived(fragment, (List) p);
            case 1:
            default:
                return DiscountShopBottomSheetFragment.onDiscountErrorMessage(fragment, (String) p);
        }
    }
}
