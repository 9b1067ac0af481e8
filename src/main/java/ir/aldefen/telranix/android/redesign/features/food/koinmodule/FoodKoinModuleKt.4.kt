package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import android.content.Context
import ir.aldefen.telranix.android.data.food.ai.TelranixCoreRepository
import ir.aldefen.telranix.android.data.food.ai.text.AiTextFoodSearchRepository
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.text.IAiTextFoodSearchRepository
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImagePreviewViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.CameraViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each argument is resolved by type from the scope, and get() throws at creation if any type has
 * no definition. The first argument is positional, so it must stay the constructor's first
 * parameter.
 */
private fun createNewFoodLogHistoryShareViewModel(
    scope: Scope,
    it: DefinitionParameters
): NewFoodLogHistoryShareViewModel = NewFoodLogHistoryShareViewModel(
    scope.get(),
    getAdvicesByType = scope.get(),
    getFoodListByIds = scope.get(),
    deleteFoodLogUseCase = scope.get(),
    getFoodLogByDateUseCase = scope.get(),
    editFoodLog = scope.get(),
    editQuickFoodLog = scope.get(),
    deleteQuickFoodLog = scope.get(),
    getQuickFoodLogByDate = scope.get(),
    getV2FoodUnits = scope.get(),
    getPersonalFoodLogByDateUseCase = scope.get(),
    getV2FoodsWithDataByIds = scope.get(),
    useCaseCalcV2FoodFactToV1FoodFactByFood = scope.get()
)

/**
 * Returns the interface type, so injection points must request ITelranixCoreRepository rather than
 * the concrete class. Both arguments are positional and matched by type, so their order must
 * follow the constructor.
 */
private fun createTelranixCoreRepository(
    scope: Scope,
    it: DefinitionParameters
): ITelranixCoreRepository = TelranixCoreRepository(
    scope.get(),
    scope.get()
)

/**
 * The DefinitionParameters argument is ignored here and in every other factory, so values passed
 * with parametersOf never reach the constructor.
 */
private fun createNewFoodViewModel(
    scope: Scope,
    it: DefinitionParameters
): NewFoodViewModel = NewFoodViewModel(
    getV2FoodById = scope.get()
)

private fun createFavoriteFoodViewModel(
    scope: Scope,
    it: DefinitionParameters
): FavoriteFoodViewModel = FavoriteFoodViewModel(
    saveFavoriteFood = scope.get(),
    deleteFavoriteFood = scope.get(),
    getFavoriteFood = scope.get(),
    getFoodByIds = scope.get()
)

/**
 * Takes no dependencies, so the scope is unused.
 */
private fun createFoodReportShareViewModel(
    scope: Scope,
    it: DefinitionParameters
): FoodReportShareViewModel = FoodReportShareViewModel()

private fun createSuggestionViewModel(
    scope: Scope,
    it: DefinitionParameters
): SuggestionViewModel = SuggestionViewModel(
    trackingRepository = scope.get()
)

private fun createQuickAddViewModel(
    scope: Scope,
    it: DefinitionParameters
): QuickAddViewModel = QuickAddViewModel(
    createQuickFoodLog = scope.get()
)

private fun createFoodReportViewModel2(
    scope: Scope,
    it: DefinitionParameters
): FoodReportViewModel2 = FoodReportViewModel2(
    getUserProfile = scope.get(),
    useCaseGetActiveDiet = scope.get(),
    getDietCalorieAndMeals = scope.get(),
    useCaseGetAllFoodLogByDate = scope.get(),
    getAdvicesByType = scope.get()
)

/**
 * The preferences file name is the storage key, so renaming it starts the view model with empty
 * onboarding state. androidContext() throws unless an Android context was supplied when Koin
 * started.
 */
private fun createAiOnboardingViewModel(
    scope: Scope,
    it: DefinitionParameters
): AiOnboardingViewModel = AiOnboardingViewModel(
    getAiOnboardingTips = scope.get(),
    sharedPreferences = scope.androidContext()
        .getSharedPreferences("ai_onboarding_prefs", Context.MODE_PRIVATE)
)

private fun createCameraViewModel(
    scope: Scope,
    it: DefinitionParameters
): CameraViewModel = CameraViewModel()

private fun createAiImagePreviewViewModel(
    scope: Scope,
    it: DefinitionParameters
): AiImagePreviewViewModel = AiImagePreviewViewModel(
    uploadFoodImageProcessing = scope.get()
)

/**
 * Named arguments keep this list independent of constructor order. Each use case still needs its
 * own definition in the scope.
 */
private fun createVoiceLogViewModel(
    scope: Scope,
    it: DefinitionParameters
): VoiceLogViewModel = VoiceLogViewModel(
    uploadFoodVoiceUseCase = scope.get(),
    checkFoodVoiceRequestUseCase = scope.get(),
    getFoodVoiceRequestUseCase = scope.get(),
    getFoodVoiceTranscriptionUseCase = scope.get(),
    submitFoodVoiceTranscriptUseCase = scope.get(),
    cancelFoodVoiceRequestUseCase = scope.get(),
    saveAiFoodLogUseCase = scope.get(),
    createAiFoodLogUseCase = scope.get(),
    deleteAiFoodLogUseCase = scope.get(),
    syncAiFoodLogsUseCase = scope.get(),
    acknowledgeFoodVoiceResultUseCase = scope.get(),
    useCaseGetAllFoodLogByDate = scope.get(),
    getAiFoodLogsByAnalysisIdUseCase = scope.get(),
    deleteFoodLogUseCase = scope.get()
)

/**
 * Bound as the interface, so asking for AiTextFoodSearchRepository directly finds no definition.
 */
private fun createAiTextFoodSearchRepository(
    scope: Scope,
    it: DefinitionParameters
): IAiTextFoodSearchRepository = AiTextFoodSearchRepository(
    scope.get()
)

private fun createAiImageResultViewModel(
    scope: Scope,
    it: DefinitionParameters
): AiImageResultViewModel = AiImageResultViewModel(
    getRecognizedFoodUseCase = scope.get(),
    createAiFoodLogUseCase = scope.get(),
    saveAiFoodLogUseCase = scope.get(),
    deleteAiFoodLogUseCase = scope.get(),
    syncAiFoodLogsUseCase = scope.get(),
    getAiFoodLogsByAnalysisIdUseCase = scope.get(),
    getAiFoodAnalysisByIdUseCase = scope.get(),
    updateAiFoodAnalysisUseCase = scope.get(),
    useCaseGetAllFoodLogByDate = scope.get(),
    deleteFoodLogUseCase = scope.get()
)
