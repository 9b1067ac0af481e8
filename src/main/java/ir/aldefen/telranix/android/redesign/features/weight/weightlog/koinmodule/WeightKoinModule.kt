/*
 * Builds one Koin module holding the weight log repository, twelve use cases as singletons and
 * three weight view models. The repository's local and remote parts are constructed inline, each
 * with one dependency that is resolved by type from other modules. Every use case takes one
 * injected dependency. The view models draw their arguments from whatever bindings match their
 * parameter types, which may include the use cases here.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule

import ir.aldefen.telranix.android.data.weight.weightlog.WeightLogRepository
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogLocalRepository
import ir.aldefen.telranix.android.data.weight.weightlog.remote.WeightLogRemoteRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.CreateWeightLogSynced
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.DeleteWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.EditWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetNearWeightLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogsByStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.SyncWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpdateWeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpsertWeightLogs
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel
import ir.aldefen.telranix.android.redesign.features.weight.history.WeightLogHistoryViewModel
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The weight log repository, the weight use cases that the screens, the sync helpers and the other
 * feature modules fetch by type, and the weight screens' view models (written for the import in
 * TelranixApplication; no file of the first commit defined it).
 */
val weightKoinModule = module {
    // Bound only as IWeightLogRepository, so get() for that interface receives this instance,
    // while a request for WeightLogRepository itself finds no binding.
    single<IWeightLogRepository> {
        // The local and remote parts are not registered, so no other definition can fetch them by
        // type.
        WeightLogRepository(
            mWeightLogLocalRepository = WeightLogLocalRepository(get()),
            mWeightLogRemoteRepository = WeightLogRemoteRepository(get())
        )
    }
    // Each single is created on first request and then shared by every screen and module that asks
    // for its type.
    single { CreateWeightLog(get()) }
    single { CreateWeightLogSynced(get()) }
    single { DeleteWeightLog(get()) }
    single { EditWeightLog(get()) }
    single { GetAllWeightLogs(get()) }
    single { GetLastWeightLog(get()) }
    single { GetNearWeightLogByDate(get()) }
    single { GetWeightLogByDate(get()) }
    single { GetWeightLogsByStatus(get()) }
    single { SyncWeightLog(get()) }
    single { UpdateWeightLog(get()) }
    single { UpsertWeightLogs(get()) }

    // Each owner gets a new view model. The get() counts must equal the constructor parameters,
    // with each one resolved by type.
    viewModel { WeightLogHistoryViewModel(get(), get()) }
    viewModel { WeightReportViewModel(get(), get(), get(), get()) }
    viewModel { AddWeightLogViewModel(get(), get(), get(), get()) }
}
