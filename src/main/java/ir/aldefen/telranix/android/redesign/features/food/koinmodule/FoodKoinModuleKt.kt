@file:JvmName("FoodKoinModuleKt")

package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import android.content.Context
import ir.aldefen.telranix.android.data.food.ai.FoodAiRepository
import ir.aldefen.telranix.android.data.food.ai.TelranixCoreRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodImageProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.FoodVoiceProcessingRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodImageProcessingApi
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodVoiceProcessingApi
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreApi
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.TelranixCoreRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.text.AiTextFoodSearchRepository
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.DiseasesRepository
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao
import ir.aldefen.telranix.android.data.food.diseases.local.DiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.local.IDiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.DiseaseApi
import ir.aldefen.telranix.android.data.food.diseases.remote.DiseaseRemoteRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.IDiseasesRemoteRepository
import ir.aldefen.telranix.android.data.food.favoritefood.FavoriteFoodRepository
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.favoritefood.local.IFavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.favoritefood.remote.FavoriteFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.favoritefood.remote.IFavoriteFoodApi
import ir.aldefen.telranix.android.data.food.food.FoodRepository
import ir.aldefen.telranix.android.data.food.food.local.FoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao
import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.remote.FoodApi
import ir.aldefen.telranix.android.data.food.food.remote.FoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.food.remote.IFoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.foodRatio.FoodUnitRatioRepository
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.data.food.foodRatio.local.IFoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.data.food.foodcategory.FoodCategoryRepository
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryLocalRepository
import ir.aldefen.telranix.android.data.food.foodfact.FoodFactRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.IFoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.FoodLogRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.IFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.FoodLogRemoteRepository
import ir.aldefen.telranix.android.data.food.foodlog.remote.IFoodLogApi
import ir.aldefen.telranix.android.data.food.foodunit.FoodUnitRepository
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.FoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.IFoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.HatedFoodRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao
import ir.aldefen.telranix.android.data.food.hatedfoods.local.IHatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.HatedFoodApi
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.HatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.IHatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.quicklog.QuickFoodLogRepository
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.quicklog.remote.IQuickFoodLogApi
import ir.aldefen.telranix.android.data.food.quicklog.remote.QuickFoodLogRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.SpecialTypeRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.ISpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.ISpecialTypeRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeApi
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeRemoteRepository
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodImageProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.IFoodVoiceProcessingRepository
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.usecase.GetAiOnboardingTips
import ir.aldefen.telranix.android.domain.food.ai.text.AnalyzeFoodTextUseCase
import ir.aldefen.telranix.android.domain.food.ai.text.IAiTextFoodSearchRepository
import ir.aldefen.telranix.android.domain.food.ai.text.SelectAiTextFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.AcknowledgeFoodVoiceResultUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CancelFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.DeleteAllAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.EditAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodAnalysisByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByAnalysisIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByDateAndMealFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceTranscriptionUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetRecognizedFoodUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.RecognizeFood
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SubmitFoodVoiceTranscriptUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UpdateAiFoodAnalysisUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImage
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodImageProcessing
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodVoiceUseCase
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseaseLocal
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseSaveDiseaseLocal
import ir.aldefen.telranix.android.domain.food.favoritefood.IFavoriteFoodRepository
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.DeleteFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.GetFavoriteFoodByStatus
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SaveFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncFavoriteFoods
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncNewFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.usecase.GetAllFoodList
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByQuery
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodById
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodsWithDataByIds
import ir.aldefen.telranix.android.domain.food.food.usecase.SearchFoodRemoteUseCase
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsCountFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodRatio.IFoodUnitRatioRepository
import ir.aldefen.telranix.android.domain.food.foodRatio.usecases.UseCaseInsertFoodUnitRatioInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.IFoodUnitRepository
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2CountInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2LastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseInsertV2FoodUnitsInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.IFoodCategoryRepository
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.GetAllFoodCategory
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.SyncFoodCategories
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetFoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetV2FoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseInsertFoodCategoriesCrossRefInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.EditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogById
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogsByOrderAndDate
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncEditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncFoodLogs
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncNewFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UpdateFoodLogStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseSaveHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetPersonalFoodIdByBarcode
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.IQuickFoodLogRepository
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.CreateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.DeleteQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.EditQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogById
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDateAndMeal
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncEditedQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.SyncNewQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLogs
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeLocal
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseSaveSpecialTypeLocal
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingRepository
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImagePreviewViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.CameraViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.QuickAddViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.SuggestionViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module that contains all food dependencies
 */
/**
 * Koin definitions for the food feature. Every single here is built once, on first lookup, because
 * createdAtStart is false. So the listing order does not matter: a definition may depend on one
 * declared further down or in another loaded module. A missing dependency only shows up when the
 * definition that needs it is first resolved.
 */
val foodKoinModule = module {

    // Koin looks definitions up by type when an instance is first requested, so the order of
    // definitions in this block does not matter. A single is created on first request and then
    // reused for the life of the Koin container. Writing single<Interface> registers only the
    // interface type, so asking Koin for the concrete class will not find this definition. Because
    // nothing is built when the module loads, a wrong or circular dependency shows up only when
    // the first consumer asks for it.
    single<IFoodCategoryRepository> {
        provideFoodCategoryRepository(this, it)
    }

    single<IFoodRepository> {
        provideFoodRepository(this, it)
    }

    single<IFoodUnitRatioLocalRepository> {
        FoodUnitRatioLocalRepository(get())
    }

    single<IFoodUnitRatioRepository> {
        FoodUnitRatioRepository(get())
    }

    single<IFoodUnitV2RemoteRepository> {
        FoodUnitV2RemoteRepository(get())
    }

    single<IFoodUnitRepository> {
        provideFoodUnitRepository()
    }

    single<IFoodFactLocalRepository> {
        FoodFactLocalRepository(get())
    }

    single<IFoodFactRepository> {
        FoodFactRepository(get())
    }

    single<IFoodLogLocalRepository> {
        FoodLogLocalRepository(get())
    }

    single<ITelranixCoreApi> {
        provideTelranixCoreApi(this, it)
    }


    single<IFoodAiRemoteRepository> {
        FoodAiRemoteRepository(get())
    }

    single<IFoodAiRepository> {
        FoodAiRepository(get())
    }

    single<IFoodImageProcessingRepository> {
        provideFoodImageProcessingRemoteRepository(this, it)
    }

    single<IFoodVoiceProcessingRepository> {
        provideFoodVoiceProcessingRemoteRepository(this, it)
    }

    // Each get() is resolved from the type of the matching constructor parameter, so the three
    // arguments can be three different dependencies. Reordering AiOnboardingRepository's
    // parameters needs no change here as long as every parameter type has a definition. A missing
    // definition surfaces only when this repository is first built, not when the module loads.
    single<IAiOnboardingRepository> {
        provideAiOnboardingRepository(this, it)
    }

    single<IDiseasesLocalRepository> {
        DiseasesLocalRepository(get())
    }

    single<IDiseasesRemoteRepository> {
        provideDiseasesRemoteRepository(this, it)
    }

    single<IDiseasesRepository> {
        provideDiseasesRepository(this, it)
    }

    single<IHatedFoodLocalRepository> {
        HatedFoodLocalRepository(get())
    }

    single<IHatedFoodRepository> {
        provideHatedFoodRepository(this, it)
    }

    single<ISpecialTypeRemoteRepository> {
        SpecialTypeRemoteRepository(get())
    }

    single<ISpecialTypeRepository> {
        provideSpecialTypeRepository(this, it)
    }

    // Use cases are registered as singles too, so one instance of each is shared by every consumer
    // that asks for it. Any field a use case keeps is therefore shared across screens, not held
    // per screen.
    single { GetPersonalFoodIdByBarcode(get()) }

    single { RecognizeFood(get()) }

    single { UploadFoodImage(get()) }

    single { UploadFoodImageProcessing(get()) }

    single { GetAiFoodAnalysisByIdUseCase(get()) }

    single { CheckAiImageStatusUseCase(get()) }

    single { GetFinishedByUserUseCase(get()) }

    single { UploadFoodVoiceUseCase(get()) }

    single { CheckFoodVoiceRequestUseCase(get()) }

    single { GetFoodVoiceRequestUseCase(get()) }

    single { GetFoodVoiceTranscriptionUseCase(get()) }

    single { CancelFoodVoiceRequestUseCase(get()) }

    single { SubmitFoodVoiceTranscriptUseCase(get()) }

    single { AcknowledgeFoodVoiceResultUseCase(get()) }

    single { CreateAiFoodLogUseCase(get()) }

    // Sitting among the use cases has no effect on resolution: lookup happens by type at creation
    // time. The use cases above this line that depend on IAiFoodLogRepository still receive this
    // instance.
    single<IAiFoodLogRepository> { AiFoodLogLocalRepository(get(), get()) }

    single { SyncAiFoodLogsUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>()) }

    single { GetAiFoodLogsFromLocalUseCase(get()) }

    single { GetAiFoodLogsByDateAndMealFromLocalUseCase(get()) }

    single { SaveAiFoodLogUseCase(get()) }

    single { GetAiFoodLogByIdUseCase(get()) }

    single { EditAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>()) }

    single { UpdateAiFoodAnalysisUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>()) }

    single { DeleteAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>()) }

    single { DeleteAllAiFoodLogsUseCase(get()) }

    single { GetAiFoodLogsUseCase(get()) }

    single { GetAiOnboardingTips(get()) }

    single { GetFoodIdByBarcode(get()) }

    single { GetAllFoodList(get()) }

    single { AnalyzeFoodTextUseCase(get()) }

    single { SelectAiTextFoodUseCase(get()) }

    single { GetFoodListByIds(get()) }

    single { GetFoodListByQuery(get()) }

    single { GetV2FoodById(get()) }

    single { UseCaseGetV2FoodsCountFromLocal(get()) }

    single { GetV2FoodsWithDataByIds(get()) }

    single { provideSearchFoodRemoteUseCase() }

    single { GetAllFoodCategory(get()) }

    single { SyncFoodCategories(get()) }

    single { CreateFoodLog(get()) }

    single { UseCaseAddFoodLogs(get()) }

    single { DeleteFoodLog(get()) }

    single { SyncFoodLogs(get()) }

    single { EditFoodLog(get()) }

    single { GetFoodLogById(get()) }

    single { SyncNewFoodLog(get()) }

    single { GetFoodLogByDate(get()) }

    single { GetFoodLogByStatus(get()) }

    single { UpdateFoodLogStatus(get()) }

    single { GetFoodLogsByOrderAndDate(get()) }

    single { SyncEditFoodLog(get()) }

    single { CreateQuickFoodLog(get()) }

    single { EditQuickFoodLog(get()) }

    single { GetQuickFoodLogById(get()) }

    single { DeleteQuickFoodLog(get()) }

    single { GetQuickFoodLogsByDate(get()) }

    single { GetQuickFoodLogsByStatus(get()) }

    single { UpdateQuickFoodLogs(get()) }

    single { SyncEditedQuickFoodLog(get()) }

    single { SyncNewQuickFoodLog(get()) }

    single { UpdateQuickFoodLog(get()) }

    single { SyncFavoriteFoods(get()) }

    single { GetFavoriteFoodByStatus(get()) }

    single { SyncNewFavoriteFood(get()) }

    single { SyncEditFavoriteFood(get()) }

    single { UpsertFavoriteFood(get()) }

    single { UseCaseGetV2FoodLastUpdatedAtFromLocal(get()) }

    single { UseCaseInsertV2FoodsInLocal(get()) }

    single { UseCaseInsertFoodCategoriesCrossRefInLocal(get()) }

    single { UseCaseGetFoodCategoriesCountInLocal(get()) }

    single { UseCaseGetV2FoodCategoriesCountInLocal(get()) }

    single { UseCaseInsertV2FoodFactsInLocal(get()) }

    single { UseCaseInsertFoodUnitRatioInLocal(get()) }

    single { UseCaseGetFoodUnitV2CountInLocal(get()) }

    single { UseCaseGetFoodUnitV2FromServer(get()) }

    single { UseCaseGetFoodUnitV2LastUpdatedAtFromLocal(get()) }

    single { UseCaseInsertV2FoodUnitsInLocal(get()) }

    single { UseCaseCalcV2FoodFactToV1FoodFactByFood() }

    single { UseCaseGetDiseaseLocal(get()) }

    single { UseCaseGetDiseasesRemote(get()) }

    single { UseCaseSaveDiseaseLocal(get()) }

    single { UseCaseGetHatedFoodLocal(get()) }

    single { UseCaseGetHatedFoodRemote(get()) }

    single { UseCaseSaveHatedFoodLocal(get()) }

    single { UseCaseGetSpecialTypeLocal(get()) }

    single { UseCaseGetSpecialTypeRemote(get()) }

    single { UseCaseSaveSpecialTypeLocal(get()) }

    // viewModel definitions are not singletons. Koin builds a new instance whenever a ViewModel
    // owner needs one, and Android's ViewModel store keeps it across configuration changes until
    // that owner is cleared. Retention applies only when the instance is obtained through Koin's
    // ViewModel API; a plain get() yields a fresh, unretained instance each time.
    viewModel { createNewFoodLogHistoryShareViewModel(this, it) }

    viewModel { createFavoriteFoodViewModel(this, it) }

    viewModel { createFoodReportShareViewModel(this, it) }

    viewModel { SuggestionViewModel(get()) }

    viewModel { createFoodReportViewModel2(this, it) }

    viewModel { createCameraViewModel(this, it) }

    viewModel { AiImagePreviewViewModel(get()) }

    viewModel { createAiImageResultViewModel(this, it) }

    // A single is one shared instance for the whole container, so these use cases must not hold
    // per-screen state.
    single {
        GetPersonalFoodLogsByDateAndMeal(iPersonalFoodLogRepository = get())
    }
    single {
        GetQuickFoodLogsByDateAndMeal(mQuickFoodLogRepository = get())
    }
    single {
        GetFoodLogByDateAndMeal(
            mFoodLogRepository = get()
        )
    }

    // Each get() is resolved by parameter type when this single is first requested, so a missing
    // binding fails at that point, not at startup.
    single {
        GetAllFoodLogByDate(
            getFoodLogByDate = get(),
            getPersonalFoodLogsByDate = get(),
            getQuickFoodLogsByDate = get(),
            getV2FoodsWithDataByIds = get(),
            useCaseCalcV2FoodFactToV1FoodFactByFood = get(),
            getFoodUnitByIds = get(),
            getPersonalFoodByIds = get(),
            getAiFoodLogsFromLocalUseCase = get(),
        )

    }

    single {
        GetAllFoodLogByDateAndMeal(
            getFoodLogByDate = get(),
            getPersonalFoodLogsByDate = get(),
            getQuickFoodLogsByDate = get(),
            getV2FoodsWithDataByIds = get(),
            useCaseCalcV2FoodFactToV1FoodFactByFood = get(),
            getFoodUnitByIds = get(),
            getPersonalFoodByIds = get(),
            getAiFoodLogsByDateAndMealFromLocalUseCase = get(),
        )

    }


    // region AI_HELPERS
    single<ITelranixCoreRemoteRepository> {
        // Registered under the interface type only, so injecting the concrete
        // TelranixCoreRemoteRepository class would find no binding.
        TelranixCoreRemoteRepository(
            api = get()
        )
    }
    // endregion

    // region FOOD

    viewModel { AllFoodCategoryViewModel(get()) }

    // The last constructor parameter keeps its default value.
    viewModel { AllFoodViewModel(get(), get(), get(), get(), get()) }

    // Positional get() calls are resolved by each parameter's type, so changing a constructor's
    // parameters needs a matching change here.
    viewModel { AiTextFoodSearchViewModel(get(), get(), get(), get()) }

    // viewModel entries get a new instance per ViewModel owner, which keeps it across
    // configuration changes.
    viewModel { FoodLogViewModel(get(), get(), get()) }

    viewModel { FoodLogActionsViewModel(get(), get(), get(), get()) }

    viewModel { EditFoodLogViewModel(get(), get(), get(), get(), get()) }

    viewModel { FoodViewModel(get(), get(), get()) }

    viewModel { EditQuickFoodLogViewModel(get(), get()) }

    viewModel { EditAiFoodLogViewModel(get(), get()) }

    // endregion

    // The positional arguments are qualifier, createdAtStart and override. A null qualifier keys
    // the definition by type alone, so only one unqualified definition per type can exist. With
    // override false, Koin rejects a second definition for the same type rather than replacing the
    // first.
    single(null, false, false, ::createFavoriteFoodLocalRepository)

    // factory takes only qualifier and override. Every lookup runs createQuickAddViewModel again
    // and hands back a new view model, and Koin keeps no reference to it.
    factory(null, false, ::createQuickAddViewModel)

    // The favorite-food use cases below resolve IFavoriteFoodRepository through this entry, so
    // they share one repository instance. That holds only while createFavoriteFoodRepository
    // declares IFavoriteFoodRepository as its return type, because Koin keys the definition by
    // that declared type, not by the runtime class.
    single(null, false, false, ::createFavoriteFoodRepository)

    single(null, false, false, ::createAiTextFoodSearchRepository)

    single(null, false, false, ::createFoodLogRepository)

    single(null, false, false, ::createDeleteFavoriteFoodUseCase)

    single(null, false, false, ::createSaveFavoriteFoodUseCase)

    single(null, false, false, ::createSpecialTypeLocalRepository)

    single(null, false, false, ::createGetFavoriteFoodUseCase)

    factory(null, false, ::createNewFoodViewModel)

    single(null, false, false, ::createHatedFoodRemoteRepository)

    single(null, false, false, ::createGetAiFoodLogsByAnalysisIdUseCase)

    single(null, false, false, ::createFoodLocalRepository)
    single(null, false, false, ::createFoodV2RemoteRepository)
    factory(null, false, ::createVoiceLogViewModel)
    single(null, false, false, ::createTelranixCoreRepository)
    single(null, false, false, ::createGetRecognizedFoodUseCase)
    single(null, false, false, ::createQuickFoodLogRepository)
    factory(null, false, ::createAiOnboardingViewModel)
}

// Private Koin provider functions, each building one dependency from the Koin scope.

private fun createFoodCategoryRepository(scope: Scope, params: DefinitionParameters): IFoodCategoryRepository {
    // Both DAOs are resolved from the same scope, and a new local repository is built on every
    // call. FoodCategoryRepository gets no remote source here. The category DAO goes first, the
    // cross-ref DAO second.
    return FoodCategoryRepository(
        FoodCategoryLocalRepository(scope.get<FoodCategoryDao>(), scope.get<FoodCategoryCrossRefDao>())
    )
}

private fun createFoodLocalRepository(scope: Scope, params: DefinitionParameters): IFoodLocalRepository {
    return FoodLocalRepository(scope.get<FoodV2Dao>())
}

private fun provideFoodLogLocalRepository(scope: Scope, params: DefinitionParameters): IFoodLogLocalRepository {
    // provideFoodLogRepository asks for this as IFoodLogLocalRepository, which is why the return
    // type is the interface.
    return FoodLogLocalRepository(scope.get<FoodLogDao>())
}

private fun provideGetFavoriteFoodByStatus(
    scope: Scope, params: DefinitionParameters
): GetFavoriteFoodByStatus {
    // All four favorite-food use cases take IFavoriteFoodRepository. Whether they share one
    // instance depends on how that interface is declared.
    return GetFavoriteFoodByStatus(scope.get<IFavoriteFoodRepository>())
}

private fun provideSyncNewFavoriteFood(
    scope: Scope, params: DefinitionParameters
): SyncNewFavoriteFood {
    return SyncNewFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideSyncEditFavoriteFood(
    scope: Scope, params: DefinitionParameters
): SyncEditFavoriteFood {
    return SyncEditFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideUpsertFavoriteFood(
    scope: Scope, params: DefinitionParameters
): UpsertFavoriteFood {
    return UpsertFavoriteFood(scope.get<IFavoriteFoodRepository>())
}

private fun provideUseCaseGetV2FoodLastUpdatedAtFromLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetV2FoodLastUpdatedAtFromLocal {
    // Both V2 food use cases depend on IFoodRepository, not on the IFoodLocalRepository built
    // above.
    return UseCaseGetV2FoodLastUpdatedAtFromLocal(scope.get<IFoodRepository>())
}

private fun provideUseCaseInsertV2FoodsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodsInLocal {
    return UseCaseInsertV2FoodsInLocal(scope.get<IFoodRepository>())
}

private fun provideUseCaseInsertFoodCategoriesCrossRefInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertFoodCategoriesCrossRefInLocal {
    // All three category use cases resolve IFoodCategoryRepository, which
    // provideFoodCategoryRepository supplies when registered under that interface.
    return UseCaseInsertFoodCategoriesCrossRefInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseGetFoodCategoriesCountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodCategoriesCountInLocal {
    return UseCaseGetFoodCategoriesCountInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseGetV2FoodCategoriesCountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetV2FoodCategoriesCountInLocal {
    return UseCaseGetV2FoodCategoriesCountInLocal(scope.get<IFoodCategoryRepository>())
}

private fun provideUseCaseInsertV2FoodFactsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodFactsInLocal {
    // Needs IFoodFactRepository, although the conversion use case built below needs none.
    return UseCaseInsertV2FoodFactsInLocal(scope.get<IFoodFactRepository>())
}

private fun createFoodLogRepository(scope: Scope, params: DefinitionParameters): IFoodLogRepository {
    // Only the remote half is built here. The local half comes from Koin, so
    // IFoodLogLocalRepository must be registered in this scope or a parent, or resolution fails.
    // Arguments go remote first, local second.
    return FoodLogRepository(
        FoodLogRemoteRepository(scope.get<IFoodLogApi>()), scope.get<IFoodLogLocalRepository>()
    )
}

private fun provideUseCaseInsertFoodUnitRatioInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertFoodUnitRatioInLocal {
    // Unit ratios have a repository of their own, separate from IFoodUnitRepository used by the
    // unit use cases below.
    return UseCaseInsertFoodUnitRatioInLocal(scope.get<IFoodUnitRatioRepository>())
}

private fun provideUseCaseGetFoodUnitV2CountInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2CountInLocal {
    // All four food unit use cases go through IFoodUnitRepository, the server one as well as the
    // local ones. No separate remote dependency is resolved.
    return UseCaseGetFoodUnitV2CountInLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseGetFoodUnitV2FromServer(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2FromServer {
    return UseCaseGetFoodUnitV2FromServer(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseGetFoodUnitV2LastUpdatedAtFromLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetFoodUnitV2LastUpdatedAtFromLocal {
    return UseCaseGetFoodUnitV2LastUpdatedAtFromLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseInsertV2FoodUnitsInLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseInsertV2FoodUnitsInLocal {
    return UseCaseInsertV2FoodUnitsInLocal(scope.get<IFoodUnitRepository>())
}

private fun provideUseCaseCalcV2FoodFactToV1FoodFactByFood(
    scope: Scope, params: DefinitionParameters
): UseCaseCalcV2FoodFactToV1FoodFactByFood {
    // Nothing is taken from the scope, so this resolves even when no food fact repository is
    // registered.
    return UseCaseCalcV2FoodFactToV1FoodFactByFood()
}

private fun provideUseCaseGetDiseaseLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetDiseaseLocal {
    // The Local, Remote and Save disease use cases share one repository interface. The hated-food
    // and special-type groups below follow the same pattern.
    return UseCaseGetDiseaseLocal(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseGetDiseasesRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetDiseasesRemote {
    return UseCaseGetDiseasesRemote(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseSaveDiseaseLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveDiseaseLocal {
    return UseCaseSaveDiseaseLocal(scope.get<IDiseasesRepository>())
}

private fun provideUseCaseGetHatedFoodLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetHatedFoodLocal {
    return UseCaseGetHatedFoodLocal(scope.get<IHatedFoodRepository>())
}

// Built from the Retrofit instance registered under the "telranixCore" qualifier.
private fun provideTelranixCoreApi(
    scope: Scope, params: DefinitionParameters
): ITelranixCoreApi {
    // The qualifier must match the name the Retrofit instance was declared under. An unqualified
    // Retrofit definition does not satisfy this lookup, and Koin throws when it resolves.
    // Retrofit.create builds a new proxy on each call, so the number of instances depends on how
    // this provider is registered.
    return scope.get<Retrofit>(named("telranixCore")).create(ITelranixCoreApi::class.java)
}

private fun provideUseCaseGetHatedFoodRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetHatedFoodRemote {
    return UseCaseGetHatedFoodRemote(scope.get<IHatedFoodRepository>())
}

private fun provideUseCaseSaveHatedFoodLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveHatedFoodLocal {
    return UseCaseSaveHatedFoodLocal(scope.get<IHatedFoodRepository>())
}

private fun provideUseCaseGetSpecialTypeLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseGetSpecialTypeLocal {
    return UseCaseGetSpecialTypeLocal(scope.get<ISpecialTypeRepository>())
}

private fun provideUseCaseGetSpecialTypeRemote(
    scope: Scope, params: DefinitionParameters
): UseCaseGetSpecialTypeRemote {
    return UseCaseGetSpecialTypeRemote(scope.get<ISpecialTypeRepository>())
}

private fun provideUseCaseSaveSpecialTypeLocal(
    scope: Scope, params: DefinitionParameters
): UseCaseSaveSpecialTypeLocal {
    return UseCaseSaveSpecialTypeLocal(scope.get<ISpecialTypeRepository>())
}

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
    deleteFoodLog = scope.get(),
    getFoodLogByDate = scope.get(),
    editFoodLog = scope.get(),
    editQuickFoodLog = scope.get(),
    deleteQuickFoodLog = scope.get(),
    getQuickFoodLogsByDate = scope.get(),
    getV2FoodUnit = scope.get(),
    getPersonalFoodLogsByDate = scope.get(),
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
    getFoodListByIds = scope.get()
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
    insertTrackingLog = scope.get()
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
    useCaseGetActiveDietFromLocal = scope.get(),
    useCaseGetDietCalorieAndMeals = scope.get(),
    getAllFoodLogByDateAndMeal = scope.get(),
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
    uploadFoodVoice = scope.get(),
    checkFoodVoiceRequest = scope.get(),
    getFoodVoiceRequest = scope.get(),
    getFoodVoiceTranscription = scope.get(),
    submitFoodVoiceTranscript = scope.get(),
    cancelFoodVoiceRequest = scope.get(),
    saveAiFoodLog = scope.get(),
    createAiFoodLog = scope.get(),
    deleteAiFoodLog = scope.get(),
    syncAiFoodLogs = scope.get(),
    acknowledgeFoodVoiceResult = scope.get(),
    getAllFoodLogByDateAndMeal = scope.get(),
    getAiFoodLogsByAnalysisId = scope.get(),
    deleteFoodLog = scope.get()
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
    getAllFoodLogByDateAndMeal = scope.get(),
    deleteFoodLog = scope.get()
)

// Private definition functions for food-related repositories and use cases,
// used by the single{} definitions of the food Koin module.

// ── Favorite Food ────────────────────────────────────────────────

private fun createFavoriteFoodLocalRepository(scope: Scope, params: DefinitionParameters): IFavoriteFoodLocalRepository =
    FavoriteFoodLocalRepository(
        scope.get<FavoriteFoodDao>(),
    )

/**
 * The remote repository is built inline around the API, so only IFavoriteFoodApi and
 * IFavoriteFoodLocalRepository must be registered. Remote comes first here, which is the reverse
 * of the local-then-remote order used for diseases, hated foods and special types.
 */
private fun createFavoriteFoodRepository(scope: Scope, params: DefinitionParameters): IFavoriteFoodRepository =
    FavoriteFoodRepository(
        FavoriteFoodRemoteRepository(
            scope.get<IFavoriteFoodApi>(),
        ),
        scope.get<IFavoriteFoodLocalRepository>(),
    )

// ── Quick Food Log ───────────────────────────────────────────────

private fun createQuickFoodLogRepository(scope: Scope, params: DefinitionParameters): IQuickFoodLogRepository =
    QuickFoodLogRepository(
        QuickFoodLogLocalRepository(
            scope.get<QuickFoodLogDao>(),
        ),
        QuickFoodLogRemoteRepository(
            scope.get<IQuickFoodLogApi>(),
        ),
    )

// ── Food AI ──────────────────────────────────────────────────────

private fun provideFoodAiRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodAiRemoteRepository =
    FoodAiRemoteRepository(
        scope.get<IFoodImageProcessingApi>(),
    )

/**
 * This wraps FoodApi. provideFoodRepository resolves it by its IFoodV2RemoteRepository interface,
 * so that interface is the type it must be registered under.
 */
private fun createFoodV2RemoteRepository(scope: Scope, params: DefinitionParameters): IFoodV2RemoteRepository =
    FoodV2RemoteRepository(
        scope.get<FoodApi>(),
    )

/**
 * This resolves IFoodAiRemoteRepository from the scope, so provideFoodAiRemoteRepository must be
 * registered too. That repository and the image-processing repository both wrap the same
 * IFoodImageProcessingApi.
 */
private fun provideFoodAiRepository(scope: Scope, params: DefinitionParameters): IFoodAiRepository =
    FoodAiRepository(
        scope.get<IFoodAiRemoteRepository>(),
    )

/**
 * The Android context comes from the Koin application, so this fails when resolved if Koin was
 * started without androidContext(...). The concrete type sits in the remote package, but it is
 * exposed as the domain IFoodImageProcessingRepository, which the two image use cases below depend
 * on.
 */
private fun provideFoodImageProcessingRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodImageProcessingRepository =
    FoodImageProcessingRemoteRepository(
        scope.get<IFoodImageProcessingApi>(),
        scope.androidContext(),
    )

/**
 * Voice processing talks to IFoodVoiceProcessingApi, a separate API from the image endpoints. Like
 * the image repository, it needs the Android context from Koin.
 */
private fun provideFoodVoiceProcessingRemoteRepository(scope: Scope, params: DefinitionParameters): IFoodVoiceProcessingRepository =
    FoodVoiceProcessingRemoteRepository(
        scope.get<IFoodVoiceProcessingApi>(),
        scope.androidContext(),
    )

/**
 * This has no dependencies, so every call builds a new instance. Sharing one instance relies on it
 * being registered as single{}.
 */
private fun provideAiOnboardingRepository(scope: Scope, params: DefinitionParameters): IAiOnboardingRepository =
    AiOnboardingRepository()

// ── Disease ──────────────────────────────────────────────────────

private fun provideDiseasesLocalRepository(scope: Scope, params: DefinitionParameters): IDiseasesLocalRepository =
    DiseasesLocalRepository(scope.get<DiseaseDao>())

/**
 * Registered under IDiseasesRemoteRepository so that provideDiseasesRepository can resolve it by
 * that type.
 */
private fun provideDiseasesRemoteRepository(scope: Scope, params: DefinitionParameters): IDiseasesRemoteRepository =
    DiseaseRemoteRepository(scope.get<DiseaseApi>())

/**
 * Arguments go local first, then remote. Both must be registered under their interfaces, or
 * resolution fails when this repository is created.
 */
private fun provideDiseasesRepository(scope: Scope, params: DefinitionParameters): IDiseasesRepository =
    DiseasesRepository(
        scope.get<IDiseasesLocalRepository>(),
        scope.get<IDiseasesRemoteRepository>(),
    )

// ── Hated Food ───────────────────────────────────────────────────

private fun provideHatedFoodLocalRepository(scope: Scope, params: DefinitionParameters): IHatedFoodLocalRepository =
    HatedFoodLocalRepository(scope.get<HatedFoodsDao>())

/**
 * Registered under IHatedFoodRemoteRepository so that provideHatedFoodRepository can resolve it by
 * that type.
 */
private fun createHatedFoodRemoteRepository(scope: Scope, params: DefinitionParameters): IHatedFoodRemoteRepository =
    HatedFoodRemoteRepository(scope.get<HatedFoodApi>())

/**
 * Arguments go local first, then remote, matching the disease and special-type repositories.
 */
private fun provideHatedFoodRepository(scope: Scope, params: DefinitionParameters): IHatedFoodRepository =
    HatedFoodRepository(
        scope.get<IHatedFoodLocalRepository>(),
        scope.get<IHatedFoodRemoteRepository>(),
    )

// ── Food ─────────────────────────────────────────────────────────

private fun provideFoodRepository(scope: Scope, params: DefinitionParameters): IFoodRepository =
    FoodRepository(
        scope.get<IFoodLocalRepository>(),
        scope.get<IFoodV2RemoteRepository>(),
    )

// ── Special Type ─────────────────────────────────────────────────

private fun createSpecialTypeLocalRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeLocalRepository =
    SpecialTypeLocalRepository(scope.get<SpecialTypeDao>())

/**
 * Registered under ISpecialTypeRemoteRepository so that provideSpecialTypeRepository can resolve
 * it by that type.
 */
private fun provideSpecialTypeRemoteRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeRemoteRepository =
    SpecialTypeRemoteRepository(scope.get<SpecialTypeApi>())

/**
 * Arguments go local first, then remote. The two are resolved by interface, so either
 * implementation can be swapped in the module alone.
 */
private fun provideSpecialTypeRepository(scope: Scope, params: DefinitionParameters): ISpecialTypeRepository =
    SpecialTypeRepository(
        scope.get<ISpecialTypeLocalRepository>(),
        scope.get<ISpecialTypeRemoteRepository>(),
    )

// ── Use Cases ────────────────────────────────────────────────────

private fun provideGetPersonalFoodIdByBarcode(scope: Scope, params: DefinitionParameters): GetPersonalFoodIdByBarcode =
    GetPersonalFoodIdByBarcode(scope.get<IPersonalFoodRepository>())

/**
 * RecognizeFood and UploadFoodImage both depend on IFoodAiRepository, so with a single{}
 * definition they share one repository.
 */
private fun provideRecognizeFood(scope: Scope, params: DefinitionParameters): RecognizeFood =
    RecognizeFood(scope.get<IFoodAiRepository>())

private fun provideUploadFoodImage(scope: Scope, params: DefinitionParameters): UploadFoodImage =
    UploadFoodImage(scope.get<IFoodAiRepository>())

/**
 * UploadFoodImageProcessing and GetRecognizedFoodUseCase share IFoodImageProcessingRepository.
 * That is the context-dependent repository built above.
 */
private fun provideUploadFoodImageProcessing(scope: Scope, params: DefinitionParameters): UploadFoodImageProcessing =
    UploadFoodImageProcessing(scope.get<IFoodImageProcessingRepository>())

private fun createGetRecognizedFoodUseCase(scope: Scope, params: DefinitionParameters): GetRecognizedFoodUseCase =
    GetRecognizedFoodUseCase(scope.get<IFoodImageProcessingRepository>())

/**
 * This resolves IAiFoodLogRepository from the scope. Creation fails if no definition for that
 * interface is registered in the graph.
 */
private fun createGetAiFoodLogsByAnalysisIdUseCase(scope: Scope, params: DefinitionParameters): GetAiFoodLogsByAnalysisIdUseCase =
    GetAiFoodLogsByAnalysisIdUseCase(scope.get<IAiFoodLogRepository>())

/**
 * This uses the same IAiFoodLogRepository as the logs-by-analysis use case, so both read through
 * one repository when it is registered as single{}.
 */
private fun provideGetAiFoodAnalysisByIdUseCase(scope: Scope, params: DefinitionParameters): GetAiFoodAnalysisByIdUseCase =
    GetAiFoodAnalysisByIdUseCase(scope.get<IAiFoodLogRepository>())

// Singleton Koin definitions for the food AI, voice, food-unit and food-log
// use cases and repositories.

internal val ratioModule =
    module {
        // The untyped get() is inferred from the constructor parameter. A binding of that exact
        // type must be loaded in the same Koin container, or the first request for this repository
        // throws.
        single<IFoodUnitRatioLocalRepository> { FoodUnitRatioLocalRepository(get()) }
        // single creates one instance per container, on first request, and shares it with every
        // caller. Any state a use case keeps therefore outlives the screen that used it.
        single<CheckAiImageStatusUseCase> { CheckAiImageStatusUseCase(get<IFoodImageProcessingRepository>()) }
        single<GetFinishedByUserUseCase> { GetFinishedByUserUseCase(get<IFoodImageProcessingRepository>()) }
        single<UploadFoodVoiceUseCase> { UploadFoodVoiceUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<CheckFoodVoiceRequestUseCase> { CheckFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<GetFoodVoiceRequestUseCase> { GetFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<GetFoodVoiceTranscriptionUseCase> { GetFoodVoiceTranscriptionUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<CancelFoodVoiceRequestUseCase> { CancelFoodVoiceRequestUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<SubmitFoodVoiceTranscriptUseCase> { SubmitFoodVoiceTranscriptUseCase(get<IFoodVoiceProcessingRepository>()) }
        single<AcknowledgeFoodVoiceResultUseCase> { AcknowledgeFoodVoiceResultUseCase(get<IFoodVoiceProcessingRepository>()) }
        // The AI food-log creation use case is registered in this module, not in foodAiLogModule,
        // so loading foodAiLogModule alone leaves it unresolvable.
        single<CreateAiFoodLogUseCase> { CreateAiFoodLogUseCase(get<ITelranixCoreRepository>()) }
        // The untyped get() is inferred from the FoodUnitRatioRepository constructor. This is the
        // only binding for IFoodUnitRatioRepository here, so it serves every caller of that
        // interface.
        single<IFoodUnitRatioRepository> { FoodUnitRatioRepository(get()) }
    }

internal val foodAiLogModule =
    module {
        // Both constructor arguments use untyped get(), so Koin resolves them by the parameter
        // types. Changing those parameter types silently changes which bindings are injected.
        // Every use case in this module asks for IAiFoodLogRepository, so replacing this
        // implementation affects all of them.
        single<IAiFoodLogRepository> { AiFoodLogLocalRepository(get(), get()) }
        // The explicit type arguments must follow the constructor's parameter order. This one
        // takes the core repository first, while EditAiFoodLogUseCase and DeleteAiFoodLogUseCase
        // take the log repository first. Swapping them fails to compile rather than injecting the
        // wrong object.
        single<SyncAiFoodLogsUseCase> { SyncAiFoodLogsUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogsFromLocalUseCase> { GetAiFoodLogsFromLocalUseCase(get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogsByDateAndMealFromLocalUseCase> {
            GetAiFoodLogsByDateAndMealFromLocalUseCase(get<IAiFoodLogRepository>())
        }
        single<SaveAiFoodLogUseCase> { SaveAiFoodLogUseCase(get<IAiFoodLogRepository>()) }
        single<GetAiFoodLogByIdUseCase> { GetAiFoodLogByIdUseCase(get<IAiFoodLogRepository>()) }
        single<EditAiFoodLogUseCase> {
            EditAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>())
        }
        single<UpdateAiFoodAnalysisUseCase> {
            UpdateAiFoodAnalysisUseCase(get<ITelranixCoreRepository>(), get<IAiFoodLogRepository>())
        }
        single<DeleteAiFoodLogUseCase> {
            DeleteAiFoodLogUseCase(get<IAiFoodLogRepository>(), get<ITelranixCoreRepository>())
        }
        single<DeleteAllAiFoodLogsUseCase> { DeleteAllAiFoodLogsUseCase(get<IAiFoodLogRepository>()) }
    }

internal val foodUnitV2Module =
    module {
        // The untyped get() is inferred from the FoodUnitV2RemoteRepository constructor. Callers
        // must request IFoodUnitV2RemoteRepository, since the concrete class itself has no
        // binding.
        single<IFoodUnitV2RemoteRepository> { FoodUnitV2RemoteRepository(get()) }
        single<GetAiFoodLogsUseCase> { GetAiFoodLogsUseCase(get<ITelranixCoreRepository>()) }
        single<GetAiOnboardingTips> { GetAiOnboardingTips(get<IAiOnboardingRepository>()) }
        single<GetFoodIdByBarcode> { GetFoodIdByBarcode(get<IFoodRepository>()) }
        single<GetAllFoodList> { GetAllFoodList(get<IFoodRepository>()) }
        single<AnalyzeFoodTextUseCase> { AnalyzeFoodTextUseCase(get<IAiTextFoodSearchRepository>()) }
        single<SelectAiTextFoodUseCase> { SelectAiTextFoodUseCase(get<IAiTextFoodSearchRepository>()) }
        single<GetFoodListByIds> { GetFoodListByIds(get<IFoodRepository>()) }
    }

// Koin definitions for the food module: each function builds one repository or use case
// from dependencies resolved in the Koin scope.

private fun Scope.provideCreateFoodLog(): CreateFoodLog = CreateFoodLog(get())

/**
 * Every provider call constructs a new object. Whether one instance is reused depends on how the
 * definition calling the provider is declared, not on these functions.
 */
private fun Scope.provideUseCaseAddFoodLogs(): UseCaseAddFoodLogs = UseCaseAddFoodLogs(get())

private fun Scope.provideDeleteFoodLog(): DeleteFoodLog = DeleteFoodLog(get())

private fun Scope.provideSyncFoodLogs(): SyncFoodLogs = SyncFoodLogs(get())

private fun Scope.provideEditFoodLog(): EditFoodLog = EditFoodLog(get())

private fun Scope.provideGetFoodLogById(): GetFoodLogById = GetFoodLogById(get())

private fun Scope.provideSyncNewFoodLog(): SyncNewFoodLog = SyncNewFoodLog(get())

private fun Scope.provideGetFoodLogByDate(): GetFoodLogByDate = GetFoodLogByDate(get())

private fun Scope.provideGetFoodLogByStatus(): GetFoodLogByStatus = GetFoodLogByStatus(get())

private fun Scope.provideUpdateFoodLogStatus(): UpdateFoodLogStatus = UpdateFoodLogStatus(get())

private fun Scope.provideGetFoodLogsByOrderAndDate(): GetFoodLogsByOrderAndDate = GetFoodLogsByOrderAndDate(get())

private fun Scope.provideSyncEditFoodLog(): SyncEditFoodLog = SyncEditFoodLog(get())

private fun Scope.provideCreateQuickFoodLog(): CreateQuickFoodLog = CreateQuickFoodLog(get())

private fun Scope.provideEditQuickFoodLog(): EditQuickFoodLog = EditQuickFoodLog(get())

private fun Scope.provideGetQuickFoodLogById(): GetQuickFoodLogById = GetQuickFoodLogById(get())

private fun Scope.provideDeleteQuickFoodLog(): DeleteQuickFoodLog = DeleteQuickFoodLog(get())

private fun Scope.provideGetQuickFoodLogsByDate(): GetQuickFoodLogsByDate = GetQuickFoodLogsByDate(get())

private fun Scope.provideGetQuickFoodLogsByStatus(): GetQuickFoodLogsByStatus = GetQuickFoodLogsByStatus(get())

private fun Scope.provideUpdateQuickFoodLogs(): UpdateQuickFoodLogs = UpdateQuickFoodLogs(get())

private fun Scope.provideSyncEditedQuickFoodLog(): SyncEditedQuickFoodLog = SyncEditedQuickFoodLog(get())

private fun Scope.provideSyncNewQuickFoodLog(): SyncNewQuickFoodLog = SyncNewQuickFoodLog(get())

private fun Scope.provideUpdateQuickFoodLog(): UpdateQuickFoodLog = UpdateQuickFoodLog(get())

private fun Scope.provideGetV2FoodsWithDataByIds(): GetV2FoodsWithDataByIds = GetV2FoodsWithDataByIds(get())

/**
 * Both arguments are resolved by their parameter types, not by position. If either type has no
 * registered definition, resolution throws when this provider runs.
 */
private fun Scope.provideSearchFoodRemoteUseCase(): SearchFoodRemoteUseCase = SearchFoodRemoteUseCase(get(), get())

private fun Scope.provideGetAllFoodCategory(): GetAllFoodCategory = GetAllFoodCategory(get())

private fun Scope.provideSyncFoodCategories(): SyncFoodCategories = SyncFoodCategories(get())

private fun Scope.provideSyncFavoriteFoods(): SyncFavoriteFoods = SyncFavoriteFoods(get())

/**
 * With no explicit return type, these three providers return their concrete classes. Adding an
 * interface type here would change the type the expression yields.
 */
private fun Scope.provideGetFoodListByQuery() = GetFoodListByQuery(get())

private fun Scope.provideGetV2FoodById() = GetV2FoodById(get())

private fun Scope.provideUseCaseGetV2FoodsCountFromLocal() = UseCaseGetV2FoodsCountFromLocal(get())

/**
 * FoodUnitLocalRepository is constructed here instead of being resolved, so it is never shared
 * with other definitions. Only its own dependency and the second argument come from the scope.
 * Each get() takes its type from the constructor parameter, so changing a parameter type changes
 * what is looked up.
 */
private fun Scope.provideFoodUnitRepository(): IFoodUnitRepository = FoodUnitRepository(
    FoodUnitLocalRepository(get()),
    get()
)

/**
 * The declared return type is the interface, so callers of this provider see only
 * IFoodFactLocalRepository and never the concrete class.
 */
private fun Scope.provideFoodFactLocalRepository(): IFoodFactLocalRepository = FoodFactLocalRepository(
    get()
)

/**
 * As with the local repository, returning the interface keeps FoodFactRepository out of the
 * provider's signature.
 */
private fun Scope.provideFoodFactRepository(): IFoodFactRepository = FoodFactRepository(
    get()
)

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

fun provideEditFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): EditFoodLog = scope.provideEditFoodLog()

fun provideGetFavoriteFoodByStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFavoriteFoodByStatus = provideGetFavoriteFoodByStatus(scope, parameters)

fun provideTelranixCoreRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ITelranixCoreRepository = createTelranixCoreRepository(scope, parameters)

fun provideQuickFoodLogRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IQuickFoodLogRepository = createQuickFoodLogRepository(scope, parameters)

fun provideGetFoodLogsByOrderAndDateUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogsByOrderAndDate = scope.provideGetFoodLogsByOrderAndDate()

fun provideSaveSpecialTypeLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveSpecialTypeLocal = provideUseCaseSaveSpecialTypeLocal(scope, parameters)

/**
 * Same contract as the factory entry for NewFoodViewModel: the builder runs on every call, and
 * nothing is cached.
 */
fun provideNewFoodViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): NewFoodViewModel = createNewFoodViewModel(scope, parameters)

fun provideGetPersonalFoodIdByBarcodeUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetPersonalFoodIdByBarcode = provideGetPersonalFoodIdByBarcode(scope, parameters)

fun provideSpecialTypeLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ISpecialTypeLocalRepository = createSpecialTypeLocalRepository(scope, parameters)

fun provideSaveHatedFoodLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveHatedFoodLocal = provideUseCaseSaveHatedFoodLocal(scope, parameters)

/**
 * Same contract as the factory entry for QuickAddViewModel: the builder runs on every call.
 */
fun provideQuickAddViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): QuickAddViewModel = createQuickAddViewModel(scope, parameters)

fun provideGetFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFavoriteFood = createGetFavoriteFoodUseCase(scope, parameters)

fun provideSyncFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncFoodLogs = scope.provideSyncFoodLogs()

fun provideGetFoodLogByStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogByStatus = scope.provideGetFoodLogByStatus()

fun provideGetSpecialTypeRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetSpecialTypeRemote = provideUseCaseGetSpecialTypeRemote(scope, parameters)

fun provideSaveDiseaseLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseSaveDiseaseLocal = provideUseCaseSaveDiseaseLocal(scope, parameters)

fun provideGetSpecialTypeLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetSpecialTypeLocal = provideUseCaseGetSpecialTypeLocal(scope, parameters)

fun provideUpdateFoodLogStatusUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UpdateFoodLogStatus = scope.provideUpdateFoodLogStatus()

fun provideSearchFoodRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SearchFoodRemoteUseCase = scope.provideSearchFoodRemoteUseCase()

fun provideGetHatedFoodRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetHatedFoodRemote = provideUseCaseGetHatedFoodRemote(scope, parameters)

fun provideGetHatedFoodLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetHatedFoodLocal = provideUseCaseGetHatedFoodLocal(scope, parameters)

fun provideSyncNewQuickFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncNewQuickFoodLog = scope.provideSyncNewQuickFoodLog()

/**
 * Same contract as the factory entry for VoiceLogViewModel: the builder runs on every call.
 */
fun provideVoiceLogViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): VoiceLogViewModel = createVoiceLogViewModel(scope, parameters)

fun provideDeleteAiFoodLogUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteAiFoodLogUseCase = DeleteAiFoodLogUseCase(scope.get(), scope.get())

fun provideGetDiseasesRemoteUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetDiseasesRemote = provideUseCaseGetDiseasesRemote(scope, parameters)

fun provideGetFoodLogByDateUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodLogByDate = scope.provideGetFoodLogByDate()

fun provideGetV2FoodsWithDataByIds(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetV2FoodsWithDataByIds = GetV2FoodsWithDataByIds(scope.get())

fun provideGetQuickFoodLogsByDateAndMealUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetQuickFoodLogsByDateAndMeal = GetQuickFoodLogsByDateAndMeal(mQuickFoodLogRepository = scope.get())

fun provideCheckFoodVoiceRequestUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckFoodVoiceRequestUseCase = CheckFoodVoiceRequestUseCase(scope.get())

fun provideFoodUnitRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodUnitRepository = scope.provideFoodUnitRepository()

fun provideFoodLogRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodLogRepository = createFoodLogRepository(scope, parameters)

fun provideFavoriteFoodLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFavoriteFoodLocalRepository = createFavoriteFoodLocalRepository(scope, parameters)

fun provideDeleteFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteFavoriteFood = createDeleteFavoriteFoodUseCase(scope, parameters)

fun provideDeleteAllAiFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DeleteAllAiFoodLogsUseCase = DeleteAllAiFoodLogsUseCase(scope.get())

fun provideSubmitFoodVoiceTranscriptUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SubmitFoodVoiceTranscriptUseCase = SubmitFoodVoiceTranscriptUseCase(scope.get())

fun provideGetAiFoodLogsByAnalysisIdUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiFoodLogsByAnalysisIdUseCase = createGetAiFoodLogsByAnalysisIdUseCase(scope, parameters)

fun provideAiTextFoodSearchRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IAiTextFoodSearchRepository = createAiTextFoodSearchRepository(scope, parameters)

fun provideFoodV2RemoteRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodV2RemoteRepository = createFoodV2RemoteRepository(scope, parameters)

fun provideUploadFoodImageProcessingUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UploadFoodImageProcessing = provideUploadFoodImageProcessing(scope, parameters)

fun provideCancelFoodVoiceRequestUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CancelFoodVoiceRequestUseCase = CancelFoodVoiceRequestUseCase(scope.get())

fun provideGetAiFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiFoodLogsUseCase = GetAiFoodLogsUseCase(scope.get())

fun provideGetFoodListByIdsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodListByIds = GetFoodListByIds(scope.get())

fun provideGetAiOnboardingTipsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetAiOnboardingTips = GetAiOnboardingTips(scope.get())

/**
 * Same contract as the factory entry for AiOnboardingViewModel: the builder runs on every call.
 */
fun provideAiOnboardingViewModel(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): AiOnboardingViewModel = createAiOnboardingViewModel(scope, parameters)

fun provideFoodVoiceProcessingRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodVoiceProcessingRepository = provideFoodVoiceProcessingRemoteRepository(scope, parameters)

fun provideFoodCategoryRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodCategoryRepository = createFoodCategoryRepository(scope, parameters)

fun provideGetFoodVoiceTranscriptionUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodVoiceTranscriptionUseCase = GetFoodVoiceTranscriptionUseCase(scope.get())

fun provideFoodLocalRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IFoodLocalRepository = createFoodLocalRepository(scope, parameters)

fun provideGetV2FoodLastUpdatedAtFromLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetV2FoodLastUpdatedAtFromLocal = provideUseCaseGetV2FoodLastUpdatedAtFromLocal(scope, parameters)

fun provideGetFoodUnitV2FromServerUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetFoodUnitV2FromServer = provideUseCaseGetFoodUnitV2FromServer(scope, parameters)

fun provideAnalyzeFoodTextUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): AnalyzeFoodTextUseCase = AnalyzeFoodTextUseCase(scope.get())

fun provideSyncNewFavoriteFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): SyncNewFavoriteFood = provideSyncNewFavoriteFood(scope, parameters)

fun provideGetPersonalFoodLogsByDateAndMealUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetPersonalFoodLogsByDateAndMeal = GetPersonalFoodLogsByDateAndMeal(iPersonalFoodLogRepository = scope.get())

fun provideAddFoodLogsUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseAddFoodLogs = scope.provideUseCaseAddFoodLogs()

fun provideGetFoodIdByBarcodeUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetFoodIdByBarcode = GetFoodIdByBarcode(scope.get())

fun provideInsertV2FoodFactsInLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseInsertV2FoodFactsInLocal = provideUseCaseInsertV2FoodFactsInLocal(scope, parameters)

fun provideGetV2FoodsCountFromLocalUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): UseCaseGetV2FoodsCountFromLocal = UseCaseGetV2FoodsCountFromLocal(scope.get())

fun provideGetRecognizedFoodUseCase(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): GetRecognizedFoodUseCase = createGetRecognizedFoodUseCase(scope, parameters)

fun provideHatedFoodRemoteRepository(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): IHatedFoodRemoteRepository = createHatedFoodRemoteRepository(scope, parameters)
