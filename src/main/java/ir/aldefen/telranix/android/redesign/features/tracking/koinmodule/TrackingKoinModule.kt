/*
 * Declares one Koin module that registers the tracking-log and ad-trace data and domain classes as
 * singletons bound to their interfaces. The remote and local tracking repositories feed the
 * combined tracking repository, which the four tracking use cases then receive. Each singleton is
 * built the first time it is requested and reused after that.
 */
package ir.aldefen.telranix.android.redesign.features.tracking.koinmodule

import ir.aldefen.telranix.android.data.analytics.adtrace.AdTraceRepository
import ir.aldefen.telranix.android.data.analytics.adtrace.remote.AdTraceRemoteRepository
import ir.aldefen.telranix.android.data.analytics.adtrace.remote.IAdTraceRemoteRepository
import ir.aldefen.telranix.android.data.tracking.TrackingLogRepository
import ir.aldefen.telranix.android.data.tracking.local.ITrackingLogLocalRepository
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogLocalRepository
import ir.aldefen.telranix.android.data.tracking.remote.ITrackingLogRemoteRepository
import ir.aldefen.telranix.android.data.tracking.remote.TrackingLogRemoteRepository
import ir.aldefen.telranix.android.domain.analytics.adtrace.IAdTraceRepository
import ir.aldefen.telranix.android.domain.analytics.adtrace.usecase.UseCaseSendMetrixData
import ir.aldefen.telranix.android.domain.tracking.ITrackingLogRepository
import ir.aldefen.telranix.android.domain.tracking.usecase.DeleteTrackingLogs
import ir.aldefen.telranix.android.domain.tracking.usecase.GetTrackingLogList
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.tracking.usecase.SyncTrackingLogs

import org.koin.dsl.module

/**
 * Data Layer Handler e Tracking
 * Domain Layer Handler e Tracking
 */
val trackingKoinModule = module {
    /**
     * Data Layer Tracking Repository
     */
    single<ITrackingLogRemoteRepository> {
        // Koin fills get() by the type of the constructor parameter. That type must be registered
        // in some loaded module, or resolution fails when this instance is first created.
        TrackingLogRemoteRepository(get())
    }
    single<ITrackingLogLocalRepository> {
        TrackingLogLocalRepository(get())
    }

    // Both get() calls are resolved by parameter type, not by position, so the order of
    // declarations in this module does not matter.
    single<ITrackingLogRepository> {
        TrackingLogRepository(
            get(),
            get()
        )
    }

    /**
     * Domain Layer Tracking UseCase
     */
    single {
        // Because each use case is a single, every injection point shares the same instance and
        // any state it keeps.
        GetTrackingLogList(
            get()
        )
    }
    single {
        InsertTrackingLog(
            get()
        )
    }
    single {
        SyncTrackingLogs(
            get()
        )
    }
    single {
        DeleteTrackingLogs(
            get()
        )
    }

    // Remote Data
    single<IAdTraceRemoteRepository> { AdTraceRemoteRepository(get()) }

    // AdTrace Repository
    single<IAdTraceRepository> { AdTraceRepository(get()) }

    // Use Case
    single { UseCaseSendMetrixData(get(), get()) }
}
