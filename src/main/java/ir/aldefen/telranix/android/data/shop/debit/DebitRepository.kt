/*
 * Implements the domain debit repository by passing each call unchanged to the injected remote
 * repository. Domain callers get the remote layer's BaseResult, success or error, with no caching,
 * mapping or extra handling here.
 */
package ir.aldefen.telranix.android.data.shop.debit

import ir.aldefen.telranix.android.data.shop.debit.remote.IDebitRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.debit.IDebitRepository
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel

class DebitRepository (
    private val repository: IDebitRemoteRepository
) : IDebitRepository {
    override suspend fun getDirectDebitGatewayAddress(bankCode: String): BaseResult<DebitGatewayDataModel?, String> {
        return repository.getDirectDebitGatewayAddress(bankCode)
    }

    override suspend fun getDirectDebitStatus(): BaseResult<DebitStatusDataModel?, String> {
        return repository.getDirectDebitStatus()
    }
}
