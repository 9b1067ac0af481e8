package app.auth.callbacks;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Routes a RevenueCat login result to the view model. Kind 0 expects CustomerInfo, and any other
 * kind a PurchasesError. The handler's return value is passed back.
 */
public final class AuthPurchaseCallback implements Function1 {
    public final int kind;
    public final AuthViewModel model;

    public AuthPurchaseCallback(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.model = authViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AuthViewModel.onRevenueCatLoginSuccess(this.model, (CustomerInfo) obj);
            default:
                return AuthViewModel.onRevenueCatLoginError(this.model, (PurchasesError) obj);
        }
    }
}
