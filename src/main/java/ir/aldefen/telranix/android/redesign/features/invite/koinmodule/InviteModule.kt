/*
 * Registers the invite feature's dependencies with Koin: a remote repository and a repository,
 * each bound to its interface, two use cases as singletons, and the share view model. Each get()
 * is resolved by type when the definition is first requested, so registration order within the
 * module does not matter.
 */
package ir.aldefen.telranix.android.redesign.features.invite.koinmodule

import ir.aldefen.telranix.android.data.invite.InviteFriendRepository
import ir.aldefen.telranix.android.data.invite.remote.IInviteFriendRemoteRepository
import ir.aldefen.telranix.android.data.invite.remote.InviteFriendRemoteRepository
import ir.aldefen.telranix.android.domain.invite.IInviteFriendRepository
import ir.aldefen.telranix.android.domain.invite.usecase.ActiveRewardSubscription
import ir.aldefen.telranix.android.domain.invite.usecase.GetInviteFriendData
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val inviteModule = module {
    registerInviteDefinitions()
}

private fun Module.registerInviteDefinitions() {
    single<IInviteFriendRemoteRepository> {
        InviteFriendRemoteRepository(get())
    }

    // Bound to the domain interface, so only get() requests typed as IInviteFriendRepository
    // resolve to this single instance.
    single<IInviteFriendRepository> {
        InviteFriendRepository(get())
    }

    single {
        GetInviteFriendData(get())
    }

    single {
        ActiveRewardSubscription(get())
    }

    // Created per view model store owner rather than once per app; its five constructor arguments
    // are resolved by type at creation.
    viewModel {
        InviteShareViewModel(get(), get(), get(), get(), get())
    }
}
