/*
 * Registers the user-scenario repositories and use cases with Koin so they can be injected
 * elsewhere. Each binding is a single, so Koin builds it lazily on first request and returns that
 * same instance afterwards. Each get() is resolved by the constructor parameter's type, so a
 * module supplying that type must be loaded too.
 */
package ir.aldefen.telranix.android.redesign.features.splash.koinmodule

import ir.aldefen.telranix.android.data.user.scenario.UserScenarioRepository
import ir.aldefen.telranix.android.data.user.scenario.local.IUserScenarioLocalRepository
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioLocalRepository
import ir.aldefen.telranix.android.domain.user.scenario.IUserScenarioRepository
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropPopUpData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.DropUserScenario
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataListByPageNames
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataListByPageNamesByOrder
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPopUpDataById
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPageData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncPopUpData
import ir.aldefen.telranix.android.domain.user.scenario.usecase.SyncUserScenario
import org.koin.dsl.module

val userScenario = module {
    // Bound under the interface type, so requests for IUserScenarioLocalRepository get this
    // implementation, while requests for the concrete class find no binding.
    single<IUserScenarioLocalRepository> {
        UserScenarioLocalRepository(get())
    }
    // Its get() is resolved only when this singleton is first created, not when the module loads.
    single<IUserScenarioRepository> {
        UserScenarioRepository(get())
    }
    // Each use case is keyed by its own class and keeps the dependency it got at creation for the
    // container's life.
    single<SyncUserScenario> { SyncUserScenario(get()) }
    single<DropUserScenario> { DropUserScenario(get()) }
    single<DropPageData> { DropPageData(get()) }
    single<SyncPageData> { SyncPageData(get()) }
    single<DropPopUpData> { DropPopUpData(get()) }
    single<SyncPopUpData> { SyncPopUpData(get()) }
    single<GetPageDataByPageName> { GetPageDataByPageName(get()) }
    single<GetPageDataListByPageNamesByOrder> { GetPageDataListByPageNamesByOrder(get()) }
    single<GetPageDataListByPageNames> { GetPageDataListByPageNames(get()) }
    single<GetPopUpDataById> { GetPopUpDataById(get()) }
}
