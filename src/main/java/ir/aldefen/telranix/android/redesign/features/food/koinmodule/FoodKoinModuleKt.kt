package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ai.remote.IFoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreApi
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreRemoteRepository
import ir.aldefen.telranix.android.data.food.diseases.local.IDiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.diseases.remote.IDiseasesRemoteRepository
import ir.aldefen.telranix.android.data.food.favoritefood.local.IFavoriteFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.local.IFoodLocalRepository
import ir.aldefen.telranix.android.data.food.food.remote.IFoodV2RemoteRepository
import ir.aldefen.telranix.android.data.food.foodRatio.local.IFoodUnitRatioLocalRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.IFoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.IFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.IFoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.IHatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.IHatedFoodRemoteRepository
import ir.aldefen.telranix.android.data.food.specialtype.local.ISpecialTypeLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.ISpecialTypeRemoteRepository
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

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that contains all food dependencies
 */
val foodKoinModule = module {

    // Koin looks definitions up by type when an instance is first requested, so the order of
    // definitions in this block does not matter. A single is created on first request and then
    // reused for the life of the Koin container. Writing single<Interface> registers only the
    // interface type, so asking Koin for the concrete class will not find this definition. Because
    // nothing is built when the module loads, a wrong or circular dependency shows up only when
    // the first consumer asks for it.
    single<IFoodCategoryRepository> {
        FoodCategoryRepository(get())
    }

    single<IFoodLocalRepository> {
        FoodLocalRepository(get())
    }

    single<IFoodV2RemoteRepository> {
        FoodV2RemoteRepository(get())
    }

    single<IFoodRepository> {
        FoodRepository(get())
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
        FoodUnitRepository(get())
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

    single<IFoodLogRepository> {
        FoodLogRepository(get())
    }

    single<ITelranixCoreApi> {
        // get<RemoteAuthDataSource>() needs its type argument written out because the result is
        // used as a receiver, not passed as a constructor parameter, so there is nothing to infer
        // the type from. The TelranixCoreApi is built once, the first time ITelranixCoreApi is
        // requested, and every later caller shares the object getTelranixCoreApi returned at that
        // moment.
        TelranixCoreApi(get<RemoteAuthDataSource>().getTelranixCoreApi())
    }

    single<ITelranixCoreRemoteRepository> {
        TelranixCoreRemoteRepository(get())
    }

    single<ITelranixCoreRepository> {
        TelranixCoreRepository(get())
    }


    single<IAiTextFoodSearchRepository> {
        AiTextFoodSearchRepository(get())
    }

    single<IFavoriteFoodLocalRepository> {
        FavoriteFoodLocalRepository(get())
    }

    single<IFavoriteFoodRepository> {
        FavoriteFoodRepository(get())
    }

    single<IQuickFoodLogRepository> {
        QuickFoodLogRepository(get())
    }

    single<IFoodAiRemoteRepository> {
        FoodAiRemoteRepository(get())
    }

    single<IFoodAiRepository> {
        FoodAiRepository(get())
    }

    single<IFoodImageProcessingRepository> {
        FoodImageProcessingRepository(get())
    }

    single<IFoodVoiceProcessingRepository> {
        FoodVoiceProcessingRepository(get())
    }

    // Each get() is resolved from the type of the matching constructor parameter, so the three
    // arguments can be three different dependencies. Reordering AiOnboardingRepository's
    // parameters needs no change here as long as every parameter type has a definition. A missing
    // definition surfaces only when this repository is first built, not when the module loads.
    single<IAiOnboardingRepository> {
        AiOnboardingRepository(
            get(),
            get(),
            get()
        )
    }

    single<IDiseasesLocalRepository> {
        DiseasesLocalRepository(get())
    }

    single<IDiseasesRemoteRepository> {
        DiseasesRemoteRepository(get())
    }

    single<IDiseasesRepository> {
        DiseasesRepository(get())
    }

    single<IHatedFoodLocalRepository> {
        HatedFoodLocalRepository(get())
    }

    single<IHatedFoodRemoteRepository> {
        HatedFoodRemoteRepository(get())
    }

    single<IHatedFoodRepository> {
        HatedFoodRepository(get())
    }

    single<ISpecialTypeLocalRepository> {
        SpecialTypeLocalRepository(get())
    }

    single<ISpecialTypeRemoteRepository> {
        SpecialTypeRemoteRepository(get())
    }

    single<ISpecialTypeRepository> {
        SpecialTypeRepository(get())
    }

    // Use cases are registered as singles too, so one instance of each is shared by every consumer
    // that asks for it. Any field a use case keeps is therefore shared across screens, not held
    // per screen.
    single { GetPersonalFoodIdByBarcode(get()) }

    single { RecognizeFood(get()) }

    single { UploadFoodImage(get()) }

    single { UploadFoodImageProcessing(get()) }

    single { GetRecognizedFoodUseCase(get()) }

    single { GetAiFoodLogsByAnalysisIdUseCase(get()) }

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
    single<IAiFoodLogRepository> { AiFoodLogRepository(get()) }

    single { SyncAiFoodLogsUseCase(get()) }

    single { GetAiFoodLogsFromLocalUseCase(get()) }

    single { GetAiFoodLogsByDateAndMealFromLocalUseCase(get()) }

    single { SaveAiFoodLogUseCase(get()) }

    single { GetAiFoodLogByIdUseCase(get()) }

    single { EditAiFoodLogUseCase(get()) }

    single { UpdateAiFoodAnalysisUseCase(get()) }

    single { DeleteAiFoodLogUseCase(get()) }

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

    single { SearchFoodRemoteUseCase(get()) }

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

    single { SaveFavoriteFood(get()) }

    single { DeleteFavoriteFood(get()) }

    single { GetFavoriteFood(get()) }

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

    single { UseCaseCalcV2FoodFactToV1FoodFactByFood(get()) }

    single { UseCaseGetDiseaseLocal(get()) }

    single { UseCaseGetDiseasesRemote(get()) }

    single { UseCaseSaveDiseaseLocal(get()) }

    single { UseCaseGetHatedFoodLocal(get()) }

    single { UseCaseGetHatedFoodRemote(get()) }

    single { UseCaseSaveHatedFoodLocal(get()) }

    single { UseCaseGetSpecialTypeLocal(get()) }

    single { UseCaseGetSpecialTypeRemote(get()) }

    single { UseCaseSaveSpecialTypeLocal(get()) }

    single { GetPersonalFoodLogsByDateAndMeal(get()) }

    single { GetQuickFoodLogsByDateAndMeal(get()) }

    single { GetFoodLogByDateAndMeal(get()) }

    single { GetAllFoodLogByDate(get()) }

    single { GetAllFoodLogByDateAndMeal(get()) }

    // viewModel definitions are not singletons. Koin builds a new instance whenever a ViewModel
    // owner needs one, and Android's ViewModel store keeps it across configuration changes until
    // that owner is cleared. Retention applies only when the instance is obtained through Koin's
    // ViewModel API; a plain get() yields a fresh, unretained instance each time.
    viewModel { AllFoodCategoryViewModel(get()) }

    viewModel { AllFoodViewModel(get()) }

    viewModel { AiTextFoodSearchViewModel(get()) }

    viewModel { FoodLogViewModel(get()) }

    viewModel { FoodLogActionsViewModel(get()) }

    viewModel { EditFoodLogViewModel(get()) }

    viewModel { FoodViewModel(get()) }

    viewModel { EditQuickFoodLogViewModel(get()) }

    viewModel { EditAiFoodLogViewModel(get()) }

    viewModel { NewFoodLogHistoryShareViewModel(get()) }

    viewModel { NewFoodViewModel(get()) }

    viewModel { FavoriteFoodViewModel(get()) }

    viewModel { FoodReportShareViewModel(get()) }

    viewModel { SuggestionViewModel(get()) }

    viewModel { QuickAddViewModel(get()) }

    viewModel { FoodReportViewModel2(get()) }

    viewModel { AiOnboardingViewModel(get()) }

    viewModel { CameraViewModel(get()) }

    viewModel { AiImagePreviewViewModel(get()) }

    viewModel { VoiceLogViewModel(get()) }

    viewModel { AiImageResultViewModel(get()) }

}
