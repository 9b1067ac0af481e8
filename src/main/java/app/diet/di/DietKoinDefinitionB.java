/*
 * Routes one Koin definition call to one of twenty diet-module provider functions, chosen by a
 * fixed index. The Scope and DefinitionParameters from Koin are cast and handed unchanged to the
 * chosen provider. The targets cover several diet view models and the use cases for cancelling
 * diets, changing meal status, and saving or reading diet data locally and remotely.
 */
package app.diet.di;

import ir.aldefen.telranix.android.redesign.features.diet.di.DietKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * kotlin.jvm.functions.Function2 implementation for Koin definition lambdas from DietKoinModule.
 */
public final class DietKoinDefinitionB implements Function2 {
    /**
     * Set once at construction; meaningful values are 0 to 19, and each instance always calls the
     * same provider.
     */
    public final int index;

    public DietKoinDefinitionB(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts run before the switch, so a mismatched argument type throws ClassCastException for
        // every index.
        Scope scope = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        int i = index;
        // Example: index 11 returns provideUseCaseCancelDietLocal's result, while index 12 returns
        // the remote variant.
        switch (i) {
            case 0:
                return DietKoinModuleKt.provideChangePackageViewModel(scope, it);
            case 1:
                return DietKoinModuleKt.provideSelectedPackageViewModel(scope, it);
            case 2:
                return DietKoinModuleKt.provideDietFastingDaysViewModel(scope, it);
            case 3:
                return DietKoinModuleKt.provideUseCaseGetActiveDietFromLocal(scope, it);
            case 4:
                return DietKoinModuleKt.provideDietHourlyFastingViewModel(scope, it);
            case 5:
                return DietKoinModuleKt.provideDietWeightChartViewModel(scope, it);
            case 6:
                return DietKoinModuleKt.provideMacrosViewModel(scope, it);
            case 7:
                return DietKoinModuleKt.provideWeightTargetViewModel(scope, it);
            case 8:
                return DietKoinModuleKt.provideReGenerateDietViewModel(scope, it);
            case 9:
                return DietKoinModuleKt.provideAutoGenerateCalorieMeterPlanViewModel(scope, it);
            case 10:
                return DietKoinModuleKt.provideUseCaseCalculateDifficulty(scope, it);
            case 11:
                return DietKoinModuleKt.provideUseCaseCancelDietLocal(scope, it);
            case 12:
                return DietKoinModuleKt.provideUseCaseCancelDietRemote(scope, it);
            case 13:
                return DietKoinModuleKt.provideUseCaseChangeDietMealStatusRemote(scope, it);
            case 14:
                return DietKoinModuleKt.provideUseCaseGetDietLastUpdatedAtFromLocal(scope, it);
            case 15:
                return DietKoinModuleKt.provideUseCaseChangeMealStatusLocal(scope, it);
            case 16:
                return DietKoinModuleKt.provideUseCaseGetDietsFromRemote(scope, it);
            case 17:
                return DietKoinModuleKt.provideUseCaseSaveDietDataInLocal(scope, it);
            case 18:
                return DietKoinModuleKt.provideUseCaseGetDietCalorieAndMeals(scope, it);
            case 19:
            // Index 19 and every value outside 0 to 18, including negatives, return the local
            // day-meals use case, so a bad index never raises an error here.
            default:
                return DietKoinModuleKt.provideUseCaseGetDietDayMealsFromLocal(scope, it);
        }
    }
}
