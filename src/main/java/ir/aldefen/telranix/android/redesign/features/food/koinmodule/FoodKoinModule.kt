/*
 * Registers the food feature's object graph with Koin so screens can get their view models without
 * building dependencies by hand. Retrofit becomes one API proxy, which feeds remote and local
 * repositories held as singletons. Use cases are factories that wrap those repositories, and view
 * models pull the use cases by type. A definition does nothing until something first requests its
 * type, so the order of declarations inside the block does not matter. declareFoodModules adds the
 * module to an already started Koin instance, so it must run after Koin startup.
 */
package ir.aldefen.telranix.android.redesign.features.food.koinmodule

import ir.aldefen.telranix.android.data.food.ai.remote.IFoodAiRemoteRepository
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreApi
import ir.aldefen.telranix.android.data.food.diseases.local.IDiseasesLocalRepository
import ir.aldefen.telranix.android.data.food.foodfact.local.IFoodFactLocalRepository
import ir.aldefen.telranix.android.data.food.foodlog.local.IFoodLogLocalRepository
import ir.aldefen.telranix.android.data.food.foodunit.remote.IFoodUnitV2RemoteRepository
import ir.aldefen.telranix.android.data.food.hatedfoods.local.IHatedFoodLocalRepository
import ir.aldefen.telranix.android.data.food.specialtype.remote.ISpecialTypeRemoteRepository
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.IFoodAiRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.usecase.AcknowledgeFoodVoiceResultUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.CreateAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.EditAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodAnalysisByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogByIdUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsByDateAndMealFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetAiFoodLogsFromLocalUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFoodVoiceRequestUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SaveAiFoodLogUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UpdateAiFoodAnalysisUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.UploadFoodVoiceUseCase
import ir.aldefen.telranix.android.domain.food.disease.IDiseasesRepository
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseaseLocal
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SaveFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncEditFavoriteFood
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncFavoriteFoods
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.UpsertFavoriteFood
import ir.aldefen.telranix.android.domain.food.food.IFoodRepository
import ir.aldefen.telranix.android.domain.food.food.usecase.GetAllFoodList
import ir.aldefen.telranix.android.domain.food.food.usecase.GetFoodListByQuery
import ir.aldefen.telranix.android.domain.food.food.usecase.GetV2FoodById
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodRatio.usecases.UseCaseInsertFoodUnitRatioInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2CountInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2LastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseInsertV2FoodUnitsInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.SyncFoodCategories
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetFoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetV2FoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.IFoodFactRepository
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseCalcV2FoodFactToV1FoodFactByFood
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByDateAndMeal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogById
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncEditFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncNewFoodLog
import ir.aldefen.telranix.android.domain.food.hatedfood.IHatedFoodRepository
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.CreateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.DeleteQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.EditQuickFoodLog
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogById
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByDate
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLog
import ir.aldefen.telranix.android.domain.food.specialtype.ISpecialTypeRepository
import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportViewModel2
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.AllFoodCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.food.section.viewmodel.FavoriteFoodViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.CameraViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodLogViewModel
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.FoodReportShareViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit

// Koin definitions of the food feature: repositories, use cases and view models.
val foodKoinModule = module {

    // Repository
    single<IFoodRepository> {
        // One shared food repository built from the API proxy and a food DAO. The food list,
        // query, id lookup, category and favorite use cases below all receive this same instance,
        // so any in-memory state it keeps is shared across screens.
        FoodRepository(
            telranixCoreApi = get(),
            foodDao = get()
        )
    }
    // Food unit definitions sit behind a remote-named interface. Besides backing the fact
    // repository, this singleton is injected into the local unit count, last-updated and insert
    // use cases further down.
    single<IFoodUnitV2RemoteRepository> {
        FoodUnitV2RemoteRepository(
            telranixCoreApi = get()
        )
    }
    // The fact repository needs the unit repository, the local fact repository and the API. Koin
    // builds them the first time this singleton is requested, so a binding that cannot be resolved
    // only shows up then, not when the module loads.
    single<IFoodFactRepository> {
        FoodFactRepositoryV2(
            foodUnitV2RemoteRepository = get(),
            foodFactLocalRepository = get(),
            telranixCoreApi = get()
        )
    }
    // The log repository sits on top of the fact repository. The first food-log or quick-log use
    // case requested therefore builds the whole fact, unit and API chain beneath it.
    single<IFoodLogRepository> {
        FoodLogRepository(
            telranixCoreApi = get(),
            foodLogLocalRepository = get(),
            foodFactRepositoryV2 = get(),
        )
    }
    single<IFoodFactLocalRepository> {
        // Local fact storage wraps two DAOs, one for facts and one for unit ratios. The unit ratio
        // insert use case writes through this instance.
        FoodFactLocalRepository(foodFactDao = get(), foodUnitRatioDao = get())
    }
    // androidContext() supplies the Context that Koin was started with. It throws if Koin was
    // started without a context being set.
    single<IFoodLogLocalRepository> {
        FoodLogLocalRepository(
            foodLogDao = get(), context = androidContext()
        )
    }
    // Retrofit's create builds a dynamic proxy for the API interface. Declaring it single means
    // every repository here shares one proxy, and with it the same Retrofit base URL, client and
    // converters.
    single<ITelranixCoreApi> {
        get<Retrofit>().create(ITelranixCoreApi::class.java)
    }
    single<IFoodAiRemoteRepository> {
        FoodAiRemoteRepository(telranixCoreApi = get())
    }
    // The AI repository only delegates to the remote AI repository. The voice upload, voice
    // request and acknowledge use cases therefore reach the network through this two-level chain.
    single<IFoodAiRepository> {
        FoodAiRepositoryImpl(aiRemoteRepository = get())
    }
    // Built from a local data source and a number formatter, both resolved from the container by
    // their parameter types.
    single<IAiOnboardingRepository> {
        AiOnboardingRepositoryImpl(petLocalDataSource = get(), numberFormatter = get())
    }

    single<IDiseasesLocalRepository> {
        DiseasesLocalRepository(diseasesDao = get())
    }
    // Diseases follow a remote-plus-local pattern: the local repository wraps the DAO, and this
    // one combines it with the API. UseCaseGetDiseaseLocal reads through this combined repository.
    single<IDiseasesRepository> {
        DiseasesRepository(telranixCoreApi = get(), diseasesLocalRepository = get())
    }

    single<IHatedFoodLocalRepository> {
        HatedFoodLocalRepository(hatedFoodDao = get())
    }

    // Hated foods use the same pattern: a DAO-backed local repository, joined with the API in one
    // shared instance.
    single<IHatedFoodRepository> {
        HatedFoodRepository(telranixCoreApi = get(), hatedFoodLocalRepository = get())
    }


    single<ISpecialTypeRemoteRepository> {
        SpecialTypeRemoteRepositoryImpl(telranixCoreApi = get())
    }
    // The local dependency is resolved by its constructor parameter's type.
    // GetFinishedByUserUseCase reads through this repository.
    single<ISpecialTypeRepository> {
        SpecialTypeRepository(
            telranixCoreApi = get(),
            specialTypeLocalRepository = get(),
        )
    }

    //usecase
    factory { GetAiFoodAnalysisByIdUseCase(aiFoodLogRepository = get()) }
    // Each get() of a factory builds a new use case, while the repository passed in is the shared
    // singleton. Two view models therefore never share a use case object, but they do share its
    // data source.
    factory { GetFinishedByUserUseCase(specialTypeRepository = get()) }

    // The upload, request and acknowledge use cases all wrap the same AI repository. They are
    // injected together into both the camera and the text search view models.
    factory { UploadFoodVoiceUseCase(aiRepository = get()) }

    factory { GetFoodVoiceRequestUseCase(aiRepository = get()) }

    factory { AcknowledgeFoodVoiceResultUseCase(aiRepository = get()) }

    // This use case is declared before the AI log repository it depends on. That works because a
    // factory body runs only on request, and by then every definition in the module is registered.
    factory { CreateAiFoodLogUseCase(aiFoodLogRepository = get()) }

    // Joins a DAO, the remote AI repository and the app context in one shared instance. Locally
    // stored AI logs and remote analyses are therefore handled by the same object for every AI log
    // use case.
    single<IAiFoodLogRepository> {
        AiFoodLogRepositoryImpl(
            aiFoodLogDao = get(),
            aiRemoteRepository = get(),
            application = androidContext()
        )
    }

    factory { SyncAiFoodLogsUseCase(aiFoodLogRepository = get()) }

    factory { GetAiFoodLogsFromLocalUseCase(aiFoodLogRepository = get()) }

    factory { GetAiFoodLogsByDateAndMealFromLocalUseCase(aiFoodLogRepository = get()) }

    factory { SaveAiFoodLogUseCase(aiFoodLogRepository = get()) }

    factory { GetAiFoodLogByIdUseCase(aiFoodLogRepository = get()) }

    factory { EditAiFoodLogUseCase(aiFoodLogRepository = get()) }

    factory { UpdateAiFoodAnalysisUseCase(aiFoodLogRepository = get()) }

    // Listing all foods, searching by query, lookup by id and category sync all wrap the one food
    // repository.
    factory { GetAllFoodList(foodRepository = get()) }

    factory { GetFoodListByQuery(foodRepository = get()) }

    factory { GetV2FoodById(foodRepository = get()) }

    factory { SyncFoodCategories(foodRepository = get()) }

    // Regular and quick food log operations all receive the same log repository instance.
    factory { CreateFoodLog(foodLogRepository = get()) }

    factory { DeleteFoodLog(foodLogRepository = get()) }

    factory { GetFoodLogById(foodLogRepository = get()) }

    factory { SyncNewFoodLog(foodLogRepository = get()) }

    factory { SyncEditFoodLog(foodLogRepository = get()) }

    factory { CreateQuickFoodLog(foodLogRepository = get()) }

    factory { EditQuickFoodLog(foodLogRepository = get()) }

    factory { GetQuickFoodLogById(foodLogRepository = get()) }

    factory { DeleteQuickFoodLog(foodLogRepository = get()) }

    factory { GetQuickFoodLogsByDate(foodLogRepository = get()) }

    factory { UpdateQuickFoodLog(foodLogRepository = get()) }

    // The sync, save, edit-sync and upsert favorite use cases share the food repository with the
    // food lookups above.
    factory { SyncFavoriteFoods(foodRepository = get()) }

    factory { SaveFavoriteFood(foodRepository = get()) }

    factory { SyncEditFavoriteFood(foodRepository = get()) }

    factory { UpsertFavoriteFood(foodRepository = get()) }

    // Parameter names such as foodLocalRepository do not pick a binding. Koin resolves get() by
    // the constructor parameter's type alone.
    factory { UseCaseInsertV2FoodsInLocal(foodLocalRepository = get()) }

    factory { UseCaseGetFoodCategoriesCountInLocal(foodRepository = get()) }

    factory { UseCaseGetV2FoodCategoriesCountInLocal(foodRepository = get()) }

    factory { UseCaseInsertFoodUnitRatioInLocal(foodFactLocalRepository = get()) }

    // These three local unit use cases take the unit repository singleton, despite the remote in
    // its name.
    factory { UseCaseGetFoodUnitV2CountInLocal(foodUnitV2RemoteRepository = get()) }

    factory { UseCaseGetFoodUnitV2LastUpdatedAtFromLocal(foodUnitV2RemoteRepository = get()) }

    factory { UseCaseInsertV2FoodUnitsInLocal(foodUnitV2RemoteRepository = get()) }

    // Converts through the fact repository singleton; it is injected only into
    // AiTextFoodSearchViewModel.
    factory { UseCaseCalcV2FoodFactToV1FoodFactByFood(foodFactRepositoryV2 = get()) }

    factory { UseCaseGetDiseaseLocal(diseasesRepository = get()) }

    factory { GetFoodLogByDateAndMeal(foodLogRepository = get()) }

    factory { GetAllFoodLogByDate(foodLogRepository = get()) }

    // ViewModel
    viewModel {
        // The category list use case is built inline rather than registered. Each view model
        // instance gets its own copy, and it cannot be injected anywhere else; get() fills its
        // single constructor argument by type.
        AllFoodCategoryViewModel(getFoodV2CategoryList = GetFoodV2CategoryList(get()))
    }

    viewModel {
        // All nine dependencies are resolved by type. The unit ratio insert and fact conversion
        // use cases appear here but not in the camera view model.
        AiTextFoodSearchViewModel(
            getDefaultFinishedUseCase = get(),
            createAiFoodLogUseCase = get(),
            uploadFoodVoiceUseCase = get(),
            getFoodVoiceRequestUseCase = get(),
            acknowledgeFoodVoiceResultUseCase = get(),
            getAiFoodAnalysisByIdUseCase = get(),
            syncEditFavoriteFood = get(),
            useCaseInsertFoodUnitRatioInLocal = get(),
            useCaseCalcV2FoodFactToV1FoodFact = get()
        )
    }


    viewModel {
        // Mixes registered use cases with three built inline: GetFoodLog, UpdateFoodLog and
        // GetTodayTips. The inline ones are new for each view model and draw on a log repository
        // and a home repository resolved from the container.
        FoodLogViewModel(
            getFoodLog = GetFoodLog(foodLogRepository = get()),
            deleteFoodLog = get(),
            getQuickFoodLogsByDate = get(),
            deleteQuickFoodLog = get(),
            updateFoodLog = UpdateFoodLog(foodLogRepository = get()),
            getTodayTips = GetTodayTips(homeRepository = get()),
            getAllFoodLogsByDateAndMeal = get(),
            getAiFoodLogsFromLocal = get(),
            getAiFoodLogsByDateAndMealFromLocal = get(),
            getQuickFoodLogById = get()
        )
    }


    viewModel {
        // GetPetDetails and GetAllExerciseList are built inline over home and exercise
        // repositories resolved by type. The remaining dependencies are registered factories.
        EditFoodLogViewModel(
            getFoodLogById = get(),
            getPetDetails = GetPetDetails(homeRepository = get()),
            getAllExerciseList = GetAllExerciseList(
                exerciseRepository = get()
            ),
            syncEditFoodLog = get(),
            useCaseGetV2FoodById = get(),
            syncEditFavoriteFood = get(),
            useCaseGetFoodCategoriesCountInLocal = get(),
            useCaseGetV2FoodCategoriesCount = get()
        )
    }

    viewModel {
        // Pairs the quick log lookup and edit use cases with pet details and exercise lookup, both
        // built inline for this view model.
        EditQuickFoodLogViewModel(
            getQuickFoodLogById = get(),
            getPetDetails = GetPetDetails(homeRepository = get()),
            getExerciseItemById = GetExerciseItemById(
                exerciseRepository = get()
            ),
            editQuickFoodLog = get()
        )
    }

    viewModel {
        // The read, save, edit and sync use cases all wrap the AI log repository singleton. This
        // view model and AiImageResultViewModel therefore work against the same underlying
        // instance.
        EditAiFoodLogViewModel(
            getAiFoodLogByIdUseCase = get(),
            getAiFoodAnalysisByIdUseCase = get(),
            saveAiFoodLogUseCase = get(),
            editAiFoodLogUseCase = get(),
            petDetails = GetPetDetails(homeRepository = get()),
            syncAiFoodLogsUseCase = get(),
            telranixApiVersionProvider = get()
        )
    }


    viewModel {
        // DeleteFavoriteFood is built inline while the sync use case is a factory. Both end up on
        // the same food repository.
        FavoriteFoodViewModel(
            syncFavoriteFoods = get(),
            deleteFavoriteFood = DeleteFavoriteFood(foodRepository = get())
        )
    }


    viewModel {
        // Builds its own GetFoodReport over the shared log repository, separate from the one made
        // for FoodReportViewModel2.
        FoodReportShareViewModel(
            getManagerProfile = GetManagerProfile(
                authRepository = get()
            ),
            getFoodReport = GetFoodReport(foodLogRepository = get())
        )
    }

    viewModel {
        // ptTrainingRequestValidator is taken from the container by type. The report and exercise
        // use cases are new instances for each view model.
        FoodReportViewModel2(
            getFoodReport = GetFoodReport(foodLogRepository = get()),
            getPetDetails = GetPetDetails(homeRepository = get()),
            exerciseItemById = GetExerciseItemById(
                exerciseRepository = get()
            ),
            ptTrainingRequestValidator = get()
        )
    }



    viewModel {
        // The application argument is obtained with get(), by type, whereas the repositories above
        // receive the context through androidContext().
        CameraViewModel(
            getAnalysisByIdUseCase = get(),
            uploadFoodVoiceUseCase = get(),
            getFoodVoiceRequestUseCase = get(),
            application = get(),
            getDefaultFinishedUseCase = get(),
            acknowledgeFoodVoiceResultUseCase = get(),
            createAiFoodLogUseCase = get(),
            syncEditFavoriteFood = get()
        )
    }



    viewModel {
        // Shares the create, favorite-edit and finished use case types with the camera and text
        // search view models, but each view model receives fresh factory instances.
        AiImageResultViewModel(
            getAiFoodAnalysisByIdUseCase = get(),
            saveAiFoodLogUseCase = get(),
            syncAiFoodLogsUseCase = get(),
            getAiFoodLogsFromLocalUseCase = get(),
            createAiFoodLogUseCase = get(),
            syncEditFavoriteFood = get(),
            getDefaultFinishedUseCase = get()
        )
    }

}

/**
 * loadKoinModules adds to the global Koin application and throws if Koin has not been started.
 * Definitions stay lazy, so this call creates no objects itself.
 */
fun declareFoodModules() {
    loadKoinModules(
        listOf(
            foodKoinModule
        )
    )
}
