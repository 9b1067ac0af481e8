/*
 * Koin module registering the transaction API and repository as singletons. The API is built from
 * a Retrofit instance that must already be bound in the same Koin graph. The repository is given
 * that same API singleton through get().
 */
package ir.aldefen.telranix.android.payment.di

import ir.aldefen.telranix.android.payment.data.transaction.repository.ITransactionApi
import ir.aldefen.telranix.android.payment.data.transaction.repository.TransactionRepository
import org.koin.dsl.module
import retrofit2.Retrofit

val paymentModule = module {
    /* ---------- APIS -----------*/
    single<ITransactionApi> { get<Retrofit>().create(ITransactionApi::class.java) }

    /* ---------- Repositories -----------*/
    single<TransactionRepository> { TransactionRepository(get()) }
}
