package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.favoritefood.local.IFavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.remote.IFoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.IHatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.ISpecialTypeLocalRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase.GetAiOnboardingTips
import ir.aldefen.telranix.android.domain.food.ai.text.AnalyzeFoodTextUseCase
import ir.aldefen.telranix.android.domain.food.ai.text.IAiTextFoodSearchRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.CancelFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAllAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByAnalysisIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceTranscriptionUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetRecognizedFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SubmitFoodVoiceTranscriptUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImageProcessing
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseSaveDiseaseLocal
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.DeleteFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SaveFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.SearchFoodRemoteUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsCountFromLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.EditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogsByOrderAndDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncFoodLogs
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UpdateFoodLogStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseSaveHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncNewQuickFoodLog
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseSaveSpecialTypeLocal
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import org.koin.dsl.module

/**
 * Koin definitions for the food feature. Every single here is built once, on first lookup, because
 * createdAtStart is false. So the listing order does not matter: a definition may depend on one
 * declared further down or in another loaded module. A missing dependency only shows up when the
 * definition that needs it is first resolved.
 */
val foodKoinModule = module {
    // The positional arguments are qualifier, createdAtStart and override. A null qualifier keys
    // the definition by type alone, so only one unqualified definition per type can exist. With
    // override false, Koin rejects a second definition for the same type rather than replacing the
    // first.
    single(null, false, false, ::createFavoriteFoodLocalRepository)

    single(null, false, false, ::createGetFavoriteFoodByStatusUseCase)

    // factory takes only qualifier and override. Every lookup runs createQuickAddViewModel again
    // and hands back a new view model, and Koin keeps no reference to it.
    factory(null, false, ::createQuickAddViewModel)

    single(null, false, false, ::createSyncNewFavoriteFoodUseCase)

    single(null, false, false, ::createAddFoodLogsUseCase)

    single(null, false, false, ::createGetV2FoodLastUpdatedAtFromLocalUseCase)

    single(null, false, false, ::createInsertV2FoodFactsInLocalUseCase)

    single(null, false, false, ::createGetFoodLogsByOrderAndDateUseCase)

    // The favorite-food use cases below resolve IFavoriteFoodRepository through this entry, so
    // they share one repository instance. That holds only while createFavoriteFoodRepository
    // declares IFavoriteFoodRepository as its return type, because Koin keys the definition by
    // that declared type, not by the runtime class.
    single(null, false, false, ::createFavoriteFoodRepository)

    single(null, false, false, ::createAiTextFoodSearchRepository)

    single(null, false, false, ::createFoodLogRepository)

    single(null, false, false, ::createFoodUnitRepository)

    single(null, false, false, ::createGetFoodUnitV2FromServerUseCase)

    single(null, false, false, ::createGetDiseasesRemoteUseCase)

    single(null, false, false, ::createSaveDiseaseLocalUseCase)

    single(null, false, false, ::createSyncFoodLogsUseCase)

    single(null, false, false, ::createGetFoodLogByDateUseCase)

    single(null, false, false, ::createUpdateFoodLogStatusUseCase)

    single(null, false, false, ::createGetFoodLogByStatusUseCase)

    single(null, false, false, ::createDeleteFavoriteFoodUseCase)

    single(null, false, false, ::createSearchFoodRemoteUseCase)

    single(null, false, false, ::createGetHatedFoodLocalUseCase)

    single(null, false, false, ::createGetHatedFoodRemoteUseCase)

    single(null, false, false, ::createSaveHatedFoodLocalUseCase)

    single(null, false, false, ::createEditFoodLogUseCase)

    single(null, false, false, ::createGetSpecialTypeLocalUseCase)

    single(null, false, false, ::createGetSpecialTypeRemoteUseCase)

    single(null, false, false, ::createSaveSpecialTypeLocalUseCase)

    single(null, false, false, ::createSaveFavoriteFoodUseCase)

    single(null, false, false, ::createCheckFoodVoiceRequestUseCase)

    single(null, false, false, ::createCancelFoodVoiceRequestUseCase)

    single(null, false, false, ::createSpecialTypeLocalRepository)

    single(null, false, false, ::createGetFavoriteFoodUseCase)

    single(null, false, false, ::createGetQuickFoodLogsByDateAndMealUseCase)

    factory(null, false, ::createNewFoodViewModel)

    single(null, false, false, ::createGetPersonalFoodLogsByDateAndMealUseCase)

    single(null, false, false, ::createGetAiFoodLogsUseCase)

    single(null, false, false, ::createHatedFoodRemoteRepository)

    single(null, false, false, ::createGetAiFoodLogsByAnalysisIdUseCase)

    single(null, false, false, ::createDeleteAiFoodLogUseCase)
    single(null, false, false, ::createDeleteAllAiFoodLogsUseCase)
    single(null, false, false, ::createAnalyzeFoodTextUseCase)
    single(null, false, false, ::createGetFoodListByIdsUseCase)
    single(null, false, false, ::createUploadFoodImageProcessingUseCase)
    single(null, false, false, ::createFoodLocalRepository)
    single(null, false, false, ::createFoodV2RemoteRepository)
    factory(null, false, ::createVoiceLogViewModel)
    single(null, false, false, ::createGetV2FoodsWithDataByIds)
    single(null, false, false, ::createTelranixCoreRepository)
    single(null, false, false, ::createGetFoodIdByBarcodeUseCase)
    single(null, false, false, ::createGetRecognizedFoodUseCase)
    single(null, false, false, ::createQuickFoodLogRepository)
    single(null, false, false, ::createGetPersonalFoodIdByBarcodeUseCase)
    single(null, false, false, ::createGetV2FoodsCountFromLocalUseCase)
    factory(null, false, ::createAiOnboardingViewModel)
    single(null, false, false, ::createGetAiOnboardingTipsUseCase)
    single(null, false, false, ::createGetFoodVoiceTranscriptionUseCase)
    single(null, false, false, ::createSubmitFoodVoiceTranscriptUseCase)
}

/**
 * Builder for the SaveFavoriteFood single. The parameters passed to get() are ignored, so a caller
 * cannot supply its own repository; it always comes from the scope.
 */
private fun createSaveFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SaveFavoriteFood {
    // This is an unqualified lookup with no parameters. If no definition for
    // IFavoriteFoodRepository is loaded, it throws when the use case is first requested, not when
    // the module is loaded.
    val favoriteFoodRepository: IFavoriteFoodRepository =
        scope.get<IFavoriteFoodRepository>(null, null)
    return SaveFavoriteFood(favoriteFoodRepository)
}

/**
 * Resolves the same repository single as SaveFavoriteFood, so deletes and saves go through one
 * shared instance.
 */
private fun createDeleteFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteFavoriteFood {
    val favoriteFoodRepository: IFavoriteFoodRepository =
        scope.get<IFavoriteFoodRepository>(null, null)
    return DeleteFavoriteFood(favoriteFoodRepository)
}

/**
 * Reads go through the same repository instance that SaveFavoriteFood and DeleteFavoriteFood use.
 * The parameters are ignored here as well.
 */
private fun createGetFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFavoriteFood {
    val favoriteFoodRepository: IFavoriteFoodRepository =
        scope.get<IFavoriteFoodRepository>(null, null)
    return GetFavoriteFood(favoriteFoodRepository)
}

/**
 * The public provide functions forward straight to the private builders and never use scope.get
 * for the object itself, so Koin's single cache is bypassed. For the builders above, each call
 * makes a new object: two calls to provideGetFavoriteFoodUseCase give two GetFavoriteFood
 * instances, while scope.get<GetFavoriteFood>() returns the module's one instance both times. The
 * dependencies inside are still resolved from the scope passed in, so they stay shared.
 */
fun provideFavoriteFoodRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFavoriteFoodRepository = createFavoriteFoodRepository(scope, parameters)

fun provideEditFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): EditFoodLog = createEditFoodLogUseCase(scope, parameters)

fun provideGetFavoriteFoodByStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFavoriteFoodByStatus = createGetFavoriteFoodByStatusUseCase(scope, parameters)

fun provideTelranixCoreRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ITelranixCoreRepository = createTelranixCoreRepository(scope, parameters)

fun provideQuickFoodLogRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IQuickFoodLogRepository = createQuickFoodLogRepository(scope, parameters)

fun provideGetFoodLogsByOrderAndDateUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogsByOrderAndDate = createGetFoodLogsByOrderAndDateUseCase(scope, parameters)

fun provideSaveSpecialTypeLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveSpecialTypeLocal = createSaveSpecialTypeLocalUseCase(scope, parameters)

/**
 * Same contract as the factory entry for NewFoodViewModel: the builder runs on every call, and
 * nothing is cached.
 */
fun provideNewFoodViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): NewFoodViewModel = createNewFoodViewModel(scope, parameters)

fun provideGetPersonalFoodIdByBarcodeUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetPersonalFoodIdByBarcode = createGetPersonalFoodIdByBarcodeUseCase(scope, parameters)

fun provideSpecialTypeLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ISpecialTypeLocalRepository = createSpecialTypeLocalRepository(scope, parameters)

fun provideSaveHatedFoodLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveHatedFoodLocal = createSaveHatedFoodLocalUseCase(scope, parameters)

/**
 * Same contract as the factory entry for QuickAddViewModel: the builder runs on every call.
 */
fun provideQuickAddViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): QuickAddViewModel = createQuickAddViewModel(scope, parameters)

fun provideGetFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFavoriteFood = createGetFavoriteFoodUseCase(scope, parameters)

fun provideSyncFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncFoodLogs = createSyncFoodLogsUseCase(scope, parameters)

fun provideGetFoodLogByStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogByStatus = createGetFoodLogByStatusUseCase(scope, parameters)

fun provideGetSpecialTypeRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetSpecialTypeRemote = createGetSpecialTypeRemoteUseCase(scope, parameters)

fun provideSaveDiseaseLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveDiseaseLocal = createSaveDiseaseLocalUseCase(scope, parameters)

fun provideGetSpecialTypeLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetSpecialTypeLocal = createGetSpecialTypeLocalUseCase(scope, parameters)

fun provideUpdateFoodLogStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UpdateFoodLogStatus = createUpdateFoodLogStatusUseCase(scope, parameters)

fun provideSearchFoodRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SearchFoodRemoteUseCase = createSearchFoodRemoteUseCase(scope, parameters)

fun provideGetHatedFoodRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetHatedFoodRemote = createGetHatedFoodRemoteUseCase(scope, parameters)

fun provideGetHatedFoodLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetHatedFoodLocal = createGetHatedFoodLocalUseCase(scope, parameters)

fun provideSyncNewQuickFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncNewQuickFoodLog = createSyncNewQuickFoodLogUseCase(scope, parameters)

/**
 * Same contract as the factory entry for VoiceLogViewModel: the builder runs on every call.
 */
fun provideVoiceLogViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): VoiceLogViewModel = createVoiceLogViewModel(scope, parameters)

fun provideDeleteAiFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteAiFoodLogUseCase = createDeleteAiFoodLogUseCase(scope, parameters)

fun provideGetDiseasesRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetDiseasesRemote = createGetDiseasesRemoteUseCase(scope, parameters)

fun provideGetFoodLogByDateUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogByDate = createGetFoodLogByDateUseCase(scope, parameters)

fun provideGetV2FoodsWithDataByIds(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetV2FoodsWithDataByIds = createGetV2FoodsWithDataByIds(scope, parameters)

fun provideGetQuickFoodLogsByDateAndMealUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetQuickFoodLogsByDateAndMeal = createGetQuickFoodLogsByDateAndMealUseCase(scope, parameters)

fun provideCheckFoodVoiceRequestUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckFoodVoiceRequestUseCase = createCheckFoodVoiceRequestUseCase(scope, parameters)

fun provideFoodUnitRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodUnitRepository = createFoodUnitRepository(scope, parameters)

fun provideFoodLogRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodLogRepository = createFoodLogRepository(scope, parameters)

fun provideFavoriteFoodLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFavoriteFoodLocalRepository = createFavoriteFoodLocalRepository(scope, parameters)

fun provideDeleteFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteFavoriteFood = createDeleteFavoriteFoodUseCase(scope, parameters)

fun provideDeleteAllAiFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteAllAiFoodLogsUseCase = createDeleteAllAiFoodLogsUseCase(scope, parameters)

fun provideSubmitFoodVoiceTranscriptUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SubmitFoodVoiceTranscriptUseCase = createSubmitFoodVoiceTranscriptUseCase(scope, parameters)

fun provideGetAiFoodLogsByAnalysisIdUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiFoodLogsByAnalysisIdUseCase = createGetAiFoodLogsByAnalysisIdUseCase(scope, parameters)

fun provideAiTextFoodSearchRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IAiTextFoodSearchRepository = createAiTextFoodSearchRepository(scope, parameters)

fun provideFoodV2RemoteRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodV2RemoteRepository = createFoodV2RemoteRepository(scope, parameters)

fun provideUploadFoodImageProcessingUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UploadFoodImageProcessing = createUploadFoodImageProcessingUseCase(scope, parameters)

fun provideCancelFoodVoiceRequestUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CancelFoodVoiceRequestUseCase = createCancelFoodVoiceRequestUseCase(scope, parameters)

fun provideGetAiFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiFoodLogsUseCase = createGetAiFoodLogsUseCase(scope, parameters)

fun provideGetFoodListByIdsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodListByIds = createGetFoodListByIdsUseCase(scope, parameters)

fun provideGetAiOnboardingTipsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiOnboardingTips = createGetAiOnboardingTipsUseCase(scope, parameters)

/**
 * Same contract as the factory entry for AiOnboardingViewModel: the builder runs on every call.
 */
fun provideAiOnboardingViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): AiOnboardingViewModel = createAiOnboardingViewModel(scope, parameters)

fun provideFoodVoiceProcessingRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodVoiceProcessingRepository = createFoodVoiceProcessingRepository(scope, parameters)

fun provideFoodCategoryRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodCategoryRepository = createFoodCategoryRepository(scope, parameters)

fun provideGetFoodVoiceTranscriptionUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodVoiceTranscriptionUseCase = createGetFoodVoiceTranscriptionUseCase(scope, parameters)

fun provideFoodLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodLocalRepository = createFoodLocalRepository(scope, parameters)

fun provideGetV2FoodLastUpdatedAtFromLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetV2FoodLastUpdatedAtFromLocal = createGetV2FoodLastUpdatedAtFromLocalUseCase(scope, parameters)

fun provideGetFoodUnitV2FromServerUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetFoodUnitV2FromServer = createGetFoodUnitV2FromServerUseCase(scope, parameters)

fun provideAnalyzeFoodTextUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): AnalyzeFoodTextUseCase = createAnalyzeFoodTextUseCase(scope, parameters)

fun provideSyncNewFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncNewFavoriteFood = createSyncNewFavoriteFoodUseCase(scope, parameters)

fun provideGetPersonalFoodLogsByDateAndMealUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetPersonalFoodLogsByDateAndMeal = createGetPersonalFoodLogsByDateAndMealUseCase(scope, parameters)

fun provideAddFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseAddFoodLogs = createAddFoodLogsUseCase(scope, parameters)

fun provideGetFoodIdByBarcodeUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodIdByBarcode = createGetFoodIdByBarcodeUseCase(scope, parameters)

fun provideInsertV2FoodFactsInLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseInsertV2FoodFactsInLocal = createInsertV2FoodFactsInLocalUseCase(scope, parameters)

fun provideGetV2FoodsCountFromLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetV2FoodsCountFromLocal = createGetV2FoodsCountFromLocalUseCase(scope, parameters)

fun provideGetRecognizedFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetRecognizedFoodUseCase = createGetRecognizedFoodUseCase(scope, parameters)

fun provideHatedFoodRemoteRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IHatedFoodRemoteRepository = createHatedFoodRemoteRepository(scope, parameters)
