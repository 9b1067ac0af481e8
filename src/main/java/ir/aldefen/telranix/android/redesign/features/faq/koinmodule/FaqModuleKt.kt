/*
 * Registers the FAQ feature's object graph with Koin so that repositories, use cases and the
 * screen's view model can be injected by type. The local and remote repositories, the main
 * repository, and each use case are singletons, so every consumer in the same Koin container
 * shares one instance. The view model is built per owner. Koin resolves each get() only when an
 * instance is first requested, so the order of definitions does not matter. A type with no
 * definition in any loaded module fails at that request, not at startup.
 */
package ir.aldefen.telranix.android.redesign.features.faq.koinmodule

import ir.aldefen.telranix.android.data.faq.FaqRepository
import ir.aldefen.telranix.android.data.faq.local.FaqLocalRepository
import ir.aldefen.telranix.android.data.faq.local.IFaqLocalRepository
import ir.aldefen.telranix.android.data.faq.remote.FaqRemoteRepository
import ir.aldefen.telranix.android.data.faq.remote.IFaqRemoteRepository
import ir.aldefen.telranix.android.domain.faq.IFaqRepository
import ir.aldefen.telranix.android.domain.faq.usecase.EditFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetAllFaqList
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionById
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqQuestionByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerListByStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserAnswerStatus
import ir.aldefen.telranix.android.domain.faq.usecase.GetFaqUserQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.GetUnSeenAnswerCount
import ir.aldefen.telranix.android.domain.faq.usecase.InsertFaqUSerQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.InsertFaqUserAnswerList
import ir.aldefen.telranix.android.domain.faq.usecase.ReactFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.ReactToFaqUserAnswerRemote
import ir.aldefen.telranix.android.domain.faq.usecase.SendSeenFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.SendUserFaqFeedBack
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqQuestion
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswer
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserAnswerSeen
import ir.aldefen.telranix.android.domain.faq.usecase.UpdateFaqUserQuestionList
import ir.aldefen.telranix.android.domain.faq.usecase.UpsertFaqList
import ir.aldefen.telranix.android.redesign.features.faq.viewmodel.FaqViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val faqModule: Module = module {
    // Bound only as the interface, so consumers must ask for IFaqRepository. Requesting the
    // concrete FaqRepository would find no definition.
    single<IFaqRepository> { FaqRepository(get(), get()) }

    //local repo
    single<IFaqLocalRepository> {
        // None of the four constructor dependencies is declared in this module, so each must come
        // from another module loaded into the same Koin container.
        FaqLocalRepository(get(), get(), get(), get())
    }

    //remote repo
    single<IFaqRemoteRepository> {
        FaqRemoteRepository(get())
    }

    // Each use case is created once, on first injection, with its single dependency resolved from
    // its constructor parameter's type.
    single { GetAllFaqList(get()) }
    single { GetFaqQuestionById(get()) }
    single { EditFaqQuestion(get()) }
    single { SendUserFaqFeedBack(get()) }
    single { UpdateFaqUserQuestionList(get()) }
    single { GetFaqUserQuestion(get()) }
    single { ReactFaqUserAnswer(get()) }
    single { GetFaqUserAnswerStatus(get()) }
    single { GetUnSeenAnswerCount(get()) }
    single { UpdateFaqUserAnswerSeen(get()) }
    single { SendSeenFaqUserAnswer(get()) }
    single { InsertFaqUserAnswerList(get()) }
    single { InsertFaqUSerQuestion(get()) }
    single { UpsertFaqList(get()) }
    single { ReactToFaqQuestion(get()) }
    single { ReactToFaqUserAnswerRemote(get()) }
    single { GetFaqQuestionByStatus(get()) }

    single { UpdateFaqQuestion(get()) }
    single { GetFaqUserAnswerListByStatus(get()) }

    single { UpdateFaqUserAnswer(get()) }

    // Each owner gets its own view model, kept across configuration changes. The eleven get()
    // calls must match the constructor's parameter count.
    viewModel {
        FaqViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
