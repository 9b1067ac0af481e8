/*
 * Registers the profile repository, built from a local and a remote part, as Koin singletons, with
 * the profile use cases over it and two view models. Each get() is resolved by the type of the
 * matching constructor parameter when the instance is first created. A type with no binding in any
 * loaded module fails only at that moment, not when the module loads.
 */
package ir.aldefen.telranix.android.redesign.features.profile.koinmodule

import ir.aldefen.telranix.android.data.user.profile.ProfileRepository
import ir.aldefen.telranix.android.data.user.profile.local.IProfileLocalRepository
import ir.aldefen.telranix.android.data.user.profile.local.ProfileLocalRepository
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileRemoteRepository
import ir.aldefen.telranix.android.data.user.profile.remote.ProfileRemoteRepository
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SendProfileToServer
import ir.aldefen.telranix.android.domain.user.profile.usecase.SyncUserProfilePreference
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfileStatus
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.UserProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The user's profile (ProfileDao from roomModule, IProfileApi from retrofitModule), its use cases and the
 * profile screens' view models. Use cases of other features (weight logs, food preferences) come from their modules.
 */
val profileKoinModule = module {
    // Bound to the interface, so get() for IProfileLocalRepository finds this instance while a
    // request for the concrete class finds none.
    single<IProfileLocalRepository> { ProfileLocalRepository(get()) }
    single<IProfileRemoteRepository> { ProfileRemoteRepository(get()) }
    // Both arguments are resolved by their parameter types, so the order of get() calls carries no
    // meaning.
    single<IProfileRepository> { ProfileRepository(get(), get()) }
    // Each single is created once, on first request, and then shared by every consumer of the
    // container.
    single { GetUserProfile(get()) }
    single { SaveUserProfile(get()) }
    single { UpdateUserProfile(get()) }
    single { UpdateUserProfileStatus(get()) }
    single { GetUserProfileSyncState(get()) }
    single { SendProfileToServer(get()) }
    single { SyncUserProfilePreference(get()) }
    // viewModel gives each owner its own instance, kept across configuration changes. The six and
    // nine get() calls must match the constructors' parameter counts.
    viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { UserProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
