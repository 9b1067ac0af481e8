/*
 * Routes a Koin definition call to one of thirty factory functions spread over two classes:
 * FoodKoinModuleKt for indexes 0 to 22 and PersonalFoodModuleKt for 23 and above. The index stored
 * at construction fixes the target. invoke casts the generic arguments to Scope and
 * DefinitionParameters, forwards them unchanged and returns the factory's result. Instances keep
 * no state other than that index.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.PersonalFoodModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodPersonalDefinitionDispatcherE implements Function2 {
    /**
     * Fixed selector for the switch; final, so an instance never switches between the two module
     * classes.
     */
    public final int index;

    /**
     * Any int is stored as given; a value outside the handled range is not rejected here.
     */
    public FoodPersonalDefinitionDispatcherE(int index) {
        this.index = index;
    }

    /**
     * Raw Function2 entry point, so both arguments arrive as Object and the result leaves as
     * Object.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A first argument of another type raises ClassCastException before any factory is
        // reached; null is forwarded untouched.
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: index 6 calls FoodKoinModuleKt.getFoodRepository, while index 24 calls
        // PersonalFoodModuleKt.provideAddPersonalFoodLog.
        switch (this.index) {
            case 0:
                return FoodKoinModuleKt.getInsertV2FoodsInLocalUseCase(single, it);
            case 1:
                return FoodKoinModuleKt.provideUploadFoodImage(single, it);
            case 2:
                return FoodKoinModuleKt.provideUploadFoodImageProcessingUseCase(single, it);
            case 3:
                return FoodKoinModuleKt.provideGetRecognizedFoodUseCase(single, it);
            case 4:
                return FoodKoinModuleKt.provideGetAiFoodLogsByAnalysisIdUseCase(single, it);
            case 5:
                return FoodKoinModuleKt.getAiFoodAnalysisByIdUseCase(single, it);
            case 6:
                return FoodKoinModuleKt.getFoodRepository(single, it);
            case 7:
                return FoodKoinModuleKt.provideCheckAiImageStatusUseCase(single, it);
            case 8:
                return FoodKoinModuleKt.getFinishedByUserUseCase(single, it);
            case 9:
                return FoodKoinModuleKt.getUploadFoodVoiceUseCase(single, it);
            case 10:
                return FoodKoinModuleKt.provideCheckFoodVoiceRequestUseCase(single, it);
            case 11:
                return FoodKoinModuleKt.provideUseCaseInsertFoodCategoriesCrossRefInLocal(single, it);
            case 12:
                return FoodKoinModuleKt.getFoodVoiceRequestUseCase(single, it);
            case 13:
                return FoodKoinModuleKt.provideGetFoodVoiceTranscriptionUseCase(single, it);
            case 14:
                return FoodKoinModuleKt.provideCancelFoodVoiceRequestUseCase(single, it);
            case 15:
                return FoodKoinModuleKt.provideSubmitFoodVoiceTranscriptUseCase(single, it);
            case 16:
                return FoodKoinModuleKt.getAcknowledgeFoodVoiceResultUseCase(single, it);
            case 17:
                return FoodKoinModuleKt.getCreateAiFoodLogUseCase(single, it);
            case 18:
                return FoodKoinModuleKt.provideFoodUnitRatioLocalRepository(single, it);
            case 19:
                return FoodKoinModuleKt.getAiFoodLogRepository(single, it);
            case 20:
                return FoodKoinModuleKt.getSyncAiFoodLogsUseCase(single, it);
            case 21:
                return FoodKoinModuleKt.getAiFoodLogsFromLocalUseCase(single, it);
            case 22:
                return FoodKoinModuleKt.getFoodCategoriesCountUseCase(single, it);
            // From here on the calls go to PersonalFoodModuleKt instead of FoodKoinModuleKt;
            // moving an entry across this boundary changes which class must provide it.
            case 23:
                return PersonalFoodModuleKt.providePersonalFoodLogRepository(single, it);
            case 24:
                return PersonalFoodModuleKt.provideAddPersonalFoodLog(single, it);
            case 25:
                return PersonalFoodModuleKt.providePersonalFoodLocalRepository(single, it);
            case 26:
                return PersonalFoodModuleKt.provideDeletePersonalFoodLog(single, it);
            case 27:
                return PersonalFoodModuleKt.provideGetPersonalFoodLogById(single, it);
            case 28:
                return PersonalFoodModuleKt.provideGetPersonalFoodLogsByDate(single, it);
            // Catches index 29 and every unmatched value, negative or too large, all yielding
            // provideGetChangedPersonalFoodLogs's result.
            default:
                return PersonalFoodModuleKt.provideGetChangedPersonalFoodLogs(single, it);
        }
    }
}
