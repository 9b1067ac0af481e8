/*
 * Routes one Koin definition call to one of thirty diet-module provider functions, picked by an
 * index fixed at construction. Koin supplies the Scope and DefinitionParameters, and invoke casts
 * them and forwards them unchanged to the selected provider. Targets include local and remote diet
 * repositories, day and meal use cases, and the view models for the diet-generation screens. The
 * provider's result is returned as the definition's instance.
 */
package app.diet.di;

import ir.aldefen.telranix.android.redesign.features.diet.di.DietKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * kotlin.jvm.functions.Function2 implementation for Koin definition lambdas from DietKoinModule.
 */
public final class DietKoinDefinitionA implements Function2 {
    /**
     * Chooses the provider for every invoke; meaningful values are 0 to 29, and the value never
     * changes after construction.
     */
    public final int index;

    /**
     * No validation happens here; an out-of-range index is stored and only resolved by the
     * switch's default branch.
     */
    public DietKoinDefinitionA(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting first means a non-Scope or non-DefinitionParameters argument throws
        // ClassCastException before any provider runs; null passes through unchanged.
        Scope scope = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        int i = index;
        // Case numbers are positional, so renumbering one changes what existing instances with
        // that index provide. Example: index 4 yields provideIDietRepository's result, and index
        // 28 yields provideGetDietTypes'.
        switch (i) {
            case 0:
                return DietKoinModuleKt.provideIDietLocalRepository(scope, it);
            case 1:
                return DietKoinModuleKt.provideUseCaseChangeTortaTorDayRemote(scope, it);
            case 2:
                return DietKoinModuleKt.provideUseCaseDeleteAllDietDayLogsLocal(scope, it);
            case 3:
                return DietKoinModuleKt.provideUseCaseGetDietDayLogsLocal(scope, it);
            case 4:
                return DietKoinModuleKt.provideIDietRepository(scope, it);
            case 5:
                return DietKoinModuleKt.provideUseCaseSaveDietDayLogLocal(scope, it);
            case 6:
                return DietKoinModuleKt.provideUseCaseUpdateDietDayLocal(scope, it);
            case 7:
                return DietKoinModuleKt.provideUseCaseUpdateDietDayRemote(scope, it);
            case 8:
                return DietKoinModuleKt.provideUseCaseCheckDietDayIsCheatLocal(scope, it);
            case 9:
                return DietKoinModuleKt.provideUseCaseGetDietCheatDaysLocal(scope, it);
            case 10:
                return DietKoinModuleKt.provideUseCaseRenviTraSuggesterRemote(scope, it);
            case 11:
                return DietKoinModuleKt.provideUseCaseGenerateDiet(scope, it);
            case 12:
                return DietKoinModuleKt.provideUseCaseReplacementDietMealPackageRemote(scope, it);
            case 13:
                return DietKoinModuleKt.provideUseCaseSearchRenviTraRemote(scope, it);
            case 14:
                return DietKoinModuleKt.provideUseCaseGetDietRemote(scope, it);
            case 15:
                return DietKoinModuleKt.provideUseCaseDeleteDietFoodMealByMealIdLocal(scope, it);
            case 16:
                return DietKoinModuleKt.provideICoreDietTypeRepository(scope, it);
            case 17:
                return DietKoinModuleKt.provideUseCaseConvertSelectedPackageToMeal(scope, it);
            case 18:
                return DietKoinModuleKt.provideUseCaseGetSelectedPackageDetailRemote(scope, it);
            case 19:
                return DietKoinModuleKt.provideDietGenerationShareViewModel(scope, it);
            case 20:
                return DietKoinModuleKt.provideDietSelectActivityLevelViewModel(scope, it);
            case 21:
                return DietKoinModuleKt.provideDietSelectSpecialTypeViewModel(scope, it);
            case 22:
                return DietKoinModuleKt.provideUseCaseGeneratePreDefinedDiet(scope, it);
            case 23:
                return DietKoinModuleKt.provideDietSelectDiseaseViewModel(scope, it);
            case 24:
                return DietKoinModuleKt.provideDietSelectHatedFoodViewModel(scope, it);
            case 25:
                return DietKoinModuleKt.provideDietSelectStartDayViewModel(scope, it);
            case 26:
                return DietKoinModuleKt.provideDietSelectMethodViewModel(scope, it);
            case 27:
                return DietKoinModuleKt.provideChangeTortaTorDayViewModel(scope, it);
            case 28:
                return DietKoinModuleKt.provideGetDietTypes(scope, it);
            case 29:
            // Index 29 and any other value outside 0 to 28 end here, so an unexpected index
            // returns the cheat-day view model rather than raising an error.
            default:
                return DietKoinModuleKt.provideDietCheatDayViewModel(scope, it);
        }
    }
}
