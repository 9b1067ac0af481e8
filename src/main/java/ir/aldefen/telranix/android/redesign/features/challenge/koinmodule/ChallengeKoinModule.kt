/*
 * Registers the challenge feature's objects with Koin. Each API client is wrapped by a remote
 * repository, which is wrapped by a domain repository, which is passed to use cases, which are
 * passed to three view models. Repositories and use cases are singletons. View models are created
 * through Koin's viewModel factory.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.koinmodule

import ir.aldefen.telranix.android.data.challenge.challenge.ChallengeRepository
import ir.aldefen.telranix.android.data.challenge.challenge.remote.ChallengeRemoteRepository
import ir.aldefen.telranix.android.data.challenge.challenge.remote.IChallengeApi
import ir.aldefen.telranix.android.data.challenge.challenge.remote.IChallengeRemoteRepository
import ir.aldefen.telranix.android.data.challenge.challengecategory.ChallengeCategoryRepository
import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.ChallengeCategoryRemoteRepository
import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.IChallengeCategoryApi
import ir.aldefen.telranix.android.domain.challenge.challenge.IChallengeRepository
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeBannerList
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeById
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetChallengeList
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.GetUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.LeaveUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.PostUserChallenge
import ir.aldefen.telranix.android.domain.challenge.challenge.usecase.PostUserFasting
import ir.aldefen.telranix.android.domain.challenge.challengecategory.IChallengeCategoryRepository
import ir.aldefen.telranix.android.domain.challenge.challengecategory.usecase.GetChallengeCategoryList
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeCategoryViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.ChallengeViewModel
import ir.aldefen.telranix.android.redesign.features.challenge.viewmodel.UserChallengeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions are written in a separate function that takes the Module as its receiver. The
 * module block itself only delegates to it.
 */
val challengeKoinModule = module {
    configureModule(this)
}
private fun configureModule(module: Module) = module.run {
    // The category remote repository is built inline and never registered, so nothing else can
    // inject it. The challenge remote repository, by contrast, is registered on its own below.
    single<IChallengeCategoryRepository> {
        ChallengeCategoryRepository(
            ChallengeCategoryRemoteRepository(get<IChallengeCategoryApi>())
        )
    }
    // Declaration order is irrelevant here. Koin runs the get call only when this singleton is
    // first requested, so the IChallengeRemoteRepository declared after this one still resolves.
    single<IChallengeRepository> {
        ChallengeRepository(
            get<IChallengeRemoteRepository>()
        )
    }
    single<IChallengeRemoteRepository> {
        ChallengeRemoteRepository(
            get<IChallengeApi>()
        )
    }
    // Every challenge use case receives the same single IChallengeRepository instance, so they
    // share whatever state that repository holds.
    single {
        GetChallengeById(
            get<IChallengeRepository>()
        )
    }
    single {
        PostUserFasting(
            get<IChallengeRepository>()
        )
    }
    single {
        PostUserChallenge(
            get<IChallengeRepository>()
        )
    }
    single {
        LeaveUserChallenge(
            get<IChallengeRepository>()
        )
    }
    single {
        GetUserChallenge(
            get<IChallengeRepository>()
        )
    }
    single {
        GetChallengeList(
            get<IChallengeRepository>()
        )
    }
    single {
        GetChallengeBannerList(
            get<IChallengeRepository>()
        )
    }
    single {
        GetChallengeCategoryList(
            get<IChallengeCategoryRepository>()
        )
    }
    // IChallengeCategoryApi, IChallengeApi and InsertTrackingLog are not declared in this module.
    // Koin must find them in another loaded module, or creating the objects that need them fails
    // at resolution time.
    viewModel {
        ChallengeCategoryViewModel(
            get<GetChallengeCategoryList>()
        )
    }
    viewModel {
        // Arguments are passed in the order of the constructor's parameters. Because they are
        // resolved by type, swapping two use cases would not compile.
        ChallengeViewModel(
            get<GetChallengeById>(),
            get<GetChallengeList>(),
            get<GetChallengeBannerList>(),
            get<InsertTrackingLog>()
        )
    }
    // This view model handles the user's own participation, using the joining, leaving, fasting
    // and lookup use cases.
    viewModel {
        UserChallengeViewModel(
            get<PostUserFasting>(),
            get<PostUserChallenge>(),
            get<LeaveUserChallenge>(),
            get<GetUserChallenge>()
        )
    }
}
