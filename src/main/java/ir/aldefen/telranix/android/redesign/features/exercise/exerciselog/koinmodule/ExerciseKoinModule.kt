/*
 * Wires the exercise feature into Koin: each data repository is built from its DAO and/or API and
 * bound under its domain interface, every use case is a singleton wrapping one of those
 * interfaces, and each screen's ViewModel is assembled from the use cases it needs. A ViewModel
 * request pulls a chain of use case, repository, then DAO or API bindings, each created on first
 * request and reused after that. Koin resolves definitions lazily by type, so their order inside
 * the module does not matter, but every requested type must be bound somewhere in the running Koin
 * graph.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule

import ir.aldefen.telranix.android.data.exercise.exersiseratio.ExerciseRatioRepository
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioLocalRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.FavoriteExerciseRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.FavoriteExerciseRemoteRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.IFavoriteExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercise.ExerciseRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.ExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.ExerciseRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.IExerciseRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.ExerciseCategoryRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.ExerciseCategoryApi
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.ExerciseCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.IExerciseCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.ExerciseLogRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.ExerciseLogRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.IExerciseLogApi
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.ExerciseUnitRepository
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitLocalRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.QuickExerciseLogRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.IQuickExerciseLogApi
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.QuickExerciseLogRemoteRepository
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.IFavoriteExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.DeleteFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExerciseByStatus
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SaveFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncEditedFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SyncNewFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercises
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetAllExerciseList
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseById
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByQuery
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetRemoteExercisesUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SearchExerciseRemoteUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SyncExercises
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.IExerciseCategoryRepository
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetAllExerciseCategory
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetRemoteExerciseCategoryUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.SyncExerciseCategories
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.CreateExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.DeleteExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.EditExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByDate
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogById
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetFrequentExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncEditedExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.SyncNewExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLogs
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.SyncExerciseRatiosUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.IExerciseUnitRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase.GetExerciseUnit
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase.GetExerciseUnitByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase.SyncExerciseUnits
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.IQuickExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.CreateQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.DeleteQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.EditQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsByDate
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsById
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncEditedQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.SyncNewQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLog
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLogs
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetNearWeightLogByDate
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.AllExerciseCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.EditExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.EditQuickExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogActionsViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.QuickExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to the application's Koin start. It must load
 * alongside modules that supply the DAOs, API services, auth repository, weight-log, advice, sync
 * and user-profile use cases that are requested here but not declared in this block.
 */
val exerciseKoinModule = module {
    //region Exercise
    single<IExerciseCategoryRemoteRepository> {
        // The API client is resolved by type. Because this is declared as
        // single<IExerciseCategoryRemoteRepository>, the instance is registered under the
        // interface only, so consumers must request the interface, not
        // ExerciseCategoryRemoteRepository.
        ExerciseCategoryRemoteRepository(get<ExerciseCategoryApi>())
    }
    // Repository singletons are created on first request, not when the module loads, so a missing
    // DAO or API binding only shows up when a screen first needs this chain.
    single<IExerciseCategoryRepository> {
        // The local repository is built inline from the DAO rather than registered, so it exists
        // only inside this singleton and cannot be injected elsewhere. The untyped get() takes its
        // type from the constructor's second parameter and resolves whichever binding matches that
        // type.
        ExerciseCategoryRepository(
            ExerciseCategoryLocalRepository(get<ExerciseCategoryDao>()),
            get()
        )
    }
    // This repository receives only a local source built from the DAO; no remote source is passed
    // here.
    single<IExerciseUnitRepository> {
        ExerciseUnitRepository(
            ExerciseUnitLocalRepository(get<ExerciseUnitDao>())
        )
    }

    // This is bound under IExerciseRemoteRepository, so any consumer, including an untyped get()
    // whose parameter has that type, must ask for the interface.
    single<IExerciseRemoteRepository> {
        ExerciseRemoteRepository(get<ExerciseApi>())
    }
    // This has the same shape as the category repository: an inline local wrapper around the DAO,
    // plus a second dependency whose constructor parameter type decides which binding answers.
    single<IExerciseRepository> {
        ExerciseRepository(
            ExerciseLocalRepository(get<ExerciseDao>()),
            get()
        )
    }
    // Ratios come only from the local DAO wrapper; no remote source is passed to this repository.
    single<IExerciseRatioRepository> {
        ExerciseRatioRepository(ExerciseRatioLocalRepository(get<ExerciseRatioDao>()))
    }
    // The arguments are positional, remote first and then local, to match this constructor. The
    // quick-log repository below takes them in the opposite order, so check the order when copying
    // one block to the other.
    single<IExerciseLogRepository> {
        ExerciseLogRepository(
            ExerciseLogRemoteRepository(get<IExerciseLogApi>()),
            ExerciseLogLocalRepository(get<ExerciseLogDao>())
        )
    }
    // Favorites follow the exercise-log layout: the remote repository wraps the API binding, the
    // local repository wraps the DAO, and both exist only inside this singleton.
    single<IFavoriteExerciseRepository> {
        FavoriteExerciseRepository(
            FavoriteExerciseRemoteRepository(get<IFavoriteExerciseApi>()),
            FavoriteExerciseLocalRepository(get<FavoriteExerciseDao>())
        )
    }
    // Here the local source comes first and the remote second, the reverse of the two repositories
    // above.
    single<IQuickExerciseLogRepository> {
        QuickExerciseLogRepository(
            QuickExerciseLogLocalRepository(get<QuickExerciseLogDao>()),
            QuickExerciseLogRemoteRepository(get<IQuickExerciseLogApi>())
        )
    }
    // androidContext() works only if the Koin start registered an Android context; otherwise
    // creating this singleton throws. The binding is registered under the return type of init, and
    // ExerciseReportViewModel requests ExerciseSharePrefManager, so the two types must agree.
    single { ExerciseSharePrefManager.init(androidContext()) }

    // Each use case is a single, so one instance per Koin application is shared by every ViewModel
    // and composite use case that asks for it. Each use case holds the repository singleton.
    single { GetQuickExerciseLogByStatus(get<IQuickExerciseLogRepository>()) }
    single { GetQuickExerciseLogsByDate(get<IQuickExerciseLogRepository>()) }
    single { UpsertQuickExerciseLog(get<IQuickExerciseLogRepository>()) }
    single { UpsertQuickExerciseLogs(get<IQuickExerciseLogRepository>()) }
    single { SyncEditedQuickExerciseLog(get<IQuickExerciseLogRepository>()) }
    single { SyncNewQuickExerciseLog(get<IQuickExerciseLogRepository>()) }
    single { DeleteQuickExerciseLog(get<IQuickExerciseLogRepository>()) }
    single { EditQuickExerciseLog(get<IQuickExerciseLogRepository>()) }

    // For example, resolving ExerciseLogViewModel first creates CreateExerciseLog. That resolves
    // IExerciseLogRepository, which builds ExerciseLogRemoteRepository and
    // ExerciseLogLocalRepository from the API and DAO bindings. A later request for any
    // exercise-log use case reuses that same repository.
    single { CreateExerciseLog(get<IExerciseLogRepository>()) }
    single { GetExerciseLogById(get<IExerciseLogRepository>()) }
    single { GetExerciseLogByDate(get<IExerciseLogRepository>()) }
    single { SyncEditedExerciseLog(get<IExerciseLogRepository>()) }
    single { UpsertExerciseLog(get<IExerciseLogRepository>()) }
    single { SyncNewExerciseLog(get<IExerciseLogRepository>()) }
    single { DeleteExerciseLog(get<IExerciseLogRepository>()) }
    single { GetExerciseLogByStatus(get<IExerciseLogRepository>()) }
    single { EditExerciseLog(get<IExerciseLogRepository>()) }
    single { GetFrequentExercise(get<IExerciseLogRepository>()) }
    single { UpsertExerciseLogs(get<IExerciseLogRepository>()) }
    // These two quick-log use cases sit in the exercise-log group, but they depend on
    // IQuickExerciseLogRepository, like the block above.
    single { CreateQuickExerciseLog(get<IQuickExerciseLogRepository>()) }
    single { GetQuickExerciseLogsById(get<IQuickExerciseLogRepository>()) }

    // All seven exercise use cases share one IExerciseRepository instance, so any state that
    // repository keeps is seen by all of them.
    single { GetRemoteExercisesUseCase(get<IExerciseRepository>()) }
    single { GetExerciseListByIds(get<IExerciseRepository>()) }
    single { GetAllExerciseList(get<IExerciseRepository>()) }
    single { GetExerciseById(get<IExerciseRepository>()) }
    single { GetExerciseListByQuery(get<IExerciseRepository>()) }
    // This is the only use case in this module that takes a second repository. IAuthRepository is
    // not declared here and must come from another loaded module.
    single { SearchExerciseRemoteUseCase(get<IExerciseRepository>(), get<IAuthRepository>()) }
    single { SyncExercises(get<IExerciseRepository>()) }

    // These four ratio use cases reach a repository that was given only the local ratio store.
    single { GetExerciseRatioListByIdsUseCase(get<IExerciseRatioRepository>()) }
    single { GetExerciseRatiosByExerciseIdsUseCase(get<IExerciseRatioRepository>()) }
    single { GetExerciseRatiosByExerciseIdUseCase(get<IExerciseRatioRepository>()) }
    single { SyncExerciseRatiosUseCase(get<IExerciseRatioRepository>()) }

    // The unit use cases share the local-only unit repository built above.
    single { GetExerciseUnitByIds(get<IExerciseUnitRepository>()) }
    single { GetExerciseUnit(get<IExerciseUnitRepository>()) }
    single { SyncExerciseUnits(get<IExerciseUnitRepository>()) }

    // The category use cases share one repository that wraps both the local DAO wrapper and the
    // registered remote category repository.
    single { GetRemoteExerciseCategoryUseCase(get<IExerciseCategoryRepository>()) }
    single { GetAllExerciseCategory(get<IExerciseCategoryRepository>()) }
    single { SyncExerciseCategories(get<IExerciseCategoryRepository>()) }

    // Eight favorite use cases share one repository instance that holds both the remote and local
    // favorite sources.
    single { SaveFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { GetFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { DeleteFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { UpsertFavoriteExercises(get<IFavoriteExerciseRepository>()) }
    single { UpsertFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { SyncNewFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { SyncEditedFavoriteExercise(get<IFavoriteExerciseRepository>()) }
    single { GetFavoriteExerciseByStatus(get<IFavoriteExerciseRepository>()) }

    // This composite is built from five other use-case singletons rather than from repositories,
    // so it shares their instances. For example, GetExerciseListByIds here is the same object
    // passed to four ViewModels below.
    single { GetAllExerciseLogsWithDataByDate(
        get<GetExerciseLogByDate>(),
        get<GetQuickExerciseLogsByDate>(),
        get<GetExerciseRatioListByIdsUseCase>(),
        get<GetExerciseListByIds>(),
        get<GetExerciseRatiosByExerciseIdsUseCase>()
    ) }

    // A viewModel definition creates an instance per ViewModelStoreOwner, unlike the singles
    // above. Each get names its type explicitly, so a constructor change surfaces as a compile
    // error rather than a silently wrong binding.
    viewModel { FavoriteExerciseViewModel(get<SaveFavoriteExercise>(), get<GetFavoriteExercise>(), get<GetExerciseListByIds>(), get<DeleteFavoriteExercise>()) }
    viewModel { AllExerciseCategoryViewModel(get<GetAllExerciseCategory>()) }
    // This takes the same five use cases that make up GetAllExerciseLogsWithDataByDate, but
    // individually rather than through the composite. It adds weight logs and advices, which are
    // bound outside this module.
    viewModel {
        ExerciseLogHistoryShareViewModel(
            get<GetQuickExerciseLogsByDate>(),
            get<GetExerciseLogByDate>(),
            get<GetExerciseRatioListByIdsUseCase>(),
            get<GetExerciseRatiosByExerciseIdsUseCase>(),
            get<GetExerciseListByIds>(),
            get<GetAllWeightLogs>(),
            get<GetAdvicesByType>(),
        )
    }

    // GetLastWeightLog comes from another module. The other five are exercise use cases bound
    // above, including the remote search, which also depends on auth.
    viewModel {
        ExerciseViewModel(
            get<GetLastWeightLog>(),
            get<GetAllExerciseList>(),
            get<GetExerciseById>(),
            get<GetExerciseListByIds>(),
            get<GetExerciseListByQuery>(),
            get<SearchExerciseRemoteUseCase>()
        )
    }

    // This shares the GetExerciseRatioListByIdsUseCase and GetExerciseListByIds singletons with
    // the history-share, favorite and edit paths.
    viewModel {
        ExerciseLogViewModel(
            get<CreateExerciseLog>(),
            get<GetFrequentExercise>(),
            get<GetExerciseRatioListByIdsUseCase>(),
            get<GetExerciseListByIds>()
        )
    }

    // Creating a quick log depends only on CreateQuickExerciseLog. Loading and editing quick logs
    // go through EditQuickExerciseLogViewModel instead.
    viewModel {
        QuickExerciseLogViewModel(
            get<CreateQuickExerciseLog>(),
        )
    }
    // One ViewModel holds both delete use cases, so detailed logs and quick logs are removed
    // through their separate repositories.
    viewModel { ExerciseLogActionsViewModel(get<DeleteExerciseLog>(), get<DeleteQuickExerciseLog>()) }
    // Both the lookup by id and the edit go through the single IQuickExerciseLogRepository
    // instance.
    viewModel { EditQuickExerciseLogViewModel(get<GetQuickExerciseLogsById>(), get<EditQuickExerciseLog>()) }
    // GetNearWeightLogByDate is not declared in this module. The other five resolve to use cases
    // bound above on the exercise-log, ratio and exercise repositories.
    viewModel {
        EditExerciseLogViewModel(
            get<GetExerciseLogById>(),
            get<GetNearWeightLogByDate>(),
            get<GetExerciseRatioListByIdsUseCase>(),
            get<GetExerciseRatiosByExerciseIdsUseCase>(),
            get<GetExerciseById>(),
            get<EditExerciseLog>()
        )
    }

    // This takes the composite GetAllExerciseLogsWithDataByDate rather than its parts. It also
    // takes the preference-manager singleton, plus the sync, profile, weight and advice use cases,
    // which the application's other modules must bind.
    viewModel {
        ExerciseReportViewModel(
            get<ExerciseSharePrefManager>(),
            get<SyncUserDataFromServer>(),
            get<GetUserProfile>(),
            get<GetAllWeightLogs>(),
            get<GetAllExerciseLogsWithDataByDate>(),
            get<GetAdvicesByType>(),
        )
    }


    // Both profile use cases come from outside this module; nothing from the exercise repositories
    // is injected here.
    viewModel {
        ActivityGoalViewModel(get<GetUserProfile>(), get<SaveUserProfile>())
    }
    //endregion
}
