package ir.aldefen.telranix.android.redesign.features.profile.koinmodule

import ir.aldefen.telranix.android.data.advice.AdviceRepository
import ir.aldefen.telranix.android.data.advice.local.AdviceLocalRepository
import ir.aldefen.telranix.android.data.advice.local.IAdviceLocalRepository
import ir.aldefen.telranix.android.domain.advice.IAdviceRepository
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.advice.usecase.SaveAdvices
import org.koin.dsl.module

/**
 * The advices stored with the account data and read by the log screens (AdviceDao comes from roomModule).
 */
val adviceKoinModule = module {
    single<IAdviceLocalRepository> { AdviceLocalRepository(get()) }
    single<IAdviceRepository> { AdviceRepository(get()) }
    single { GetAdvicesByType(get()) }
    single { SaveAdvices(get()) }
}
