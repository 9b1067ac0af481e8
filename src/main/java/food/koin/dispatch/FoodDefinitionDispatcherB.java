/*
 * Routes a Koin definition call to one of thirty FoodKoinModuleKt factory functions, chosen by the
 * index given to the constructor. invoke unwraps the generic Function2 arguments into a Scope and
 * DefinitionParameters, forwards both untouched and returns the factory's result. Instances are
 * independent; only the index differs between them.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodDefinitionDispatcherB implements Function2 {
    /**
     * Fixed routing key read by the switch on every invoke; it cannot change after construction.
     */
    public final int index;

    /**
     * Accepts any int, including negatives; out-of-range values are not rejected and simply reach
     * the default branch later.
     */
    public FoodDefinitionDispatcherB(int index) {
        this.index = index;
    }

    /**
     * Called through the untyped Function2 interface, which is why both parameters and the return
     * value are plain Object.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        // A wrong parameters type fails here with ClassCastException, so no factory is called with
        // a mismatched argument.
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: index 5 forwards to getInsertFoodUnitRatioInLocalUseCase, index 28 to
        // provideFoodLogRepository.
        switch (this.index) {
            case 0:
                return FoodKoinModuleKt.getSyncEditFoodLog(single, it);
            case 1:
                return FoodKoinModuleKt.getCreateQuickFoodLog(single, it);
            case 2:
                return FoodKoinModuleKt.getEditQuickFoodLog(single, it);
            case 3:
                return FoodKoinModuleKt.getQuickFoodLogById(single, it);
            case 4:
                return FoodKoinModuleKt.getDeleteQuickFoodLog(single, it);
            case 5:
                return FoodKoinModuleKt.getInsertFoodUnitRatioInLocalUseCase(single, it);
            case 6:
                return FoodKoinModuleKt.getFoodFactLocalRepository(single, it);
            case 7:
                return FoodKoinModuleKt.getQuickFoodLogsByDate(single, it);
            case 8:
                return FoodKoinModuleKt.provideGetQuickFoodLogsByStatus(single, it);
            case 9:
                return FoodKoinModuleKt.provideUpdateQuickFoodLogs(single, it);
            case 10:
                return FoodKoinModuleKt.provideSyncEditedQuickFoodLog(single, it);
            case 11:
                return FoodKoinModuleKt.provideSyncNewQuickFoodLogUseCase(single, it);
            case 12:
                return FoodKoinModuleKt.getUpdateQuickFoodLog(single, it);
            case 13:
                return FoodKoinModuleKt.getSyncFavoriteFoods(single, it);
            case 14:
                return FoodKoinModuleKt.getSaveFavoriteFood(single, it);
            case 15:
                return FoodKoinModuleKt.provideDeleteFavoriteFoodUseCase(single, it);
            case 16:
                return FoodKoinModuleKt.getFoodUnitV2CountUseCase(single, it);
            case 17:
                return FoodKoinModuleKt.provideGetFavoriteFoodUseCase(single, it);
            case 18:
                return FoodKoinModuleKt.getFoodFactRepository(single, it);
            case 19:
                return FoodKoinModuleKt.provideGetFoodUnitV2FromServerUseCase(single, it);
            case 20:
                return FoodKoinModuleKt.getFoodUnitV2LastUpdatedAtUseCase(single, it);
            case 21:
                return FoodKoinModuleKt.getInsertV2FoodUnitsInLocalUseCase(single, it);
            case 22:
                return FoodKoinModuleKt.getCalcV2FoodFactToV1FoodFactUseCase(single, it);
            case 23:
                return FoodKoinModuleKt.getDiseaseLocalUseCase(single, it);
            case 24:
                return FoodKoinModuleKt.provideFoodCategoryRepository(single, it);
            case 25:
                return FoodKoinModuleKt.provideGetDiseasesRemoteUseCase(single, it);
            case 26:
                return FoodKoinModuleKt.provideSaveDiseaseLocalUseCase(single, it);
            case 27:
                return FoodKoinModuleKt.provideGetHatedFoodLocalUseCase(single, it);
            case 28:
                return FoodKoinModuleKt.provideFoodLogRepository(single, it);
            // Any index other than 0 through 28 lands here, so 29 and 500 alike return
            // provideGetHatedFoodRemoteUseCase's result.
            default:
                return FoodKoinModuleKt.provideGetHatedFoodRemoteUseCase(single, it);
        }
    }
}
