/*
 * Selects one of nine single-argument functions by an integer fixed at construction, so one class
 * can stand wherever a Function1 is expected. invoke casts its argument to the type the chosen
 * target takes (a Koin Module, a String or a PackageFoodDomain) and returns that target's result
 * unchanged. A kind whose target expects a different argument type fails with ClassCastException
 * at the cast.
 */
package app.koin.wiring;

import ir.aldefen.telranix.android.domain.diet.model.changepackage.PackageFoodDomain;
import ir.aldefen.telranix.android.payment.di.RepositoryModuleKt;
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep;
import ir.aldefen.telranix.android.redesign.features.account.koinmodule.AccountKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.DashboardKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.adapter.DietChangePackageAdapter;
import ir.aldefen.telranix.android.redesign.features.diet.di.DietKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.food.AddFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.ShopFragment;
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.ShopKoinModuleKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class KoinModuleInitializer implements Function1 {

    /**
     * Chooses the branch in invoke: 0 to 7 each pick a named case, and every other value,
     * including negatives, falls to the diet module branch.
     */
    public final int kind;

    public KoinModuleInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return DashboardKoinModuleKt.defineDashboardModule((Module) input);
            case 1:
                return ShopFragment.ignoreString((String) input);
            case 2:
                return RepositoryModuleKt.configurePaymentModule((Module) input);
            case 3:
                return SignupFunnelStep.capitalizeFirst((String) input);
            case 4:
                return DietChangePackageAdapter.ViewHolder.toFoodName((PackageFoodDomain) input);
            case 5:
                return ShopKoinModuleKt.registerShopDefinitions((Module) input);
            case 6:
                return AddFoodLogBottomSheetFragment.onIgnoredMessage((String) input);
            case 7:
                return AccountKoinModuleKt.registerAccountDefinitions((Module) input);
            default:
                // Reached for 8 and for any value outside 0 to 7, so kind 12 and kind -1 both
                // register diet definitions.
                return DietKoinModuleKt.registerDietDefinitions((Module) input);
        }
    }
}
