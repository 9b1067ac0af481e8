/*
 * Supplies one Koin definition body per instance. Koin hands invoke a Scope and
 * DefinitionParameters, and the index fixed at construction picks the one FoodKoinModuleKt
 * function that receives both. That function's result is returned unchanged as an Object. A
 * registering site needs one instance per definition, each with its own index; instances share no
 * state.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodDefinitionDispatcherA implements Function2 {
    /**
     * Chooses the switch branch in invoke; being final, an instance routes to the same function
     * for its whole life, and equal indexes give identical behaviour.
     */
    public final int index;

    /**
     * No range check happens here; any int is stored and only matters once invoke runs.
     */
    public FoodDefinitionDispatcherA(int index) {
        this.index = index;
    }

    /**
     * Implements the raw Function2 signature, so arguments and result are Object; the two casts
     * below restore the types the factory functions take.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // An argument that is not a Scope throws ClassCastException here, before any factory runs;
        // null passes the cast and is forwarded as is.
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: an instance built with 9 calls getV2FoodById(single, it), one built with 0
        // calls getFoodLogSingle(single, it).
        switch (this.index) {
            case 0:
                return FoodKoinModuleKt.getFoodLogSingle(single, it);
            case 1:
                return FoodKoinModuleKt.provideGetAiOnboardingTipsUseCase(single, it);
            case 2:
                return FoodKoinModuleKt.getV2FoodCategoriesCountUseCase(single, it);
            case 3:
                return FoodKoinModuleKt.provideGetFoodIdByBarcodeUseCase(single, it);
            case 4:
                return FoodKoinModuleKt.getAllFoodList(single, it);
            case 5:
                return FoodKoinModuleKt.provideAnalyzeFoodTextUseCase(single, it);
            case 6:
                return FoodKoinModuleKt.provideSelectAiTextFoodUseCase(single, it);
            case 7:
                return FoodKoinModuleKt.provideGetFoodListByIdsUseCase(single, it);
            case 8:
                return FoodKoinModuleKt.getFoodListByQuery(single, it);
            case 9:
                return FoodKoinModuleKt.getV2FoodById(single, it);
            case 10:
                return FoodKoinModuleKt.provideGetV2FoodsCountFromLocalUseCase(single, it);
            case 11:
                return FoodKoinModuleKt.getFoodUnitV2RemoteRepository(single, it);
            case 12:
                return FoodKoinModuleKt.provideGetV2FoodsWithDataByIdsUseCase(single, it);
            case 13:
                return FoodKoinModuleKt.provideInsertV2FoodFactsInLocalUseCase(single, it);
            case 14:
                return FoodKoinModuleKt.provideSearchFoodRemoteUseCase(single, it);
            case 15:
                return FoodKoinModuleKt.provideGetAllFoodCategory(single, it);
            case 16:
                return FoodKoinModuleKt.getSyncFoodCategories(single, it);
            case 17:
                return FoodKoinModuleKt.getCreateFoodLog(single, it);
            case 18:
                return FoodKoinModuleKt.provideAddFoodLogsUseCase(single, it);
            case 19:
                return FoodKoinModuleKt.getDeleteFoodLog(single, it);
            case 20:
                return FoodKoinModuleKt.provideSyncFoodLogsUseCase(single, it);
            case 21:
                return FoodKoinModuleKt.provideEditFoodLogUseCase(single, it);
            case 22:
                return FoodKoinModuleKt.getFoodLogById(single, it);
            case 23:
                return FoodKoinModuleKt.provideFoodUnitRepository(single, it);
            case 24:
                return FoodKoinModuleKt.getFoodLogLocalRepository(single, it);
            case 25:
                return FoodKoinModuleKt.getSyncNewFoodLog(single, it);
            case 26:
                return FoodKoinModuleKt.provideGetFoodLogByDateUseCase(single, it);
            case 27:
                return FoodKoinModuleKt.provideGetFoodLogByStatusUseCase(single, it);
            case 28:
                return FoodKoinModuleKt.provideUpdateFoodLogStatusUseCase(single, it);
            // Reached by every index outside 0 to 28, so 29, 30 and -1 all end here rather than
            // failing.
            default:
                return FoodKoinModuleKt.provideGetFoodLogsByOrderAndDateUseCase(single, it);
        }
    }
}
