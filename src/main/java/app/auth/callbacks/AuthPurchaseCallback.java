/*
 * Adapts a RevenueCat login outcome to a Kotlin Function1, so the view model's handler runs with
 * the cast result. It returns Unit.INSTANCE on both paths.
 */
package app.auth.callbacks;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a RevenueCat login result to the view model. Kind 0 expects CustomerInfo, and any other
 * kind a PurchasesError.
 */
public final class AuthPurchaseCallback implements Function1<Object, Unit> {
    /**
     * Fixed for the life of the object. An instance built with kind 0 must only be invoked with
     * CustomerInfo, because any other non-null value makes the cast throw ClassCastException.
     */
    public final int kind;
    public final AuthViewModel model;

    public AuthPurchaseCallback(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.model = authViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.model.onRevenueCatLoginSuccess((CustomerInfo) obj);
                return Unit.INSTANCE;
            default:
                this.model.onRevenueCatLoginError((PurchasesError) obj);
                return Unit.INSTANCE;
        }
    }
}
