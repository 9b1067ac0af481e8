package ir.aldefen.telranix.android.data.shop.debit.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitGatewayDataModel
import ir.aldefen.telranix.android.domain.shop.debit.model.DebitStatusDataModel

/**
 * Contract for the remote debit source: each call returns a BaseResult holding a nullable domain
 * model on success or a String-typed error, so failures come back as values rather than
 * exceptions.
 */
interface IDebitRemoteRepository{
    suspend fun getDirectDebitGatewayAddress(bankCode: String): BaseResult<DebitGatewayDataModel?, String>

    suspend fun getDirectDebitStatus(): BaseResult<DebitStatusDataModel?, String>
}
