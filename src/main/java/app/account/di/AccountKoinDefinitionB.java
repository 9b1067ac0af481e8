/*
 * Routes one Koin definition call to one of thirty provider functions that span two modules.
 * Indexes 0 to 19 reach account providers (repositories, view models and token helpers), and 20 to
 * 29 reach diet providers. Koin passes the Scope and DefinitionParameters, which are cast and
 * forwarded unchanged, and the provider's result is returned as the definition's instance.
 */
package app.account.di;

import ir.aldefen.telranix.android.redesign.features.account.koinmodule.AccountKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.diet.di.DietKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * kotlin.jvm.functions.Function2 implementation for Koin definition lambdas from AccountKoinModule and DietKoinModule.
 */
public final class AccountKoinDefinitionB implements Function2 {
    /**
     * Fixed at construction and read on every invoke, so one instance is bound to a single
     * provider; meaningful values run 0 to 29.
     */
    public final int index;

    /**
     * Stores the index without checking it, so a bad value is only seen when invoke runs.
     */
    public AccountKoinDefinitionB(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts come before the switch, so a wrong argument type fails with ClassCastException
        // for every index, while null flows through to the provider.
        Scope scope = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        int i = index;
        // Case numbers are positional, so changing one changes what existing instances with that
        // index provide. Index 29 and any out-of-range value fall through to
        // provideUseCaseChangeTortaTorDayLocal. A bad index therefore yields a diet use case
        // rather than an error, even where an account dependency was expected.
        switch (i) {
            case 0:
                return AccountKoinModuleKt.provideAuthRepository(scope, it);
            case 1:
                return AccountKoinModuleKt.provideLoginViewModel(scope, it);
            case 2:
                return AccountKoinModuleKt.provideSignUpViewModel(scope, it);
            case 3:
                return AccountKoinModuleKt.provideDataShareViewModelInstance(scope, it);
            case 4:
                return AccountKoinModuleKt.provideSplashViewModel(scope, it);
            case 5:
                return AccountKoinModuleKt.provideSplashNavigationViewModel(scope, it);
            case 6:
                return AccountKoinModuleKt.provideAuthViewModel(scope, it);
            case 7:
                return AccountKoinModuleKt.provideLoginLocalRepository(scope, it);
            case 8:
                return AccountKoinModuleKt.provideLoadDataViewModel(scope, it);
            case 9:
                return AccountKoinModuleKt.provideLoginRepository(scope, it);
            case 10:
                return AccountKoinModuleKt.provideSignUpRemoteRepository(scope, it);
            case 11:
                return AccountKoinModuleKt.provideAuthRemoteRepository(scope, it);
            case 12:
                return AccountKoinModuleKt.provideSignUpRepository(scope, it);
            case 13:
                return AccountKoinModuleKt.provideEmailValidationRepository(scope, it);
            case 14:
                return AccountKoinModuleKt.provideEmailValidationRemoteRepository(scope, it);
            case 15:
                return AccountKoinModuleKt.provideAuthLocalRepository(scope, it);
            case 16:
                return AccountKoinModuleKt.provideGetFcmToken(scope, it);
            case 17:
                return AccountKoinModuleKt.provideDataShareViewModel(scope, it);
            case 18:
                return AccountKoinModuleKt.provideRefreshFcmToken(scope, it);
            case 19:
                return AccountKoinModuleKt.provideLoginUserTypeRemote(scope, it);
            // From this case on the targets are diet-module providers, so moving the boundary
            // changes which module's function an existing index reaches.
            case 20:
                // Example: index 20 returns the diet use case that reads day meals and logs from
                // local storage, not an account object, even though the class sits in the account
                // package.
                return DietKoinModuleKt.provideUseCaseGetDietDayMealsAndLogsFromLocal(scope, it);
            case 21:
                return DietKoinModuleKt.provideUseCaseGetDietDayLocal(scope, it);
            case 22:
                return DietKoinModuleKt.provideIDietRemoteRepository(scope, it);
            case 23:
                return DietKoinModuleKt.provideUseCaseDeleteAllDietsLocal(scope, it);
            case 24:
                return DietKoinModuleKt.provideUseCaseGetDietMealLogsFromLocal(scope, it);
            case 25:
                return DietKoinModuleKt.provideUseCaseDeleteDietDayLogLocal(scope, it);
            case 26:
                return DietKoinModuleKt.provideUseCaseDeleteAllDietMealLogsLocal(scope, it);
            case 27:
                return DietKoinModuleKt.provideUseCaseDeleteAllDietDaysLocal(scope, it);
            case 28:
                return DietKoinModuleKt.provideDietDiseaseViewModel(scope, it);
            case 29:
            default:
                return DietKoinModuleKt.provideUseCaseChangeTortaTorDayLocal(scope, it);
        }
    }
}
