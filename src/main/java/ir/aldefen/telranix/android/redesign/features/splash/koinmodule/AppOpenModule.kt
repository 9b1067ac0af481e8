/*
 * Registers a Koin chain in which AppOpenUseCase wraps IAppOpenRepository, which wraps
 * IAppOpenRemoteRepository, which wraps AppOpenApi. Each single is built once per Koin application
 * and only when first requested.
 */
package ir.aldefen.telranix.android.redesign.features.splash.koinmodule

import ir.aldefen.telranix.android.data.appopen.AppOpenRepository
import ir.aldefen.telranix.android.data.appopen.remote.AppOpenApi
import ir.aldefen.telranix.android.data.appopen.remote.AppOpenRemoteRepository
import ir.aldefen.telranix.android.data.appopen.remote.IAppOpenRemoteRepository
import ir.aldefen.telranix.android.domain.appopen.IAppOpenRepository
import ir.aldefen.telranix.android.domain.appopen.usecase.AppOpenUseCase
import org.koin.dsl.module

val appOpenModule = module {
    single<IAppOpenRemoteRepository> {
        // get<AppOpenApi>() needs an AppOpenApi definition in the started Koin application, or
        // building this single throws.
        AppOpenRemoteRepository(get<AppOpenApi>())
    }

    single<IAppOpenRepository> {
        AppOpenRepository(get<IAppOpenRemoteRepository>())
    }

    single {
        AppOpenUseCase(get<IAppOpenRepository>())
    }
}
