/*
 * Turns a Koin definition request into a call on one FoodKoinModuleKt function, picked by an index
 * stored when the object is created. invoke casts its two generic arguments to Scope and
 * DefinitionParameters, hands them to that function and passes its return value back unchanged.
 * Each registered definition gets its own instance, and instances share nothing beyond the class
 * code.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodDefinitionDispatcherC implements Function2 {
    /**
     * Read only by the switch below; final, so a given instance always answers with the same
     * factory.
     */
    public final int index;

    /**
     * Stores the index without validation; an unexpected value shows up only as the default branch
     * being taken.
     */
    public FoodDefinitionDispatcherC(int index) {
        this.index = index;
    }

    /**
     * Raw Function2 implementation: Object in and out, so type checking happens through the casts
     * below instead of at compile time.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Fails with ClassCastException if the first argument is not a Scope; null still passes
        // through to the factory.
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: index 10 returns getTelranixCoreApi(single, it), and index 22 returns
        // provideTelranixCoreRemoteRepository(single, it).
        switch (this.index) {
            case 0:
                return FoodKoinModuleKt.provideSaveHatedFoodLocalUseCase(single, it);
            case 1:
                return FoodKoinModuleKt.provideGetSpecialTypeLocalUseCase(single, it);
            case 2:
                return FoodKoinModuleKt.provideGetSpecialTypeRemoteUseCase(single, it);
            case 3:
                return FoodKoinModuleKt.provideSaveSpecialTypeLocalUseCase(single, it);
            case 4:
                return FoodKoinModuleKt.provideGetPersonalFoodLogsByDateAndMealUseCase(single, it);
            case 5:
                return FoodKoinModuleKt.provideGetFavoriteFoodByStatusUseCase(single, it);
            case 6:
                return FoodKoinModuleKt.provideGetQuickFoodLogsByDateAndMealUseCase(single, it);
            case 7:
                return FoodKoinModuleKt.getFoodLogByDateAndMeal(single, it);
            case 8:
                return FoodKoinModuleKt.provideGetAllFoodLogByDateAndMeal(single, it);
            case 9:
                return FoodKoinModuleKt.provideGetAllFoodLogsByDateAndMealUseCase(single, it);
            case 10:
                return FoodKoinModuleKt.getTelranixCoreApi(single, it);
            case 11:
                return FoodKoinModuleKt.getAllFoodCategoryViewModel(single, it);
            case 12:
                return FoodKoinModuleKt.provideAllFoodViewModel(single, it);
            case 13:
                return FoodKoinModuleKt.getAiTextFoodSearchViewModel(single, it);
            case 14:
                return FoodKoinModuleKt.getFoodLogViewModel(single, it);
            case 15:
                return FoodKoinModuleKt.provideFoodLogActionsViewModel(single, it);
            case 16:
                return FoodKoinModuleKt.provideSyncNewFavoriteFoodUseCase(single, it);
            case 17:
                return FoodKoinModuleKt.getEditFoodLogViewModel(single, it);
            case 18:
                return FoodKoinModuleKt.provideFoodViewModel(single, it);
            case 19:
                return FoodKoinModuleKt.getEditQuickFoodLogViewModel(single, it);
            case 20:
                return FoodKoinModuleKt.getEditAiFoodLogViewModel(single, it);
            case 21:
                return FoodKoinModuleKt.provideNewFoodLogHistoryShareViewModel(single, it);
            case 22:
                return FoodKoinModuleKt.provideTelranixCoreRemoteRepository(single, it);
            case 23:
                return FoodKoinModuleKt.provideNewFoodViewModel(single, it);
            case 24:
                return FoodKoinModuleKt.getFavoriteFoodViewModel(single, it);
            case 25:
                return FoodKoinModuleKt.getFoodReportShareViewModel(single, it);
            case 26:
                return FoodKoinModuleKt.provideSuggestionViewModel(single, it);
            case 27:
                return FoodKoinModuleKt.getSyncEditFavoriteFood(single, it);
            case 28:
                return FoodKoinModuleKt.provideQuickAddViewModel(single, it);
            // Covers index 29 and also every other value outside 0 to 28, so a mistyped index
            // returns getFoodReportViewModel's result silently.
            default:
                return FoodKoinModuleKt.getFoodReportViewModel(single, it);
        }
    }
}
