/*
 * Dispatches a Koin definition invocation to one of thirty FoodKoinModuleKt factory functions. The
 * int given at construction selects the function, and invoke forwards the casted Scope and
 * DefinitionParameters to it, returning its result as an Object. Instances hold nothing but that
 * index, so any number can coexist without interfering.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodDefinitionDispatcherD implements Function2 {
    /**
     * The only state; it decides the switch branch on every invoke and cannot be reassigned.
     */
    public final int index;

    /**
     * Performs no bounds check, so registration code must pass the intended index; a wrong one is
     * not reported.
     */
    public FoodDefinitionDispatcherD(int index) {
        this.index = index;
    }

    /**
     * Overrides the raw Function2 method, hence Object parameters and return; the casts below give
     * the factories their expected types.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        // Throws ClassCastException for a non-DefinitionParameters argument before the switch is
        // entered.
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: index 4 yields provideTelranixCoreRepository(single, it), index 13 yields
        // getFoodAiRepository(single, it).
        switch (this.index) {
            case 0:
                return FoodKoinModuleKt.provideAiOnboardingViewModel(single, it);
            case 1:
                return FoodKoinModuleKt.getCameraViewModel(single, it);
            case 2:
                return FoodKoinModuleKt.provideAiImagePreviewViewModel(single, it);
            case 3:
                return FoodKoinModuleKt.provideVoiceLogViewModel(single, it);
            case 4:
                return FoodKoinModuleKt.provideTelranixCoreRepository(single, it);
            case 5:
                return FoodKoinModuleKt.getAiImageResultViewModel(single, it);
            case 6:
                return FoodKoinModuleKt.provideAiTextFoodSearchRepository(single, it);
            case 7:
                return FoodKoinModuleKt.provideFavoriteFoodLocalRepository(single, it);
            case 8:
                return FoodKoinModuleKt.getUpsertFavoriteFood(single, it);
            case 9:
                return FoodKoinModuleKt.provideFavoriteFoodRepository(single, it);
            case 10:
                return FoodKoinModuleKt.provideQuickFoodLogRepository(single, it);
            case 11:
                return FoodKoinModuleKt.getFoodAiRemoteRepository(single, it);
            case 12:
                return FoodKoinModuleKt.provideFoodLocalRepository(single, it);
            case 13:
                return FoodKoinModuleKt.getFoodAiRepository(single, it);
            case 14:
                return FoodKoinModuleKt.provideFoodImageProcessingRepository(single, it);
            case 15:
                return FoodKoinModuleKt.provideFoodVoiceProcessingRepository(single, it);
            case 16:
                return FoodKoinModuleKt.getAiOnboardingRepository(single, it);
            case 17:
                return FoodKoinModuleKt.getDiseasesLocalRepository(single, it);
            case 18:
                return FoodKoinModuleKt.provideDiseasesRemoteRepository(single, it);
            case 19:
                return FoodKoinModuleKt.provideGetV2FoodLastUpdatedAtFromLocalUseCase(single, it);
            case 20:
                return FoodKoinModuleKt.getDiseasesRepository(single, it);
            case 21:
                return FoodKoinModuleKt.getHatedFoodLocalRepository(single, it);
            case 22:
                return FoodKoinModuleKt.provideHatedFoodRemoteRepository(single, it);
            case 23:
                return FoodKoinModuleKt.getHatedFoodRepository(single, it);
            case 24:
                return FoodKoinModuleKt.provideFoodV2RemoteRepository(single, it);
            case 25:
                return FoodKoinModuleKt.provideSpecialTypeLocalRepository(single, it);
            case 26:
                return FoodKoinModuleKt.getSpecialTypeRemoteRepository(single, it);
            case 27:
                return FoodKoinModuleKt.getSpecialTypeRepository(single, it);
            case 28:
                return FoodKoinModuleKt.provideGetPersonalFoodIdByBarcodeUseCase(single, it);
            // Handles index 29 and any value not matched above, such as -1 or 31, by returning
            // provideRecognizeFood's result.
            default:
                return FoodKoinModuleKt.provideRecognizeFood(single, it);
        }
    }
}
