/*
 * Builds the Koin module for step logs. It registers the step-log use cases, a step-log
 * repository, two preference helpers and three view models. Every use case takes its repository
 * from the container, so they all share the single IStepLogRepository registered here. View model
 * constructor arguments are filled by type through scope.get(). Koin resolves each definition
 * lazily, so the order of entries does not matter, but any type requested by scope.get() and not
 * registered in a loaded module fails only when it is first injected.
 */
package ir.aldefen.telranix.android.redesign.features.step.koinmodule

import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.steplog.StepLogRepository
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogLocalRepository
import ir.aldefen.telranix.android.data.step.steplog.remote.StepLogRemoteRepository
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.usecase.CreateStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.EditStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetAllStepLogsFromLocal
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByStatus
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.domain.step.steplog.usecase.SyncStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpdateStepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpsertStepLogs
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel
import ir.aldefen.telranix.android.redesign.features.step.goalstep.viewmodel.StepGoalViewModel
import ir.aldefen.telranix.android.redesign.features.step.viewmodel.StepLogViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * A single entry is built once per Koin container, on first request. A viewModel entry goes
 * through Android's ViewModel store, so each instance lives as long as its owner.
 */
val stepLogKoinModule = module {

    // The lambda's it is the DefinitionParameters supplied at injection time. Every provider
    // receives it, but none of them reads it.
    single { provideGetAllStepLogsFromLocal(this, it) }

    single { provideCreateStepLog(this, it) }

    single { provideEditStepLog(this, it) }

    single { provideUpsertStepLogs(this, it) }

    single { provideUpdateStepLog(this, it) }

    single { provideSyncStepLog(this, it) }

    single { provideGetStepLogByStatus(this, it) }

    single { provideGetStepLogByDate(this, it) }

    single { provideGetStepLogsBetweenDates(this, it) }

    single { provideStepLogRepository(this, it) }

    single { provideStepLogSharedPrefManager(this, it) }

    single { provideStepCounterPrefsHelper(this, it) }

    viewModel { provideStepLogViewModel(this, it) }

    viewModel { provideStepReportViewModel(this, it) }

    viewModel { provideStepGoalViewModel(this, it) }
}

/**
 * Combines a local and a remote repository behind IStepLogRepository. Each scope.get() takes its
 * type from the matching constructor parameter, so those dependencies must be registered in some
 * loaded module.
 */
internal fun provideStepLogRepository(
    scope: Scope,
    parameter: DefinitionParameters,
): IStepLogRepository {
    return StepLogRepository(
        StepLogLocalRepository(scope.get()),
        StepLogRemoteRepository(scope.get())
    )
}

internal fun provideStepLogViewModel(
    scope: Scope,
    parameter: DefinitionParameters,
): StepLogViewModel {
    // Arguments are resolved by their inferred parameter types, not by position. If two parameters
    // have the same type, both receive the same singleton.
    return StepLogViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

internal fun provideCreateStepLog(
    scope: Scope,
    parameter: DefinitionParameters,
): CreateStepLog {
    // mStepLogRepository resolves to the singleton from provideStepLogRepository. All use cases
    // here therefore share one repository instance.
    return CreateStepLog(
        mStepLogRepository = scope.get()
    )
}

internal fun provideStepLogSharedPrefManager(
    scope: Scope,
    parameter: DefinitionParameters,
): StepLogSharedPrefManager {
    // androidContext() needs the Koin application to have been started with an Android context,
    // otherwise this definition throws when it is first resolved.
    return StepLogSharedPrefManager.init(scope.androidContext())
}

internal fun provideUpsertStepLogs(
    scope: Scope,
    parameter: DefinitionParameters,
): UpsertStepLogs {
    return UpsertStepLogs(mStepLogRepository = scope.get())
}

internal fun provideEditStepLog(
    scope: Scope,
    parameter: DefinitionParameters,
): EditStepLog {
    return EditStepLog(
        mStepLogRepository = scope.get()
    )
}

internal fun provideGetAllStepLogsFromLocal(
    scope: Scope,
    parameter: DefinitionParameters,
): GetAllStepLogsFromLocal {
    return GetAllStepLogsFromLocal(
        mStepLogRepository = scope.get()
    )
}

internal fun provideSyncStepLog(
    scope: Scope,
    parameter: DefinitionParameters,
): SyncStepLog {
    return SyncStepLog(mStepLogRepository = scope.get())
}

internal fun provideGetStepLogsBetweenDates(
    scope: Scope,
    parameter: DefinitionParameters,
): GetStepLogsBetweenDates {
    return GetStepLogsBetweenDates(mStepLogRepository = scope.get())
}

internal fun provideGetStepLogByDate(
    scope: Scope,
    parameter: DefinitionParameters,
): GetStepLogByDate {
    return GetStepLogByDate(mStepLogRepository = scope.get())
}

internal fun provideStepReportViewModel(
    scope: Scope,
    parameter: DefinitionParameters,
): StepReportViewModel {
    // Needs seven dependencies, each resolved by its parameter type. Any of them that is not
    // registered causes a failure when this view model is created, not when the module loads.
    return StepReportViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

internal fun provideUpdateStepLog(
    scope: Scope,
    parameter: DefinitionParameters,
): UpdateStepLog {
    return UpdateStepLog(
        mStepLogRepository = scope.get()
    )
}

internal fun provideStepCounterPrefsHelper(
    scope: Scope,
    parameter: DefinitionParameters,
): StepCounterPrefsHelper {
    // Like the shared-preference manager above, this helper is created once from the application
    // context held by Koin.
    return StepCounterPrefsHelper.initWith(scope.androidContext())
}

internal fun provideGetStepLogByStatus(
    scope: Scope,
    parameter: DefinitionParameters,
): GetStepLogByStatus {
    return GetStepLogByStatus(mStepLogRepository = scope.get())
}

internal fun provideStepGoalViewModel(
    scope: Scope,
    parameter: DefinitionParameters,
): StepGoalViewModel {
    // Needs four dependencies, resolved by type in the same way as the other view models.
    return StepGoalViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
