/*
 * Registers the water-tracking dependencies with Koin: one repository bound to its interface, a
 * shared-preferences manager, the water-log use cases and four view models. Constructor arguments
 * are filled with get(), which Koin resolves by type from the container when an instance is first
 * built. Singles are created lazily and then reused, so all use cases see the same repository
 * instance.
 */
package ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule

import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.data.water.waterlog.WaterLogRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.remote.WaterLogRemoteRepository
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogsBetweenDates
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.SyncWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLogs
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogSharedViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val waterKoinModule = module {
    // Binding to the interface means get() calls asking for IWaterLogRepository receive this
    // single object; the local and remote repositories are built inline, so they exist only inside
    // it and cannot be injected on their own.
    single<IWaterLogRepository> {
        WaterLogRepository(
            mWaterLogLocalRepository = WaterLogLocalRepository(
                get()
            ),
            mWaterLogRemoteRepository = WaterLogRemoteRepository(
                get()
            )
        )
    }
    // androidContext() only works if Koin was started with an Android context; init therefore runs
    // at most once, on the first request for this manager.
    single { WaterSharePrefManager.init(androidContext()) }
    single { UpsertWaterLogs(mWaterLogRepository = get()) }
    single {
        GetWaterLogByStatus(
            mWaterLogRepository = get()
        )
    }
    single {
        CreateWaterLog(
            get()
        )
    }
    single {
        EditWaterLog(
            get()
        )
    }
    single {
        GetWaterLogByDate(
            get()
        )
    }
    single {
        GetWaterLogsBetweenDates(
            get()
        )
    }
    single {
        UpsertWaterLog(
            get()
        )
    }
    single {
        SyncWaterLog(
            mWaterLogRepository = get()
        )
    }

    // Each viewModel definition yields an instance tied to its ViewModelStoreOwner, kept across
    // configuration changes and rebuilt for a new owner.
    viewModel {
        WaterLogViewModel(
            createWaterLog = get(),
            editWaterLog = get(),
            getWaterLogByDate = get()
        )
    }
    // It has no dependencies, so two screens see the same state only if they request it from the
    // same owner.
    viewModel { WaterLogSharedViewModel() }
    // Every argument is resolved when the view model is created, and Koin throws then if any type
    // has no definition among the loaded modules.
    viewModel {
        ObsaVexViewModel(
            waterSharePrefManager = get(),
            syncUserDataFromServer = get(),
            getAdvicesByType = get(),
            getUserProfile = get(),
            getWaterLogsBetweenDates = get(),
            createWaterLog = get(),
            editWaterLog = get(),
        )
    }
    viewModel {
        WaterGoalViewModel(
            getUserProfile = get(),
            saveUserProfile = get(),
            insertTrackingLog = get()
        )
    }
}
